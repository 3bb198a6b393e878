package planday.domain.absence

import java.io.Serializable

/**
 * This is resolved by type, separately from AbsenceRepository, for the legacy account use cases.
 */
interface AbsenceRepositoryLegacy {
  suspend fun fetchAbsenceAccounts(): Serializable

  suspend fun fetchAbsenceAccountDetails(
    accountId: Long
  ): Any
}
