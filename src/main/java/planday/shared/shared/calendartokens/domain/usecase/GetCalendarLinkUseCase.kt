package planday.shared.shared.calendartokens.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.calendartokens.domain.CalendarSyncRepository

class GetCalendarLinkUseCase : KoinComponent {
    /**
     * Resolved lazily through Koin on first use, so construction never fails on it.
     */
    private val repository: CalendarSyncRepository by inject()

    /**
     * The calendar feed link, the https iCal URL. Throws when no link could be built.
     */
    suspend operator fun invoke(): String =
        repository.processSyncBatch() ?: throw IllegalStateException("No calendar link")
}
