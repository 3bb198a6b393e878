/*
 * Replays one of two poll composables with the same four stored arguments, chosen by kind. 0 calls
 * into PollAnswersKt and any other value calls into PollMoreOptionsDialogKt. Each call receives
 * the Composer from invoke's first argument and the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.poll.PollAnswersKt;
import io.getstream.chat.android.compose.ui.components.poll.PollMoreOptionsDialogKt;
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;
import io.getstream.chat.android.ui.common.state.messages.poll.SelectedPoll;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PollComposableWrapper implements Function2 {

    /**
     * Only 0 is tested in invoke, so every other value selects the PollMoreOptionsDialogKt branch.
     */
    public final int kind;
    public final SelectedPoll poll;
    public final MessageListViewModel viewModel;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final int changedFlags;

    /**
     * The flags come before kind in the argument list, the reverse of field order, so callers pass
     * the flags fifth and kind sixth.
     */
    public PollComposableWrapper(SelectedPoll selectedPoll, MessageListViewModel messageListViewModel, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.poll = selectedPoll;
        this.viewModel = messageListViewModel;
        this.onAction = function0;
        this.onDismiss = function02;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of changedFlags is set before updateChangedFlags, e.g. 2 becomes
                // 3; the second argument is only null-checked or unboxed.
                PollAnswersKt.b(this.poll, this.viewModel, this.onAction, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PollMoreOptionsDialogKt.d(this.poll, this.viewModel, this.onAction, this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
