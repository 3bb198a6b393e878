/*
 * Builds a Modifier that bounds a text field's height by a range of line counts, as a composable
 * Function3 taking a Modifier, a Composer and an Integer. It measures the style's height for one
 * line and for two lines, takes their difference as the height of one added line, and turns the
 * min and max line counts into height bounds. Each intermediate value is cached in the composer's
 * slots and recomputed only when one of its inputs changes. The remember steps must therefore run
 * in the same order on every composition.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.HeightInLinesModifierKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

public final class HeightInLinesModifier implements Function3 {
    public final int minLines;
    public final int maxLines;
    public final TextStyle textStyle;

    /**
     * minLines and maxLines are line counts checked by HeightInLinesModifierKt.a before use.
     * textStyle is the unresolved style that gets measured.
     */
    public HeightInLinesModifier(int minLines, int maxLines, TextStyle textStyle) {
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object rememberedValue;
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        // Opens a group keyed by this constant, which composer.H() closes at the end. The two
        // calls must stay paired on every path.
        composer.N(408240218);
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        // Validates the line range before anything is measured; the rules live in
        // HeightInLinesModifierKt.a.
        HeightInLinesModifierKt.a(minLines, maxLines);
        Modifier companion = Modifier.Companion.a;
        // With the defaults of one minimum line and no maximum, nothing is measured and the empty
        // Modifier is returned.
        if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
            Density density = (Density) composer.l(CompositionLocalsKt.h);
            FontFamily.Resolver resolver = (FontFamily.Resolver) composer.l(CompositionLocalsKt.k);
            LayoutDirection layoutDirection = (LayoutDirection) composer.l(CompositionLocalsKt.n);
            TextStyle textStyle = this.textStyle;
            // The resolved style is rebuilt when the style object or the layout direction's
            // ordinal changes. It is also built on first composition, when the slot still holds
            // the empty marker.
            boolean styleChanged = composer.M(textStyle) | composer.d(layoutDirection.ordinal());
            rememberedValue = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (styleChanged || rememberedValue == empty) {
                rememberedValue = TextStyleKt.a(textStyle, layoutDirection);
                composer.r(rememberedValue);
            }
            TextStyle textStyle2 = (TextStyle) rememberedValue;
            boolean fontChanged = composer.M(resolver) | composer.M(textStyle2);
            Object resolvedFont = composer.y();
            if (fontChanged || resolvedFont == empty) {
                SpanStyle spanStyle = textStyle2.a;
                FontFamily fontFamily = spanStyle.f;
                FontWeight fontWeight = spanStyle.c;
                // A missing weight, style or synthesis falls back to FontWeight.w, 0 and 65535
                // respectively before the resolver is called.
                if (fontWeight == null) {
                    fontWeight = FontWeight.w;
                }
                int fontStyleValue = 0;
                FontStyle fontStyle = spanStyle.d;
                if (fontStyle != null) {
                    fontStyleValue = fontStyle.a;
                }
                FontSynthesis fontSynthesis = spanStyle.e;
                resolvedFont = resolver.a(fontFamily, fontWeight, fontStyleValue, fontSynthesis != null ? fontSynthesis.a : 65535);
                composer.r(resolvedFont);
            }
            State state = (State) resolvedFont;
            Object value = state.getValue();
            // The font state's current value is part of the key, so a change in that value forces
            // a new one-line measurement.
            boolean singleLineChanged = composer.M(density) | composer.M(resolver) | composer.M(textStyle) | composer.d(layoutDirection.ordinal());
            singleLineChanged = composer.M(value) | singleLineChanged;
            Object singleLine = composer.y();
            // The measurement returns a long. Masking it with 4294967295 keeps the low 32 bits,
            // which are taken as the height.
            if (singleLineChanged || singleLine == empty) {
                // Height of the text laid out as a single line
                singleLine = Integer.valueOf((int) (TextFieldDelegateKt.a(textStyle2, density, resolver, TextFieldDelegateKt.a, 1) & 4294967295L));
                composer.r(singleLine);
            }
            int firstLineHeight = ((Number) singleLine).intValue();
            // The font state is read again so the two-line cache keys on its latest value.
            value = state.getValue();
            boolean twoLinesChanged = composer.M(density) | composer.M(resolver);
            twoLinesChanged = composer.M(textStyle) | twoLinesChanged;
            twoLinesChanged = composer.d(layoutDirection.ordinal()) | twoLinesChanged;
            twoLinesChanged = composer.M(value) | twoLinesChanged;
            Object twoLines = composer.y();
            if (twoLinesChanged || twoLines == empty) {
                // Height of the text laid out as two lines
                twoLines = Integer.valueOf((int) (TextFieldDelegateKt.a(textStyle2, density, resolver, TextFieldDelegateKt.a + "\n" + TextFieldDelegateKt.a, 2) & 4294967295L));
                composer.r(twoLines);
            }
            // Each additional line adds the difference between the two measurements
            int lineHeight = ((Number) twoLines).intValue() - firstLineHeight;
            Integer maxHeight = null;
            // Example: one line measuring 20 and two lines measuring 48 give a line height of 28,
            // so minLines 3 yields 28 * 2 + 20 = 76. With minLines 1 the minimum stays unset.
            Integer minHeight = minLines == 1 ? null : Integer.valueOf((lineHeight * (minLines - 1)) + firstLineHeight);
            if (maxLines != Integer.MAX_VALUE) {
                maxHeight = Integer.valueOf((lineHeight * (maxLines - 1)) + firstLineHeight);
            }
            // An unset bound becomes Float.NaN, and a set bound is first passed through
            // density.C1. SizeKt.i then applies both bounds to the empty Modifier.
            companion = SizeKt.i(minHeight != null ? density.C1(minHeight.intValue()) : Float.NaN, maxHeight != null ? density.C1(maxHeight.intValue()) : Float.NaN, companion);
        }
        // Closes the group opened at the start. It runs on both paths, so the early-default case
        // stays balanced too.
        composer.H();
        return companion;
    }
}
