/*
 * Koin definition function for CancelPendingAbsenceRequestUseCase: each invoke resolves
 * AbsenceRepository from the given scope and wraps it in a new use case.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRepository
import planday.domain.absence.usecases.CancelPendingAbsenceRequestUseCase

class CancelPendingAbsenceRequestFactory : Function2<Scope, ParametersHolder, CancelPendingAbsenceRequestUseCase> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): CancelPendingAbsenceRequestUseCase {
    // Throws if the scope has no unqualified AbsenceRepository binding.
    val absenceRepository: AbsenceRepository =
        scope.get(AbsenceRepository::class, null, null)
    return CancelPendingAbsenceRequestUseCase(absenceRepository)
  }
}
