/*
 * Handles values pushed to an RxJava Consumer on behalf of a ManageTemplateFragment, with caseId
 * choosing the role. Case 0 takes a template list, stores it on the fragment and its adapter,
 * refreshes the adapter and shows or hides the empty view. Any other case takes a Throwable and
 * logs it. Both paths stop the swipe-refresh indicator when the fragment has one.
 */
package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ManageTemplateFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import planday.util.logger.TLog;

public final class TemplateListObserver implements Consumer {
    public final int caseId;
    /**
     * adapter and emptyContainer are used without null checks, so case 0 needs both set before a
     * non-null list arrives.
     */
    public final ManageTemplateFragment fragment;

    public TemplateListObserver(ManageTemplateFragment manageTemplateFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = manageTemplateFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        boolean showEmptyView = false;
        switch (this.caseId) {
            case 0:
                List list = (List) obj;
                ManageTemplateFragment manageTemplateFragment = this.fragment;
                // A null list skips the whole update but still falls through to stop refreshing,
                // leaving the earlier templates in place.
                if (list != null) {
                    // The fragment and the adapter get the same list reference, so later changes
                    // to that list are visible through both.
                    manageTemplateFragment.templates = list;
                    manageTemplateFragment.adapter.templates = list;
                    manageTemplateFragment.adapter.notifyDataSetChanged();
                    manageTemplateFragment.adapter.notifyDataSetChanged();
                    List templates = manageTemplateFragment.templates;
                    // The empty view is shown only when there are no templates
                    if (templates == null || templates.isEmpty()) {
                        showEmptyView = true;
                    }
                    // The empty view takes no space while templates exist.
                    manageTemplateFragment.emptyContainer.setVisibility(showEmptyView ? View.VISIBLE : View.GONE);
                }
                SwipeRefreshLayout swipeRefreshLayout = manageTemplateFragment.swipeRefresh;
                // Both branches check swipeRefresh for null before clearing the refresh indicator.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            default:
                // Error path: the indicator is cleared before logging, so it stops even though no
                // list arrives.
                Throwable throwable = (Throwable) obj;
                SwipeRefreshLayout refreshLayout = this.fragment.swipeRefresh;
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                TLog.logThrowable(throwable);
                return;
        }
    }
}
