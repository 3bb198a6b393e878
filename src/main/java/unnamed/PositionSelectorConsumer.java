/*
 * An RxJava Consumer that handles the results and errors of loads for PositionSelectorFragment,
 * with kind selecting the branch. Kinds 0, 2 and 4 install a SingleSelectAdapter of the category,
 * employee-group or position type on the fragment's RecyclerView. Kinds 1 and 3 and the default
 * treat the input as a Throwable and hide the loading dialog, and kind 3 also logs it through
 * TLog. Every branch hides the loading dialog.
 */
package unnamed;

import android.util.Pair;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionSelectorFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import planday.util.logger.TLog;

public final class PositionSelectorConsumer implements Consumer {
    public final int kind;
    public final PositionSelectorFragment fragment;

    public PositionSelectorConsumer(PositionSelectorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final Throwable t = (Throwable)o;
                this.fragment.loadingDialog.hide();
                break;
            }
            case 0: {
                // Kind 0 receives an android.util.Pair and uses only its first element as the
                // category list.
                final List list = (List)((Pair)o).first;
                final PositionSelectorFragment fragment = this.fragment;
                fragment.recyclerView.setAdapter(fragment.new SingleSelectAdapter(PositionSelectorFragment.TYPE_CATEGORY, list));
                this.fragment.loadingDialog.hide();
                break;
            }
            case 3: {
                final Throwable t2 = (Throwable)o;
                this.fragment.loadingDialog.hide();
                TLog.logThrowable(t2);
                break;
            }
            case 2: {
                final List list2 = (List)o;
                final PositionSelectorFragment fragment2 = this.fragment;
                // Only kind 2 checks for null. A null list leaves the current adapter in place,
                // but the dialog is still hidden.
                if (list2 != null) {
                    fragment2.recyclerView.setAdapter(fragment2.new SingleSelectAdapter(PositionSelectorFragment.TYPE_EMPLOYEE_GROUP, list2));
                }
                this.fragment.loadingDialog.hide();
                break;
            }
            case 1: {
                final Throwable t3 = (Throwable)o;
                this.fragment.loadingDialog.hide();
                break;
            }
            case 4: {
                final List list3 = (List)o;
                final PositionSelectorFragment fragment3 = this.fragment;
                // Kind 4 sets the position list without a null check.
                fragment3.recyclerView.setAdapter(fragment3.new SingleSelectAdapter(PositionSelectorFragment.TYPE_POSITION, list3));
                this.fragment.loadingDialog.hide();
                break;
            }
        }
    }
}
