/*
 * Reacts to one event by doing two updates: it replaces listViewModel.a.M with an empty set and
 * then calls composerViewModel.a.e().
 */
package unnamed;

import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel;
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
    public final int kind;
    public final MessageListViewModel listViewModel;
    public final MessageComposerViewModel composerViewModel;

    public ClearSelectionAction(int i, MessageComposerViewModel messageComposerViewModel, MessageListViewModel messageListViewModel) {
        this.kind = i;
        this.listViewModel = messageListViewModel;
        this.composerViewModel = messageComposerViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same two statements, so kind has no effect on the result and any
        // int value behaves the same way.
        switch (this.kind) {
            case 0:
                this.listViewModel.a.M.setValue(EmptySet.INSTANCE);
                this.composerViewModel.a.e();
                return Unit.INSTANCE;
            default:
                this.listViewModel.a.M.setValue(EmptySet.INSTANCE);
                this.composerViewModel.a.e();
                return Unit.INSTANCE;
        }
    }
}
