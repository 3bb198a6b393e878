/*
 * Koin definition function for UseCaseCancelPendingRequestLegacy, which is built on
 * AbsenceRequestsRepository rather than AbsenceRepository, so its cancel returns a call result.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRequestsRepository
import planday.domain.absence.usecases.UseCaseCancelPendingRequestLegacy

class CancelPendingRequestLegacyFactory : Function2<Scope, ParametersHolder, UseCaseCancelPendingRequestLegacy> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): UseCaseCancelPendingRequestLegacy {
    // Looked up without qualifier; a missing binding makes this lookup throw.
    val absenceRequestsRepository: AbsenceRequestsRepository =
        scope.get(AbsenceRequestsRepository::class, null, null)
    return UseCaseCancelPendingRequestLegacy(absenceRequestsRepository)
  }
}
