/*
 * Koin definition function for ApproveAbsenceRequestUseCase: each invoke resolves the repository
 * from the given scope and passes it to the constructor.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRepository
import planday.domain.absence.usecases.ApproveAbsenceRequestUseCase

class ApproveAbsenceRequestFactory : Function2<Scope, ParametersHolder, ApproveAbsenceRequestUseCase> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): ApproveAbsenceRequestUseCase {
    // No qualifier is given, so the lookup throws unless an unqualified AbsenceRepository is
    // bound.
    val absenceRepository: AbsenceRepository =
        scope.get(AbsenceRepository::class, null, null)
    return ApproveAbsenceRequestUseCase(absenceRepository)
  }
}
