/*
 * Binds the portal URL info dialog layout, exposing its ConstraintLayout root and the two action
 * text views, got it and learn more. Four other views, an image, a header and two body texts, must
 * exist in the layout but get no field.
 */
package planday.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import planday.feature.login.R;

public final class DialogPortalUrlInfoBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView gotIt;

    @NonNull
    public final MaterialTextView learnMore;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Argument order is root, then got it, then learn more. Both text views share a type, so
     * swapping them compiles but binds each to the wrong field.
     */
    public DialogPortalUrlInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.gotIt = materialTextView;
        this.learnMore = materialTextView2;
    }

    /**
     * Checks six children in a fixed order: ivPortalInfo, tvGotIt, tvLearnMore,
     * tvPortalInfoFirstBody, tvPortalInfoHeader and tvPortalInfoSecondBody. Only tvGotIt and
     * tvLearnMore are kept; the rest are tested for presence and dropped. The id local is set
     * before each lookup, so the thrown message names the first missing child.
     */
    @NonNull
    public static DialogPortalUrlInfoBinding bind(@NonNull View view) {
        int id = R.id.ivPortalInfo;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
            // The root is cast as soon as the image is found, before the remaining checks, so a
            // root that is not a ConstraintLayout throws ClassCastException even when a later
            // child is missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.tvGotIt;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                id = R.id.tvLearnMore;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (materialTextView2 != null) {
                    id = R.id.tvPortalInfoFirstBody;
                    if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.tvPortalInfoHeader;
                        if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.tvPortalInfoSecondBody;
                            if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                return new DialogPortalUrlInfoBinding(constraintLayout, materialTextView, materialTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates dialog_portal_url_info with no parent and runs it through the same presence checks
     * as bind.
     */
    @NonNull
    public static DialogPortalUrlInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_portal_url_info, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
