/*
 * Binds the trial-expired screen, exposing its ConstraintLayout root and the ComposeView that
 * holds its Compose content.
 */
package planday.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.feature.login.R;

public final class FragmentTrialExpiredBinding implements ViewBinding {

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout rootView;

    public FragmentTrialExpiredBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ComposeView composeView) {
        this.rootView = constraintLayout;
        this.composeView = composeView;
    }

    /**
     * Requires compose_view_trial and then a FrameLayout with ID fragment_holder. The frame is
     * checked for presence but not stored, so code that needs it must find it from the root. The
     * message names whichever of the two is missing first.
     */
    @NonNull
    public static FragmentTrialExpiredBinding bind(@NonNull View view) {
        int id = R.id.compose_view_trial;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = R.id.fragment_holder;
            if (((FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
                // The root is cast to ConstraintLayout only after both children are found, so a
                // root of another type throws ClassCastException here.
                return new FragmentTrialExpiredBinding((ConstraintLayout) view, composeView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentTrialExpiredBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_trial_expired, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
