package planday.shared.shared.appfeedback.data.repository

import android.os.Build
import planday.shared.shared.appfeedback.data.network.AppFeedbackApi
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.appfeedback.domain.repository.AppFeedbackRepository

class AppFeedbackRepositoryImpl(
    private val appFeedbackApi: AppFeedbackApi,
) : AppFeedbackRepository {
    override suspend fun submitFeedback(
        rating: String,
        appVersion: String,
        trigger: FeedbackTrigger
    ) {
        // Read from the running device on each call, so every submission carries the current OS
        // release and model.
        // The platform is fixed here; the origin comes from the trigger, not the caller.
        appFeedbackApi.submitFeedback(
            message = rating,
            trigger = trigger.origin,
            platform = "Android",
            osVersion = Build.VERSION.RELEASE,
            appVersion = appVersion,
            deviceModel = Build.MODEL
        )
    }
}
