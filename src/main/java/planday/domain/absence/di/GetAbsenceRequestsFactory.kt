/*
 * Koin definition function for GetAbsenceRequestsUseCase, the only factory here with two
 * dependencies: the repository and a network-availability use case, both resolved from the same
 * scope.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRepository
import planday.domain.absence.usecases.GetAbsenceRequestsUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase

class GetAbsenceRequestsFactory : Function2<Scope, ParametersHolder, GetAbsenceRequestsUseCase> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): GetAbsenceRequestsUseCase {
    val absenceRepository: AbsenceRepository =
        scope.get(AbsenceRepository::class, null, null)
    // Resolved after the repository; both lookups are unqualified, and either one throws if its
    // type is unbound.
    val isNetworkAvailableUseCase: IsNetworkAvailableUseCase =
        scope.get(IsNetworkAvailableUseCase::class, null, null)
    // Arguments are positional, repository first, matching the constructor.
    return GetAbsenceRequestsUseCase(absenceRepository, isNetworkAvailableUseCase)
  }
}
