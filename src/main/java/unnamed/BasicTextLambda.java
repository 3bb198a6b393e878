/*
 * Holds every argument of one BasicTextKt.c call and replays that call when invoked with a
 * Composer. The constructor stores the eleven values unchanged. invoke passes them back in the
 * same order together with the composer, so the same call can be repeated any number of times, and
 * each run returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda implements Function2 {
    public final Function1 $onTextLayout;
    public final ColorProducer $color;
    public final int $maxLines;
    public final int $minLines;
    public final Modifier $modifier;
    public final int $overflow;
    public final boolean $softWrap;
    public final TextStyle $style;
    public final String $text;
    public final int $$changed;
    public final int $$changed1;

    public BasicTextLambda(String text, Modifier modifier, TextStyle style,
            Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, ColorProducer color,
            int changed, int changed1) {
        this.$text = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$onTextLayout = onTextLayout;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$color = color;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The saved $$changed gets its lowest bit set before updateChangedFlags, so a saved 6
        // enters as 7 and a saved 7 stays 7, while $$changed1 is passed as stored. The first
        // argument must be a Composer, and the second a non-null Number, or the casts above throw.
        BasicTextKt.c(this.$text, this.$modifier, this.$style, this.$onTextLayout, this.$overflow,
                this.$softWrap, this.$maxLines, this.$minLines, this.$color, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
