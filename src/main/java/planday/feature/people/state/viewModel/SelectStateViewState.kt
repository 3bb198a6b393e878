/*
 * An immutable snapshot of the picker screen. The view model replaces it with copy, and the
 * content reads its flags in a fixed order.
 */
package planday.feature.people.state.viewModel

data class SelectStateViewState(
    val selectedStateId: Long? = null,
    val list: List<StateViewState> = emptyList(),
    val scrollIndex: Int? = null,
    val isFullScreenError: Boolean = false,
    val isInternetConnectionError: Boolean = false,
    val isLoading: Boolean = false,
    val isSearchShowing: Boolean = true,
    val isSearchActive: Boolean = false,
    val searchInput: String = "",
    val isSearchNoResult: Boolean = false
)
