/*
 * Binds the activity_profile layout, whose root is a FrameLayout and whose child views are not
 * looked up. inflate creates the layout without attaching it to a parent, and bind wraps the given
 * root.
 */
package planday.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import planday.feature.profile.R;

public final class ActivityProfileBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public ActivityProfileBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException naming rootView. A root that is not a
        // FrameLayout fails the cast with ClassCastException instead.
        if (rootView != null) {
            return new ActivityProfileBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the caller must add getRoot to a
        // container itself.
        return bind(inflater.inflate(R.layout.activity_profile, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
