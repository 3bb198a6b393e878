/*
 * Marker interface for an open-shift widget shift; it declares no members.
 */
package planday.domain.dashboard.model

interface OpenShiftWidgetShiftEntity
