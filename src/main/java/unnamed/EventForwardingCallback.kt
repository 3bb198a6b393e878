/*
 * Adapts a one-argument callback into one Function1 whose behaviour is fixed by the kind number
 * given at construction. Each call casts the argument to the type its kind expects. It then passes
 * the argument through unchanged, wraps it in a quick-create picker event, or hands it to a helper
 * together with the callback. Kinds 14, 17, 18 and 20 return a value to the caller, and every
 * other kind returns Unit whatever the callback gives back.
 */
package unnamed

import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt

import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState
import io.intercom.android.sdk.survey.ui.questiontype.choice.b
import io.intercom.android.sdk.survey.ui.questiontype.text.g

import planday.feature.schedule.quickcreate.view.picker.events.SendMessageToggled
import planday.feature.schedule.quickcreate.view.picker.events.SendSmsToggled
import planday.feature.schedule.quickcreate.view.picker.events.TimeSelectedEvent
import planday.feature.schedule.quickcreate.view.picker.events.TimeSelection
import planday.feature.schedule.quickcreate.view.picker.events.TimeSuggestionTapped

// Forwards the single argument, or an event built from it, to the wrapped callback, selected by kind.
class EventForwardingCallback(
    val callback: Function1<Any?, Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val callback = callback
        // Kinds 0–2, 10, 15 and 16 require a non-null String, while 3 and 4 also let null through;
        // passing the wrong type for a kind fails at the cast, before the callback runs.
        when (kind) {
            0 -> {
                callback.invoke(p as String)
                return Unit
            }

            1 -> {
                callback.invoke(p as String)
                return Unit
            }

            2 -> {
                callback.invoke(p as String)
                return Unit
            }

            3 -> {
                callback.invoke(p as String?)
                return Unit
            }

            4 -> {
                callback.invoke(p as String?)
                return Unit
            }

            5 -> {
                val num = p as Int
                // The Int is wrapped in a TimeSuggestionTapped event rather than passed bare, so
                // the receiver gets a picker event instead of a raw number.
                callback.invoke(TimeSuggestionTapped(num))
                return Unit
            }

            6 -> {
                val timePickerState = p as TimePickerState
                // Kinds 6 and 7 build the same TimeSet event from the picker state's b() and a()
                // and differ only in tagging it START or END.
                callback.invoke(
                    TimeSelectedEvent.TimeSet(
                        TimeSelection.START,
                        timePickerState.b(),
                        timePickerState.a()
                    )
                )
                return Unit
            }

            7 -> {
                val timePickerState2 = p as TimePickerState
                callback.invoke(
                    TimeSelectedEvent.TimeSet(
                        TimeSelection.END,
                        timePickerState2.b(),
                        timePickerState2.a()
                    )
                )
                return Unit
            }

            8 -> {
                // Kinds 8 and 9 wrap the flag in SendMessageToggled and SendSmsToggled
                // respectively, whereas kinds 11, 13 and 19 forward a bare Boolean.
                callback.invoke(SendMessageToggled(p as Boolean))
                return Unit
            }

            9 -> {
                val bool = p as Boolean
                callback.invoke(SendSmsToggled(bool))
                return Unit
            }

            10 -> {
                callback.invoke(p as String)
                return Unit
            }

            11 -> {
                val bool2 = p as Boolean
                callback.invoke(bool2)
                return Unit
            }

            12 -> {
                // Only the e field of the MessageOptionItemState reaches the callback, not the
                // item state itself.
                callback.invoke((p as MessageOptionItemState).e)
                return Unit
            }

            13 -> {
                val bool3 = p as Boolean
                callback.invoke(bool3)
                return Unit
            }

            14 -> {
                // The result of g is returned as is instead of being replaced by Unit, and kind 17
                // does the same with b.
                return g(
                    callback,
                    p as String?
                )
            }

            15 -> {
                val str = p as String
                callback.invoke(str)
                return Unit
            }

            16 -> {
                callback.invoke(p as String)
                return Unit
            }

            17 -> {
                return b(
                    callback,
                    p as String?
                )
            }

            18 -> {
                val snapshotIdSet = p as SnapshotIdSet
                SnapshotKt.a
                // The callback must return a Snapshot; otherwise the cast throws before the shared
                // SnapshotKt.d is touched.
                val invoke = callback.invoke(snapshotIdSet) as Snapshot
                // Reading SnapshotKt.d and replacing it happen under the SnapshotKt.c lock, so two
                // threads in this branch cannot read the same old value and drop one of the
                // updates.
                synchronized(SnapshotKt.c) {
                    val existing = SnapshotKt.d
                    SnapshotKt.d = existing.h(invoke.g())
                }
                // The Snapshot the callback produced goes back to the caller, not Unit.
                return invoke
            }

            19 -> {
                callback.invoke(p as Boolean)
                return Unit
            }

            20 -> {
                val long = p as Long
                // For a Long, whatever the callback returns is handed back unchanged.
                return callback.invoke(long)
            }

            else -> {
                // Any kind outside 0–20, including a negative one, lands here, so it expects an
                // Int and throws on anything else.
                val num2 = p as Int
                callback.invoke(num2)
                return Unit
            }
        }
    }
}
