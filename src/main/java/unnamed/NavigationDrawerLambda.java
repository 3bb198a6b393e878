/*
 * Calls either NavigationDrawerKt.d (kind 0) or PdfAttachmentBlockKt.c (any other kind) again from
 * stored arguments. The two constructors fill the shared first, second, color and enabled fields
 * with different types. invoke() casts them back according to kind, so a kind must always be
 * paired with its own constructor's values.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationDrawerLambda implements Function2 {
    // selects which composable invoke() calls
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * A color packed as a long: scrimColor for kind 0 and textColor for kind 1.
     */
    public final long color;

    /**
     * Holds modalDrawerOpen for kind 0 and isClickable for kind 1.
     */
    public final boolean enabled;

    public final int changed;

    public NavigationDrawerLambda(final RowScope rowScope, final BlockAttachment attachment, final long textColor, final boolean isClickable, final int changed) {
        this.kind = 1;
        this.first = rowScope;
        this.second = attachment;
        this.color = textColor;
        this.enabled = isClickable;
        this.changed = changed;
    }

    public NavigationDrawerLambda(final boolean modalDrawerOpen, final Function0<Unit> onDrawerOpen, final Function0<Unit> onDrawerClose, final long scrimColor, final int changed) {
        this.kind = 0;
        this.enabled = modalDrawerOpen;
        this.first = onDrawerOpen;
        this.second = onDrawerClose;
        this.color = scrimColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        switch (this.kind) {
            case 0: {
                // Sets bit 0 on the stored flags before updateChangedFlags; this branch does not
                // read invoke's second argument.
                final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                NavigationDrawerKt.d(this.enabled, (Function0) this.first, (Function0) this.second, this.color, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                final RowScope rowScope = (RowScope) this.first;
                final BlockAttachment attachment = (BlockAttachment) this.second;
                // This branch instead unboxes invoke's second argument as flags, passes the stored
                // changed value alongside it, and returns the callee's result.
                final int flags = (Integer) changedFlags;
                return PdfAttachmentBlockKt.c(rowScope, attachment, this.color, this.enabled, this.changed, (Composer) composer, flags);
            }
        }
    }
}
