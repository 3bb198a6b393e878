/*
 * Captures every argument of one MessageComposerKt.j call so it can be run again later as a
 * Function2 taking a Composer and an Integer. The constructor stores 21 values and three flag ints
 * as given. invoke passes the same 21 values in the same order, followed by the Composer and the
 * three flags after updateChangedFlags. Nothing is recomputed between calls, so every rerun sees
 * the references held since construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt;
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions;
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MessageComposerContent implements Function2 {
    /**
     * Field order mirrors both the constructor and the argument list of j. Java binds arguments by
     * position, so adding or reordering a parameter means changing all three places the same way.
     */
    public final MessageComposerState state;
    public final Function2 content;
    public final Modifier modifier;
    public final Function0 onLeadingClick;
    public final Function0 onTrailingClick;
    public final Function1 onInputChange;
    public final Function1 onAttachmentChange;
    public final Function0 onEmptyClick;
    public final Function1 onMessageChange;
    public final Function1 onPreviewDismiss;
    public final Function1 onRecordStart;
    public final AudioRecordingActions actions;
    public final Function4 leadingContent;
    public final Function4 trailingContent;
    public final Function3 inputContent;
    public final Function3 attachmentContent;
    public final Function4 recordingContent;
    public final Function3 emptyContent;
    public final Function4 headerContent;
    public final Function4 footerContent;
    public final Function3 overlayContent;
    /**
     * Flags for the first flag parameter of j; invoke sets their lowest bit before updating them.
     */
    public final int changedFlags;
    /**
     * changedFlags1 and changedFlags2 go through updateChangedFlags with no bit added.
     */
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Each argument is assigned to its field as is; none is checked for null.
     */
    public MessageComposerContent(
            MessageComposerState state,
            Function2 content,
            Modifier modifier,
            Function0 onLeadingClick,
            Function0 onTrailingClick,
            Function1 onInputChange,
            Function1 onAttachmentChange,
            Function0 onEmptyClick,
            Function1 onMessageChange,
            Function1 onPreviewDismiss,
            Function1 onRecordStart,
            AudioRecordingActions actions,
            Function4 leadingContent,
            Function4 trailingContent,
            Function3 inputContent,
            Function3 attachmentContent,
            Function4 recordingContent,
            Function3 emptyContent,
            Function4 headerContent,
            Function4 footerContent,
            Function3 overlayContent,
            int changedFlags, int changedFlags1, int changedFlags2) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.onInputChange = onInputChange;
        this.onAttachmentChange = onAttachmentChange;
        this.onEmptyClick = onEmptyClick;
        this.onMessageChange = onMessageChange;
        this.onPreviewDismiss = onPreviewDismiss;
        this.onRecordStart = onRecordStart;
        this.actions = actions;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.inputContent = inputContent;
        this.attachmentContent = attachmentContent;
        this.recordingContent = recordingContent;
        this.emptyContent = emptyContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.overlayContent = overlayContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object composer1) {
        // The Integer argument is cast and dereferenced only so that a null or non-Integer value
        // fails here; its number is not used.
        Composer composer = (Composer)obj;
        ((Integer)composer1).getClass();
        // Only the first flags value gets bit 1 ORed in. For example, a stored 0b0100 becomes
        // 0b0101 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // Every value comes from a final field, so repeated invokes pass the same captured
        // references; only the Composer argument is supplied per call.
        MessageComposerKt.j(
                this.state,
                this.content,
                this.modifier,
                this.onLeadingClick,
                this.onTrailingClick,
                this.onInputChange,
                this.onAttachmentChange,
                this.onEmptyClick,
                this.onMessageChange,
                this.onPreviewDismiss,
                this.onRecordStart,
                this.actions,
                this.leadingContent,
                this.trailingContent,
                this.inputContent,
                this.attachmentContent,
                this.recordingContent,
                this.emptyContent,
                this.headerContent,
                this.footerContent,
                this.overlayContent,
                composer,
                changed,
                changed1,
                changed2
        );
        // Returning Unit.INSTANCE satisfies the Object result that Function2 requires.
        return Unit.INSTANCE;
    }
}
