/*
 * Keeps the complete argument set for one outlined text field call so it can be run again. invoke
 * casts the Composer and derives two masks from the stored ones. It then passes the value text,
 * label, enabled and read-only flags, visual transformation, interaction source, single-line flag,
 * remaining slot lambdas, colours, padding, content lambda and the three ints to method b on the
 * captured OutlinedTextFieldDefaults instance. Beyond this forwarding, the class only returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent2 implements Function2 {
    /**
     * This is the call's target: b runs on this captured instance, not on the
     * OutlinedTextFieldDefaults.INSTANCE read in invoke.
     */
    public final OutlinedTextFieldDefaults textFieldDefaults;
    public final String value;
    public final Function2 label;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean singleLine;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final ComposableLambdaImpl contentLambda;
    /**
     * Three ints end the call. changedBits and defaultBits pass through updateChangedFlags, while
     * flags goes across exactly as stored.
     */
    public final int changedBits;
    public final int defaultBits;
    public final int flags;

    public OutlinedTextFieldContent2(OutlinedTextFieldDefaults outlinedTextFieldDefaults, String str, Function2 function2, boolean z, boolean z2, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean z3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, Function2 function27, TextFieldColors textFieldColors, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int i, int i2, int i3) {
        this.textFieldDefaults = outlinedTextFieldDefaults;
        this.value = str;
        this.label = function2;
        this.enabled = z;
        this.readOnly = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = z3;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.prefix = function25;
        this.suffix = function26;
        this.supportingText = function27;
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.contentLambda = composableLambdaImpl;
        this.changedBits = i;
        this.defaultBits = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
        // Only the first mask gets its low bit set first. A stored changedBits of 0x10 is adjusted
        // as 0x11, while a defaultBits of 0x10 goes in as 0x10.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        this.textFieldDefaults.b(this.value, this.label, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.singleLine, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.colors, this.contentPadding, this.contentLambda, composer, a, a2, this.flags);
        return Unit.INSTANCE;
    }
}
