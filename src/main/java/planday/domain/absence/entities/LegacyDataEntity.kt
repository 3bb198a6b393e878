package planday.domain.absence.entities

import planday.repository.absence.network.model.LegacyTimeOffPeriod

/**
 * One legacy absence request: who asked, for which period and accounts, with its warnings and the
 * number of shifts it overlaps.
 */
interface LegacyDataEntity {
    val id: Long
    val note: String?
    val timeOffPeriod: LegacyTimeOffPeriod
    val employeeName: String
    val requestedAccounts: List<LegacyRequestedAbsenceAccountEntity>
    val numberOfOverlappingShifts: Int
    val warnings: List<LegacyAbsenceRequestsWarningEntity>
}
