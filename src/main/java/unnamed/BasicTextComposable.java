/*
 * Captures every argument of one basic text call and replays it against a Composer when invoked as
 * a two-argument function, so the same text can be composed again with unchanged inputs. The int
 * passed as the second argument is unboxed and dropped, and the stored change bits are used in its
 * place.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString text;
    public final Function1 onTextLayout;
    public final boolean softWrap;
    public final Map inlineContent;
    public final TextStyle style;
    public final int overflow;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final FontFamily.Resolver fontFamilyResolver;
    public final SelectionController selectionController;
    public final ColorProducer colorProducer;
    public final Function1 onPlaceholder;
    public final TextAutoSize autoSize;
    public final int changed;
    public final int changed2;

    /**
     * Parameters are stored in the order they are later passed to BasicTextKt.d. Several share a
     * type, such as the two leading booleans and the three layout ints, so a reorder here that the
     * call does not match would compile yet feed values into the wrong slots.
     */
    public BasicTextComposable(Modifier modifier2, AnnotatedString annotatedString, Function1 function1, boolean z, Map map, TextStyle textStyle, int i, boolean z2, int i2, int i3, FontFamily.Resolver resolver, SelectionController selectionController2, ColorProducer colorProducer2, Function1 function12, TextAutoSize textAutoSize, int i4, int i5) {
        this.modifier = modifier2;
        this.text = annotatedString;
        this.onTextLayout = function1;
        this.softWrap = z;
        this.inlineContent = map;
        this.style = textStyle;
        this.overflow = i;
        this.singleLine = z2;
        this.minLines = i2;
        this.maxLines = i3;
        this.fontFamilyResolver = resolver;
        this.selectionController = selectionController2;
        this.colorProducer = colorProducer2;
        this.onPlaceholder = function12;
        this.autoSize = textAutoSize;
        this.changed = i4;
        this.changed2 = i5;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier2 = this.modifier;
        AnnotatedString annotatedString = this.text;
        // Bit 0 is set on the first change word before updateChangedFlags, while the second word
        // is remapped without it; both go after the composer.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BasicTextKt.d(modifier2, annotatedString, this.onTextLayout, this.softWrap, this.inlineContent, this.style, this.overflow, this.singleLine, this.minLines, this.maxLines, this.fontFamilyResolver, this.selectionController, this.colorProducer, this.onPlaceholder, this.autoSize, composer, a, RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return Unit.INSTANCE;
    }
}
