/*
 * Adapts the absence-request server API to the domain's legacy repository interface by converting
 * network DTOs to domain entities and back. Each method makes one call through the connector's
 * api() and maps the result field by field. Balances returned by the server go through the shared
 * toEntities mapper, while statuses and balance units are translated with local when expressions.
 * The class keeps no state apart from the injected connector, so its methods can be called in any
 * order. For cancel and submit, the success flag and message of the raw response are carried into
 * an AbsenceCallResultEntity.
 */
package planday.repository.absence.network

import planday.domain.absence.LegacyAbsenceRequestsRepository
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
import planday.repository.absence.mappers.toEntities
import planday.repository.absence.network.model.AbsenceBalanceDto
import planday.repository.absence.network.model.AbsencePeriodDto
import planday.repository.absence.network.model.AbsenceRequestStatus
import planday.repository.absence.network.model.AbsenceStatusDto
import planday.repository.absence.network.model.BalanceUnitDto
import planday.repository.absence.network.model.BalanceUnitTypeDto
import planday.repository.absence.network.model.AbsenceRequestInputModelDto
import planday.repository.absence.network.model.AbsenceRequestRegistrationAccountDto
import planday.repository.absence.network.model.RequestRegistrationDto

/**
 * The connector is the only dependency, and each method asks it for api() again instead of keeping
 * a reference here.
 */
