/*
 * Each click, whatever the kind, ends in exactly one onBackPressed call on the activity passed to
 * the constructor, then returns. The branches differ only in which fragment's Companion they name,
 * so the kind does not change the navigation result.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import planday.features.breakeditor.editor.view.BreakEditorFragment;
import planday.features.breakeditor.list.view.BreaksListFragment;
import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragment;
import planday.features.shifttypeselector.view.ShiftTypeSelectorFragment;

// Click listener that sends the host activity back.
public final class BackClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; values other than 0, 1 and 2 take the default branch, which names
     * ShiftTypeSelectorFragment.
     */
    public final int kind;

    public final FragmentActivity activity;

    public BackClickListener(FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BreakEditorFragment.Companion companion = BreakEditorFragment.Companion;
                // The activity decides what back means; this listener holds no fragment reference
                // of its own.
                activity.onBackPressed();
                return;
            }
            case 1: {
                BreaksListFragment.Companion companion = BreaksListFragment.Companion;
                activity.onBackPressed();
                return;
            }
            case 2: {
                EmployeeGroupSelectorFragment.Companion companion = EmployeeGroupSelectorFragment.Companion;
                activity.onBackPressed();
                return;
            }
            default: {
                ShiftTypeSelectorFragment.Companion companion = ShiftTypeSelectorFragment.Companion;
                activity.onBackPressed();
                return;
            }
        }
    }
}
