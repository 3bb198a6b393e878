/*
 * Koin definition function for UseCaseFetchAbsenceRequestDraft, which depends only on
 * AbsenceRequestsRepository taken from the given scope.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRequestsRepository
import planday.domain.absence.usecases.UseCaseFetchAbsenceRequestDraft

class FetchAbsenceRequestDraftFactory : Function2<Scope, ParametersHolder, UseCaseFetchAbsenceRequestDraft> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): UseCaseFetchAbsenceRequestDraft {
    // With no qualifier, this needs exactly the unqualified AbsenceRequestsRepository binding or
    // the lookup throws.
    val absenceRequestsRepository: AbsenceRequestsRepository =
        scope.get(AbsenceRequestsRepository::class, null, null)
    return UseCaseFetchAbsenceRequestDraft(absenceRequestsRepository)
  }
}
