/*
 * Immutable display data for one row in the country picker.
 */
package planday.feature.people.country.viewmodel

data class CountryViewState(
    val id: Long,
    val name: String,
    val shortName: String,
    val hasStates: Boolean,
    val isSelected: Boolean
) {
    companion object
}
