/*
 * Stores a modifier, a text and two ints, and when invoked with a Composer and a boxed int passes
 * all of them to one of four composable functions chosen by mode. The first constructor always
 * picks mode 1. The second constructor takes the mode as an argument. Whatever the chosen function
 * returns is returned unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.DayDividerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.SpecialNoticeKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TeamIntroKt;

import kotlin.jvm.functions.Function2;

public final class ComposableRowDispatcher implements Function2 {
    /**
     * Selects the target in invoke: 0 goes to DayDividerKt, 1 to HeaderMenuItemRowKt, 2 to
     * SpecialNoticeKt, and any other value, including negatives, to TeamIntroKt.
     */
    public final int mode;
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int defaults;

    /**
     * Takes the modifier before the text, which is the reverse of the other constructor.
     */
    public ComposableRowDispatcher(Modifier modifier, String text, int changed, int defaults) {
        this.mode = 1;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Text comes first here. Both orders compile only because the two types differ, so check the
     * order when switching constructors.
     */
    public ComposableRowDispatcher(String text, Modifier modifier, int changed, int defaults, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null or non-Integer second argument fails at this unboxing, before any dispatch.
        int intValue = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                return DayDividerKt.b(this.modifier, this.text, this.changed, this.defaults, composer, intValue);
            case 1:
                return HeaderMenuItemRowKt.c(this.modifier, this.text, this.changed, this.defaults, composer, intValue);
            case 2:
                return SpecialNoticeKt.b(this.modifier, this.text, this.changed, this.defaults, composer, intValue);
            default:
                return TeamIntroKt.a(this.modifier, this.text, this.changed, this.defaults, composer, intValue);
        }
    }
}
