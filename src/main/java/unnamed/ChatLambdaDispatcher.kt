/*
 * Packs many unrelated one-argument functions into one class. The constructor's kind picks a
 * branch, and invoke casts its argument to the type that branch expects, throwing
 * ClassCastException on a mismatch. Some kinds only check the type and return a constant (Unit,
 * true or false). Others build carousel or map camera state, read fields from chat models, or
 * format a relative date. Any kind outside 0–28, negative ones included, falls through to the
 * attachment check at the end.
 */
package unnamed

import android.text.format.DateUtils

import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.ui.layout.Placeable

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

import io.getstream.chat.android.client.extensions.MessageExtensionsKt
import io.getstream.chat.android.client.utils.message.MessageUtils
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoMemberViewAction
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoMemberViewEvent
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction
import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState
import io.getstream.chat.android.ui.common.state.channel.info.ChannelInfoViewState
import io.getstream.chat.android.ui.common.utils.extensions.AttachmentKt
import io.getstream.result.Error
import io.ktor.util.CaseInsensitiveString
import io.ktor.util.TextKt

import java.util.Date

// Several small lambdas share this class; [kind] selects which body runs.
class ChatLambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    /**
     * The cast to List<Any?> in kinds 4 and 5 cannot check element types at run time. The
     * per-element casts do, and they throw if list[0] is not an Int or list[1] is not a Float.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        // Kinds 0 and 1 accept an Error and ignore it: kind 0 returns Unit and kind 1 returns
        // false.
        0 -> run { p as Error; Unit }
        1 -> run { p as Error; false }
        2 -> run { p as CameraPosition }.let { CameraPositionState(it) }
        3 -> run { p as Placeable.PlacementScope?; Unit }
        4 -> run { p as List<Any?> }.let { list ->
            val intValue = list[0] as Int
            val floatValue = list[1] as Float
            // For example, [2, 0.5f] passes 0.5f first and 2 second, with a kind-0
            // ListItemSupplier over the same list.
            CarouselPagerState(
                floatValue,
                intValue,
                ListItemSupplier(0, list)
            )
        }
        // Same list layout as kind 4, but it uses a kind-1 supplier and stores the pager state in
        // field a of a fresh CarouselState, which is returned.
        5 -> run { p as List<Any?> }.let { list ->
            val intValue = list[0] as Int
            val floatValue = list[1] as Float
            val supplier = ListItemSupplier(1, list)
            CarouselState().apply {
                a = CarouselPagerState(
                    floatValue,
                    intValue,
                    supplier
                )
            }
        }
        6 -> run { p as CaseInsensitiveString }.content
        7 -> run { p as String }.let { TextKt.a(it) }
        8 -> run { p as Placeable.PlacementScope?; Unit }
        9 -> run { p as ChannelAttachmentsViewState.Content.Item }.let {
            // The day resolution makes differences under a day show as today rather than hours.
            // "Now" is read at call time, so the text changes as the clock moves.
            DateUtils.getRelativeTimeSpanString(
                MessageExtensionsKt.d(it.a).time,
                Date().time,
                DateUtils.DAY_IN_MILLIS,
                0x20
            ).toString()
        }
        // Kinds 10 and 11 accept every attachment.
        10 -> run { p as Attachment; true }
        11 -> run { p as Attachment; true }
        // Kinds 12 to 18 are listeners that take the value and do nothing.
        12 -> run { p as ChannelInfoMemberViewAction; Unit }
        13 -> run { p as ChannelInfoViewAction; Unit }
        14 -> run { p as ChannelInfoMemberViewEvent; Unit }
        15 -> run { p as Channel; Unit }
        16 -> run { p as ChannelInfoViewState.Content.Option; true }
        17 -> run { p as Channel; Unit }
        18 -> run { p as Channel; Unit }
        19 -> run { p as User }.run { name }
        20 -> run { p as Channel }.run { id }
        // True once the message has either a server or a local creation time.
        21 -> run { p as Message }.run { createdAt != null || createdLocallyAt != null }
        22 -> run { p as Channel }.run { id }
        23 -> run { p as Message }.let { MessageUtils.d(it) }
        // MessageUtils.i runs only when the type is not "regular".
        24 -> run { p as Message }.run { type == "regular" || MessageUtils.i(this) }
        25 -> run { p as User?; Unit }
        26 -> run { p as Channel; Unit }
        27 -> run { p as Channel; Unit }
        28 -> run { p as Message; Unit }
        else -> run { p as Attachment }.run {
            // True only when AttachmentKt.b gives a non-empty string and titleLink is null or
            // empty.
            !AttachmentKt.b(this).isNullOrEmpty() && titleLink.isNullOrEmpty()
        }
    }
}
