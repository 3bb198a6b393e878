/*
 * Captures the arguments of a Material 3 date picker call (modifier, three content slots, colors,
 * text style, height and a content lambda) so that Compose can replay it. invoke forwards them all
 * to DatePickerKt.a with the Composer it is given.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerComposable implements Function2 {
    public final Modifier modifier;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function2 thirdContent;
    public final DatePickerColors colors;
    public final TextStyle textStyle;
    public final float height;
    public final ComposableLambdaImpl content;
    /**
     * Change flags from the first call; invoke derives the flags it passes from this value, not
     * from the Integer it receives.
     */
    public final int changed;

    public DatePickerComposable(Modifier modifier, Function2 firstContent, Function2 secondContent, Function2 thirdContent, DatePickerColors colors, TextStyle textStyle, float height, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.colors = colors;
        this.textStyle = textStyle;
        this.height = height;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in first: a stored changed of 0 goes in as 1, one of 5 stays 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments keep the constructor's order, with the Composer and flags placed after the
        // stored fields.
        DatePickerKt.a(this.modifier, this.firstContent, this.secondContent, this.thirdContent, this.colors, this.textStyle, this.height, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
