/*
 * Suspend contract for reading absence accounts: the whole list, or one account's details looked
 * up by its id.
 */
package planday.domain.absence

import planday.domain.absence.entities.AbsenceAccountDetailsEntityLegacy
import planday.domain.absence.entities.AbsenceEntity

interface AbsenceRepositoryLegacy {
  suspend fun fetchAbsenceAccounts(): List<AbsenceEntity>

  suspend fun fetchAbsenceAccountDetails(
    accountId: Long
  ): AbsenceAccountDetailsEntityLegacy
}
