/*
 * Names three kinds of department choice: all, one, or a counted set.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

enum class AttendanceDepartmentState{ ALL_DEPARTMENTS, ONE_DEPARTMENT, X_SELECTED_DEPARTMENTS }
