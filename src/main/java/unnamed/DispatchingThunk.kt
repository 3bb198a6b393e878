/*
 * Packs up to three captured values and a case number into a no-argument function, so one class
 * can serve in place of many small lambdas. When invoked, the when on caseId picks one branch.
 * That branch casts the captured values to the types it expects and runs its work, then returns
 * either a computed value or Unit. The captured values are fixed at construction and read only by
 * invoke. A value whose runtime type does not match its branch's cast makes invoke throw
 * ClassCastException.
 */
package unnamed

import android.app.Application
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.node.NodeCoordinator
import androidx.room.BaseRoomConnectionManager
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenerNode
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.header.VersionPrefixHeader
import io.getstream.chat.android.client.notifications.ChatPushDelegate
import io.getstream.chat.android.compose.ui.messages.attachments.poll.CreatePollViewState
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt
import io.getstream.chat.android.compose.ui.util.MessageUtilsKt
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction
import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import java.security.cert.Certificate
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import planday.features.messages.tablistmessage.MessageFolderViewState

/**
 * The meaning of arg0, arg1 and arg2 changes from case to case. caseId values 0 through 28 each
 * have their own branch, and any other value, including a negative one, falls through to the else
 * branch.
 */
class DispatchingThunk(val arg0: Any?, val arg1: Any?, val arg2: Any?, val caseId: Int) : () -> Any? {

