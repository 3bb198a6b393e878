/*
 * Serves as both a swipe-to-refresh listener and an Rx Consumer for a DepartmentSelectorFragment;
 * kind decides only what accept does with its input.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.ui.fragments.people.DepartmentSelectorFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import planday.util.logger.TLog;

public final class DepartmentSelectorListener implements SwipeRefreshLayout.OnRefreshListener, Consumer {
    public final int kind;
    public final DepartmentSelectorFragment fragment;

    public DepartmentSelectorListener(DepartmentSelectorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Runs for every kind, because onRefresh does not read kind.
        this.fragment.loadDepartments(true);
    }

    @Override
    public void accept(Object input) {
        // Kind 1 expects a List of departments; any other kind casts the input to Throwable, so an
        // instance built for errors must only receive throwables.
        switch (this.kind) {
            case 1:
                this.fragment.setDepartments((List) input);
                return;
            default:
                TLog.logThrowable((Throwable) input);
                SwipeRefreshLayout refreshLayout = this.fragment.swipeRefreshLayout;
                // The refresh spinner is stopped only when the fragment has a layout; when there
                // is none, the error is just logged.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                    return;
                }
                return;
        }
    }
}
