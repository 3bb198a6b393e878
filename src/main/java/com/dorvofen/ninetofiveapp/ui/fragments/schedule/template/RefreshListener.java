/*
 * Swipe-to-refresh handler that reloads by calling the fragment's loadTemplates, which shows the
 * spinner and fetches the department's templates again.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ManageTemplateFragment fragment;

    public RefreshListener(ManageTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadTemplates();
    }
}
