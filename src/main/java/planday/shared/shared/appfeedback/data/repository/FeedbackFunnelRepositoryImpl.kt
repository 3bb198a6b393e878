/*
 * Gates a feedback prompt with two epoch-millisecond timestamps in key-value storage: when
 * triggers began and when the next prompt is allowed. A prompt needs seven days since the first
 * trigger and a reached next-prompt time, and each prompt moves that time 150 days ahead.
 */
package planday.shared.shared.appfeedback.data.repository

import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.appfeedback.domain.repository.FeedbackFunnelRepository
import planday.shared.shared.general.data.KeyValueStorage
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class FeedbackFunnelRepositoryImpl(
    private val clock: Clock,
    private val keyValueStorage: KeyValueStorage
) : FeedbackFunnelRepository {

    companion object {
        private const val FEEDBACK_FUNNEL_FIRST_EVENT_TIME = "FEEDBACK_FUNNEL_FIRST_EVENT_TIME"
        private const val FEEDBACK_FUNNEL_NEXT_PROMPT_TIME = "FEEDBACK_FUNNEL_NEXT_PROMPT_TIME"

        private val initialDelay = 7.days
        private val repromptInterval = 150.days
    }

    override fun registerTrigger(trigger: FeedbackTrigger, onPrompt: ((FeedbackTrigger) -> Unit)?) {

        val currentTime = clock.now().toEpochMilliseconds()
        val firstEventTime = keyValueStorage.getOptionalLong(FEEDBACK_FUNNEL_FIRST_EVENT_TIME)

        // The first trigger only records its time and never prompts.
        if (firstEventTime == null) {
            keyValueStorage.putLong(FEEDBACK_FUNNEL_FIRST_EVENT_TIME, currentTime)
            return
        }

        // Absent before any prompt; 0 lets that check pass.
        val nextPromptTime =
            keyValueStorage.getOptionalLong(FEEDBACK_FUNNEL_NEXT_PROMPT_TIME) ?: 0L

        val isFirstPromptTime = currentTime >= firstEventTime + initialDelay.inWholeMilliseconds
        val isNextPromptTime = currentTime >= nextPromptTime

        if (isFirstPromptTime && isNextPromptTime) {
            // Stored even when onPrompt is null. For example, with the first event on day 0, a
            // trigger on day 3 does nothing, while one on day 8 prompts and sets day 158.
            keyValueStorage.putLong(
                FEEDBACK_FUNNEL_NEXT_PROMPT_TIME,
                currentTime + repromptInterval.inWholeMilliseconds
            )
            onPrompt?.invoke(trigger)
        }
    }
}
