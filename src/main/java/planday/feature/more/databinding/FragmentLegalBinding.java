/*
 * Holds typed references to the views of the fragment_legal layout. inflate builds the layout with
 * no parent and hands its root to bind. bind looks up three OneLineRowItem children by id and
 * either returns a binding or throws, naming the first absent id. getRoot exposes the outer
 * LinearLayout so a caller can install it as the fragment's view.
 */
package planday.feature.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.OneLineRowItem;

import planday.feature.more.R;

public final class FragmentLegalBinding implements ViewBinding {

    @NonNull
    public final OneLineRowItem endUserLicense;

    @NonNull
    public final OneLineRowItem privacyPolicy;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final OneLineRowItem termsAndConditions;

    /**
     * Arguments are positional and three share the OneLineRowItem type, so swapping two of them
     * still compiles but points a field at the wrong row. bind passes them in end user license,
     * privacy policy, terms order.
     */
    public FragmentLegalBinding(@NonNull LinearLayout linearLayout, @NonNull OneLineRowItem oneLineRowItem, @NonNull OneLineRowItem oneLineRowItem2, @NonNull OneLineRowItem oneLineRowItem3) {
        this.root = linearLayout;
        this.endUserLicense = oneLineRowItem;
        this.privacyPolicy = oneLineRowItem2;
        this.termsAndConditions = oneLineRowItem3;
    }

    @NonNull
    public static FragmentLegalBinding bind(@NonNull View view) {
        // The variable id is reassigned before each lookup, so the exception below names the id
        // that failed. For example, a null second lookup reports item_privacy_policy.
        int id = R.id.item_end_user_license;
        OneLineRowItem oneLineRowItem = (OneLineRowItem) ViewBindings.findChildViewById(view, id);
        if (oneLineRowItem != null) {
            id = R.id.item_privacy_policy;
            OneLineRowItem oneLineRowItem2 = (OneLineRowItem) ViewBindings.findChildViewById(view, id);
            if (oneLineRowItem2 != null) {
                id = R.id.item_terms_and_conditions;
                OneLineRowItem oneLineRowItem3 = (OneLineRowItem) ViewBindings.findChildViewById(view, id);
                if (oneLineRowItem3 != null) {
                    // The cast assumes the layout's top view is a LinearLayout. Any other root
                    // type fails here with a ClassCastException, not with the missing-view
                    // exception below.
                    return new FragmentLegalBinding((LinearLayout) view, oneLineRowItem, oneLineRowItem2, oneLineRowItem3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout root unattached, so the caller
        // must add getRoot() to a container itself.
        return bind(layoutInflater.inflate(R.layout.fragment_legal, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
