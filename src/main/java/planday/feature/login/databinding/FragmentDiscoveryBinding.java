/*
 * Binds the portal discovery screen: a ConstraintLayout root with a continue button, a portal URL
 * input field and its layout, a help text, a toolbar and a progress indicator. The bind method
 * verifies nine child IDs in a fixed order and keeps six of them plus the root. An app bar, a
 * toolbar title and a portal guide text must be present but get no field.
 */
package planday.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import planday.feature.login.R;

public final class FragmentDiscoveryBinding implements ViewBinding {

    /**
     * Taken from R.id.btDiscoveryContinue. Several field names differ from their layout IDs, so
     * search by ID when editing the layout.
     */
    @NonNull
    public final MaterialButton continueButton;

    /**
     * Taken from R.id.toolbarProgressIndicator.
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final TextView portalHelpDetails;

    /**
     * Taken from R.id.discovery_et_portal_url; its enclosing TextInputLayout is
     * R.id.discovery_et_portal_url_layout.
     */
    @NonNull
    public final MaterialAutoCompleteTextView portalUrlField;

    @NonNull
    public final TextInputLayout portalUrlLayout;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Taken from R.id.toolbar, a Toolbar. R.id.discovery_toolbar is a separate AppBarLayout that
     * is only checked for presence.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters come in the lookup order used by bind, not the field declaration order. A
     * MaterialAutoCompleteTextView is also a TextView, so swapping the URL field and help text
     * arguments would still compile.
     */
    public FragmentDiscoveryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull MaterialAutoCompleteTextView materialAutoCompleteTextView, @NonNull TextInputLayout textInputLayout, @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull CircularProgressIndicator circularProgressIndicator) {
        this.rootView = constraintLayout;
        this.continueButton = materialButton;
        this.portalUrlField = materialAutoCompleteTextView;
        this.portalUrlLayout = textInputLayout;
        this.portalHelpDetails = textView;
        this.toolbar = toolbar;
        this.progressIndicator = circularProgressIndicator;
    }

    /**
     * Each step sets id before its lookup, so a missing view ends the chain and the exception
     * names it. For example, if every view up to portalHelpDetails is found but R.id.toolbar is
     * not, the message names toolbar. Later checks such as tv_portal_guide run only after every
     * earlier one passes.
     */
    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View view) {
        int id = R.id.btDiscoveryContinue;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.discovery_et_portal_url;
            MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (materialAutoCompleteTextView != null) {
                id = R.id.discovery_et_portal_url_layout;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                if (textInputLayout != null) {
                    id = R.id.discovery_toolbar;
                    if (((AppBarLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.discovery_toolbar_title;
                        if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.portalHelpDetails;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                // The root is cast to ConstraintLayout only after six lookups
                                // succeed, so a root of another type throws ClassCastException at
                                // this point, not at the start.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = R.id.toolbarProgressIndicator;
                                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                                    if (circularProgressIndicator != null) {
                                        id = R.id.tv_portal_guide;
                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                            return new FragmentDiscoveryBinding(constraintLayout, materialButton, materialAutoCompleteTextView, textInputLayout, textView, toolbar, circularProgressIndicator);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates fragment_discovery with no parent and attachToRoot false, so the caller
        // attaches getRoot() itself.
        return bind(layoutInflater.inflate(R.layout.fragment_discovery, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
