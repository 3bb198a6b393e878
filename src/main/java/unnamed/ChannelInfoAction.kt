/*
 * Turns a confirm click into one onAction call followed by onDismiss, with kind choosing the
 * payload. Kind 0 sends a hide-channel confirmation carrying the Boolean held in state. Kind 1
 * builds a PollConfig from a CreatePollViewState and sends it wrapped in
 * AttachmentPickerPollCreation. Any other kind passes the raw state value through. State is read
 * only when the click happens, so the latest value is the one sent.
 */
package unnamed

import androidx.compose.runtime.MutableState

import io.getstream.chat.android.compose.ui.messages.attachments.poll.CreatePollViewState
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentPickerPollCreation
import io.getstream.chat.android.models.PollConfig
import io.getstream.chat.android.models.PollOption
import io.getstream.chat.android.models.VotingVisibility
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction

// kotlin.jvm.functions.Function0
class ChannelInfoAction(
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val state: MutableState<*>,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val kind: Int,
) : Function0<Unit> {

    /**
     * Takes the same values with onDismiss before state, and only reorders them for the primary
     * constructor.
     */
    constructor(
        onAction: Function1<Any?, Any?>,
        onDismiss: Function0<*>,
        state: MutableState<*>,
        kind: Int,
    ) : this(onAction, state, onDismiss, kind)

    override fun invoke() {
        val onAction = onAction
        val onDismiss = onDismiss
        if (kind != 0) {
            if (kind != 1) {
                onAction.invoke(state.value)
                onDismiss.invoke()
                return
            }
            val viewState = state.value as CreatePollViewState
            val question = viewState.a
            val options = viewState.b
            val switches = viewState.c
            // Options with empty text are dropped, so the texts "Yes", "", "No" become two poll
            // options.
            val optionTexts = options.filter { it.a.length > 0 }.map { it.a }
            val allowUserSuggestedOptions = switches.any { it.c == "allowUserSuggestedOptions" && it.b }
            val allowAnswers = switches.any { it.c == "allowAnswers" && it.b }
            val visibility = if (switches.any { it.c == "votingVisibility" && it.b }) {
                VotingVisibility.ANONYMOUS
            } else {
                VotingVisibility.PUBLIC
            }
            // The limit is read from the first entry keyed maxVotesAllowed through its string
            // form, so a held value of 3 gives 3. When that entry is off, the poll allows 1 vote.
            val maxVotesAllowed = if (switches.any { it.c == "maxVotesAllowed" && it.b }) {
                switches.first { it.c == "maxVotesAllowed" }.d?.a.toString().toInt()
            } else {
                1
            }
            // A vote limit turns off unique voting
            val enforceUniqueVote = !switches.any { it.c == "maxVotesAllowed" && it.b }
            val pollOptions = optionTexts.map { PollOption(it) }
            val config = PollConfig(
                name = question,
                options = pollOptions,
                votingVisibility = visibility,
                enforceUniqueVote = enforceUniqueVote,
                maxVotesAllowed = maxVotesAllowed,
                allowUserSuggestedOptions = allowUserSuggestedOptions,
                allowAnswers = allowAnswers,
            )
            onAction.invoke(AttachmentPickerPollCreation(config))
            onDismiss.invoke()
            return
        }
        // For kind 0 the state value must be a Boolean; otherwise the cast throws
        // ClassCastException before either callback runs.
        onAction.invoke(ChannelInfoViewAction.HideChannelConfirmationClick(state.value as Boolean))
        onDismiss.invoke()
    }
}
