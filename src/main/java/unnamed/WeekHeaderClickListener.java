/*
 * Handles a click on a week header in a template's week list. With kind 0, it loads that week in
 * the detail fragment and marks headers active or inactive. With any other kind, it opens a
 * confirm dialog whose Delete button hands the week index to DeleteWeekClickListener.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.ninetofiveapp.enums.Template;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateWeekHeaderItem;
import com.dorvofen.ninetofiveapp.ui.adapter.TemplateWeekAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment;
import com.dorvofen.openid.R;

import java.util.Iterator;

public final class WeekHeaderClickListener implements View.OnClickListener {
    // 0 selects the week, any other value asks to delete it
    public final int kind;
    public final TemplateWeekAdapter adapter;
    public final TemplateWeekHeaderItem item;

    /**
     * One header item can get one listener of each kind.
     */
    public WeekHeaderClickListener(TemplateWeekAdapter adapter, TemplateWeekHeaderItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TemplateWeekAdapter templateWeekAdapter = this.adapter;
                TemplateWeekHeaderItem templateWeekHeaderItem = this.item;
                TemplateDetailFragment templateDetailFragment = templateWeekAdapter.detailFragment;
                // The week is loaded before the header types change, so the fragment gets the new
                // week even if the list redraw comes later.
                templateDetailFragment.loadWeek(templateWeekHeaderItem.getWeek_index());
                Iterator<TemplateWeekHeaderItem> it = templateWeekAdapter.items.iterator();
                while (it.hasNext()) {
                    TemplateWeekHeaderItem next = it.next();
                    // Add-week headers keep their type, and every other header is set to active
                    // when its week_index matches and to inactive otherwise; duplicate indexes
                    // would all become active.
                    if (!next.getType().equals(Template.HeaderType.ADD_WEEK.getName())) {
                        if (next.getWeek_index() == templateWeekHeaderItem.getWeek_index()) {
                            next.setType(Template.HeaderType.ACTIVE.getName());
                        } else {
                            next.setType(Template.HeaderType.INACTIVE.getName());
                        }
                    }
                }
                // The whole list is redrawn, since any header's type may have changed.
                templateWeekAdapter.notifyDataSetChanged();
                return;
            default:
                TemplateDetailFragment fragment = this.adapter.detailFragment;
                int week_index = this.item.getWeek_index();
                Object[] titleArgs = new Object[1];
                // Deletion runs only from the Delete button through this listener, and Cancel gets
                // its own DismissOnlyDialogListener.
                DeleteWeekClickListener deleteWeekClickListener = new DeleteWeekClickListener(fragment, week_index);
                // A theme override of 0 keeps the dialog theme from the fragment's context.
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(fragment.getContext(), 0);
                // The week number is passed as a string to fill the title's format argument.
                titleArgs[0] = String.valueOf(week_index);
                materialAlertDialogBuilder.setTitle(fragment.getString(R.string.Template_DeleteWeekTitle, titleArgs)).setMessage(R.string.Template_DeleteWeekContent).setNegativeButton(com.dorvofen.absence.R.string.Cancel, new DismissOnlyDialogListener(12)).setPositiveButton(R.string.Delete, deleteWeekClickListener);
                // Showing the dialog changes nothing by itself; the week is removed only if the
                // Delete button is pressed.
                materialAlertDialogBuilder.create().show();
                return;
        }
    }
}
