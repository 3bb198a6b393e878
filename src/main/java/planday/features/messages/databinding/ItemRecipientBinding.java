/*
 * Binds an item_recipient row: inflate inflates the layout with no parent, and bind wraps the root
 * ConstraintLayout together with its recipientName TextView, the only child it needs.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.messages.R;

public final class ItemRecipientBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView recipientName;

    public ItemRecipientBinding(ConstraintLayout rootView, TextView recipientName) {
        this.rootView = rootView;
        this.recipientName = recipientName;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_recipient, null, false));
    }

    @NonNull
    public static ItemRecipientBinding bind(@NonNull View view) {
        // recipientName is the only required child; if it is absent the throw below names its
        // resource, and the root is cast to ConstraintLayout only after the lookup succeeds.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.recipientName);
        if (textView != null) {
            return new ItemRecipientBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recipientName)));
    }
}
