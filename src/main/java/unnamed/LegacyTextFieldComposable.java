/*
 * Composable lambda for a legacy text field that builds the inner field content and hands it to a
 * decorator. When composer.q approves the call, it wraps a new androidx.compose.foundation.text.c
 * holding every captured value except the decorator into a ComposableLambdaImpl via
 * ComposableLambdaKt.b, then invokes the decorator with that lambda, the same composer and the
 * boxed int 6. When q refuses, it calls composer.F and composes nothing. All captured state is
 * final and fixed at construction, so a new instance is needed whenever any of it changes.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LegacyTextFieldComposable implements Function2 {
    /**
     * Called with the inner field lambda, the composer and 6; it is the only place the inner
     * lambda goes.
     */
    public final ComposableLambdaImpl decorator;
    public final LegacyTextFieldState state;
    public final TextStyle textStyle;
    public final int minLines;
    public final int maxLines;
    public final TextFieldScrollerPosition scrollerPosition;
    public final TextFieldValue value;
    public final VisualTransformation visualTransformation;
    public final Modifier innerModifier;
    public final Modifier outerModifier;
    public final Modifier layoutModifier;
    public final Modifier drawModifier;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final TextFieldSelectionManager selectionManager;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onTextLayout;
    public final OffsetMapping offsetMapping;
    public final Density density;

    /**
     * Arguments after the decorator are stored and later passed to c in the same order; several
     * share a type (four Modifiers, two ints, two booleans), so a swap in either place compiles
     * and misroutes values.
     */
    public LegacyTextFieldComposable(ComposableLambdaImpl composableLambdaImpl, LegacyTextFieldState legacyTextFieldState, TextStyle textStyle, int i, int i2, TextFieldScrollerPosition textFieldScrollerPosition, TextFieldValue textFieldValue, VisualTransformation visualTransformation, Modifier modifier, Modifier modifier2, Modifier modifier3, Modifier modifier4, BringIntoViewRequester bringIntoViewRequester, TextFieldSelectionManager textFieldSelectionManager, boolean z, boolean z2, Function1 function1, OffsetMapping offsetMapping, Density density) {
        this.decorator = composableLambdaImpl;
        this.state = legacyTextFieldState;
        this.textStyle = textStyle;
        this.minLines = i;
        this.maxLines = i2;
        this.scrollerPosition = textFieldScrollerPosition;
        this.value = textFieldValue;
        this.visualTransformation = visualTransformation;
        this.innerModifier = modifier;
        this.outerModifier = modifier2;
        this.layoutModifier = modifier3;
        this.drawModifier = modifier4;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.selectionManager = textFieldSelectionManager;
        this.enabled = z;
        this.readOnly = z2;
        this.onTextLayout = function1;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // q gets bit 0 of the changed int and whether its low two bits differ from 2: for 3 that
        // is q(1, true), for 2 it is q(0, false).
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            ComposableLambdaImpl composableLambdaImpl = ComposableLambdaKt.b(-44346382, new androidx.compose.foundation.text.c(this.state, this.textStyle, this.minLines, this.maxLines, this.scrollerPosition, this.value, this.visualTransformation, this.innerModifier, this.outerModifier, this.layoutModifier, this.drawModifier, this.bringIntoViewRequester, this.selectionManager, this.enabled, this.readOnly, this.onTextLayout, this.offsetMapping, this.density), composer);
            // 6 is sent as the decorator's changed argument whatever the incoming int was.
            Integer i = 6;
            this.decorator.invoke(composableLambdaImpl, composer, i);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
