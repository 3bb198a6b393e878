package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.ui.fragments.people.AddRoleFragment;

import io.reactivex.functions.Consumer;

import planday.util.logger.TLog;

/**
 * Pull-to-refresh of the add role screen, and the error consumer of its role load: a refresh loads
 * the roles again, a failed load stops the refresh indicator and logs the failure.
 */
public final class FragmentAction implements SwipeRefreshLayout.OnRefreshListener, Consumer<Throwable> {
    public final AddRoleFragment fragment;

    public FragmentAction(AddRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        fragment.loadRoles();
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        TLog.logThrowable(throwable);
    }
}
