/*
 * Koin definition function that builds GetAbsenceShiftTypesUseCase from the scope's
 * AbsenceRepository on each invoke.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRepository
import planday.domain.absence.usecases.GetAbsenceShiftTypesUseCase

class GetAbsenceShiftTypesFactory : Function2<Scope, ParametersHolder, GetAbsenceShiftTypesUseCase> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): GetAbsenceShiftTypesUseCase {
    // Unqualified lookup; it throws if AbsenceRepository is not bound.
    val absenceRepository: AbsenceRepository =
        scope.get(AbsenceRepository::class, null, null)
    return GetAbsenceShiftTypesUseCase(absenceRepository)
  }
}
