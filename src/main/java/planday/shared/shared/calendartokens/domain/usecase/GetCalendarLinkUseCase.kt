package planday.shared.shared.calendartokens.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.calendartokens.domain.CalendarSyncRepository

class GetCalendarLinkUseCase : KoinComponent {
    /**
     * Resolved lazily through Koin on first use, so construction never fails on it.
     */
    private val repository: CalendarSyncRepository by inject()
}
