/*
 * Keeps a private sync repository that Koin resolves lazily on first use, not through constructor
 * injection.
 */
package planday.shared.shared.calendartokens.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.calendartokens.domain.CalendarSyncRepository

class SyncCalendarUseCase : KoinComponent {
    private val repository: CalendarSyncRepository by inject()
}
