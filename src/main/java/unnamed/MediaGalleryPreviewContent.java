/*
 * Captures every argument of a media gallery preview screen call so the screen can be drawn later
 * from a Function2 taking a Composer and changed flags. invoke forwards the stored view model,
 * int, callbacks, modifier, config and slot lambdas unchanged to MediaGalleryPreviewScreenKt.i, in
 * the order the constructor receives them. The composer and a freshly derived flags value follow
 * them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryConfig;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt;
import io.getstream.chat.android.compose.viewmodel.mediapreview.MediaGalleryPreviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

public final class MediaGalleryPreviewContent implements Function2 {
    public final MediaGalleryPreviewViewModel viewModel;
    public final Function0 onBack;
    public final Function2 bottomContent;
    public final Function1 onPageChanged;
    public final Function1 onShare;
    public final Modifier modifier;
    public final MediaGalleryConfig config;
    public final Function0 onDismiss;
    public final Function1 onDownload;
    public final Function1 onDelete;
    public final Function0 onEdit;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function4 thumbnailSlot;
    public final Function6 pageSlot;
    public final Function4 overlaySlot;
    public final Function4 footerSlot;
    /**
     * Not used as composer flags: this value travels as the second argument to
     * MediaGalleryPreviewScreenKt.i, right after the view model.
     */
    public final int changedFlags;

    /**
     * The trailing int is neither stored nor forwarded; the second parameter is the int that is
     * kept. Parameter order must stay aligned with the argument order in invoke. Many neighbors
     * share a function type, so a swap would still compile while passing lambdas to the wrong
     * place.
     */
    public MediaGalleryPreviewContent(MediaGalleryPreviewViewModel viewModel, int changedFlags, Function0 onBack, Function2 bottomContent, Function1 onPageChanged, Function1 onShare, Modifier modifier, MediaGalleryConfig config, Function0 onDismiss, Function1 onDownload, Function1 onDelete, Function0 onEdit, Function0 onRetry, Function0 onClose, Function4 thumbnailSlot, Function6 pageSlot, Function4 overlaySlot, Function4 footerSlot, int ignoredFlags) {
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.onBack = onBack;
        this.bottomContent = bottomContent;
        this.onPageChanged = onPageChanged;
        this.onShare = onShare;
        this.modifier = modifier;
        this.config = config;
        this.onDismiss = onDismiss;
        this.onDownload = onDownload;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.thumbnailSlot = thumbnailSlot;
        this.pageSlot = pageSlot;
        this.overlaySlot = overlaySlot;
        this.footerSlot = footerSlot;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MediaGalleryPreviewContent mediaGalleryPreviewContent = this;
        Composer composer1 = (Composer)composer;
        int k = ((Integer)changed).intValue();
        // The composer flags come from updateChangedFlags(1). The incoming changed value is read
        // and then replaced, so it never reaches the screen function.
        k = RecomposeScopeImplKt.updateChangedFlags(1);
        MediaGalleryPreviewScreenKt.i(mediaGalleryPreviewContent.viewModel, mediaGalleryPreviewContent.changedFlags, mediaGalleryPreviewContent.onBack, mediaGalleryPreviewContent.bottomContent, mediaGalleryPreviewContent.onPageChanged, mediaGalleryPreviewContent.onShare, mediaGalleryPreviewContent.modifier, mediaGalleryPreviewContent.config, mediaGalleryPreviewContent.onDismiss, mediaGalleryPreviewContent.onDownload, mediaGalleryPreviewContent.onDelete, mediaGalleryPreviewContent.onEdit, mediaGalleryPreviewContent.onRetry, mediaGalleryPreviewContent.onClose, mediaGalleryPreviewContent.thumbnailSlot, mediaGalleryPreviewContent.pageSlot, mediaGalleryPreviewContent.overlaySlot, mediaGalleryPreviewContent.footerSlot, composer1, k);
        return Unit.INSTANCE;
    }
}
