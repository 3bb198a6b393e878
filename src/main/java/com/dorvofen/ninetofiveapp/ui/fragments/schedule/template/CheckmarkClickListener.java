/*
 * Click handler for the select-mode checkmark button: a tap asks the owning fragment's
 * ManageTemplateActivity to navigate back.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.view.View;

class CheckmarkClickListener implements View.OnClickListener {

    public final ManageTemplateFragment fragment;

    public CheckmarkClickListener(ManageTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.navigateBack();
    }
}
