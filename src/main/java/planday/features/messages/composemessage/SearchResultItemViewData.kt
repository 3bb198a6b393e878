/*
 * Base type for search result items, holding an id and a display name.
 */
package planday.features.messages.composemessage

abstract class SearchResultItemViewData(
    open val id: Long,
    open val name: String
)
