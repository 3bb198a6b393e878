/*
 * Chooses between two MessageTheme objects using a Boolean argument and returns a value read from
 * the chosen theme. Variant 0 returns its p field; any other variant returns the a field inside
 * its m field.
 */
package unnamed;

import io.getstream.chat.android.compose.ui.theme.MessageTheme;

import kotlin.jvm.functions.Function1;

public final class MessageThemeSelector implements Function1 {
    public final MessageTheme themeIfFalse;
    public final MessageTheme themeIfTrue;
    public final int variant;

    public MessageThemeSelector(
            MessageTheme themeIfTrue, MessageTheme themeIfFalse, int variant) {
        this.variant = variant;
        this.themeIfTrue = themeIfTrue;
        this.themeIfFalse = themeIfFalse;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A null or non-Boolean argument throws on the cast or unboxing before either
                // theme is read.
                return (((Boolean) obj).booleanValue() ? this.themeIfTrue : this.themeIfFalse).p;
            default:
                return ((Boolean) obj).booleanValue() ? this.themeIfTrue.m.a : this.themeIfFalse.m.a;
        }
    }
}
