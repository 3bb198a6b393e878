/*
 * View binding for a grouped-recipient row. bind finds three required children by ID in order: the
 * letter index, the check box and the title. It uses the root ConstraintLayout for both root and
 * container, and the first ID not found is named in a NullPointerException.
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

import planday.feature.recipient_selector.R;

public final class ItemViewGroupedRecipientsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView letterIndex;
    public final MaterialCheckBox recipientCheckBox;
    /**
     * Never looked up separately. bind passes the root view here, so container and root are the
     * same object.
     */
    public final ConstraintLayout container;
    public final MaterialTextView recipientTitle;

    public ItemViewGroupedRecipientsBinding(ConstraintLayout root, MaterialTextView letterIndex, MaterialCheckBox recipientCheckBox,
            ConstraintLayout container, MaterialTextView recipientTitle) {
        this.root = root;
        this.letterIndex = letterIndex;
        this.recipientCheckBox = recipientCheckBox;
        this.container = container;
        this.recipientTitle = recipientTitle;
    }

    @NonNull
    public static ItemViewGroupedRecipientsBinding bind(@NonNull View view) {
        // Each ID is stored in viewId before its lookup, so the throw below names the first one
        // that came back null. Example: with letterIndex present and recipientCheckBox absent, the
        // message names recipientCheckBox.
        int viewId = R.id.letterIndex;
        MaterialTextView letterIndexView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
        if (letterIndexView != null) {
            viewId = R.id.recipientCheckBox;
            MaterialCheckBox recipientCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, viewId);
            if (recipientCheckBox != null) {
                // This cast runs only after two lookups succeed and involves no lookup, so it
                // cannot trigger the missing-view error. A root of another type throws
                // ClassCastException here instead.
                ConstraintLayout container = (ConstraintLayout) view;
                viewId = R.id.recipient_title;
                MaterialTextView recipientTitleView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
                if (recipientTitleView != null) {
                    // The same view is passed twice, as root and as container.
                    return new ItemViewGroupedRecipientsBinding(container, letterIndexView, recipientCheckBox, container, recipientTitleView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemViewGroupedRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached. The caller places the root in its parent.
        return bind(inflater.inflate(R.layout.item_view_grouped_recipients, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
