/*
 * Koin definition function that resolves AbsenceRepository and returns a new
 * GetAbsenceOverviewUseCase around it.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRepository
import planday.domain.absence.usecases.GetAbsenceOverviewUseCase

class GetAbsenceOverviewFactory : Function2<Scope, ParametersHolder, GetAbsenceOverviewUseCase> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): GetAbsenceOverviewUseCase {
    // The lookup throws when the scope holds no unqualified AbsenceRepository.
    val absenceRepository: AbsenceRepository =
        scope.get(AbsenceRepository::class, null, null)
    return GetAbsenceOverviewUseCase(absenceRepository)
  }
}
