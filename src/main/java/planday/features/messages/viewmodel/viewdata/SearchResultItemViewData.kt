/*
 * Shared id and name for every kind of search result.
 */
package planday.features.messages.viewmodel.viewdata

abstract class SearchResultItemViewData(
    open val id: Long,
    open val name: String
)
