/*
 * Describes an absence request in terms of network response types; period, requested account and
 * status may be null, the id may not.
 */
package planday.domain.absence.entities

import planday.repository.absence.network.model.AbsencePeriodResponse
import planday.repository.absence.network.model.RequestedAccountResponse

interface AbsenceRequestEntity {
    val absencePeriod: AbsencePeriodResponse?
    val id: Long
    val requestedAccount: RequestedAccountResponse?
    val status: RequestStatusEntity?
}
