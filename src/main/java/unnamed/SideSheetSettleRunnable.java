package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Settles a side sheet to a state once its view exists (UiActionRunnable's kind 3 in a class of
 * its own).
 */
public final class SideSheetSettleRunnable implements Runnable {
    public final int value;
    public final Object target;

    public SideSheetSettleRunnable(Object obj, int i) {
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // viewRef can be empty once the view is gone. In that case nothing settles and
                // value is dropped.
                View view = (View) sideSheetBehavior.viewRef.get();
                if (view != null) {
                    sideSheetBehavior.startSettling(view, this.value, false);
                    return;
                }
                return;
    }
}
