/*
 * Holds the arguments of one auto-resizing text call so the Compose runtime can run it again
 * later. invoke takes the Composer from its first argument and replays every stored field into
 * AutoResizeText, in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.components.AutoResizeTextKt;
import planday.feature.schedule.view.components.FontSizeRange;

public final class AutoResizeTextContent implements Function2 {
    public final String text;

    public final FontSizeRange sizeRange;
    public final Modifier modifier;
    /**
     * The three long values are forwarded unchanged, in this order, as the minimum, maximum and
     * step arguments; AutoResizeText decides how they are read.
     */
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;
    public final boolean singleLine;
    public final int maxLines;
    public final TextStyle textStyle;

    public AutoResizeTextContent(String str, FontSizeRange fontSizeRange, Modifier modifier, long j, long j2, long j3, boolean z, int i, TextStyle textStyle, int i2) {
        this.text = str;
        this.sizeRange = fontSizeRange;
        this.modifier = modifier;
        this.minFontSize = j;
        this.maxFontSize = j2;
        this.stepSize = j3;
        this.singleLine = z;
        this.maxLines = i;
        this.textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked through getClass. The flags passed are the
        // constant 385 run through updateChangedFlags, not a stored value as in the other
        // wrappers.
        AutoResizeTextKt.AutoResizeText(this.text, this.sizeRange, this.modifier, this.minFontSize, this.maxFontSize, this.stepSize, this.singleLine, this.maxLines, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
