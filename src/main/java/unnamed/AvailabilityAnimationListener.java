/*
 * Stop callback for an animation on the availability screen. It records whether the detail sheet
 * is shown and sets the sheet's visibility to match. The flag is written even when the sheet view
 * is null, so the flag and the view can disagree until the view exists.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityActivity;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ViewAnimator.AnimationListener;

public final class AvailabilityAnimationListener implements AnimationListener.Stop {
    // 0 shows the detail sheet when the animation stops, anything else hides it.
    public final int kind;
    public final AvailabilityActivity activity;

    public AvailabilityAnimationListener(AvailabilityActivity availabilityActivity, int i) {
        this.kind = i;
        this.activity = availabilityActivity;
    }

    @Override
    public final void onAnimationStop() {
        int i = this.kind;
        AvailabilityActivity availabilityActivity = this.activity;
        switch (i) {
            case 0:
                // The flag is set before the null check, so it changes even when there is no view
                // to update.
                availabilityActivity.detailSheetShown = true;
                View view = availabilityActivity.detailSheet;
                if (view != null) {
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                    return;
                }
                return;
            default:
                availabilityActivity.detailSheetShown = false;
                View view2 = availabilityActivity.detailSheet;
                if (view2 != null) {
                    // 8 is View.GONE, so the hidden sheet also takes no layout space.
                    view2.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
