/*
 * Replays one of two composables from MediaGalleryPreviewScreenKt with a stored action and
 * modifier when invoked with a Composer. variant 0 selects c, and any other value selects h. Both
 * receive the same argument list, with the changed word's lowest bit set and the default word
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaGalleryPreviewLambda2 implements Function2 {
    public final int variant;
    public final Function0 action;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The parameter order differs from the field order: changedFlags comes first and variant last.
     */
    public MediaGalleryPreviewLambda2(int changedFlags, Modifier modifier, Function0 action,
                                       int defaultFlags, int variant) {
        this.variant = variant;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object startRestartGroup) {
        // On the next line the second argument is unboxed and discarded, so a non-Integer value
        // throws ClassCastException before either call.
        Composer composer2 = (Composer) composer;
        ((Integer) startRestartGroup).intValue();
        switch (this.variant) {
            case 0:
                MediaGalleryPreviewScreenKt.c(this.action, this.modifier, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                MediaGalleryPreviewScreenKt.h(this.action, this.modifier, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
