/*
 * Holds every argument of one TextKt.b call so the Compose runtime can repeat that call with a new
 * Composer through invoke. All fields are set once in the constructor and passed back in the same
 * order, ahead of the Composer and the three flag ints.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda2 implements Function2 {
    public final String $text;
    public final long $color;
    public final long $fontSize;
    public final long $fontStyle;
    public final long $fontWeight;
    public final int $fontFamily;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final Function1 $onTextLayout;
    public final Modifier $modifier;
    public final TextStyle $textStyle;
    /**
     * $$changed and $$changed1 are two flag words for the same call; only $$changed gets bit 0x1
     * ORed in before updateChangedFlags, e.g. 4 becomes 5, while $$changed1 goes through
     * updateChangedFlags as is.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public TextComposableLambda2(final String $text, final Modifier $modifier, final long $color, final long $fontSize, final long $fontStyle, final long $fontWeight, final int $fontFamily, final boolean $softWrap, final int $maxLines, final int $minLines, final Function1 $onTextLayout, final TextStyle $textStyle, final int $$changed, final int $$changed1, final int $$default) {
        this.$text = $text;
        this.$modifier = $modifier;
        this.$color = $color;
        this.$fontSize = $fontSize;
        this.$fontStyle = $fontStyle;
        this.$fontWeight = $fontWeight;
        this.$fontFamily = $fontFamily;
        this.$softWrap = $softWrap;
        this.$maxLines = $maxLines;
        this.$minLines = $minLines;
        this.$onTextLayout = $onTextLayout;
        this.$textStyle = $textStyle;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o2 is unboxed and its value ignored, so it must be a non-null Number; o must be a
        // Composer.
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        TextKt.b(this.$text, this.$modifier, this.$color, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$softWrap, this.$maxLines, this.$minLines, this.$onTextLayout, this.$textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // Unit.INSTANCE is returned because Function2 must yield an object.
        return Unit.INSTANCE;
    }
}
