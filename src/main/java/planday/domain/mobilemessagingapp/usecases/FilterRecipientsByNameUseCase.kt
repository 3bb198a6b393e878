/*
 * Filters any named entities by a case-insensitive substring of their name, keeping the input
 * order.
 */
package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.entities.HasName

class FilterRecipientsByNameUseCase {
    fun filterByName(filterText: String, entities: List<HasName>): List<HasName> {
        // An empty filterText matches every name, so the whole list comes back; for example, "an"
        // keeps "Anna" and "Dan".
        return entities.filter { it.name.contains(filterText, ignoreCase = true) }
    }
}
