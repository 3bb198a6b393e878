/*
 * Binds a portal list row whose RelativeLayout root must contain a text view with ID text_portal.
 */
package planday.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.feature.login.R;

public final class ItemPortalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public ItemPortalBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    /**
     * The text_portal lookup only guards the layout shape. The binding keeps no field for that
     * view, so callers that set the portal text must look it up from getRoot(). If the view is
     * absent, the exception names text_portal.
     */
    @NonNull
    public static ItemPortalBinding bind(@NonNull View view) {
        int id = R.id.text_portal;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            return new ItemPortalBinding((RelativeLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPortalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_portal, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
