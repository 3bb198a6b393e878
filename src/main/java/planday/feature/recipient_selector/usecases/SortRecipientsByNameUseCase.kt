/*
 * Sorts named entities alphabetically, ignoring case and surrounding whitespace.
 */
package planday.feature.recipient_selector.usecases

import planday.domain.mobilemessagingapp.entities.HasName

class SortRecipientsByNameUseCase {

    fun <T : HasName> sortByName(entities: List<T>): List<T> {
        // Returns a new sorted list. For example, " bob" compares as "bob" and so sorts before
        // "Carl".
        return entities.sortedWith { o1, o2 ->
            String.CASE_INSENSITIVE_ORDER.compare(
                o1.name.trim(),
                o2.name.trim()
            )
        }
    }
}
