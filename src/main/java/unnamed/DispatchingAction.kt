/*
 * Bundles an integer kind with two untyped values and, when called as a no-argument function, runs
 * the branch that kind selects, casting target and payload to the types that branch needs. Most
 * branches pass the payload to a callback, launcher or view model held in target and return Unit.
 * Others return what the called helper produces, such as a decoded drawable, a Koin parameter
 * holder, a grouped map or a hash. Only the three constructor values are kept, so each invoke
 * repeats the same work. The creator must pair each kind with matching target and payload types,
 * because the casts are only checked when invoke runs.
 */
package unnamed

import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState
import planday.feature.people.createoreditemployee.viewmodel.TagsViewData
import planday.features.absence.model.AbsenceAccountViewState

/**
 * kind picks the branch of invoke. Values 0 to 28 have their own branches, and every other value,
 * negative ones included, reaches the else branch, which expects a Fetcher.Factory and a KClass.
 */
class DispatchingAction(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any? {

    /**
     * Builds the kind 19 action, with the grouping function as target and the attachments content
     * as payload, so invoke returns the content's items grouped by that function.
     */
    constructor(
        content: ChannelAttachmentsViewState.Content,
        groupKey: (Any?) -> Any?,
    ) : this(19, groupKey, content)

    /**
     * A target or payload of the wrong class fails with ClassCastException when the cast runs. A
     * function of the right arity but the wrong parameter type passes the cast and only fails when
     * it is called.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as ((AbsenceAccountViewState) -> Unit)
                callback(payload as AbsenceAccountViewState)
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                @Suppress("UNCHECKED_CAST")
                val block = payload as (() -> Any?)
                // The block's result goes into the shared reference rather than being returned.
                // The caller reads it from ref.element after invoke, which itself yields Unit.
                ref.element = block.invoke()
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val channel = target as kotlinx.coroutines.channels.Channel<Any?>
                val element = payload
                // trySend never suspends and its result is ignored, so an element offered to a
                // full or closed channel is dropped without an error.
                channel.trySend(element)
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val decoder = target as coil3.gif.AnimatedImageDecoder
                @Suppress("UNCHECKED_CAST")
                val repeatCount = payload as kotlin.jvm.internal.Ref.BooleanRef
                // The rewriting source is opened here and closed by use on every path, including
                // when decoding throws.
                val source = coil3.gif.internal.FrameDelayRewritingSourceKt.a(decoder.a, decoder.c)
                return source.use { rewritingSource ->
                    val decodedDrawable = coil3.decode.StaticImageDecoderKt.a(rewritingSource, decoder.b, true)
                    // A non-null result is passed straight to ImageDecoder.decodeDrawable as its
                    // source. On null, the else path copies the whole stream into memory and
                    // decodes from that copy.
                    if (decodedDrawable != null) {
                        android.graphics.ImageDecoder.decodeDrawable(
                            decodedDrawable,
                            coil3.gif.`AnimatedImageDecoder$decode$lambda$3$lambda$2$$inlined$decodeDrawable$1`(decoder, repeatCount)
                        )
                    } else {
                        val bufferedSource = rewritingSource.source()
                        val allocate = bufferedSource.use {
                            // Requesting Long.MAX_VALUE makes the source read to the end of the
                            // stream, so the okio buffer then holds all remaining bytes and its
                            // size sets the direct ByteBuffer's capacity.
                            bufferedSource.request(Long.MAX_VALUE)
                            val buffer = java.nio.ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                            // A single Buffer.read(ByteBuffer) may copy only part of the data, so
                            // this loops until the okio buffer is empty.
                            while (!bufferedSource.buffer.exhausted()) {
                                bufferedSource.buffer.read(buffer)
                            }
                            // flip sets the limit to the bytes written and moves the position back
                            // to zero. Without it, ImageDecoder would see an empty buffer.
                            buffer.flip()
                            buffer
                        }
                        android.graphics.ImageDecoder.decodeDrawable(
                            android.graphics.ImageDecoder.createSource(allocate),
                            coil3.gif.`AnimatedImageDecoder$decode$lambda$3$lambda$2$$inlined$decodeDrawable$1`(decoder, repeatCount)
                        )
                    }
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val feedbackTrigger = target as planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
                @Suppress("UNCHECKED_CAST")
                val list = payload as List<*>
                // Returns a Koin ParametersHolder with the trigger first and the list second, so
                // anything injected with it reads them in that order.
                return org.koin.core.parameter.parametersOf(feedbackTrigger, list)
            }
            // Branches 5 to 8, 17, 26 and 27 return the helper's result instead of Unit.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as (String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val row = payload as io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow.ArticleResultRow
                return io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt.a(onClick, row)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as (String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val row = payload as io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow.ArticleRow
                return io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt.c(onClick, row)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val context = target as android.content.Context
                @Suppress("UNCHECKED_CAST")
                val block = payload as io.intercom.android.sdk.blocks.lib.models.Block
                return io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt.c(context, block)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val attachment = target as io.intercom.android.sdk.blocks.lib.models.BlockAttachment
                @Suppress("UNCHECKED_CAST")
                val context = payload as android.content.Context
                return io.intercom.android.sdk.survey.block.AttachmentBlockKt.d(attachment, context)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val launcher = target as androidx.activity.compose.ManagedActivityResultLauncher<Array<String>, *>
                @Suppress("UNCHECKED_CAST")
                val options = payload as Array<String>
                // The outcome of the launch is delivered through the launcher's own result
                // callback, not through this return value.
                launcher.launch(options)
                return Unit
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val onAttachmentsChanged = target as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val viewModel = payload as io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
                // The source list is viewModel.i when p() equals Files and viewModel.e otherwise.
                // Only items whose b is true are kept, and their a values, in the original order,
                // go through viewModel.a.a before reaching the callback.
                onAttachmentsChanged.invoke(
                    viewModel.a.a(
                        (if (viewModel.p() == io.getstream.chat.android.compose.state.messages.attachments.Files) viewModel.i else viewModel.e).value
                            .filter { it.b }.map { it.a }
                    )
                )
                return Unit
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val launcher = target as androidx.activity.compose.ManagedActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest, *>
                @Suppress("UNCHECKED_CAST")
                val mediaType = payload as androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType
                // The request carries only the media type; every other builder option keeps its
                // default.
                val builder = androidx.activity.result.PickVisualMediaRequest.Builder()
                builder.setMediaType(mediaType)
                launcher.launch(builder.build())
                return Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val onCommentsClick = target as (List<Pair<Long?, String?>>) -> Unit
                @Suppress("UNCHECKED_CAST")
                val viewState = payload as planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewState
                // Employees are passed as (id, name) pairs in list order. With no employees, the
                // callback still runs, with an empty list.
                onCommentsClick(viewState.content.attendance.employees.map { Pair(it.id, it.name) })
                return Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val controller = target as androidx.work.impl.constraints.controllers.BaseConstraintController<*>
                @Suppress("UNCHECKED_CAST")
                val listener = payload as androidx.work.impl.constraints.controllers.`BaseConstraintController$track$1$listener$1`
                val constraintTracker = controller.a
                val lock = constraintTracker.c
                // The removal and the emptiness check happen under lock c, so another thread
                // cannot add a listener between the two steps unseen.
                synchronized(lock) {
                    // Tracking stops once the last listener is removed
                    if (constraintTracker.d.remove(listener) && constraintTracker.d.isEmpty()) {
                        // remove returns false for a listener that is not registered, so d() runs
                        // only on the call that actually empties the collection.
                        constraintTracker.d()
                    }
                }
                return Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val newValue = target as androidx.compose.ui.text.input.TextFieldValue
                @Suppress("UNCHECKED_CAST")
                val value = payload as androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>
                // Only a selection or composition change is written back. Example: the state holds
                // "ab" with the cursor at 2, and the new value is "abc" with the cursor at 2 and
                // the same composition; changed is false and the state keeps "ab".
                val changed = newValue.selection != value.value.selection || newValue.composition != value.value.composition
                if (changed) {
                    value.value = newValue
                }
                return Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val onButtonClicked = target as ((Any?) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val button = payload as planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState
                // Both break kinds hand only the id to the callback, not the whole view state.
                onButtonClicked(button.id)
                return Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val onButtonClicked = target as ((Any?) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val button = payload as planday.feature.schedule.breakseditor.viewmodel.ManualBreakViewState
                onButtonClicked(button.id)
                return Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val onFailedImageClick = target as ((io.intercom.android.sdk.m5.conversation.states.PendingMessage.FailedImageUploadData) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val data = payload as io.intercom.android.sdk.m5.conversation.states.PendingMessage.FailedImageUploadData
                return io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt.h(onFailedImageClick, data)
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val workManager = target as androidx.work.impl.WorkManagerImpl
                @Suppress("UNCHECKED_CAST")
                val uuid = payload as java.util.UUID
                val workDatabase = workManager.c
                val cancelWorkRunnable = DispatchingRunnable(14, workManager, uuid)
                // run executes between workDatabase.c() and v(). If run throws, v() is skipped,
                // i() in finally still runs and the exception propagates, so Schedulers.b is not
                // reached.
                workDatabase.c()
                try {
                    cancelWorkRunnable.run()
                    workDatabase.v()
                } finally {
                    workDatabase.i()
                }
                // Reached only after i() has run, with the manager's b and e passed alongside the
                // database.
                androidx.work.impl.Schedulers.b(workManager.b, workDatabase, workManager.e)
                return Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val onGroupByClicked = target as ((Any?) -> Any?)
                @Suppress("UNCHECKED_CAST")
                val content = payload as io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState.Content
                // groupBy keeps keys in first-seen order and items in their original order within
                // each group. For items x, y and z keyed A, B and A, the result is {A=[x, z],
                // B=[y]}, and empty content gives an empty map.
                return content.a.groupBy { onGroupByClicked(it) }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val onTimeoutOptionSelected = target as ((io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent.BanMemberModal.Timeout) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val timeout = payload as io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent.BanMemberModal.Timeout
                onTimeoutOptionSelected(timeout)
                return Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = target as io.getstream.chat.android.compose.viewmodel.channel.ChannelMediaAttachmentsPreviewViewModel
                @Suppress("UNCHECKED_CAST")
                val attachment = payload as io.getstream.chat.android.models.Attachment
                viewModel.p(io.getstream.chat.android.compose.viewmodel.channel.ChannelMediaAttachmentsPreviewViewAction.ConfirmSharingClick(attachment))
                return Unit
            }
            22 -> {
                // Int arithmetic wraps on overflow, so the result may be any Int, negative
                // included, but the same type and id pair always gives the same value.
                @Suppress("UNCHECKED_CAST")
                val channelType = target as kotlin.String
                @Suppress("UNCHECKED_CAST")
                val channelId = payload as kotlin.String
                // Combined hash of the channel type and the channel id
                return channelId.hashCode() + (channelType.hashCode() + 1052195389) * 31
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val onReactionClick = target as ((io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val reaction = payload as io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState
                onReactionClick.invoke(reaction)
                return Unit
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val onReactionClick = target as ((Any?) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val params = payload as io.getstream.chat.android.compose.ui.theme.MessageReactionListParams
                // The callback receives params.b, not the params object.
                val reaction = params.b
                onReactionClick.invoke(reaction)
                return Unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val onTagSelected = target as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val tag = payload as TagsViewData
                // The callback gets the tag's id, not the tag itself.
                onTagSelected(tag.id)
                return Unit
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val clipboardManager = target as androidx.compose.ui.platform.ClipboardManager
                @Suppress("UNCHECKED_CAST")
                val part = payload as io.intercom.android.sdk.models.Part
                return io.intercom.android.sdk.m5.conversation.ui.components.row.ClickableMessageRowKt.b(clipboardManager, part)
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as (String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val row = payload as io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
                return io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt.a(onClick, row)
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val onCommands = target as ((io.getstream.chat.android.models.Command) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val command = payload as io.getstream.chat.android.models.Command
                onCommands.invoke(command)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val factory = target as coil3.fetch.Fetcher.Factory<Any>
                @Suppress("UNCHECKED_CAST")
                val kClass = payload as kotlin.reflect.KClass<*>
                // Returns a one-element list holding the factory paired with the given KClass.
                return listOf(Pair(factory, kClass))
            }
        }
    }
}
