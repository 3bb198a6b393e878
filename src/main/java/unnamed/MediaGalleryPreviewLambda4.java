/*
 * Stores every argument of one media-gallery preview screen call and repeats that call when
 * invoked with a Composer. invoke forwards, in the same order, the message, connection state, two
 * callbacks, modifier, padding, two long values, gallery config and three content lambdas. It then
 * adds the composer, a flag word built from changedFlags and the unchanged defaultFlags, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryConfig;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MediaGalleryPreviewLambda4 implements Function2 {
    public final ConnectionState connectionState;
    public final Function3 fileContent;
    public final Function0 onBackPressed;
    public final Function0 onDismiss;
    public final Message message;
    public final Modifier modifier;
    public final float padding;
    public final long background;
    public final long contentColor;
    public final MediaGalleryConfig galleryConfig;
    public final Function3 attachmentContent;
    public final Function3 videoContent;
    /**
     * The two flag fields are kept apart because changedFlags is transformed on each call while
     * defaultFlags is forwarded as it is.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public MediaGalleryPreviewLambda4(
            Message message, ConnectionState connectionState, Function0 onBackPressed, Function0 onDismiss,
            Modifier modifier, float padding, long background, long contentColor, MediaGalleryConfig galleryConfig,
            Function3 attachmentContent, Function3 fileContent, Function3 videoContent, int changedFlags, int defaultFlags) {
        this.message = message;
        this.connectionState = connectionState;
        this.onBackPressed = onBackPressed;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.padding = padding;
        this.background = background;
        this.contentColor = contentColor;
        this.galleryConfig = galleryConfig;
        this.attachmentContent = attachmentContent;
        this.fileContent = fileContent;
        this.videoContent = videoContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags: stored flags of 0 become 0 | 1 = 1, and 6 become
        // 7.
        MediaGalleryPreviewScreenKt.e(this.message, this.connectionState, this.onBackPressed, this.onDismiss, this.modifier, this.padding, this.background, this.contentColor, this.galleryConfig, this.attachmentContent, this.fileContent, this.videoContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
