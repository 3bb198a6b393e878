/*
 * Implements the absence requests repository over a remote API reached through the connector's api
 * property. Each method makes one call and converts between network DTOs and domain entities by
 * hand. Cost lists go through toAbsenceBalanceEntities, and status enums are translated case by
 * case. The methods share no state beyond the connector. The api and many nullable collections are
 * asserted with !!, so a missing value ends in a NullPointerException rather than an empty result.
 */
package planday.repository.absence.network

import planday.domain.absence.AbsenceRequestsRepository
import planday.domain.absence.entities.AbsenceCallResultEntity
import planday.domain.absence.entities.AbsencePeriodEntityLegacy
import planday.domain.absence.entities.AbsenceRequestAccountResultEntity
import planday.domain.absence.entities.AbsenceRequestDraftResultEntity
import planday.domain.absence.entities.AbsenceRequestDraftResultOpenEntity
import planday.domain.absence.entities.AbsenceRequestEmployeeEntity
import planday.domain.absence.entities.AbsenceRequestEntityLegacy
import planday.domain.absence.entities.AbsenceRequestInputModelEntity
import planday.domain.absence.entities.AbsenceRequestItemEntity
import planday.domain.absence.entities.AbsenceRequestPeriodEntity
import planday.domain.absence.entities.AbsenceRequestRegistrationAccountEntity
import planday.domain.absence.entities.AbsenceRequestStatusEntity
import planday.domain.absence.entities.AbsenceRequestedAccountEntity
import planday.domain.absence.entities.AbsenceStatusEntity
import planday.domain.absence.entities.AbsenceStatusInfoEntity
import planday.domain.absence.entities.AbsenceStatusInfoOpenEntity
import planday.domain.absence.entities.AmountResultIEnumerableChangeEntity
import planday.domain.absence.entities.BalanceUnitTypeEntityLegacy
import planday.domain.absence.entities.LocalDateNullableRangeEntity
import planday.domain.absence.entities.RequestRegistrationEntity
import planday.repository.absence.mappers.toAbsenceBalanceEntities
import planday.repository.absence.network.model.AbsenceBalanceDto
import planday.repository.absence.network.model.AbsencePeriodDto
import planday.repository.absence.network.model.AbsenceRequestInputModelDto
import planday.repository.absence.network.model.AbsenceRequestRegistrationAccountDto
import planday.repository.absence.network.model.AbsenceRequestStatus
import planday.repository.absence.network.model.AbsenceStatusDto
import planday.repository.absence.network.model.BalanceUnitDto
import planday.repository.absence.network.model.BalanceUnitTypeDto
import planday.repository.absence.network.model.RequestRegistrationDto

/**
 * Holds only the connector, and api is read again on every call, so the connector must have a
 * non-null api before any method runs.
 */
