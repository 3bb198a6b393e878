/*
 * Immutable snapshot of the country picker screen: the country list, the selected id, a scroll
 * index, and loading, error and search flags.
 */
package planday.feature.people.country.viewmodel

data class SelectCountryViewState(
    val selectedCountryId: Long?,
    val list: List<CountryViewState>,
    val scrollIndex: Int?,
    val isFullScreenError: Boolean,
    val isInternetConnectionError: Boolean,
    val isLoading: Boolean,
    val isSearchShowing: Boolean,
    val isSearchActive: Boolean,
    val searchInput: String,
    val isSearchNoResult: Boolean
)
