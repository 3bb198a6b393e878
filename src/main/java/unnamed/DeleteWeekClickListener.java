/*
 * Confirm handler that removes one week from a template. It deletes the week through the template,
 * refreshes the week adapter, and marks that week's shift templates as deleted. Later weeks'
 * indices shift down by one, and then a neighbouring week is loaded.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.models.network.response.template.ShiftTemplate;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteWeekClickListener implements DialogInterface.OnClickListener {
    public final TemplateDetailFragment fragment;
    /**
     * Index 1 is treated specially after deletion: it is the only value for which the same index
     * is reloaded.
     */
    public final int weekIndex;

    public DeleteWeekClickListener(TemplateDetailFragment templateDetailFragment, int weekIndex) {
        this.fragment = templateDetailFragment;
        this.weekIndex = weekIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int weekToLoad;
        TemplateDetailFragment templateDetailFragment = this.fragment;
        templateDetailFragment.template.deleteWeek(templateDetailFragment.getContext(), this.weekIndex);
        templateDetailFragment.weekAdapter.notifyDataSetChanged();
        // Entries are marked rather than removed, so plain iteration is enough; the cast assumes
        // templates is an ArrayList.
        Iterator<ShiftTemplate> it = ((ArrayList<ShiftTemplate>) templateDetailFragment.templates).iterator();
        while (it.hasNext()) {
            ShiftTemplate next = it.next();
            if (next.getWeek_index() == this.weekIndex) {
                next.setIs_deleted(true);
            }
            // Deleting week 2 marks week 2 entries deleted and renumbers week 3 to 2 and week 4 to
            // 3; the deleted entries keep index 2.
            if (next.getWeek_index() > this.weekIndex) {
                next.setWeek_index(next.getWeek_index() - 1);
            }
        }
        int deletedWeek = this.weekIndex;
        // Deleting week 3 loads week 2. Deleting week 1 reloads index 1, which after renumbering
        // holds the former week 2.
        if (deletedWeek != 1) {
            weekToLoad = deletedWeek - 1;
        } else {
            weekToLoad = deletedWeek;
        }
        templateDetailFragment.loadWeek(weekToLoad);
    }
}
