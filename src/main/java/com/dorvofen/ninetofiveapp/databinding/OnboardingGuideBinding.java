/*
 * Checks that an onboarding guide layout holds six required children, three RelativeLayouts and
 * three TextViews, and wraps its FrameLayout root. Callers get an instance either by passing an
 * existing view to bind, or by calling inflate, which creates a detached view and then binds it.
 * Only the root is kept, so the children must be looked up again by id.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class OnboardingGuideBinding implements ViewBinding {
    public final FrameLayout rootView;

    public OnboardingGuideBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static OnboardingGuideBinding bind(@NonNull View view) {
        // i always holds the id being checked, so a failed lookup is named in the exception below.
        // For example, if both earlier covers are found but rl_cover_group is not, the message
        // names rl_cover_group and the text views are never searched.
        int i = R.id.rl_cover_activity;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_cover_activity);
        if (relativeLayout != null) {
            i = R.id.rl_cover_employee;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_cover_employee);
            if (relativeLayout2 != null) {
                i = R.id.rl_cover_group;
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_cover_group);
                if (relativeLayout3 != null) {
                    i = R.id.tv_add_employee_guide;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_add_employee_guide);
                    if (textView != null) {
                        i = R.id.tv_add_group_guide;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_add_group_guide);
                        if (textView2 != null) {
                            i = R.id.tv_people_guide;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_people_guide);
                            if (textView3 != null) {
                                // The root is cast only after every child is found, so a root that
                                // is not a FrameLayout raises ClassCastException rather than the
                                // missing-view error.
                                return new OnboardingGuideBinding((FrameLayout) view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static OnboardingGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns an unattached view.
        return bind(layoutInflater.inflate(R.layout.onboarding_guide, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
