/*
 * Passes a feedback trigger and its optional dialog callback, unchanged and possibly null, to the
 * funnel repository.
 */
package planday.shared.shared.appfeedback.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.appfeedback.domain.repository.FeedbackFunnelRepository

class RegisterFeedbackTriggerEventUseCase : KoinComponent {

    /**
     * Koin's inject delegate resolves this lazily, so it is first looked up on the first
     * registerTrigger call.
     */
    private val funnelRepository: FeedbackFunnelRepository by inject()

    fun registerTrigger(trigger: FeedbackTrigger, showDialog: ((FeedbackTrigger) -> Unit)?) {
        funnelRepository.registerTrigger(trigger, showDialog)
    }
}
