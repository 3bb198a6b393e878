/*
 * Implements the legacy absence repository on top of the mobile-proxy connector, calling its api
 * and mapping each DTO into domain entities. Listing asks only for open and auto-created accounts
 * and converts each status, validity period and balance. Details maps the nested account and every
 * optional balance figure through the same toAbsenceBalanceEntities mapper.
 */
package planday.repository.absence.network

import planday.domain.absence.AbsenceRepositoryLegacy
import planday.domain.absence.entities.AbsenceAccountDetailsEntityLegacy
import planday.domain.absence.entities.AbsenceAccountEntityLegacy
import planday.domain.absence.entities.AbsenceAccountStatusEntity
import planday.domain.absence.entities.AbsenceEntity
import planday.domain.absence.entities.AbsenceValidityPeriodEntity
import planday.repository.absence.mappers.toAbsenceBalanceEntities
import planday.repository.absence.network.model.AbsenceAccountStatus

class AbsenceRepositoryImplLegacy(
    private val serverConnector: MobileProxyAbsenceServerConnector
) : AbsenceRepositoryLegacy {

    override suspend fun fetchAbsenceAccounts(): List<AbsenceEntity> {
        // Statuses go out as their requestString values. Balance is dereferenced with !!, so an
        // account without a balance makes the whole call throw a NullPointerException.
        return serverConnector.api!!.getAccounts(
            statusList = listOf(
                AbsenceAccountStatus.OPEN.requestString,
                AbsenceAccountStatus.AUTO_CREATED.requestString
            )
        ).map { absenceDto ->
            AbsenceEntity(
                status = when (absenceDto.status) {
                    // This when has no else branch, so it compiles only while AbsenceAccountStatus
                    // has exactly these three values. Adding a value needs a new branch here.
                    AbsenceAccountStatus.AUTO_CREATED -> AbsenceAccountStatusEntity.AUTO_CREATED
                    AbsenceAccountStatus.OPEN -> AbsenceAccountStatusEntity.OPEN
                    AbsenceAccountStatus.UNKNOWN -> AbsenceAccountStatusEntity.UNKNOWN
                },
                accountName = absenceDto.accountName,
                accountId = absenceDto.accountId,
                validityPeriod = absenceDto.validityPeriod?.let {
                    // A missing validity period stays null instead of failing the mapping.
                    AbsenceValidityPeriodEntity(
                        startDate = it.startDate,
                        endDate = it.endDate
                    )
                },
                balance = absenceDto.balance!!.toAbsenceBalanceEntities(),
                hasDetails = absenceDto.hasDetails
            )
        }
    }

    override suspend fun fetchAbsenceAccountDetails(
        accountId: Long
    ): AbsenceAccountDetailsEntityLegacy {
        // Unlike the account list, every balance figure in the details is optional here. A null
        // DTO field stays null instead of throwing.
        return serverConnector.api!!.getAccountDetails(
            accountId = accountId
        ).let { absenceDetailsDto ->
            AbsenceAccountDetailsEntityLegacy(
                account = absenceDetailsDto.account.let {
                    // The nested account is used with let rather than ?.let, so it is always
                    // mapped. Only its validity period may be null.
                    AbsenceAccountEntityLegacy(
                        accountName = it.accountName,
                        accountId = it.accountId,
                        validityPeriod = it.validityPeriod?.let { periodDto ->
                            AbsenceValidityPeriodEntity(
                                startDate = periodDto.startDate,
                                endDate = periodDto.endDate
                            )
                        }
                    )
                },
                balanceToDate = absenceDetailsDto.balanceToDate?.toAbsenceBalanceEntities(),
                earnedToDate = absenceDetailsDto.earnedToDate?.toAbsenceBalanceEntities(),
                takenToDate = absenceDetailsDto.takenToDate?.toAbsenceBalanceEntities(),
                pendingRequests = absenceDetailsDto.pendingRequests?.toAbsenceBalanceEntities(),
                approvedRequests = absenceDetailsDto.approvedRequests?.toAbsenceBalanceEntities(),
                available = absenceDetailsDto.available?.toAbsenceBalanceEntities(),
                estimatedBalance = absenceDetailsDto.estimatedBalance?.toAbsenceBalanceEntities()
            )
        }
    }
}
