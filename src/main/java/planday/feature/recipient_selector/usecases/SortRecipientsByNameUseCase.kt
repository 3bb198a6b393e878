package planday.feature.recipient_selector.usecases

import planday.domain.mobilemessagingapp.entities.HasName

internal object SortRecipientsByNameUseCase {

    fun execute(entities: List<HasName>): List<HasName> {
        // Compares trimmed names, ignoring case; sortedWith is stable, so equal names keep input
        // order.
        return entities.sortedWith { o1, o2 ->
            String.CASE_INSENSITIVE_ORDER.compare(
                o1.name.trim(),
                o2.name.trim()
            )
        }
    }
}
