/*
 * RxJava Action for a failed template delete: it hides the fragment's progress dialog if one is
 * set and shows a warning snackbar, leaving the row and its swipe panel as they were.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.functions.Action;

class DeleteFailureAction implements Action {
    public final ManageTemplateFragment.TemplateViewHolder holder;

    public DeleteFailureAction(ManageTemplateFragment.TemplateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // dismiss progress dialog
        if (holder.fragment.progressDialog != null) {
            holder.fragment.progressDialog.dismiss();
        }

        holder.fragment.activity.showSnackBar(holder.fragment.getString(R.string.DeleteFailedTitle), SnackBarMessageType.WARNING);
    }
}
