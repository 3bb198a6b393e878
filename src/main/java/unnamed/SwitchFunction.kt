/*
 * Acts as a one-argument function whose work is picked by kind, and every kind uses the stored
 * text. Most kinds treat the input as a SemanticsPropertyReceiver and hand it the text. Kinds 12
 * to 17 return view data built from the text, mostly by copying the input. Kind 5 creates a
 * ChannelHeaderViewController in the ViewModel's scope. Kinds 25 to 27 run a query on an
 * SQLiteConnection with the text bound as its one parameter. Any other kind ends in the same g
 * call as kinds 2, 6 and several more.
 */
package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.g
import androidx.compose.ui.semantics.k
import androidx.compose.ui.semantics.l
import androidx.compose.ui.semantics.m
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection

import io.getstream.chat.android.ui.common.feature.channel.header.ChannelHeaderViewController
import io.intercom.android.sdk.m5.components.avatar.f
import io.intercom.android.sdk.survey.ui.components.c

import java.text.DecimalFormatSymbols

import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData

class SwitchFunction(
    @JvmField val text: String?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                f(text as String, input as SemanticsPropertyReceiver)
            }

            1 -> {
                g(text ?: "", input as SemanticsPropertyReceiver)
            }

            2 -> {
                g(text as String, input as SemanticsPropertyReceiver)
            }

            3 -> {
                val receiver = input as SemanticsPropertyReceiver
                k(receiver, 1)
                l(text as String, receiver)
            }

            4 -> {
                BottomSheetDefaults
                g(text as String, input as SemanticsPropertyReceiver)
            }

            5 -> {
                // The controller gets the text plus the coroutine scope tied to the given
                // ViewModel.
                ChannelHeaderViewController(text as String, (input as ViewModel).viewModelScope)
            }

            6 -> {
                g(text as String, input as SemanticsPropertyReceiver)
            }

            7 -> {
                c(text as String, input as SemanticsPropertyReceiver)
            }

            8 -> {
                g(text as String, input as SemanticsPropertyReceiver)
            }

            9 -> {
                g(text as String, input as SemanticsPropertyReceiver)
            }

            10 -> {
                g(text as String, input as SemanticsPropertyReceiver)
            }

            11 -> {
                g(text as String, input as SemanticsPropertyReceiver)
            }

            12 -> {
                val numeric = input as CreateEditValueTypeViewData.NumericValue
                val previous = numeric.value
                // The separator comes from the default locale, so with a comma separator "12.5"
                // fails the check and the previous value is kept.
                val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
                val newText = text as String
                // The new text is taken only if it has at most one decimal separator
                // and otherwise only digits; else the previous value is kept.
                var separatorCount = 0
                // With '.' as separator, "12.5" counts one separator and passes, while "1.2.3"
                // counts two and keeps the previous value without checking its characters.
                for (i in 0 until newText.length) {
                    if (newText[i] == decimalSeparator) {
                        separatorCount++
                    }
                }
                var accepted = false
                if (separatorCount <= 1) {
                    accepted = true
                    // Character.isDigit also accepts non-ASCII Unicode digits, and an empty text
                    // skips the loop and is accepted, replacing the value with the empty string.
                    for (i in 0 until newText.length) {
                        val ch = newText[i]
                        if (!Character.isDigit(ch) && ch != decimalSeparator) {
                            accepted = false
                            break
                        }
                    }
                }
                // copy receives either the checked text or the earlier value, so rejected input
                // leaves the stored value unchanged.
                numeric.copy(if (accepted) newText else previous)
            }

            13 -> {
                val email = input as CreateEditValueTypeViewData.EmailValue
                email.copy(text as String)
            }

            14 -> {
                val image = input as CreateEditValueTypeViewData.ImageValue
                // The second field of the copy is reset to null alongside the new text.
                image.copy(text as String?, null)
            }

            15 -> {
                // The input is not used; a new value is built from the text alone.
                CreateEditValueTypeViewData.AvatarValue(
                    true,
                    text as String?,
                    true,
                )
            }

            16 -> {
                val phone = input as CreateEditValueTypeViewData.PhoneValue
                phone.copy(phoneNumber = text as String)
            }

            17 -> {
                val string = input as CreateEditValueTypeViewData.StringValue
                string.copy(text as String)
            }

            18 -> {
                val receiver = input as SemanticsPropertyReceiver
                DatePickerDefaults
                k(receiver, 0)
                g(text as String, receiver)
            }

            19 -> {
                val receiver = input as SemanticsPropertyReceiver
                // Replaces the Text semantics with a one-element list holding the text.
                receiver.set(SemanticsProperties.Text, listOf(AnnotatedString(text as String)))
                m(receiver, 0)
            }

            20 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.set(SemanticsProperties.Text, listOf(AnnotatedString(text as String)))
                m(receiver, 0)
            }

            21 -> {
                l(text as String, input as SemanticsPropertyReceiver)
            }

            22 -> {
                val receiver = input as SemanticsPropertyReceiver
                k(receiver, 0)
                g(text as String, receiver)
            }

            23 -> {
                l(text as String, input as SemanticsPropertyReceiver)
            }

            24 -> {
                g(text as String, input as SemanticsPropertyReceiver)
            }

            25 -> {
                val connection = input as SQLiteConnection
                // The statement is closed in finally even if binding or stepping throws; the list
                // gets one entry per result row, in the order the rows are returned, and is empty
                // when no row matches.
                val statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.bindText(1, text as String)
                    val list = ArrayList<Any?>()
                    while (statement.step()) {
                        list.add(statement.F2(0))
                    }
                    list
                } finally {
                    statement.close()
                }
            }

            26 -> {
                val connection = input as SQLiteConnection
                // COUNT always yields one row, so step is true and the result is whether any
                // dependency row names the text as prerequisite.
                val statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.bindText(1, text as String)
                    (statement.step()) && ((statement.getLong(0)
                        .toInt()) != 0)
                } finally {
                    statement.close()
                }
            }

            27 -> {
                val connection = input as SQLiteConnection
                // True when no dependency of the work_spec_id equal to the text has a prerequisite
                // found in workspec with a state other than 2, including when it has no
                // dependencies at all.
                val statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    statement.bindText(1, text as String)
                    (statement.step()) && ((statement.getLong(0)
                        .toInt()) != 0)
                } finally {
                    statement.close()
                }
            }

            28 -> {
                g(text as String, input as SemanticsPropertyReceiver)
            }

            else -> {
                g(text as String, input as SemanticsPropertyReceiver)
            }
        }
}
