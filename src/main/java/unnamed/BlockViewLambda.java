/*
 * Captures the arguments of one block composable so it can be re-invoked later as a (Composer,
 * Integer) function. The constructor used fixes kind, and kind picks BlockViewKt.f or
 * LinkListBlockKt.a. invoke forwards the six captured values plus the two call arguments
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.block.BlockViewKt;
import io.intercom.android.sdk.survey.block.LinkListBlockKt;

import kotlin.jvm.functions.Function2;

public final class BlockViewLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Block block;
    public final String title;
    public final int kind;
    public final Modifier modifier;
    public final long id;

    /**
     * Sets kind 1, so invoke goes to LinkListBlockKt.a; only the parameter order, with the
     * Modifier first, tells this constructor apart from the other one.
     */
    public BlockViewLambda(final Modifier modifier, final Block block, final long id, final String title, final int changed, final int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.block = block;
        this.id = id;
        this.title = title;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 0, the BlockViewKt.f branch, with the Block first; invoke still passes the
     * Modifier first to either target.
     */
    public BlockViewLambda(final Block block, final long id, final Modifier modifier, final String title, final int changed, final int defaultFlags) {
        this.kind = 0;
        this.block = block;
        this.id = id;
        this.modifier = modifier;
        this.title = title;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Any kind other than 0 takes the default branch; o and o2 must be a Composer and an
        // Integer or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                return BlockViewKt.f(this.modifier, this.block, this.id, this.title, this.changed, this.defaultFlags, (Composer) o, (Integer) o2);
            default:
                return LinkListBlockKt.a(this.modifier, this.block, this.id, this.title, this.changed, this.defaultFlags, (Composer) o, (Integer) o2);
        }
    }
}
