/*
 * Obtains the feedback funnel repository lazily through Koin's inject delegate, the same way the
 * register use case does.
 */
package planday.shared.shared.appfeedback.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.appfeedback.domain.repository.FeedbackFunnelRepository

class ShouldShowFeedbackDialogUseCase : KoinComponent {

    private val funnelRepository: FeedbackFunnelRepository by inject()
}
