package planday.shared.shared.appfeedback.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.appfeedback.domain.repository.AppFeedbackRepository
import planday.shared.shared.tracking.data.repository.TrackingMetadataProvider

/**
 * Submit feedback for that might be the user rating, their experience
 * or anything they want to say about our app.
 */
internal class SubmitAppFeedbackUseCase : KoinComponent {
    /**
     * Both dependencies are resolved lazily from Koin on first use.
     */
    private val feedbackRepository: AppFeedbackRepository by inject()
    private val metadataProvider: TrackingMetadataProvider by inject()

    suspend fun submit(feedback: String, trigger: FeedbackTrigger) {
        // The version is read at submit time, so callers provide only the text and trigger.
        val appVersion = metadataProvider.getAppVersion()
        feedbackRepository.submitFeedback(feedback, appVersion, trigger)
    }
}
