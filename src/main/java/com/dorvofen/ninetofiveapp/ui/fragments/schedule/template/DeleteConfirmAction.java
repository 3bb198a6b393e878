/*
 * RxJava Action for a successful template delete: it closes the row's swipe panel, removes the
 * deleted template from the adapter's list, hides the progress dialog if one is set and shows a
 * success snackbar.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.network.response.template.Template;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.functions.Action;

import java.util.List;

class DeleteConfirmAction implements Action {
    public final ManageTemplateFragment.TemplateViewHolder holder;
    private final Template template;

    public DeleteConfirmAction(ManageTemplateFragment.TemplateViewHolder holder) {
        this.holder = holder;
        int position = holder.getAdapterPosition();
        List<Template> templates = holder.fragment.adapter.templates;
        // A position of -1 or one past the end stores null; run then removes nothing but still
        // shows the success snackbar.
        this.template = templates != null && position >= 0 && position < templates.size()
                ? templates.get(position) : null;
    }

    @Override
    public void run() {
        // The deleted template was captured when the delete started; its current index is looked
        // up below.

        holder.swipeLayout.close(true, true);
        ManageTemplateFragment.TemplateAdapter adapter = holder.fragment.adapter;
        List<Template> templates = adapter.templates;
        if (templates != null && template != null) {
            int i = templates.indexOf(template);
            if (i >= 0) {
                adapter.templates.remove(i);
                // Notifying a single removed index animates only that row out instead of rebinding
                // the whole list; a match at index 2 moves every later row up by one.
                adapter.notifyItemRemoved(i);
            }
        }

        // dismiss progress dialog
        if (holder.fragment.progressDialog != null) {
            holder.fragment.progressDialog.dismiss();
        }

        holder.fragment.activity.showSnackBar(holder.fragment.getString(R.string.DeleteSuccess), SnackBarMessageType.SUCCESS);
    }
}
