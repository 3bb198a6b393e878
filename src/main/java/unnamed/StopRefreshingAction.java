/*
 * Runs as the RxJava completion action of the department selector's load and turns off its swipe
 * refresh indicator. It takes no value and runs on whichever thread delivers the completion.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.ui.fragments.people.DepartmentSelectorFragment;

import io.reactivex.functions.Action;

/**
 * Completion action of the department selector's load: clears the refresh indicator.
 */
public final class StopRefreshingAction implements Action {
    public final DepartmentSelectorFragment target;

    public StopRefreshingAction(DepartmentSelectorFragment target) {
        this.target = target;
    }

    @Override
    public final void run() {
                SwipeRefreshLayout swipeRefreshLayout = this.target.swipeRefreshLayout;
                // When the fragment holds no refresh layout, the action does nothing.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
    }
}
