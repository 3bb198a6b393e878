/*
 * Captures the view model, modifier, callbacks and content slots of one MessageComposerKt.i call,
 * so invoke() can repeat it on a given Composer and return Unit. The constructor copies its 23
 * arguments into final fields in order. invoke() passes them back in that same order, inserting
 * the composer before the two int values. Adding or moving a parameter therefore means changing
 * the constructor, the fields and the call together, or arguments will shift into the wrong
 * positions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt;
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions;
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MessageComposerLambda implements Function2 {
    public final MessageComposerViewModel viewModel;

    public final Modifier modifier;

    /**
     * The on* fields hold raw Function0 or Function1 callbacks. Their argument types are not
     * checked here; they are only forwarded.
     */
    public final Function1 onInputChange;

    public final Function0 onAttachmentsClick;

    public final Function0 onCommandClick;

    public final Function1 onMentionSelected;

    public final Function1 onCancelAction;

    public final Function0 onSendClick;

    public final Function1 onRecordingChange;

    public final Function1 onLongPress;

    public final Function1 onRecordingStop;

    /**
     * Passed through as is, between the callbacks and the content slots.
     */
    public final AudioRecordingActions audioRecordingActions;

    /**
     * The *Content fields are raw Function3 or Function4 values. They are forwarded to
     * MessageComposerKt.i and never invoked by this class.
     */
    public final Function4 leadingContent;

    public final Function4 trailingContent;

    public final Function3 headerContent;

    public final Function3 footerContent;

    public final Function4 inputContent;

    public final Function3 attachmentContent;

    public final Function4 actionContent;

    public final Function4 suggestionContent;

    public final Function3 overlayContent;

    /**
     * Flags from the call being repeated. invoke() sets bit 0 and passes the result of
     * updateChangedFlags in place of this value.
     */
    public final int changed;

    /**
     * Forwarded unchanged as the final argument of MessageComposerKt.i.
     */
    public final int changedMask;

    public MessageComposerLambda(final MessageComposerViewModel viewModel, final Modifier modifier, final Function1 onInputChange, final Function0 onAttachmentsClick, final Function0 onCommandClick, final Function1 onMentionSelected, final Function1 onCancelAction, final Function0 onSendClick, final Function1 onRecordingChange, final Function1 onLongPress, final Function1 onRecordingStop, final AudioRecordingActions audioRecordingActions, final Function4 leadingContent, final Function4 trailingContent, final Function3 headerContent, final Function3 footerContent, final Function4 inputContent, final Function3 attachmentContent, final Function4 actionContent, final Function4 suggestionContent, final Function3 overlayContent, final int changed, final int changedMask) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onInputChange = onInputChange;
        this.onAttachmentsClick = onAttachmentsClick;
        this.onCommandClick = onCommandClick;
        this.onMentionSelected = onMentionSelected;
        this.onCancelAction = onCancelAction;
        this.onSendClick = onSendClick;
        this.onRecordingChange = onRecordingChange;
        this.onLongPress = onLongPress;
        this.onRecordingStop = onRecordingStop;
        this.audioRecordingActions = audioRecordingActions;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.inputContent = inputContent;
        this.attachmentContent = attachmentContent;
        this.actionContent = actionContent;
        this.suggestionContent = suggestionContent;
        this.overlayContent = overlayContent;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        MessageComposerKt.i(this.viewModel, this.modifier, this.onInputChange, this.onAttachmentsClick, this.onCommandClick, this.onMentionSelected, this.onCancelAction, this.onSendClick, this.onRecordingChange, this.onLongPress, this.onRecordingStop, this.audioRecordingActions, this.leadingContent, this.trailingContent, this.headerContent, this.footerContent, this.inputContent, this.attachmentContent, this.actionContent, this.suggestionContent, this.overlayContent, (Composer) composer, updatedChanged, this.changedMask);
        return Unit.INSTANCE;
    }
}
