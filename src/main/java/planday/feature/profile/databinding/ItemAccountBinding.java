/*
 * Binds the item_account layout with a ConstraintLayout root. It checks that four children exist:
 * the current-account image, the guideline, the logout image and the portal-name text. It stores
 * only the root, so code using this binding must look up those children itself.
 */
package planday.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.feature.profile.R;

public final class ItemAccountBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemAccountBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemAccountBinding bind(@NonNull View rootView) {
        // Here the root is cast before any child lookup. A root that is not a ConstraintLayout
        // therefore throws ClassCastException even when the children are present.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id follows each lookup, so a failure reports the first missing view among the four,
        // checked in this order.
        int id = R.id.currentAccountImage;
        if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.guideline;
            if (((Guideline) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.logoutImage;
                if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.portalNameTv;
                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        // Only the root is kept. The four views confirmed above cannot be reached
                        // through this binding.
                        return new ItemAccountBinding(constraintLayout);
                    }
                }
            }
        }
        // The message ends with the resource name of the ID stored in id when the failed check
        // ran.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent and not attached, so the caller must attach
        // getRoot to a container itself.
        return bind(inflater.inflate(R.layout.item_account, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
