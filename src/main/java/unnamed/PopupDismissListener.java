package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.PopupWindow;

/**
 * Dismiss listener of the shift action popup of the template week (kind 0, fragment a
 * TemplateDetailFragment) and of the schedule week (kind 1, a WeekDataFragment). Showing the popup
 * raises the tapped shift cell; dismissing it lowers the cell back, over the same medium animation
 * time.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Object fragment;
    public final View view;
    public final int kind;

    public PopupDismissListener(Object fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onDismiss() {
        ViewPropertyAnimator animator = this.view.animate();
        animator.translationZ(0.0F);
        animator.setDuration(this.view.getResources().getInteger(android.R.integer.config_mediumAnimTime));
    }
}
