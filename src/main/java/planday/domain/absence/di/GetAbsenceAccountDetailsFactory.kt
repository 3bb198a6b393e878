/*
 * Koin definition function for GetAbsenceAccountDetailsUseCase, built on AbsenceRepository, whose
 * details call also accepts an optional balance date.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRepository
import planday.domain.absence.usecases.GetAbsenceAccountDetailsUseCase

class GetAbsenceAccountDetailsFactory : Function2<Scope, ParametersHolder, GetAbsenceAccountDetailsUseCase> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): GetAbsenceAccountDetailsUseCase {
    // This needs the unqualified AbsenceRepository binding in the scope, or the lookup throws.
    val absenceRepository: AbsenceRepository =
        scope.get(AbsenceRepository::class, null, null)
    return GetAbsenceAccountDetailsUseCase(absenceRepository)
  }
}
