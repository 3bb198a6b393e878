package planday.shared.shared.appfeedback.domain.repository

import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger

/** Repository interface for submitting app feedback. */
interface AppFeedbackRepository {
    /**
     * SubmitAppFeedbackUseCase supplies appVersion from TrackingMetadataProvider, so callers never
     * pass it.
     */
    suspend fun submitFeedback(feedback: String, appVersion: String, trigger: FeedbackTrigger)
}
