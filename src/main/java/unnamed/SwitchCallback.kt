/*
 * Runs one of thirty unrelated actions as a no-argument callback, chosen by kind, with first and
 * second cast to the types that action needs. Most branches hand both values to a single library
 * or app call and return its result, while effect-only branches return Unit. The longer branches
 * find an object in the composition's slot table to build a ComposeStackTrace, build an enum
 * serial descriptor, and decode an image with ImageDecoder while closing its resources. A kind
 * whose stored values do not match its branch's casts fails with a cast exception when invoked.
 */
package unnamed

import android.content.Context
import android.graphics.ImageDecoder
import android.view.View
import android.view.Window

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SlotTableKt
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainerKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.IntOffsetKt
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecodeUtils
import coil.decode.ImageDecoderDecoder
import coil.decode.`ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`
import coil.decode.ImageSource
import coil.decode.SourceImageSource

import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.location.LocationCallback

import io.getstream.chat.android.client.api.internal.DistinctChatApi
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentPickerBack
import io.getstream.chat.android.compose.ui.messages.attachments.poll.CreatePollViewModel
import io.getstream.chat.android.compose.ui.messages.attachments.poll.CreatePollViewState
import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt
import io.intercom.android.sdk.models.Header
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt
import io.intercom.android.sdk.tickets.FIleAttachmentListKt

import kotlin.io.resolve
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

import okio.Okio
import okio.Path.Companion.toOkioPath

import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.shared.shared.general.data.DataStoreManager

/**
 * kind is fixed at construction, so an instance always runs the same branch; first and second stay
 * untyped until invoke casts them.
 */
