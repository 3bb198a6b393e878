/*
 * Two statuses a schedule grid absence can have: approved or requested.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

enum class ScheduleGridAbsenceStatus { APPROVED, REQUESTED }
