/*
 * Function2 that repeats one of two composable calls with a captured modifier, block data, enabled
 * flag and two int flag words. The constructor used fixes kind: modifier-first gives kind 0 and
 * AttachmentBlockKt.a, while block-data-first gives kind 1 and FinStreamingRowKt.e. Both forward
 * the Composer and int from invoke and return whatever the call returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.block.BlockRenderData;

import kotlin.jvm.functions.Function2;

public final class BlockRenderLambda implements Function2 {
    public final int kind;
    public final int defaultFlags;
    public final int changedFlags;
    public final BlockRenderData blockData;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * Modifier-first parameter order alone selects kind 0; both constructors store the same five
     * values.
     */
    public BlockRenderLambda(Modifier modifier, BlockRenderData blockRenderData, boolean z, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.blockData = blockRenderData;
        this.enabled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The int from invoke is passed through unchanged after the two stored flag words.
                return AttachmentBlockKt.a(this.modifier, this.blockData, this.enabled, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return FinStreamingRowKt.e(this.modifier, this.blockData, this.enabled, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }

    /**
     * Block-data-first order selects kind 1, so swapping the first two arguments switches the
     * target composable.
     */
    public BlockRenderLambda(BlockRenderData blockRenderData, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 1;
        this.blockData = blockRenderData;
        this.modifier = modifier;
        this.enabled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
