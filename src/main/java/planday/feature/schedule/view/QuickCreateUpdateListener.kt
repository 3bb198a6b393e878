/*
 * Marker interface with no members, implemented by update listeners.
 */
package planday.feature.schedule.view

interface QuickCreateUpdateListener
