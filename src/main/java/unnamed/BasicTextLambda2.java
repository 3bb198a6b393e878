/*
 * Function2 that stores every argument of one BasicTextKt.a call, together with two change masks
 * and a default mask, and repeats that call when run with a Composer. The generic invoke unboxes
 * its arguments and delegates to the typed invoke, which recomputes the masks and passes the
 * stored values through unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda2 implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map placeholders;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public BasicTextLambda2(AnnotatedString str, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, Map placeholders, int i4, int i5, int i6) {
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.placeholders = placeholders;
        this.$changed = i4;
        this.$changed1 = i5;
        this.$default = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException unless the first argument is a Composer and the
        // second an Integer; Unit is returned because the Kotlin function type expects a value.
        invoke((Composer)obj, ((Integer)obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the first mask gets bit 0 forced on, so a stored 4 enters updateChangedFlags as 5;
        // the int parameter i is never read, and all flags come from the fields.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int i2 = this.$default;
        BasicTextKt.a(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.placeholders, composer, iUpdateChangedFlags, iUpdateChangedFlags2, i2);
    }
}
