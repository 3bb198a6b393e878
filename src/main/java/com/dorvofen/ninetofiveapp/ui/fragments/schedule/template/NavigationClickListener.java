/*
 * Toolbar navigation handler for the template list: a tap asks the fragment's
 * ManageTemplateActivity to navigate back.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {

    public final ManageTemplateFragment fragment;

    public NavigationClickListener(ManageTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.navigateBack();
    }
}
