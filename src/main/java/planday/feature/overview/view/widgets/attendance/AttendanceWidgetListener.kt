/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package planday.feature.overview.view.widgets.attendance

interface AttendanceWidgetListener {
}
