/*
 * When run, this Runnable asks the listener's TemplateGroupFragment view mode to update checkmark
 * visibility. It reads the fragment from the listener at run time, not at construction.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

public final class RefreshTemplateGroupRunnable implements Runnable {
    public final TemplateGroupListener listener;

    public RefreshTemplateGroupRunnable(TemplateGroupListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        TemplateGroupFragment templateGroupFragment = this.listener.fragment;
        templateGroupFragment.viewMode.updateCheckmarkVisibility();
    }
}
