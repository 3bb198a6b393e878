/*
 * Pairs a name with a cost typed as a data-layer response class.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleAbsenceAccountCostResponse

interface MobileScheduleAbsenceAccountEntity {
    val cost: MobileScheduleAbsenceAccountCostResponse
    val name: String
}
