/*
 * View binding for a single recipient row. bind requires four children, found in this order: the
 * letter index, avatar, check box and name. It reuses the root ConstraintLayout as the content
 * layout. A missing child stops the chain, and its resource name ends up in a
 * NullPointerException.
 */
package planday.feature.recipient_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dorvofen.ui.custom.circleimageview.ProfileAvatarViewLegacy;

import planday.feature.recipient_selector.R;

public final class ItemViewRecipientBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView letterIndex;
    public final ProfileAvatarViewLegacy avatarView;
    public final MaterialCheckBox checkBox;
    /**
     * Set to the root view itself, so contentLayout and root always refer to the same object.
     */
    public final ConstraintLayout contentLayout;
    public final MaterialTextView name;

    public ItemViewRecipientBinding(ConstraintLayout root, MaterialTextView letterIndex, ProfileAvatarViewLegacy avatarView,
            MaterialCheckBox checkBox, ConstraintLayout contentLayout, MaterialTextView name) {
        this.root = root;
        this.letterIndex = letterIndex;
        this.avatarView = avatarView;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.name = name;
    }

    @NonNull
    public static ItemViewRecipientBinding bind(@NonNull View view) {
        // viewId is updated before each lookup. Example: if letterIndex and recipient_avatar_view
        // exist but recipientCheckBox does not, the nested ifs exit with viewId set to
        // recipientCheckBox, and the error names it.
        int viewId = R.id.letterIndex;
        MaterialTextView letterIndexView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
        if (letterIndexView != null) {
            viewId = R.id.recipient_avatar_view;
            ProfileAvatarViewLegacy avatarView = (ProfileAvatarViewLegacy) ViewBindings.findChildViewById(view, viewId);
            if (avatarView != null) {
                viewId = R.id.recipientCheckBox;
                MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, viewId);
                if (checkBox != null) {
                    // The cast runs only after three lookups succeed. A root that is not a
                    // ConstraintLayout throws ClassCastException here, not a missing-view error.
                    ConstraintLayout contentLayout = (ConstraintLayout) view;
                    viewId = R.id.recipient_name;
                    MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
                    if (nameView != null) {
                        // The same view is passed twice, as root and as content layout.
                        return new ItemViewRecipientBinding(contentLayout, letterIndexView, avatarView, checkBox, contentLayout, nameView);
                    }
                }
            }
        }
        // Reached on any failed lookup. The resource name of the ID held in viewId is appended to
        // the fixed message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemViewRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the row's root to its
        // parent.
        return bind(inflater.inflate(R.layout.item_view_recipient, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
