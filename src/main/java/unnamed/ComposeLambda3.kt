/*
 * Routes a two-argument call to one of nineteen bodies chosen by kind, casting captured and both
 * arguments to the types that body expects. Several bodies draw composables from a Composer and
 * its changed flags. Two handle snapshot change sets: one forwards them to a channel and the other
 * queues them for an observer. The rest copy key and value lists into builders, build a chat
 * intent, test keys, join pasted clip text or compute alignment offsets. The kind fixed at
 * construction must match the argument types passed on every later call.
 */
package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.content.internal.`DynamicReceiveContentConfiguration$receiveContentListener$1`
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.client.clientstate.UserStateService
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.ktor.http.URLBuilder
import io.ktor.util.StringValuesBuilderImpl
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.datetime.internal.format.FieldSign
import kotlinx.datetime.internal.format.SignedFormatStructure
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.more.survey.view.SurveyConfirmationDialogFragment
import planday.feature.more.survey.view.item.surveyFullScreenConfirmation
import planday.feature.overview.view.widgets.punchclock.component.PunchClockConfirmationDialog
import planday.feature.overview.view.widgets.punchclock.views.StartOrEndShiftConfirmationDialogFragment
import planday.feature.transactions.swap.container.viewmodel.TransactionColleagueViewState
import planday.feature.transactions.swap.overview.view.SwapTransactionOverviewCard
import planday.feature.transactions.swap.overview.viewmodel.SwapTransactionOverviewViewState
import planday.feature.transactions.swap.shifts.view.ColleagueHeader
import planday.repository.chat.ChatNavigationEntity
import planday.repository.chat.StreamRepositoryImpl

/**
 * Two-argument callbacks sharing one class; [kind] selects the body and [captured]
 * is the value the callback was created with.
 */
