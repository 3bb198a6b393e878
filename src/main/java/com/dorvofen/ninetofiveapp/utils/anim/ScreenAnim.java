/*
 * Plays screen transitions. applyTransition sets the enter animation for an activity's pending
 * transition. replaceFragmentWithAnim swaps a fragment inside the container that holds the old
 * one, with enter, exit and back-press animations chosen by AnimType. A null AnimType falls back
 * to the slide-in set in both methods.
 */
package com.dorvofen.ninetofiveapp.utils.anim;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorvofen.ninetofiveapp.R;

public class ScreenAnim {

    public enum AnimOutType {FADE_OUT, SLIDE_OUT, SLIDE_DOWN}

    public enum AnimType {FADE_IN, SLIDE_IN, SLIDE_UP}

    /**
     * Call right after startActivity or finish so the override applies to that transition; every
     * branch uses the hold animation for the outgoing screen.
     */
    public static void applyTransition(Activity activity, AnimType animType) {
        if (animType != null) {
            switch (animType) {
                case SLIDE_IN:
                    activity.overridePendingTransition(R.anim.enter_left_fade, R.anim.hold);
                    break;
                case FADE_IN:
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.hold);
                    break;
                case SLIDE_UP:
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.hold);
                    break;
            }
        } else {
            activity.overridePendingTransition(R.anim.enter_left_fade, R.anim.hold);
        }
    }

    public static void replaceFragmentWithAnim(Fragment fragmenToReplace,
                                               Fragment newFragment, AnimType animType,
                                               boolean addToBackStack,
                                               String backStackName, String tagFragment) {
        // The container id comes from the old fragment's parent view, so the old fragment must
        // have a view attached.
        int containerId = ((ViewGroup) fragmenToReplace.getView().getParent()).getId();

        if (containerId == View.NO_ID)
            return;

        FragmentTransaction transaction = fragmenToReplace.getFragmentManager().beginTransaction();

        // When the manager disallows back stack use, the method does nothing, not even the
        // replace.
        if (transaction.isAddToBackStackAllowed()) {
            if (animType != null) {
                switch (animType) {
                    case SLIDE_IN:
                        // Arguments are enter, exit, popEnter and popExit; the last two play when
                        // this back stack entry is popped.
                        transaction.setCustomAnimations(R.anim.enter_left_fade, R.anim.exit_fade, R.anim.enter_fade,
                                R.anim.exit_right_fade);
                        break;
                    case FADE_IN:
                        transaction.setCustomAnimations(R.anim.fade_in, R.anim.exit_fade, R.anim.enter_fade,
                                R.anim.fade_out);
                        break;
                    case SLIDE_UP:
                        transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.exit_fade, R.anim.enter_fade,
                                R.anim.slide_out_to_bottom);
                        break;
                }
            } else {
                transaction.setCustomAnimations(R.anim.enter_left_fade, R.anim.hold, R.anim.hold,
                        R.anim.exit_right_fade);
            }

            transaction.replace(containerId, newFragment, tagFragment);
            if (addToBackStack) {
                transaction.addToBackStack(backStackName);
            }
            // Commits even after the host's state is saved, so the transaction may be lost on
            // restore instead of throwing.
            transaction.commitAllowingStateLoss();
        }
    }
}
