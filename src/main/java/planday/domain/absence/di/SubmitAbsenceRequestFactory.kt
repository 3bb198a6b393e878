/*
 * Koin definition function for UseCaseSubmitAbsenceRequest, which is backed by
 * AbsenceRequestsRepository resolved from the given scope.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRequestsRepository
import planday.domain.absence.usecases.UseCaseSubmitAbsenceRequest

class SubmitAbsenceRequestFactory : Function2<Scope, ParametersHolder, UseCaseSubmitAbsenceRequest> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): UseCaseSubmitAbsenceRequest {
    // With no qualifier, the lookup throws unless an unqualified AbsenceRequestsRepository is
    // bound.
    val absenceRequestsRepository: AbsenceRequestsRepository =
        scope.get(AbsenceRequestsRepository::class, null, null)
    return UseCaseSubmitAbsenceRequest(absenceRequestsRepository)
  }
}
