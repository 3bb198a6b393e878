/*
 * Dispatches one composer UI event to the message composer view model, where caseId picks the
 * action and obj carries its argument, cast to the type that action needs, so a wrong type throws
 * ClassCastException. Cases 0, 1, 2 and 4 drive the audio recording controller as a small state
 * machine: each reads the current RecordingState, acts only in the state it expects (Idle to
 * start, Hold to move, Overview to seek or pause), passes the next state to the controller's e,
 * and otherwise logs a warning and does nothing. The other cases update the composer's text,
 * attachments, mentions or flag, hand a Message to the view model, set a Reply, or start creating
 * a poll.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.audio.AudioPlayer
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentPickerAction
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentPickerPollCreation
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActionsKt
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PollConfig
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.messages.composer.AudioRecordingController
import io.getstream.chat.android.ui.common.feature.messages.composer.MessageComposerController
import io.getstream.chat.android.ui.common.feature.messages.composer.mention.Mention
import io.getstream.chat.android.ui.common.state.messages.MessageInput
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
import io.getstream.chat.android.ui.common.state.messages.composer.RecordingState
import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.StreamLogger
import io.getstream.log.TaggedLogger
import io.getstream.result.call.FlatMapCall
import java.util.Date
import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt
import unnamed.ChannelMapper
import unnamed.ForwardingCallback
import unnamed.SwitchFunction2
import unnamed.TextHelpers
import unnamed.ValueHelpers

class MessageComposerActionHandler(
    val viewModel: MessageComposerViewModel,
    val caseId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (caseId) {
            0 -> {
                // obj must be an Offset; its packed value goes through AudioRecordingActionsKt.a,
                // and that result becomes the offset of the new Hold state.
                val offset = AudioRecordingActionsKt.a((obj as Offset).a)
                val audioRecordingController: AudioRecordingController = viewModel.a.l
                val taggedLogger: TaggedLogger = audioRecordingController.e
                val recordingState = audioRecordingController.f.value
                // Starting is allowed only from Idle, so calling this again once the state has
                // left Idle is logged as rejected and changes nothing.
                if (recordingState is RecordingState.Idle) {
                    val isLoggableValidator: IsLoggableValidator = taggedLogger.c
                    val tag = taggedLogger.a
                    val priority = Priority.INFO
                    // The validator is checked before the message string is built, so the
                    // concatenation is skipped when INFO is not loggable for this tag.
                    if (isLoggableValidator.a(priority, tag)) {
                        taggedLogger.b.a(priority, tag, "[startRecording] state: " + recordingState, null)
                    }
                    // The name embeds Date's default toString, so starts made in different seconds
                    // produce different file names.
                    val fileName = "audio_recording_" + Date() + ".aac"
                    audioRecordingController.b.e(audioRecordingController.g, fileName)
                    // The recording begins in Hold with zero duration, an empty waveform and the
                    // offset computed above.
                    audioRecordingController.e(RecordingState.Hold(0, emptyList(), offset))
                    return
                }
                val isLoggableValidator: IsLoggableValidator = taggedLogger.c
                val tag = taggedLogger.a
                val priority = Priority.WARN
                if (isLoggableValidator.a(priority, tag)) {
                    taggedLogger.b.a(priority, tag, "[startRecording] rejected (state is not Idle): " + recordingState, null)
                    return
                }
                return
            }

            1 -> {
                // obj must be a Float; the log text calls it progress, and it scales overview.a
                // into a position in milliseconds.
                val floatValue = obj as Float
                val audioRecordingController: AudioRecordingController = viewModel.a.l
                val taggedLogger: TaggedLogger = audioRecordingController.e
                val recordingState = audioRecordingController.f.value
                if (recordingState is RecordingState.Overview) {
                    val overview: RecordingState.Overview = recordingState
                    val attachment: Attachment = overview.c
                    // Seeking needs a non-null upload on the recorded attachment; without one the
                    // request is logged and dropped.
                    if (attachment.upload != null) {
                        // toInt truncates toward zero: with overview.a of 10000 and floatValue
                        // 0.25 this gives 2500, and with 0.33333 it gives 3333.
                        val positionMs = (overview.a * floatValue).toInt()
                        val isLoggableValidator: IsLoggableValidator = taggedLogger.c
                        val tag = taggedLogger.a
                        val priority = Priority.INFO
                        if (isLoggableValidator.a(priority, tag)) {
                            taggedLogger.b.a(priority, tag, "[seekRecordingTo] progress: " + floatValue + " (" + positionMs + "ms), state: " + recordingState, null)
                        }
                        audioRecordingController.a.e(positionMs, attachment.hashCode())
                        audioRecordingController.e(RecordingState.Overview.a(overview, 0, false, floatValue, 0, 47))
                        return
                    }
                    val isLoggableValidator: IsLoggableValidator = taggedLogger.c
                    val tag = taggedLogger.a
                    val priority = Priority.WARN
                    if (isLoggableValidator.a(priority, tag)) {
                        taggedLogger.b.a(priority, tag, "[seekRecordingTo] rejected (audioFile is null)", null)
                        return
                    }
                    return
                }
                val isLoggableValidator: IsLoggableValidator = taggedLogger.c
                val tag = taggedLogger.a
                val priority = Priority.WARN
                if (isLoggableValidator.a(priority, tag)) {
                    taggedLogger.b.a(priority, tag, "[seekRecordingTo] rejected (state is not Overview)", null)
                    return
                }
                return
            }

            2 -> {
                // Unlike case 0, this makes no call on the controller's b; it only rebuilds the
                // Hold state with a new offset.
                val offset = AudioRecordingActionsKt.a((obj as Offset).a)
                val audioRecordingController: AudioRecordingController = viewModel.a.l
                val taggedLogger: TaggedLogger = audioRecordingController.e
                val recordingState = audioRecordingController.f.value
                if (recordingState is RecordingState.Hold) {
                    val hold: RecordingState.Hold = recordingState
                    val isLoggableValidator: IsLoggableValidator = taggedLogger.c
                    val tag = taggedLogger.a
                    val priority = Priority.VERBOSE
                    if (isLoggableValidator.a(priority, tag)) {
                        val streamLogger: StreamLogger = taggedLogger.b
                        streamLogger.a(priority, tag, "[holdRecording] offset: Offset(" + offset.first + ":" + offset.second + ")", null)
                    }
                    // Duration and waveform are carried over unchanged, so only the offset differs
                    // from the previous Hold state.
                    val duration = hold.a
                    val waveform = hold.b
                    audioRecordingController.e(RecordingState.Hold(duration, waveform, offset))
                    return
                }
                val isLoggableValidator: IsLoggableValidator = taggedLogger.c
                val tag = taggedLogger.a
                val priority = Priority.WARN
                if (isLoggableValidator.a(priority, tag)) {
                    taggedLogger.b.a(priority, tag, "[holdRecording] rejected (state is not Hold): " + recordingState, null)
                    return
                }
                return
            }

            3 -> {
                val booleanValue = obj as Boolean
                // Both branches call q(); only true then also passes the result of o over the
                // current d and s values to MessageComposerViewModel.s.
                if (booleanValue) {
                    viewModel.q()
                    MessageComposerViewModel.s(viewModel, viewModel.o(viewModel.d.value, viewModel.s.value))
                } else {
                    viewModel.q()
                }
                return
            }

            4 -> {
                val audioRecordingController: AudioRecordingController = viewModel.a.l
                val taggedLogger: TaggedLogger = audioRecordingController.e
                val recordingState = audioRecordingController.f.value
                // Pausing, like seeking, is accepted only in Overview; the player receives the
                // overview's f value before the state is replaced.
                if (recordingState is RecordingState.Overview) {
                    val isLoggableValidator: IsLoggableValidator = taggedLogger.c
                    val tag = taggedLogger.a
                    val priority = Priority.INFO
                    if (isLoggableValidator.a(priority, tag)) {
                        taggedLogger.b.a(priority, tag, "[pauseRecording] state: " + recordingState, null)
                    }
                    val audioPlayer: AudioPlayer = audioRecordingController.a
                    val overview: RecordingState.Overview = recordingState
                    audioPlayer.l(overview.f)
                    audioRecordingController.e(RecordingState.Overview.a(overview, 0, false, 0.0f, 0, 55))
                    return
                }
                val isLoggableValidator: IsLoggableValidator = taggedLogger.c
                val tag = taggedLogger.a
                val priority = Priority.WARN
                if (isLoggableValidator.a(priority, tag)) {
                    taggedLogger.b.a(priority, tag, "[pauseRecording] rejected (state is not Overview)", null)
                    return
                }
                return
            }

            5 -> {
                val text = obj as String
                MessageComposerKt.a
                val messageComposerController: MessageComposerController = viewModel.a
                val messageInput = messageComposerController.u
                // Comparing first keeps the existing Source when the same text arrives again;
                // writing unconditionally would relabel it External.
                if (messageInput.value.a != text) {
                    messageInput.value = MessageInput(text, MessageInput.Source.External)
                }
                return
            }

            6 -> {
                val attachment = obj as Attachment
                MessageComposerKt.a
                val messageComposerController: MessageComposerController = viewModel.a
                // The selection holds whatever CollectionsKt.a0 returns for the old list and the
                // attachment, and the controller's l runs only after that value is stored.
                val selectedAttachments = messageComposerController.y
                selectedAttachments.value = CollectionsKt.a0(selectedAttachments.value, attachment)
                messageComposerController.l()
                return
            }

            7 -> {
                val user = obj as User
                MessageComposerKt.a
                val messageComposerController: MessageComposerController = viewModel.a
                // The mention is created once and used both to build the input text and as the
                // entry added to the selected mentions.
                val mention = Mention.User(user)
                val currentText = messageComposerController.u.value.a
                // The new text joins StringsKt.i0's result on the current text, an @ sign,
                // mention.b and a single space, tagged with source MentionSelected.
                messageComposerController.p(
                    ValueHelpers.concat(StringsKt.i0(currentText, "@", currentText), "@", mention.b, " "),
                    MessageInput.Source.MentionSelected,
                )
                val selectedMentions = messageComposerController.I
                // The mention is added to the controller's own collection before the state update
                // below, which receives that collection.
                selectedMentions.add(mention)
                val composerState = messageComposerController.t
                // Retries until the updated mention set is stored atomically.
                do {
                    // current is re-read on every pass, so if another writer changes the state
                    // between the read and compareAndSet, the copy is rebuilt from the newer
                    // value.
                    val current = composerState.value
                } while (!composerState.compareAndSet(
                        current,
                        MessageComposerState.a(
                            current, null, null, null, null, null, null, null, 0, null, false,
                            null, false, null, null, false, selectedMentions, 65535,
                        ),
                    )
                )
                return
            }

            8 -> {
                val command = obj as Command
                MessageComposerKt.a
                val messageComposerController: MessageComposerController = viewModel.a
                // For a command named giphy the text becomes /giphy followed by one space, ready
                // for the command's arguments.
                messageComposerController.p(TextHelpers.concat("/", command.name, " "), MessageInput.Source.CommandSelected)
                return
            }

            9 -> {
                val flag = obj as Boolean
                MessageComposerKt.a
                // obj must be a Boolean; it is stored directly in the controller's w state with no
                // comparison.
                viewModel.a.w.value = flag
                return
            }

            10 -> {
                val message = obj as Message
                // The received Message is not passed on as is; the value from Message's
                // copy$default is what MessageComposerViewModel.s receives.
                MessageComposerViewModel.s(viewModel, Message.`copy$default`(message, null, null, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, false, null, null, null, false, null, null, null, null, false, false, null, null, null, null, null, null, null, null, false, -1, 65439, null))
                return
            }

            11 -> {
                val attachmentPickerAction = obj as AttachmentPickerAction
                // Any other picker action falls through and is ignored.
                if (attachmentPickerAction is AttachmentPickerPollCreation) {
                    val pollConfig: PollConfig = attachmentPickerAction.a
                    val messageComposerController: MessageComposerController = viewModel.a
                    MessageComposerController.K
                    val onResult = SwitchFunction2(19)
                    val chatClient: ChatClient = messageComposerController.b
                    val channelType = messageComposerController.f
                    val channelId = messageComposerController.g
                    val call = chatClient.b.r(pollConfig)
                    // The mapper carries the client plus the controller's channel type and id, so
                    // the poll call is chained to work on that channel.
                    val mapper = ChannelMapper(chatClient, channelType, channelId, 9)
                    // enqueue runs the chained call asynchronously and this method returns at
                    // once; the outcome goes to the callback built around onResult.
                    FlatMapCall(call, mapper).enqueue(ForwardingCallback(onResult, 10))
                    return
                }
                return
            }

            else -> {
                // Any caseId not listed above ends here: obj must be a Message, wrapped in a Reply
                // for the view model's r.
                val message = obj as Message
                viewModel.r(Reply(message))
                return
            }
        }
    }
}
