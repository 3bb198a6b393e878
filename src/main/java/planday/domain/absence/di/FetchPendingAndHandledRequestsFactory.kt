/*
 * Koin definition function building UseCaseFetchPendingAndHandledRequests on top of
 * AbsenceRequestsRepository, the contract that returns pending and handled requests together for a
 * portal.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRequestsRepository
import planday.domain.absence.usecases.UseCaseFetchPendingAndHandledRequests

class FetchPendingAndHandledRequestsFactory : Function2<Scope, ParametersHolder, UseCaseFetchPendingAndHandledRequests> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): UseCaseFetchPendingAndHandledRequests {
    // Fails with a Koin lookup exception when no unqualified AbsenceRequestsRepository is bound.
    val absenceRequestsRepository: AbsenceRequestsRepository =
        scope.get(AbsenceRequestsRepository::class, null, null)
    return UseCaseFetchPendingAndHandledRequests((absenceRequestsRepository))
  }
}
