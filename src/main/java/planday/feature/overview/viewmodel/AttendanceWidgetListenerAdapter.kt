/*
 * Carries a primary and a secondary no-argument callback as an AttendanceWidgetListener,
 * overriding none of its members.
 */
package planday.feature.overview.viewmodel

import planday.feature.overview.view.widgets.attendance.AttendanceWidgetListener

class AttendanceWidgetListenerAdapter(
    val onPrimaryAction : () -> Unit,
    val onSecondaryAction : () -> Unit
): AttendanceWidgetListener
