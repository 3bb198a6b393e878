package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.ui.fragments.people.AddDepartmentFragment;

import io.reactivex.functions.Consumer;

import planday.util.logger.TLog;

/**
 * Serves the same fragment as both the load error handler and the pull-to-refresh listener.
 */
public final class AddDepartmentCallbacks implements Consumer, SwipeRefreshLayout.OnRefreshListener {
    public final AddDepartmentFragment fragment;

    public AddDepartmentCallbacks(AddDepartmentFragment addDepartmentFragment) {
        this.fragment = addDepartmentFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        TLog.logThrowable(t);
        SwipeRefreshLayout swipeRefreshLayout = this.fragment.refreshLayout;
        // The spinner is stopped only when the layout exists and is refreshing. With no layout, the
        // error is only logged.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.loadDepartments();
    }
}
