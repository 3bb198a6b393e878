/*
 * View binding for a layout whose root is a FrameLayout and which binds no child views. inflate
 * creates the view and bind wraps its root.
 */
package planday.feature.recipient_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import planday.feature.recipient_selector.R;

public final class FragmentRecipientSelectorBinding implements ViewBinding {
    public final FrameLayout root;

    public FragmentRecipientSelectorBinding(FrameLayout root) {
        this.root = root;
    }

    @NonNull
    public static FragmentRecipientSelectorBinding bind(@NonNull View view) {
        // A null view becomes a NullPointerException with the message "rootView". A non-null view
        // that is not a FrameLayout fails with ClassCastException on the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentRecipientSelectorBinding((FrameLayout) view);
    }

    @NonNull
    public static FragmentRecipientSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container. Layout parameters on the XML root are not resolved against any parent.
        return bind(inflater.inflate(R.layout.fragment_recipient_selector, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
