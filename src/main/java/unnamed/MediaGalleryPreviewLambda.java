/*
 * Captures every argument of one MediaGalleryPreviewScreenKt.j call so the Compose runtime can
 * replay it with a fresh composer. The arguments run from the message, connection state, user and
 * attachment, through the callbacks and content slots, to three changed bitmasks and a defaults
 * bitmask. The constructor stores its parameters in order, and invoke passes the fields back in
 * the same order. Position, not name, links each constructor argument to its place in the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryConfig;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

public final class MediaGalleryPreviewLambda implements Function2 {
    public final Message message;
    public final ConnectionState connectionState;
    public final User user;
    /**
     * Holds the constructor's initialImageIndex.
     */
    public final int initialIndex;
    public final Attachment attachment;
    public final boolean showHeader;
    public final boolean isLoading;
    public final boolean showOptions;
    public final Function2 topBarContent;
    public final Function1 onPageChanged;
    public final Modifier modifier;
    public final MediaGalleryConfig config;
    public final Function0 onBack;
    public final Function0 onShare;
    public final Function1 onDownload;
    public final Function1 onDelete;
    public final Function1 onAttachmentSelected;
    public final Function0 onDismiss;
    public final Function0 onOpenInfo;
    public final Function0 onClose;
    /**
     * Typed Function4 and holding the constructor's onPageChanged argument; its slot in the call
     * sits between onClose and itemContent.
     */
    public final Function4 pageContent;
    public final Function6 itemContent;
    public final Function4 headerContent;
    public final Function4 footerContent;
    /**
     * changed0 to changed2 carry the original call's change flags across three ints; only changed0
     * gets bit 0 set in invoke.
     */
    public final int changed0;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Several parameters land in fields with other names. isLoadingMore goes to showHeader,
     * isOldestMessage to isLoading and isNewestMessage to showOptions.
     * initialScrollAtNewestOldestItemOffset goes to topBarContent, topBarContent to onPageChanged,
     * onPageChanged to pageContent and pageContent to itemContent. Reordering either these stores
     * or the call arguments would pass values into the wrong slots.
     */
    public MediaGalleryPreviewLambda(Message message, ConnectionState connectionState, User user, int initialImageIndex, Attachment currentAttachment, boolean isLoadingMore, boolean isOldestMessage, boolean isNewestMessage, Function2 initialScrollAtNewestOldestItemOffset, Function1 topBarContent, Modifier modifier, MediaGalleryConfig config, Function0 onBack, Function0 onShare, Function1 onDownload, Function1 onDelete, Function1 onAttachmentSelected, Function0 onDismiss, Function0 onOpenInfo, Function0 onClose, Function4 onPageChanged, Function6 pageContent, Function4 headerContent, Function4 footerContent, int changed0, int changed1, int changed2, int defaults) {
        this.message = message;
        this.connectionState = connectionState;
        this.user = user;
        this.initialIndex = initialImageIndex;
        this.attachment = currentAttachment;
        this.showHeader = isLoadingMore;
        this.isLoading = isOldestMessage;
        this.showOptions = isNewestMessage;
        this.topBarContent = initialScrollAtNewestOldestItemOffset;
        this.onPageChanged = topBarContent;
        this.modifier = modifier;
        this.config = config;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onDownload = onDownload;
        this.onDelete = onDelete;
        this.onAttachmentSelected = onAttachmentSelected;
        this.onDismiss = onDismiss;
        this.onOpenInfo = onOpenInfo;
        this.onClose = onClose;
        this.pageContent = onPageChanged;
        this.itemContent = pageContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.changed0 = changed0;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The call takes twenty-four captured values, then the composer, three adjusted flag words
        // and the raw defaults mask, in that order.
        MediaGalleryPreviewScreenKt.j(
                this.message,
                this.connectionState,
                this.user,
                this.initialIndex,
                this.attachment,
                this.showHeader,
                this.isLoading,
                this.showOptions,
                this.topBarContent,
                this.onPageChanged,
                this.modifier,
                this.config,
                this.onBack,
                this.onShare,
                this.onDownload,
                this.onDelete,
                this.onAttachmentSelected,
                this.onDismiss,
                this.onOpenInfo,
                this.onClose,
                this.pageContent,
                this.itemContent,
                this.headerContent,
                this.footerContent,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed0 | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed2),
                this.defaults
        );
        return Unit.INSTANCE;
    }
}
