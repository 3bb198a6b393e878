/*
 * No-argument function over a thread list view model, where the kind picks the work. Kind 0 only
 * touches the view model's controller. Every other kind reads the controller's current thread list
 * state and, when that state allows, the next value from the query threads state.
 */
package unnamed;

import io.getstream.chat.android.compose.viewmodel.threads.ThreadListViewModel;
import io.getstream.chat.android.state.plugin.state.querythreads.QueryThreadsState;
import io.getstream.chat.android.ui.common.feature.threads.ThreadListController;
import io.getstream.chat.android.ui.common.state.threads.ThreadListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class ThreadListStateProvider implements Function0 {
    public final int kind;
    public final ThreadListViewModel viewModel;

    @Override
    public final Object invoke() {
        int i = this.kind;
        ThreadListViewModel threadListViewModel = this.viewModel;
        switch (i) {
            case 0:
                threadListViewModel.a.getClass();
                throw null;
            default:
                ThreadListController threadListController = threadListViewModel.a;
                // Takes the value of the controller's a field through getValue at call time, so
                // later changes are not seen by this call.
                ThreadListState threadListState = (ThreadListState) threadListController.a.getValue();
                String str = null;
                // The next value is looked up only when both fields b and c of the state are
                // false. If either is true, str stays null.
                if (!threadListState.b && !threadListState.c) {
                    QueryThreadsState queryThreadsState = (QueryThreadsState) threadListController.b.getValue();
                    // A null QueryThreadsState or a null next flow both leave str null, and only a
                    // null str returns Unit.INSTANCE normally.
                    StateFlow next = queryThreadsState != null ? queryThreadsState.getNext() : null;
                    if (next != null) {
                        str = (String) next.getValue();
                    } else {
                        str = null;
                    }
                }
                if (str != null) {
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the view model and the kind unchanged, and the kind alone chooses the branch taken in
     * invoke.
     */
    public ThreadListStateProvider(ThreadListViewModel threadListViewModel, int i) {
        this.kind = i;
        this.viewModel = threadListViewModel;
    }
}
