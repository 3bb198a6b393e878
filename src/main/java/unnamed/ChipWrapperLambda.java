/*
 * Holds the arguments of one chip call and replays them into ChipKt.d whenever Compose invokes it
 * with a Composer, so the chip can be drawn again with the same inputs. The flags handed to
 * ChipKt.d come from updateChangedFlags applied to the constant 24577, not from the invocation's
 * second argument.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipWrapperLambda implements Function2 {
    /**
     * These fields are set once in the constructor and never reassigned, so every invocation
     * renders the chip with the same label, colors, minimum height and padding.
     */
    public final ComposableLambdaImpl label;
    public final TextStyle labelTextStyle;
    public final long labelColor;
    public final Function2 leadingContent;
    public final long leadingColor;
    public final long trailingColor;
    public final float minHeight;
    public final PaddingValues paddingValues;

    public ChipWrapperLambda(ComposableLambdaImpl label, TextStyle labelTextStyle, long labelColor,
            Function2 leadingContent, long leadingColor, long trailingColor, float minHeight,
            PaddingValues paddingValues, int flags) {
        this.label = label;
        this.labelTextStyle = labelTextStyle;
        this.labelColor = labelColor;
        this.leadingContent = leadingContent;
        this.leadingColor = leadingColor;
        this.trailingColor = trailingColor;
        this.minHeight = minHeight;
        this.paddingValues = paddingValues;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a Composer or the cast fails before anything is drawn.
        Composer composer = (Composer) composerObject;
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        ChipKt.d(this.label, labelTextStyle, labelColor, leadingContent, leadingColor, trailingColor, minHeight,
                paddingValues, composer, changed);
        return Unit.INSTANCE;
    }
}
