/*
 * Wraps a list of AbsenceAccountViewState items as one view state.
 */
package planday.features.absence.model


data class AbsenceSelectAccountViewState(
    val accounts: List<AbsenceAccountViewState>
)