    /**
     * Arguments are given in the order arg1, arg2, arg0, so the third argument becomes arg0.
     * Because that parameter is typed String, calls passing a String third resolve to this more
     * specific overload rather than the primary constructor.
     */
    constructor(arg1: Any?, arg2: Any?, arg0: String, caseId: Int) : this(arg0 as Any?, arg1, arg2, caseId)

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> AppIdentityInjector.c(arg0 as String, arg1 as String, arg2 as Application)
            1 -> AppIdentityInjector.b(arg0 as String, arg1 as AppIdentityInjector, arg2 as Application)
            2 -> {
                val awaiter = arg0 as AwaiterQueue.Awaiter
                val queue = arg1 as AwaiterQueue
                val ref = arg2 as Ref.IntRef
                awaiter.a()
                val counter: AtomicInteger = queue.c
                val element = ref.element
                var current: Int
                // Decrement only while bits 27..30 still hold the captured value
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == element) current - 1 else current))
                Unit
            }
            3 -> {
                val manager = arg1 as RoomConnectionManager
                val wrapper = arg2 as BaseRoomConnectionManager.DriverWrapper
                val fileName = arg0 as String
                // manager.b is raised only around the setup call below. A second open that arrives
                // while that call is still running therefore fails here instead of recursing.
                if (manager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection: SQLiteConnection = wrapper.a.a(fileName)
                // The finally resets the flag even if setup throws, so later opens are not
                // rejected by a stale flag.
                if (!manager.a) {
                    try {
                        manager.b = true
                        BaseRoomConnectionManager.a(manager, connection)
                    } finally {
                        manager.b = false
                    }
                } else {
                    if (manager.d().g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        SQLite.a(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SQLite.a(connection, "PRAGMA synchronous = FULL")
                    }
                    BaseRoomConnectionManager.b(connection)
                    manager.d.d(connection)
                }
                // The opened connection is returned from both branches.
                connection
            }
            4 -> {
                val node = arg0 as BringIntoViewResponderNode
                val rect = BringIntoViewResponderNode.C2(node, arg1 as NodeCoordinator, arg2 as () -> Rect?)
                // A null rect from C2 yields null, and node.K is not called.
                if (rect != null) node.K.x1(rect) else null
            }
            5 -> CertificatePinner.a(arg1 as CertificatePinner, arg2 as List<Certificate>, arg0 as String)
            6 -> {
                (arg0 as (Any?, Any?) -> Any?).invoke(arg1 as ChannelAttachmentsViewState.Content.Item, arg2 as List<*>)
                Unit
            }
            7 -> {
                val text = arg0 as String
                val focusManager = arg1 as FocusManager
                (arg2 as MutableState<String>).value = text
                focusManager.x(false)
                Unit
            }
            8 -> {
                val onSubmit = arg0 as (Any?) -> Any?
                val focusManager = arg1 as FocusManager
                // The state's current value must be a non-null String, or the cast throws before
                // onSubmit or the focus call runs.
                onSubmit((arg2 as MutableState<*>).value as String)
                focusManager.x(false)
                Unit
            }
            9 -> {
                val onViewAction = arg0 as (Any?) -> Any?
                val member = arg1 as Member
                val onDismiss = arg2 as () -> Any?
                onViewAction(ChannelInfoViewAction.RemoveMemberConfirmationClick(member.userId))
                onDismiss()
                Unit
            }
            10 -> {
                (arg0 as (Any?, Any?) -> Any?).invoke(arg1 as ChannelAttachmentsViewState.Content.Item, arg2 as () -> Any?)
                Unit
            }
            11 -> {
                val keyOf = arg0 as (Any?) -> Any?
                val content = arg1 as ChannelAttachmentsViewState.Content
                val gridState = arg2 as LazyGridState
                // The index returned by gridState.g() selects an item in content.a, and its key is
                // returned as a String. An index outside content.a throws.
                keyOf(content.a[gridState.g()]) as String
            }
            12 -> {
                (arg0 as (Any?) -> Any?).invoke(((arg1 as List<*>)[(arg2 as PagerState).l()] as ChannelAttachmentsViewState.Content.Item).b)
                Unit
            }
            13 -> {
                val viewModel = arg0 as ChannelListViewModel
                val onBack = arg1 as () -> Any?
                if ((arg2 as MutableState<*>).value as Channel? != null) {
                    (viewModel.O as SnapshotMutableStateImpl<Any?>).value = null
                } else {
                    onBack()
                }
                Unit
            }
            14 -> {
                val channelType = arg0 as String
                val channelId = arg1 as String
                val message = arg2 as Message
                val header: VersionPrefixHeader = ChatClient.I
                val messageId = message.id
                // Hash of channel type, channel id and message id
                val partial = HashMixer.mix((channelType.hashCode() + 124551329) * 31, 31, channelId)
                // The result adds messageId's hash to the output of HashMixer.mix, which is seeded
                // from the channel type's hash plus a constant, times 31. Equal type, id and
                // message id always give the same Int, and Int arithmetic wraps on overflow.
                messageId.hashCode() + partial
            }
            15 -> ChatPushDelegate.a(arg0 as ChatPushDelegate, arg1 as Map<String, String>, arg2 as Map<String, String>)
            16 -> ConnectPlan.a(arg0 as CertificatePinner, arg1 as Handshake, arg2 as Address)
            17 -> {
                val node = arg0 as ContentInViewNode
                val animationState = arg1 as UpdatableAnimationState
                val spec = arg2 as BringIntoViewSpec
                val requests: BringIntoViewRequestPriorityQueue = node.P
                // Resume queued requests from the end while their bounds pass the check
                while (true) {
                    val vector: MutableVector<*> = requests.a
                    var size = vector.d
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val rect = (vector.a[size] as ContentInViewNode.Request).a.invoke() as Rect?
                    val inView = if (rect == null) true else ContentInViewNode.D2(node, rect, 0L, 0L, 3)
                    if (!inView) {
                        break
                    }
                    val remaining: MutableVector<*> = requests.a
                    // The continuation b of the request at the last index is resumed with Unit,
                    // which lets its waiting caller continue.
                    val continuation = (remaining.n(remaining.d - 1) as ContentInViewNode.Request).b
                    continuation.resumeWith(Result.success(Unit))
                }
                // Once the bounds from node.O are non-null and pass the same D2 check, node.Q is
                // cleared.
                if (node.Q) {
                    val rect = node.O.invoke() as Rect?
                    if (rect != null && ContentInViewNode.D2(node, rect, 0L, 0L, 3)) {
                        node.Q = false
                    }
                }
                // After the queue work, animationState.e is recomputed from spec every time this
                // branch runs.
                animationState.e = ContentInViewNode.C2(node, spec, 0L)
                Unit
            }
            18 -> ConversationKebabKt.b(arg0 as (Any?) -> Any?, arg1 as HeaderMenuItem, arg2 as (Any?) -> Any?)
            19 -> {
                val onDismiss = arg0 as () -> Any?
                val pollState: State<*> = arg1 as MutableState<*>
                val showDiscardDialog = arg2 as MutableState<Boolean>
                // When the poll state's f flag is false, onDismiss runs. When it is true,
                // onDismiss is skipped and the discard dialog flag is set to true instead.
                if (!(pollState.value as CreatePollViewState).f) {
                    onDismiss()
                } else {
                    showDiscardDialog.value = true
                }
                Unit
            }
            20 -> {
                val combine = arg0 as (Any?, Any?) -> Any?
                val firstFlow = arg1 as StateFlow<*>
                val secondFlow = arg2 as StateFlow<*>
                // Both flows' values are read at call time, and whatever combine returns is the
                // result.
                combine(firstFlow.value, secondFlow.value)
            }
            21 -> {
                val onClick = arg0 as () -> Any?
                val onFolderSelected = arg1 as (Any?) -> Any?
                val folderState = arg2 as MessageFolderViewState
                // onClick runs before the folder callback receives folderState.folder.
                onClick()
                onFolderSelected(folderState.folder)
                Unit
            }
            22 -> {
                val pagerState = arg0 as PagerState
                val itemCount = arg1 as () -> Any?
                val buffer = arg2 as () -> Any?
                val info: PageInfo? = pagerState.n().E().lastOrNull()
                val lastVisibleIndex = info?.index ?: -1
                val count = (itemCount() as Number).toInt()
                val bufferCount = (buffer() as Number).toInt()
                // Returns true only when the count is positive, exceeds the buffer, and the last
                // visible index lies past count - bufferCount - 1. Example: count 20 and buffer 5
                // give a threshold of 14, so index 15 returns true and index 14 returns false.
                // With no visible pages, the index is -1 and the result is false.
                !(count <= 0 || count <= bufferCount || lastVisibleIndex <= count - bufferCount - 1)
            }
            23 -> {
                val applier = arg0 as MapApplier
                // The node is built from applier.d and the two-argument callback, and arg2 is
                // passed through unchanged.
                MapClickListenerNode(applier.d, arg1 as (Any?, Any?) -> Unit, arg2)
            }
            24 -> {
                val onAttachmentClick = arg0 as (Any?) -> Any?
                val attachment = arg1 as Attachment
                val onDismiss = arg2 as () -> Any?
                onAttachmentClick(attachment)
                onDismiss()
                Unit
            }
            25 -> {
                val text = arg0 as String
                val attachments = arg1 as List<*>
                val validationErrors = arg2 as List<*>
                MessageComposerKt.a
                // True unless the text is blank with no attachments, or any validation error
                // exists. Whitespace-only text counts as blank. Example: blank text with one
                // attachment and no errors gives true, while non-blank text with one error gives
                // false.
                !(text.isBlank() && attachments.isEmpty() || !validationErrors.isEmpty())
            }
            26 -> {
                val message = arg0 as Message
                val hapticFeedback = arg1 as HapticFeedback
                val onLongPress = arg2 as (Any?) -> Any?
                if (!MessageUtilsKt.d(message)) {
                    hapticFeedback.a(0)
                    onLongPress(message)
                }
                Unit
            }
            27 -> {
                val callback = arg0 as (Any?) -> Any?
                val scope = arg1 as CoroutineScope
                val listState = arg2 as LazyListState
                // The value from d(scope, listState) is passed straight to callback.
                callback(io.getstream.chat.android.compose.ui.messages.list.d(scope, listState))
                Unit
            }
            28 -> {
                val anchor = arg0 as Anchor?
                val writer = arg1 as SlotWriter
                val context = arg2 as OperationErrorContext
                // With a non-null anchor, writer.a receives the anchor's position from writer.c,
                // measured relative to writer.t. A null anchor skips this step.
                if (anchor != null) {
                    writer.a(writer.c(anchor) - writer.t)
                }
                val frames = ComposeStackTraceBuilderKt.a(writer, null, writer.t, null)
                val lastFrame = frames.lastOrNull()
                var groupOffset: Int? = null
                if (lastFrame != null) {
                    // The last frame's c becomes groupOffset. With no frames, it stays null and is
                    // passed to context.b as null.
                    groupOffset = lastFrame.c
                }
                var contextFrames = context.b(groupOffset)
                // The first context frame is rebuilt with groupOffset as its third field, keeping
                // its a and b. In the combined trace, the writer frames come before the context
                // frames.
                if (groupOffset != null && !contextFrames.isEmpty()) {
                    val firstFrame = contextFrames.first()
                    val rest = contextFrames.drop(1)
                    contextFrames = listOf(ComposeStackTraceFrame(firstFrame.a, firstFrame.b, groupOffset)) + rest
                }
                ComposeStackTrace(frames + contextFrames)
            }
            else -> {
                val onDurationChange = arg0 as (Any?) -> Any?
                val hoursState: State<*> = arg1 as MutableState<*>
                val minutesState: State<*> = arg2 as MutableState<*>
                // Text that does not parse as an Int, including blank text, counts as 0 for that
                // part, while "-5" parses as -5. Example: hours "2" and minutes "30" give 150, and
                // hours "x" with minutes "45" gives 45.
                val hours = (hoursState.value as String).toIntOrNull() ?: 0
                val minutes = (minutesState.value as String).toIntOrNull() ?: 0
                onDurationChange(hours * 60 + minutes)
                Unit
            }
        }
    }
}
