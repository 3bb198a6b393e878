/*
 * Koin definition function for RejectAbsenceRequestUseCase: it resolves AbsenceRepository from the
 * given scope and passes it in.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRepository
import planday.domain.absence.usecases.RejectAbsenceRequestUseCase

class RejectAbsenceRequestFactory : Function2<Scope, ParametersHolder, RejectAbsenceRequestUseCase> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): RejectAbsenceRequestUseCase {
    // Requires the unqualified AbsenceRepository binding; otherwise this lookup throws.
    val absenceRepository: AbsenceRepository =
        scope.get(AbsenceRepository::class, null, null)
    return RejectAbsenceRequestUseCase(absenceRepository)
  }
}
