/*
 * Bundles the whole phone prefix screen state: the prefix list plus flags that choose search
 * controls, the empty state and the error views.
 */
package planday.feature.people.phoneprefix.viewmodel

data class SelectPhonePrefixViewData(
    val showSearch: Boolean,
    val showClearSearch: Boolean,
    val phonePrefixes: List<PhonePrefixViewData>,
    val showEmptyState: Boolean,
    val showError: Boolean,
    val showSearchConnectionError: Boolean,
    val showConnectionError: Boolean
)
