/*
 * Empty marker interface: implementing it only tags a type, adding no members.
 */
package planday.domain.analytics.entities

interface TrackingEvent