internal class AbsenceRequestsRepositoryImpl(
    private val serverConnector: AbsenceRequestServerConnector,
) : AbsenceRequestsRepository {

    /**
     * Builds the result from the HTTP success flag and status message alone and never reads the
     * body, so an error status comes back as isSuccessful false instead of an exception.
     */
    override suspend fun cancelPendingRequest(requestId: Long): AbsenceCallResultEntity {
        val response = serverConnector.api!!.cancelAbsenceRequest(requestId)
        return AbsenceCallResultEntity(response.isSuccessful, response.message())
    }

    /**
     * Requests three statuses in one call, passed as their requestString values; requests in any
     * other status are not fetched.
     */
    override suspend fun fetchPendingAndHandledRequests(portalId: Long): AbsenceRequestEntityLegacy {
        val response = serverConnector.api!!.getAbsenceRequest(portalId, arrayOf(
            AbsenceRequestStatus.SUBMITTED.requestString,
            AbsenceRequestStatus.APPROVED.requestString,
            AbsenceRequestStatus.DECLINED.requestString
        ))

        // Maps each DTO item to one AbsenceRequestItemEntity, keeping the server's order; an empty
        // data list gives an entity with an empty list.
        return AbsenceRequestEntityLegacy(response.data.map {
            AbsenceRequestItemEntity(
                id = it.id,
                employee = AbsenceRequestEmployeeEntity(
                    id = it.employee.id
                ),
                absencePeriod = AbsenceRequestPeriodEntity(
                    start = it.absencePeriod.start,
                    end = it.absencePeriod.end,
                ),
                status = when (it.status) {
                    // The when has no else branch, so adding a value to AbsenceRequestStatus stops
                    // this from compiling until a branch is added here.
                    AbsenceRequestStatus.APPROVED -> AbsenceRequestStatusEntity.APPROVED
                    AbsenceRequestStatus.SUBMITTED -> AbsenceRequestStatusEntity.SUBMITTED
                    AbsenceRequestStatus.DECLINED -> AbsenceRequestStatusEntity.DECLINED
                },
                requestedAccounts = it.requestedAccounts.map {
                    // The inner it shadows the outer request item. Each account entry and its cost
                    // list must be non-null. Name and the converted cost list are passed
                    // positionally.
                    AbsenceRequestedAccountEntity(
                        id = it!!.id,
                        name = it.name,
                        it.cost!!.toAbsenceBalanceEntities(),
                    )
                },
            )
        })
    }

    /**
     * The since and to strings are passed through unparsed. They go to the API in the order since,
     * to, portalId, which differs from this method's parameter order.
     */
    override suspend fun fetchAbsenceRequestDraft(
        portalId: Long,
        since: String,
        to: String
    ): AbsenceRequestDraftResultOpenEntity {
        val response = serverConnector.api!!.getAbsenceRequestDraft(since, to, portalId)
        val absenceRequestDraftDto = response.data
        // Rebuilds the draft as the proposed request, with its per-date registrations, plus the
        // list of accounts, each with its validity range and balance before and after.
        // Registrations, accounts, each registration's costs and both balance sides must be
        // non-null.
        return AbsenceRequestDraftResultOpenEntity(
            data = AbsenceRequestDraftResultEntity(
                absenceRequest = AbsenceRequestInputModelEntity(
                    note = absenceRequestDraftDto.absenceRequest.note,
                    absenceType = absenceRequestDraftDto.absenceRequest.absenceType,
                    absencePeriod = AbsencePeriodEntityLegacy(
                    start = absenceRequestDraftDto.absenceRequest.absencePeriod.start,
                    end = absenceRequestDraftDto.absenceRequest.absencePeriod.end
                ),
                    registrations = absenceRequestDraftDto.absenceRequest.registrations!!.map { reg ->
                        RequestRegistrationEntity(
                    date = reg.date,
                    account = AbsenceRequestRegistrationAccountEntity(
                        id = reg.account.id,
                        costs = reg.account.costs!!.toAbsenceBalanceEntities()
                    )
                )
                    },
                    preferredAccountId = absenceRequestDraftDto.absenceRequest.preferredAccountId
                ),
                accounts = absenceRequestDraftDto.accounts!!.map { acc ->
                    AbsenceRequestAccountResultEntity(
                    id = acc.id,
                    name = acc.name,
                    validityPeriod = LocalDateNullableRangeEntity(
                    start = acc.validityPeriod.start,
                    end = acc.validityPeriod.end
                ),
                    balance = AmountResultIEnumerableChangeEntity(
                        acc.balance.before!!.toAbsenceBalanceEntities(),
                        acc.balance.after!!.toAbsenceBalanceEntities(),
                    )
                )
                }
            )
        )
    }

    /**
     * Converts the entity to AbsenceRequestInputModelDto field by field, posts it, and maps the
     * returned id and status together with the HTTP call result.
     */
    override suspend fun submitAbsenceRequest(request: AbsenceRequestInputModelEntity): AbsenceStatusInfoOpenEntity {
        val requestDto = AbsenceRequestInputModelDto(
            note = request.note,
            absenceType = request.absenceType,
            absencePeriod = AbsencePeriodDto(
                start = request.absencePeriod.start,
                end = request.absencePeriod.end
            ),
            registrations = request.registrations!!.map { reg ->
                RequestRegistrationDto(
                    date = reg.date,
                    account = AbsenceRequestRegistrationAccountDto(
                        id = reg.account.id,
                        costs = reg.account.costs!!.map {
                            // Each cost entry must be non-null. Its value is passed on as is, and
                            // only the unit type is translated.
                            AbsenceBalanceDto(
                                value = it!!.value,
                                unit = BalanceUnitDto(
                                    type = when (it.unit.type) {
                                        // Only HOURS keeps its type. Every other unit type is sent
                                        // as DAYS; for example, any non-HOURS cost becomes
                                        // BalanceUnitTypeDto.DAYS.
                                        BalanceUnitTypeEntityLegacy.HOURS -> BalanceUnitTypeDto.HOURS
                                        else -> BalanceUnitTypeDto.DAYS
                                    }
                                )
                            )
                        }
                    )
                )
            },
            preferredAccountId = request.preferredAccountId
        )
        // Unlike the fetch methods, this call yields a response wrapper, so the payload is reached
        // through body() and the status through isSuccessful and message().
        val response = serverConnector.api!!.createAbsenceRequest(requestDto)
        // The body is read before isSuccessful is checked, so an empty body throws here and
        // the call result is never built.
        val result = response.body()!!.data
        return AbsenceStatusInfoOpenEntity(
            data = AbsenceStatusInfoEntity(
                id = result.id,
                absenceStatus = when (result.absenceStatus) {
                    // ACCEPTED through CANCELLED map by name. The else branch turns any other
                    // server value into UNKNOWN instead of failing.
                    AbsenceStatusDto.ACCEPTED -> AbsenceStatusEntity.ACCEPTED
                    AbsenceStatusDto.DECLINED -> AbsenceStatusEntity.DECLINED
                    AbsenceStatusDto.PENDING -> AbsenceStatusEntity.PENDING
                    AbsenceStatusDto.REVOKED -> AbsenceStatusEntity.REVOKED
                    AbsenceStatusDto.CANCELLED -> AbsenceStatusEntity.CANCELLED
                    else -> AbsenceStatusEntity.UNKNOWN
                }
            ),
            result = AbsenceCallResultEntity(
                isSuccessful = response.isSuccessful,
                message = response.message()
            )
        )
    }
}
