/*
 * Holds a sync repository that Koin resolves lazily from its global container on first access.
 */
package planday.shared.shared.calendartokens.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.calendartokens.domain.CalendarSyncRepository

class CopyCalendarLinkUseCase : KoinComponent {
    val repository: CalendarSyncRepository by inject()
}
