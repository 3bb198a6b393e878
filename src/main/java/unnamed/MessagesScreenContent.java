/*
 * Composable restart lambda that passes both view models, the selected-message state and the
 * message captured at creation to MessagesScreenKt.h for kind 0. Any other kind goes to
 * MessagesScreenKt.i. The Composer comes from the first argument. The second argument must be an
 * Integer because it is unboxed, but the flags forwarded come from changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.messages.MessagesScreenKt;
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel;
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessagesScreenContent implements Function2 {
    public final int kind;
    public final MessageListViewModel		listViewModel;
    public final MessageComposerViewModel	composerViewModel;
    public final SelectedMessageState		selectedState;
    public final Message			message;
    /**
     * Flags from the original call, with the lowest bit set before updateChangedFlags: captured
     * flags 6 become 6 | 1 = 7.
     */
    public final int				changedFlags;

    /**
     * Each branch casts its arguments itself, so a wrong type throws ClassCastException whichever
     * kind is chosen.
     */
    public final Object invoke(Object composerObject, Object changedObject) {
        switch(this.kind) {
            case 0: 
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                MessagesScreenKt.h(this.listViewModel, this.composerViewModel, this.selectedState, this.message, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default: 
                composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                MessagesScreenKt.i(this.listViewModel, this.composerViewModel, this.selectedState, this.message, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public MessagesScreenContent(MessageListViewModel listViewModel, MessageComposerViewModel composerViewModel, SelectedMessageState selectedState, Message message, int changedFlags, int kind) {
        this.kind = kind;
        this.listViewModel = listViewModel;
        this.composerViewModel = composerViewModel;
        this.selectedState = selectedState;
        this.message = message;
        this.changedFlags = changedFlags;
        
    }
}
