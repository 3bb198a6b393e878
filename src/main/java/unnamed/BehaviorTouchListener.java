/*
 * Reacts to accessibility touch exploration being switched on or off by checking the state of a
 * scroll-hiding behavior attached to a view. When that state matches, it calls a method on the
 * behavior with the view. The mode picks which of two behavior classes the stored behavior is cast
 * to. Nothing happens when exploration turns off.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class BehaviorTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * 0 selects the HideBottomViewOnScrollBehavior branch and any other value selects
     * HideViewOnScrollBehavior. The stored behavior must be of the matching class or the cast in
     * the callback throws ClassCastException.
     */
    public final int mode;

    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public BehaviorTouchListener(CoordinatorLayout.Behavior behavior, View view, int i) {
        this.mode = i;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        int i = this.mode;
        View view = this.view;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (i) {
            case 0:
                int i2 = HideBottomViewOnScrollBehavior.I;
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                // z is the new enabled flag from AccessibilityManager, so this acts only when
                // exploration turns on and C equals 1. A false z or any other C leaves the view
                // untouched.
                if (z && hideBottomViewOnScrollBehavior.C == 1) {
                    hideBottomViewOnScrollBehavior.D(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                // Adds a check that e is true before comparing F with 1. With e false, this branch
                // does nothing even when exploration turns on.
                if (hideViewOnScrollBehavior.e && z && hideViewOnScrollBehavior.F == 1) {
                    hideViewOnScrollBehavior.E(view);
                    return;
                }
                return;
        }
    }
}
