/*
 * Handles each edit of a date text field. An edit is accepted only if its text is all digits and
 * no longer than the format's pattern string; a rejected edit leaves every state untouched. For an
 * accepted edit, text shorter than the pattern sets selectedDateState to the empty string and
 * reports null. Full-length text goes through the calendar model and the validator, and a Long is
 * reported only when the validator returns an empty string.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DateInputTextChangeHandler implements Function1 {
    public final DateInputValidator dateValidator;
    public final CalendarModel calendarModel;
    public final Locale locale;
    public final int validatorConfig;
    public final MutableState inputTextState;
    public final MutableState selectedDateState;
    public final Function1 onDateChanged;
    public final DateInputFormat format;

    public DateInputTextChangeHandler(DateInputFormat dateInputFormat, MutableState mutableState, Function1 function1, CalendarModel calendarModel, Locale locale, DateInputValidator dateInputValidator, int i, MutableState mutableState2) {
        this.format = dateInputFormat;
        this.selectedDateState = mutableState;
        this.onDateChanged = function1;
        this.calendarModel = calendarModel;
        this.locale = locale;
        this.dateValidator = dateInputValidator;
        this.validatorConfig = i;
        this.inputTextState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        PaddingValuesImpl padding = DateInputKt.a;
        String str2 = textFieldValue.a.b;
        // Input that is too long skips every step and returns, so the field keeps its previous
        // value. For example, a 9-character paste against an 8-character pattern is dropped.
        if (str2.length() <= this.format.c.length()) {
            int i = 0;
            while (true) {
                if (i < str2.length()) {
                    // The first non-digit ends the loop with no state change, so text like 12a4 is
                    // dropped whole.
                    if (!Character.isDigit(str2.charAt(i))) {
                        break;
                    }
                    i++;
                } else {
                    // This point is reached only after every character has passed the digit check.
                    // An empty string reaches it too, because the loop body never runs.
                    this.inputTextState.setValue(textFieldValue);
                    String obj2 = StringsKt.q0(str2).toString();
                    String str3 = this.format.c;
                    MutableState mutableState = this.selectedDateState;
                    Function1 function1 = this.onDateChanged;
                    // Empty or partial input, such as 4 digits against an 8-character pattern,
                    // clears selectedDateState and reports null.
                    if (obj2.length() == 0 || obj2.length() < str3.length()) {
                        mutableState.setValue("");
                        function1.invoke(null);
                    } else {
                        CalendarDate m = this.calendarModel.j(obj2, str3, this.locale);
                        mutableState.setValue(this.dateValidator.a(m, this.validatorConfig, this.locale));
                        // The validator's result is read back from the state that was just set. A
                        // Long is reported only when that result is empty and the model returned a
                        // non-null date; any other outcome reports null.
                        function1.invoke(((CharSequence) mutableState.getValue()).length() == 0 && m != null ? Long.valueOf(m.e) : null);
                    }
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
