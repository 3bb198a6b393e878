/*
 * Open-shift widget entry: a date, a nullable repository shift response, a nullable filled flag
 * and a count of available slots.
 */
package planday.domain.dashboard.model

import java.time.LocalDate

import planday.repository.dashboard.model.OpenShiftWidgetShiftResponse

interface OpenShiftWidgetEntity {

    val shift: OpenShiftWidgetShiftResponse?
    val isFilled: Boolean?
    val availableSlots: Int
    val date: LocalDate
}
