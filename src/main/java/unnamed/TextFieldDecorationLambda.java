/*
 * Re-invokes the container call of a Material 3 text-field defaults object with the captured
 * state, as a callback that takes a Composer and an int. Kind 0 treats payload as
 * OutlinedTextFieldDefaults, and any other kind treats it as TextFieldDefaults. Both paths pass
 * the same arguments to a(): the enabled, focused and interaction state, modifier, colors, shape,
 * the two sizes, the composer, changed flags built from argCount, and mask. The incoming int is
 * read and discarded.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldDecorationLambda implements Function2 {
    public final int kind;
    /**
     * The payload type must match kind: an OutlinedTextFieldDefaults for kind 0, a
     * TextFieldDefaults otherwise. A mismatch fails the cast in invoke.
     */
    public final Object payload;
    public final boolean enabled;
    public final boolean focused;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float minSize;
    public final float maxSize;
    /**
     * argCount is the source of the changed flags and has bit 0 forced on at each call. mask is
     * forwarded unchanged.
     */
    public final int argCount;
    public final int mask;

    public TextFieldDecorationLambda(Object payload, boolean enabled, boolean focused, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float minSize, float maxSize, int argCount, int mask, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
        this.focused = focused;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = textFieldColors;
        this.shape = shape;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.argCount = argCount;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.kind;
        int i2 = this.argCount;
        Object target = this.payload;
        // kind 0 draws the outlined container, any other kind the filled one
        switch (i) {
            case 0:
                OutlinedTextFieldDefaults outlinedTextFieldDefaults = (OutlinedTextFieldDefaults) target;
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                OutlinedTextFieldDefaults outlinedDefaultsInstance = OutlinedTextFieldDefaults.INSTANCE;
                // For example, argCount 6 is passed through updateChangedFlags as 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                outlinedTextFieldDefaults.a(this.enabled, this.focused, this.interactionSource, this.modifier, this.colors, this.shape, this.minSize, this.maxSize, composer, changedFlags, this.mask);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 takes this path, so a payload that is not a
                // TextFieldDefaults throws ClassCastException here.
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) target;
                Composer composer2 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                TextFieldDefaults textFieldDefaultsInstance = TextFieldDefaults.INSTANCE;
                // The changed flags are built the same way as in the outlined branch, so both
                // containers see the same flags for the same argCount.
                int filledChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                textFieldDefaults.a(this.enabled, this.focused, this.interactionSource, this.modifier, this.colors, this.shape, this.minSize, this.maxSize, composer2, filledChangedFlags, this.mask);
                return Unit.INSTANCE;
        }
    }
}
