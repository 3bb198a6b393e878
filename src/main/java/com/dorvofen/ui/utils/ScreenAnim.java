/*
 * Static helpers that run fragment transactions with one of three animation sets chosen by
 * AnimType. addFragment and replaceFragment each check their preconditions, begin a transaction
 * and call applyAnimation before add or replace. This order matters because custom animations
 * apply only to operations added after they are set. Each then commits the transaction. When a
 * precondition fails, nothing happens and no error is raised.
 */
package com.dorvofen.ui.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvofen.ui.base.R;
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy;

public class ScreenAnim {

    public enum AnimType {
        FADE_IN,
        SLIDE_IN,
        SLIDE_UP
    }

    public static void applyAnimation(FragmentTransaction ft, AnimType type) {
        // The four arguments are enter, exit, pop enter and pop exit; a null type falls back to
        // enter_left_fade with hold for the outgoing and returning fragments.
        if (null == type) {
            ft.setCustomAnimations(R.anim.enter_left_fade, R.anim.hold,
                    R.anim.hold, R.anim.exit_right_fade);
            return;
        }
        switch (type) {
            case FADE_IN:
                ft.setCustomAnimations(R.anim.fade_in, R.anim.exit_fade,
                        R.anim.enter_fade, R.anim.fade_out);
                break;
            case SLIDE_IN:
                ft.setCustomAnimations(R.anim.enter_left_fade, R.anim.exit_fade,
                        R.anim.enter_fade, R.anim.exit_right_fade);
                break;
            case SLIDE_UP:
                ft.setCustomAnimations(R.anim.slide_in_up, R.anim.exit_fade,
                        R.anim.enter_fade, R.anim.slide_out_to_bottom);
        }
    }

    /**
     * rootFragment must currently have a view whose parent is a ViewGroup, or the check throws;
     * frag goes into container id under tag, and the back stack entry is named className.
     */
    public static void addFragment(Fragment rootFragment, BaseFragmentLegacy frag, int id, AnimType type, String className, String tag) {
        // Only add frag when the root fragment's parent view has an id
        if (((ViewGroup) rootFragment.getView().getParent()).getId() != View.NO_ID) {
            FragmentTransaction ft = rootFragment.getFragmentManager().beginTransaction();
            // addToBackStack throws when adding to the back stack is disallowed, so in that case
            // the whole transaction is skipped rather than committed without a back stack entry.
            if (ft.isAddToBackStackAllowed()) {
                applyAnimation(ft, type);
                ft.add(id, frag, tag);
                ft.addToBackStack(className);
                ft.commit();
            }
        }
    }

    /**
     * Returns silently when id is View.NO_ID or manager is null; the replaced fragment gets no
     * tag, and a back stack entry is added only when addToBackStack is true.
     */
    public static void replaceFragment(FragmentManager manager, Fragment frag, int id, AnimType type, boolean addToBackStack, String className) {
        if (id != View.NO_ID
                && manager != null) {
            FragmentTransaction ft = manager.beginTransaction();
            if (ft.isAddToBackStackAllowed()) {
                applyAnimation(ft, type);
                ft.replace(id, frag, null);
                if (addToBackStack) {
                    ft.addToBackStack(className);
                }
                ft.commit();
            }
        }
    }

}