class LegacyAbsenceRequestsRepositoryImpl(
    private val serverConnector: AbsenceRequestServerConnector
) : LegacyAbsenceRequestsRepository {

    override suspend fun cancelPendingRequest(absenceRequestId: Long): AbsenceCallResultEntity {
        return serverConnector.api()
            .cancel(absenceRequestId).apply {
                // This return inside apply leaves cancelPendingRequest directly, so the outer
                // return never supplies the value. The result carries only the response's
                // isSuccessful flag and message(), with no body.
                return AbsenceCallResultEntity(this.isSuccessful, this.message())
            }
    }

    /**
     * Requests items in three statuses (submitted, approved and declined), sent in their
     * requestString form, and passes absenceRequestId as the first argument of list. An empty
     * items list yields an entity holding an empty list.
     */
    override suspend fun fetchPendingAndHandledRequests(absenceRequestId: Long): AbsenceRequestEntityLegacy {
        return with(
            serverConnector.api().list(
                absenceRequestId,
                arrayOf(
                    AbsenceRequestStatus.SUBMITTED.requestString,
                    AbsenceRequestStatus.APPROVED.requestString,
                    AbsenceRequestStatus.DECLINED.requestString
                )
            )
        ) {
            AbsenceRequestEntityLegacy(this.items.map {
                AbsenceRequestItemEntity(
                    it.id,
                    AbsenceRequestEmployeeEntity(it.employee.id),
                    AbsenceRequestPeriodEntity(
                        it.period.startDate,
                        it.period.endDate
                    ),
                    when (it.status) {
                        // This when has no else branch, so it must cover every
                        // AbsenceRequestStatus value. Adding a value there stops this from
                        // compiling until a matching entity status is added.
                        AbsenceRequestStatus.SUBMITTED -> AbsenceRequestStatusEntity.SUBMITTED
                        AbsenceRequestStatus.APPROVED -> AbsenceRequestStatusEntity.APPROVED
                        AbsenceRequestStatus.DECLINED -> AbsenceRequestStatusEntity.DECLINED
                    },
                    it.requestedAccounts.map {
                        // The inner it shadows the outer item and here means one requested
                        // account. Its balances go through the shared toEntities mapper.
                        AbsenceRequestedAccountEntity(
                            it.id, it.name, it.balances.toEntities()
                        )
                    },
                )
            })
        }
    }

    override suspend fun fetchAbsenceRequestDraft(
        absenceId: Long,
        startDate: String,
        stopDate: String
    ): AbsenceRequestDraftResultOpenEntity {
        // draft takes startDate, stopDate and then absenceId, which is a different order from this
        // method's parameters. The date strings are passed through without parsing.
        return with(
            serverConnector.api().draft(startDate, stopDate, absenceId)
        ) {
            return with(this
            ) {
                // Builds the result from two parts of draftResult: the input model (dates, period,
                // registrations with account balances, and id) and the list of per-account
                // results.
                AbsenceRequestDraftResultOpenEntity(
                    AbsenceRequestDraftResultEntity(
                        AbsenceRequestInputModelEntity(
                            this.draftResult.inputModel.startDate,
                            this.draftResult.inputModel.endDate,
                            AbsencePeriodEntityLegacy(
                                this.draftResult.inputModel.period.startDate,
                                this.draftResult.inputModel.period.endDate
                            ),
                            this.draftResult.inputModel.registrations.map {
                                RequestRegistrationEntity(
                                    it.id,
                                    AbsenceRequestRegistrationAccountEntity(
                                        it.account.id,
                                        it.account.balances.toEntities()
                                    ),
                                )
                            },
                            this.draftResult.inputModel.id,
                        ),

                        this.draftResult.accountResults.map {
                            // Each account result keeps its nullable from/to range. amounts.first
                            // and amounts.second are converted separately and passed to
                            // AmountResultIEnumerableChangeEntity in that same order.
                            AbsenceRequestAccountResultEntity(
                                it.id,
                                it.name,
                                LocalDateNullableRangeEntity(
                                    it.range.from,
                                    it.range.to
                                ),
                                AmountResultIEnumerableChangeEntity(
                                    it.amounts.first.toEntities(),
                                    it.amounts.second.toEntities()
                                ),
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * Rebuilds the same input-model shape that fetchAbsenceRequestDraft produces, but in the
     * reverse direction, from entity to DTO. Registrations, accounts and balances are copied one
     * by one.
     */
    override suspend fun submitAbsenceRequest(absenceRequestInputModelEntity: AbsenceRequestInputModelEntity): AbsenceStatusInfoOpenEntity {
        return with(
            serverConnector.api()
                .submit(
                    AbsenceRequestInputModelDto(
                        absenceRequestInputModelEntity.startDate,
                        absenceRequestInputModelEntity.endDate,
                        AbsencePeriodDto(
                            absenceRequestInputModelEntity.period.startDate,
                            absenceRequestInputModelEntity.period.endDate,
                        ),
                        absenceRequestInputModelEntity.registrations.map {
                            RequestRegistrationDto(
                                it.id,
                                AbsenceRequestRegistrationAccountDto(
                                    it.account.id,
                                    it.account.balances.map {
                                        // Balances are converted by hand here, with amount and
                                        // unit copied into AbsenceBalanceDto and BalanceUnitDto.
                                        AbsenceBalanceDto(
                                            it.amount,
                                            BalanceUnitDto(
                                                when (it.unit.type) {
                                                    // Only HOURS and DAYS map by name. The else branch
                                                    // sends any other legacy unit type as DAYS with the
                                                    // amount unchanged, so an amount of 8 in such a unit
                                                    // is submitted as 8 DAYS.
                                                    BalanceUnitTypeEntityLegacy.HOURS -> BalanceUnitTypeDto.HOURS
                                                    BalanceUnitTypeEntityLegacy.DAYS -> BalanceUnitTypeDto.DAYS
                                                    else -> BalanceUnitTypeDto.DAYS
                                                }
                                            )
                                        )
                                    },
                                )
                            )
                        },
                        absenceRequestInputModelEntity.id
                    )
                )
        ) response@{
            // The response@ label lets the nested block reach the outer response as this@response
            // while this is the body. body()!! throws a NullPointerException when the body is
            // null, so a call that returns no body ends in an exception rather than in a failed
            // AbsenceCallResultEntity.
            return with(this.body()!!) {
                AbsenceStatusInfoOpenEntity(
                    AbsenceStatusInfoEntity(
                        this.statusInfo.id,
                        when (this.statusInfo.status) {
                            // The five listed server statuses map by name, and any other value
                            // becomes UNKNOWN instead of failing.
                            AbsenceStatusDto.ACCEPTED -> AbsenceStatusEntity.ACCEPTED
                            AbsenceStatusDto.CANCELLED -> AbsenceStatusEntity.CANCELLED
                            AbsenceStatusDto.DECLINED -> AbsenceStatusEntity.DECLINED
                            AbsenceStatusDto.PENDING -> AbsenceStatusEntity.PENDING
                            AbsenceStatusDto.REVOKED -> AbsenceStatusEntity.REVOKED
                            else -> AbsenceStatusEntity.UNKNOWN
                        }
                    ),
                    this@response.run {
                        // The success flag and message come from the outer response, not from the
                        // body, so they describe the call itself rather than the absence status.
                        AbsenceCallResultEntity(this.isSuccessful, this.message())
                    }
                )
            }
        }
    }
}
