/*
 * Hides the activity's full-screen stub once the copy panel's slide-out animation ends, so the
 * panel disappears only after it has animated off screen.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.view.View;
import android.view.animation.Animation;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.AnimationListener;

class CopyShiftPanelHideListener extends AnimationListener {
    public final FinishCopyModeTask task;

    public CopyShiftPanelHideListener(FinishCopyModeTask task) {
        this.task = task;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.task.activity.fullScreenStub.setVisibility(View.GONE);
    }
}
