/*
 * Captures the arguments for one of three composable calls and replays them when invoked with a
 * Composer and an Integer. Variant 0, set only by the first constructor, passes modifier, the
 * BlockRenderData, color, text and both int masks to ConversationRatingBlockKt.a and returns
 * whatever that call returns. Variant 1 treats content as an ImageVector and calls IconKt.b. Any
 * other variant treats it as a Painter and calls IconKt.a; in both icon branches the changed mask
 * gets bit 0 set and is passed through updateChangedFlags first.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.survey.block.ConversationRatingBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconRenderContent implements Function2 {
    public final int variant;
    /**
     * Typed as Object so one field can hold a BlockRenderData, an ImageVector or a Painter; invoke
     * casts it according to variant, so a mismatched pairing throws ClassCastException.
     */
    public final Object content;
    public final Modifier modifier;
    public final long color;
    public final String text;
    public final int changed;
    public final int defaults;

    public IconRenderContent(Modifier modifier, BlockRenderData blockRenderData, long j, String string, int i, int i2) {
        this.variant = 0;
        this.content = blockRenderData;
        this.modifier = modifier;
        this.color = j;
        this.text = string;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The variant must agree with obj's runtime type: 1 for an ImageVector and any value other
     * than 0 or 1 for a Painter, since 0 here sends obj down the BlockRenderData cast.
     */
    public IconRenderContent(Object obj, String str, Modifier modifier, long j, int i, int i2, int i3) {
        this.variant = i3;
        this.content = obj;
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        Object content = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                BlockRenderData blockRenderData = (BlockRenderData)content;
                long color = this.color;
                String contentDescription = this.text;
                int changed = this.changed;
                // Unlike the icon branches, this one forwards the caller's Integer and the raw
                // changed mask unchanged.
                return ConversationRatingBlockKt.a(modifier, blockRenderData, color, contentDescription, changed, this.defaults, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImageVector imageVector = (ImageVector)content;
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconKt.b(imageVector, this.text, modifier, this.color, composer2, a, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Painter painter = (Painter)content;
                int b = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconKt.a(painter, this.text, modifier, this.color, composer3, b, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