class ComposeLambda3(
    val captured: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {
    // The middle argument is ignored.
    constructor(captured: Any?, unused: Int, kind: Int) : this(captured, kind)

    /**
     * The casts at the top of each body throw ClassCastException when the arguments do not fit the
     * kind.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = captured as SignUpScreenViewState.SignUpUserDetailsViewState
                val composer = arg0 as Composer
                val changed = arg1 as Int
                // The icon is drawn only when composer.q returns true. Its second argument is
                // false exactly when the two low bits of changed equal 2, so changed 2 gives false
                // and changed 3 gives true.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val modifier = SizeKt.p(Modifier, 24f)
                    IconKt.a(
                        PainterResources_androidKt.a(
                            if (state.isPasswordShowing) {
                                // The drawable is picked from the captured state's
                                // isPasswordShowing each time this body draws.
                                planday.feature.login.R.drawable.password_on
                            } else {
                                planday.feature.login.R.drawable.password_off
                            },
                            composer,
                            0
                        ),
                        null,
                        modifier,
                        0L,
                        composer,
                        432,
                        8
                    )
                } else {
                    composer.F()
                }
                Unit
            }

            1 -> {
                val structure = captured as SignedFormatStructure<*>
                val isNegative = arg1 as Boolean
                // Each sign field is flipped when isNegative is true and kept when it is false.
                // With isNegative true, a current false becomes true and a current true becomes
                // false.
                for (fieldSign in structure.b as Set<FieldSign<Any?>>) {
                    // A stored value other than true, including null, counts as false.
                    val currentValue = fieldSign.b().a.get(arg0) == true
                    val newValue = isNegative != currentValue
                    fieldSign.b().c(arg0, newValue)
                }
                Unit
            }

            // Sends the change set to the channel at most once per notification, and only when at
            // least one element passes the element test.
            2 -> {
                val channel: SendChannel<Any?> = captured as BufferedChannel<Any?>
                val changed = arg0 as Set<*>
                arg1 as Snapshot
                // Forward the change set as soon as one changed object may be read in composition.
                if (changed is ScatterSetWrapper<*>) {
                    // elements holds the slots and metadata holds one byte per slot, eight per
                    // long, and a byte below 128 marks a filled slot.
                    val scatterSet = changed.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    // lastIndex is the last metadata long scanned. With three longs it is 1, so
                    // longs 0 and 1 are visited.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // The masked test skips a whole long when every byte has its high bit
                            // set and its low bit clear, meaning none of its eight slots holds an
                            // element.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // slotCount is 8 for every long before lastIndex and 7 for
                                // lastIndex itself. With lastIndex 1 and index 0, (0 - 1).inv() is
                                // 0, giving 8. At index 1, 0.inv() is -1 and ushr 31 gives 1, so
                                // the count is 7.
                                val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        // The slot index is the long index times eight plus the
                                        // byte position, so long 2, byte 3 is element 19.
                                        val element = elements[(index shl 3) + slotIndex]
                                        // An element that is not a StateObjectImpl always triggers
                                        // the send. A StateObjectImpl triggers it only when its
                                        // c(4) returns true.
                                        if (element !is StateObjectImpl || element.c(4)) {
                                            // The whole set is sent, not the single element, and
                                            // returning here keeps the channel to one send per
                                            // notification.
                                            channel.j(changed)
                                            return Unit
                                        }
                                    }
                                    // Shifting right by eight brings the next slot's byte into the
                                    // low position.
                                    slot = slot shr 8
                                }
                                // A long with fewer than eight scanned slots is the last one, so
                                // the scan ends there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    return Unit
                }
                val iterable = changed as Iterable<*>
                // An empty collection sends nothing, while an iterable that is not a Collection
                // always goes through the loop.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                for (element in iterable) {
                    // This uses the same test as the scatter-set path, so both forms of the set
                    // forward under the same rule.
                    if (element !is StateObjectImpl || element.c(4)) {
                        channel.j(changed)
                        return Unit
                    }
                }
                Unit
            }

            3 -> {
                val observer = captured as SnapshotStateObserver
                val set = arg0 as Set<*>
                arg1 as Snapshot
                // pendingChanges holds null, one Set, or a List of Sets, and each notification
                // adds to it. A first set A is stored as A, then B gives [A, B], then C gives [A,
                // B, C].
                val pendingChanges = observer.b
                while (true) {
                    val currentBuffer = pendingChanges.get()
                    val combined: Any = if (currentBuffer == null) {
                        set
                    } else if (currentBuffer is Set<*>) {
                        listOf(currentBuffer, set)
                    } else if (currentBuffer is List<*>) {
                        currentBuffer + listOf(set)
                    } else {
                        // Any other buffer type ends the call through ComposerKt.b with this
                        // message. The throw leaves the branch without a value if b returns.
                        ComposerKt.b("Unexpected notification")
                        throw KotlinNothingValueException()
                    }
                    do {
                        // compareAndSet compares by identity. The inner loop retries only while
                        // the buffer is still the one that was read. Once another thread has
                        // replaced it, the outer loop rebuilds combined from the new value.
                        if (pendingChanges.compareAndSet(currentBuffer, combined)) {
                            // The result of snapshots.b(observer) is passed to observer.a only
                            // after the set is queued, and only when observer.d() returns true.
                            if (observer.d()) {
                                observer.a.invoke(androidx.compose.runtime.snapshots.b(observer))
                            }
                            return Unit
                        }
                    } while (pendingChanges.get() === currentBuffer)
                }
                Unit
            }

            4 -> {
                val fragment = captured as StartOrEndShiftConfirmationDialogFragment
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // A new FragmentAction is built and stored through composer.r only when
                    // composer.A(fragment) is true or y() returned Composer.Companion.a. Otherwise
                    // the stored object is passed on, so the dialog keeps getting the same
                    // callback instance.
                    val invalid = composer.A(fragment)
                    var onConfirm = composer.y()
                    if (invalid || onConfirm === Composer.Companion.a) {
                        onConfirm = FragmentAction(fragment, 25)
                        composer.r(onConfirm)
                    }
                    PunchClockConfirmationDialog(null, onConfirm as () -> Unit, composer, 0)
                } else {
                    composer.F()
                }
                Unit
            }

            5 -> {
                val repository = captured as StreamRepositoryImpl
                val message = arg0 as Message
                val channel = arg1 as Channel
                // The intent from getForChatIntent is built with the repository context. It then
                // carries the channel cid and message id together in one ChatNavigationEntity
                // under CHAT_NAVIGATION_EXTRAS.
                val intent = repository.getForChatIntent.createIntent(repository.context)
                intent.putExtra(
                    "CHAT_NAVIGATION_EXTRAS",
                    ChatNavigationEntity(channel.cid, message.id)
                )
                intent
            }

            6 -> {
                val builder = captured as StringValuesBuilderImpl
                val key = arg0 as String
                val values = arg1 as List<String>
                // Kinds 6 and 14 differ only in target: here it is the captured builder, and for
                // kind 14 it is the URLBuilder's i field.
                builder.d(key, values)
                Unit
            }

            7 -> {
                val fragment = captured as SurveyConfirmationDialogFragment
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // This follows the same pattern as kind 4, using FragmentAction kind 27 and
                    // the survey confirmation composable.
                    val invalid = composer.A(fragment)
                    var onConfirm = composer.y()
                    if (invalid || onConfirm === Composer.Companion.a) {
                        onConfirm = FragmentAction(fragment, 27)
                        composer.r(onConfirm)
                    }
                    surveyFullScreenConfirmation(onConfirm as () -> Unit, composer, 0)
                } else {
                    composer.F()
                }
                Unit
            }

            8 -> {
                val state = captured as SwapTransactionOverviewViewState
                val composer = arg0 as Composer
                arg1 as Int
                // The changed flags in arg1 are only cast, and the composable gets
                // RecomposeScopeImplKt.a(9) in their place.
                SwapTransactionOverviewCard(state, composer, RecomposeScopeImplKt.a(9))
                Unit
            }

            9 -> {
                val transaction = captured as TransactionColleagueViewState
                val composer = arg0 as Composer
                arg1 as Int
                ColleagueHeader(transaction, composer, RecomposeScopeImplKt.a(9))
                Unit
            }

            10 -> {
                val classification = captured as TextClassification
                val composer = arg0 as Composer
                arg1 as Int
                // The label read sits between composer.N, called with a fixed key, and composer.H,
                // and the string is the value of the body.
                composer.N(950061013)
                val label: CharSequence? = classification.label
                // A null label becomes the text "null", because Kotlin's toString on a null
                // receiver returns that text.
                val text = label.toString()
                composer.H()
                text
            }

            11 -> {
                val action = captured as RemoteAction
                val composer = arg0 as Composer
                arg1 as Int
                composer.N(-1376593684)
                val title = action.title.toString()
                composer.H()
                title
            }

            12 -> {
                val editingController = captured as TextFieldDecoratorModifierNode
                val clipEntry = arg0 as ClipEntry
                arg1 as ClipMetadata
                editingController.G2()
                editingController.O.c()
                val clipData = clipEntry.a
                var hasText = false
                // hasText becomes true once any item has non-null text, and items whose text is
                // null never count.
                for (index in 0 until clipData.itemCount) {
                    hasText = hasText || clipData.getItemAt(index).text != null
                }
                // All text items of the clip joined by line breaks.
                val plainText: String? = if (hasText) {
                    val builder = StringBuilder()
                    var appended = false
                    // Non-null texts are joined in item order with a line break only between them,
                    // so items "a", null, "b" give "a\nb".
                    for (index in 0 until clipData.itemCount) {
                        val text = clipData.getItemAt(index).text
                        if (text != null) {
                            if (appended) {
                                builder.append("\n")
                            }
                            builder.append(text)
                            appended = true
                        }
                    }
                    builder.toString()
                } else {
                    null
                }
                val contentReceiver = ReceiveContentConfigurationKt.a(editingController)
                if (contentReceiver != null) {
                    checkNotNull(contentReceiver.a() as `DynamicReceiveContentConfiguration$receiveContentListener$1`)
                    throw NullPointerException()
                }
                if (plainText != null) {
                    TransformedTextFieldState.b(editingController.M, plainText, null, false, 14)
                    throw NullPointerException()
                }
                true
            }

            13 -> {
                val scope = captured as TextLinkScope
                val composer = arg0 as Composer
                arg1 as Int
                scope.a(composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            14 -> {
                val builder = captured as URLBuilder
                val key = arg0 as String
                val values = arg1 as List<String>
                builder.i.d(key, values)
                Unit
            }

            15 -> {
                // Returns true when the key is not yet in usedKeys, and the set is only read here.
                // With {"id"} captured, "id" gives false and "name" gives true.
                val usedKeys = captured as LinkedHashSet<String>
                val key = arg0 as String
                arg1 as String
                key !in usedKeys
            }

            16 -> {
                val service = captured as UserStateService
                arg0 as UserState.NotSet
                arg1 as UserStateService.UserStateEvent.UnsetUser
                // Both arguments are cast only to check the state and event types, and the value
                // is whatever service.a() returns.
                service.a()
            }

            17 -> {
                val alignment = captured as Alignment.Vertical
                val parentSize = arg0 as IntSize
                arg1 as LayoutDirection
                // IntSize keeps the height in its low 32 bits, so only the parent height reaches
                // alignment.a, with 0 as the first argument.
                val offset = alignment.a(0, (parentSize.a and 0xffffffffL).toInt())
                // The result goes into the low 32 bits as y and 0 into the high bits as x, so a
                // result of 50 gives x 0 and y 50.
                IntOffset((offset.toLong() and 0xffffffffL) or (0L shl 32))
            }

            else -> {
                val alignment = captured as Alignment
                val size = arg0 as IntSize
                val direction = arg1 as LayoutDirection
                // The packed size and the layout direction go to alignment.a with a zero first
                // argument, and the returned long is used as the packed offset unchanged.
                IntOffset(alignment.a(0L, size.a, direction))
            }
        }
    }
}
