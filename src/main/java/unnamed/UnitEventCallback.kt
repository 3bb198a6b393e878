/*
 * A one-argument callback that always returns Unit and does no other work. Kind only selects the
 * type the argument is cast to: ChannelAction, PickerItemSelected, ReactionOptionItemState,
 * GiphyAction, Attachment, Message, String, Boolean, or QuickCreateBottomSheetEvent for every kind
 * above 28. Its only observable effect is that a cast fails when the argument does not match the
 * kind.
 */
package unnamed

import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.channels.actions.ChannelAction
import io.getstream.chat.android.ui.common.state.messages.list.GiphyAction
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.feature.schedule.quickcreate.view.picker.events.QuickCreateBottomSheetEvent

class UnitEventCallback(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // For example, kind 6 accepts any String and kinds 24 and 25 accept any Boolean, while
        // kind 6 given an Attachment throws. A null argument fails the cast for every kind.
        when (kind) {
            0 -> p1 as ChannelAction
            1 -> p1 as PickerItemSelected
            2 -> p1 as ReactionOptionItemState
            3 -> p1 as ReactionOptionItemState
            4 -> p1 as GiphyAction
            5 -> p1 as Attachment
            6 -> p1 as String
            7 -> p1 as Attachment
            8 -> p1 as Attachment
            9 -> p1 as Attachment
            10 -> p1 as Attachment
            11 -> p1 as Attachment
            12 -> p1 as Attachment
            13 -> p1 as Attachment
            14 -> p1 as Message
            15 -> p1 as String
            16 -> p1 as String
            17 -> p1 as String
            18 -> p1 as String
            19 -> p1 as String
            20 -> p1 as String
            21 -> p1 as Message
            22 -> p1 as String
            23 -> p1 as String
            24 -> (p1 as Boolean)
            25 -> (p1 as Boolean)
            26 -> p1 as String
            27 -> p1 as String
            28 -> p1 as String
            else -> p1 as QuickCreateBottomSheetEvent
        }
        return Unit
    }
}
