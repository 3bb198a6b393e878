package planday.domain.absence.entities

/**
 * The unit an absence balance is counted in; type may be null when the server sent none.
 */
data class BalanceUnitEntity(
    val type: BalanceUnitTypeEntityLegacy?,
)
