/*
 * Restart lambda that reruns MediaGalleryPreviewScreenKt.g with two captured ints and the composer
 * passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaGalleryPreviewLambda3 implements Function2 {
    public final int index;
    public final int initialIndex;
    public final int changed;

    public MediaGalleryPreviewLambda3(int i, int i2, int i3) {
        this.index = i;
        this.initialIndex = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Here the changed bits come before the composer, unlike most restart calls in this code,
        // and bit 0 is ORed into changed first.
        MediaGalleryPreviewScreenKt.g(this.index, this.initialIndex, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
