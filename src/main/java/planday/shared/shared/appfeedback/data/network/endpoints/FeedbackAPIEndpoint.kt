/*
 * Ktor typed resources for the feedback API; SubmitFeedback nests under its parent, so its path is
 * /mobile/v1.0/feedback.
 */
package planday.shared.shared.appfeedback.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/mobile/v1.0")
internal class FeedbackAPIEndpoint {

    @Serializable
    @Resource("feedback")
    class SubmitFeedback(val parent: FeedbackAPIEndpoint = FeedbackAPIEndpoint()) {}
}
