package planday.features.absence.model

import planday.domain.absence.entities.AbsenceAccountEntity

/**
 * Screen state holding the accounts offered for selection.
 */
data class AbsenceSelectAccountViewState(
    val accounts: List<AbsenceAccountEntity>
)
