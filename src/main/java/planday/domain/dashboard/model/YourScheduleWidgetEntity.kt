/*
 * Schedule widget entry: a date, a nullable repository shift response, a nullable isToday flag and
 * an integer position.
 */
package planday.domain.dashboard.model

import java.time.LocalDate

import planday.repository.dashboard.model.YourScheduleWidgetShiftResponse

interface YourScheduleWidgetEntity {

    val shift: YourScheduleWidgetShiftResponse?
    val isToday: Boolean?
    val position: Int
    val date: LocalDate
}
