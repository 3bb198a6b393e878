/*
 * Binds the fragment_notifications layout, which has a LinearLayout root and one required child,
 * switchEmailNotify. inflate builds the layout detached from any parent, and bind fails with
 * NullPointerException if that child is missing.
 */
package planday.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.TwoLineSwitchRowItem;

import planday.feature.profile.R;

public final class FragmentNotificationsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TwoLineSwitchRowItem switchEmailNotify;

    public FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull TwoLineSwitchRowItem switchEmailNotify) {
        this.rootView = rootView;
        this.switchEmailNotify = switchEmailNotify;
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // id is set before the lookup so the exception below can name the missing view.
        int id = R.id.switchEmailNotify;
        // The view is searched for among the root's descendants, not on the root view itself.
        TwoLineSwitchRowItem twoLineSwitchRowItem = (TwoLineSwitchRowItem) ViewBindings.findChildViewById(rootView, id);
        if (twoLineSwitchRowItem != null) {
            // The root is cast only after the switch has been found. A root that is not a
            // LinearLayout therefore throws ClassCastException only when the child exists.
            return new FragmentNotificationsBinding((LinearLayout) rootView, twoLineSwitchRowItem);
        }
        // The message ends with the full resource name of the ID, in the package:id/name form that
        // getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent and no attachment, so the caller must place
        // getRoot itself.
        return bind(inflater.inflate(R.layout.fragment_notifications, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
