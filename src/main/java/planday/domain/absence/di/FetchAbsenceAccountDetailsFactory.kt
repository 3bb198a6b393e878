/*
 * Koin definition function for UseCaseFetchAbsenceAccountDetails, built on
 * AbsenceRepositoryLegacy, whose details call takes only an account id and no balance date.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRepositoryLegacy
import planday.domain.absence.usecases.UseCaseFetchAbsenceAccountDetails

class FetchAbsenceAccountDetailsFactory : Function2<Scope, ParametersHolder, UseCaseFetchAbsenceAccountDetails> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): UseCaseFetchAbsenceAccountDetails {
    // Resolved on every invoke; whether the same repository comes back depends on its binding.
    val absenceRepositoryLegacy: AbsenceRepositoryLegacy =
        scope.get(AbsenceRepositoryLegacy::class, null, null)
    return UseCaseFetchAbsenceAccountDetails(absenceRepositoryLegacy)
  }
}
