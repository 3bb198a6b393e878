/*
 * Koin definition function that resolves AbsenceRepositoryLegacy from the scope and hands it to a
 * new UseCaseFetchAbsenceAccounts.
 */
package planday.domain.absence.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.absence.AbsenceRepositoryLegacy
import planday.domain.absence.usecases.UseCaseFetchAbsenceAccounts

class FetchAbsenceAccountsFactory : Function2<Scope, ParametersHolder, UseCaseFetchAbsenceAccounts> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): UseCaseFetchAbsenceAccounts {
    // The unqualified legacy repository must be bound, or this lookup throws.
    val absenceRepositoryLegacy: AbsenceRepositoryLegacy =
        scope.get(AbsenceRepositoryLegacy::class, null, null)
    return UseCaseFetchAbsenceAccounts(absenceRepositoryLegacy)
  }
}