class SwitchCallback(
    val kind : Int,
    val first : Any?,
    val second : Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when(kind) {
            0 -> {
                val composerImpl = first as ComposerImpl
                val reference = second as MovableContentStateReference
                composerImpl.g0(reference.a, reference.g, reference.b)
                Unit
            }
            1 -> {
            val composition = first as CompositionErrorContextImpl
            val group = second
            val composer = composition.a
            val slotTable = composer.c
            var location: ObjectLocation? = null
            // Find the first group node or slot that holds the object
            val reader = slotTable.k()
            try {
                var groupIndex = 0
                search@ while (groupIndex < slotTable.b) {
                    if (reader.l(groupIndex)) {
                        val node = reader.n(groupIndex)
                        if (node === group || (node as? RememberObserverHolder)?.a === group) {
                            location = ObjectLocation(groupIndex, null)
                            break@search
                        }
                    }
                    val groups = reader.b
                    val slotStart = SlotTableKt.d(groups, groupIndex)
                    val nextGroup = groupIndex + 1
                    // A group's slot count is the next group's start entry minus its own start,
                    // and the last group uses reader.e instead; a start of 10 with a next entry of
                    // 13 checks slots 0, 1 and 2.
                    val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - slotStart
                    for (slotIndex in 0 until slotCount) {
                        val slot = reader.h(groupIndex, slotIndex)
                        if (slot === group || (slot as? RememberObserverHolder)?.a === group) {
                            location = ObjectLocation(groupIndex, slotIndex)
                            break@search
                        }
                    }
                    groupIndex = nextGroup
                }
            } finally {
                // reader.c sits in finally, so it runs whether the search ends, breaks early or
                // throws.
                reader.c()
            }

            // With a location, a second reader yields frames for that group and slot and is closed
            // the same way, and composer.i0 entries are appended after those frames; with no
            // location, the trace is built from an empty list.
            val locations =
                if (location != null) {
                    val traceReader = slotTable.k()
                    val frames = try {
                        ComposeStackTraceBuilderKt.c(traceReader, location.a, location.b)
                    } finally {
                        traceReader.c()
                    }
                    frames + composer.i0()
                } else {
                    emptyList()
                }

            ComposeStackTrace(locations)
        }
            2 -> ConversationRatingCard.a(first as ConversationRatingCard, second as Context)
            3 -> ConversationRepository.a(first as ConversationRepository, second as CoroutineScope)
            4 -> ConversationScreenKt.q0(first as CoroutineScope, second as MutableState<*>)
            5 -> {
                val viewModel = first as CreatePollViewModel
                val onBackAction = second as (Any?) -> Any?
                viewModel.b.value = CreatePollViewState(viewModel.a)
                onBackAction(AttachmentPickerBack)
                Unit
            }
            // The string is resolved as a name under the context's files directory, and the
            // resulting file is returned as an Okio path.
            6 -> (first as DataStoreManager).context.filesDir.resolve(second as String).toOkioPath()
            // The coordinates function is called when invoke runs, not when the callback is built.
            7 -> IntOffsetKt.c((first as TextContextMenuDataProvider).c2((second as () -> LayoutCoordinates).invoke()))
            8 -> {
                val textContextMenuItem = first as TextContextMenuItem
                val textContextMenuSession = second as TextContextMenuSession
                textContextMenuItem.d.invoke(textContextMenuSession)
                Unit
            }
            // The flow's value is read at invoke time, so the function gets the state current at
            // that moment.
            9 -> (first as (Any?) -> Any?).invoke((second as StateFlow<*>).value)
            10 -> {
                (first as DialogNavigator).e(second as NavBackStackEntry, false)
                Unit
            }
            11 -> (first as DistinctChatApi).b.getMessage(second as String)
            12 -> (first as DistinctChatApi).b.v(second as QueryChannelsRequest)
            13 -> (first as DrawerValue).let { DrawerState(it, second as Function1<DrawerValue, Boolean>) }
            14 -> EmojiQuestionKt.b(
                first as (Any?) -> Unit,
                second as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
            )
            15 -> {
                val serializer = first as EnumSerializer<*>
                val serialName = second as String
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.b
                // An existing descriptor in serializer.b is returned as is. Only when it is null
                // is a new EnumDescriptor built from serialName, with one element per entry of
                // serializer.a, named after that constant and passed false. A three-constant enum
                // gives a descriptor of size 3 holding three names.
                if (descriptor == null) {
                    val values = serializer.a
                    descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.j(value.name, false)
                    }
                }
                descriptor
            }
            16 -> ExpandedTeamPresenceLayoutKt.b(first as Header.Expanded.SocialAccount, second as Context)
            17 -> {
                // The expand action runs unconditionally and the branch returns true.
                val expandAction = first as DropdownExpandAction
                val controller = second as SoftwareKeyboardController?
                expandAction.invoke()
                if ("PrimaryNotEditable" == "PrimaryEditable" && controller != null) {
                    controller.a()
                }
                true
            }
            18 -> FIleAttachmentListKt.a(first as Ticket.TicketAttribute.FilesAttribute.File, second as Context)
            19 -> FileActionSheetKt.c(first as Window, second as View)
            20 -> {
                val owner = first as LifecycleOwner
                val observer = second as LifecycleObserverCallback
                owner.lifecycle.c(observer)
                Unit
            }
            21 -> {
                val objectRef = first as Ref.ObjectRef<Any?>
                val focusableNode = second as FocusableNode
                // The result goes into objectRef.element rather than being returned; this branch
                // returns Unit.
                objectRef.element = CompositionLocalConsumerModifierNodeKt.a(focusableNode, PinnableContainerKt.a)
                Unit
            }
            // The function receives the current value of the view state's details at invoke time.
            22 -> {
                (first as (Any?) -> Any?).invoke((second as FullCreateOrEditShiftViewState).details.value)
                Unit
            }
            23 -> {
                (first as zzbi).f(second as LocationCallback)
                Unit
            }
            // Forces the lazy value and joins it after the first string with one space, so "Shift"
            // and a lazy "Swap" give "Shift Swap".
            24 -> "${first as String} ${(second as Lazy<*>).value as String}"
            25 -> HomeScreenKt.d(first as Window, second as State<*>)
            26 -> HomeScreenKt.b(first as PoweredBy, second as Context)
            27 -> Http2Connection.ReaderRunnable.d(first as Http2Connection, second as Http2Stream)
            28 -> Http2Connection.ReaderRunnable.a(first as Http2Connection, second as Ref.ObjectRef<*>)
            else -> {
                val imageDecoderDecoder = first as ImageDecoderDecoder
                val ref = second as Ref.BooleanRef
                val afd = Ref.ObjectRef<ImageDecoder>()
                // When GifDecodeUtils.a is true for the source, decoding uses a new
                // SourceImageSource over an Okio-wrapped FrameDelayRewritingSource with
                // ContextCallback(…, 9); otherwise the original source is decoded unchanged.
                val wrappedSource: ImageSource =
                    if (!GifDecodeUtils.a(imageDecoderDecoder.a.source())) imageDecoderDecoder.a else SourceImageSource(
                        Okio.c(FrameDelayRewritingSource(imageDecoderDecoder.a.source())),
                        ContextCallback(imageDecoderDecoder.b.a, 9),
                        null
                    )
                // The finally block closes afd.element when it is non-null and then the wrapped
                // source, whether decodeDrawable returns or throws; the decoded drawable is this
                // branch's result.
                try {
                    ImageDecoder.decodeDrawable(
                        imageDecoderDecoder.a(wrappedSource),
                        `ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`(afd, imageDecoderDecoder, ref)
                    )
                } finally {
                    afd.element?.close()
                    wrappedSource.close()
                }
            }
        }

    }

}
