/*
 * Binds the empty state layout for the recipients list; bind requires a text_empty_state child of
 * type AppCompatTextView, but the binding keeps only the root LinearLayout.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.messages.R;

public final class ListRecipientEmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ListRecipientEmptyStateBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListRecipientEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.list_recipient_empty_state, null, false));
    }

    @NonNull
    public static ListRecipientEmptyStateBinding bind(@NonNull View view) {
        // The text view is looked up only to prove it exists; a null result throws with its
        // resource name, and a view of another class under that id fails the cast.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_empty_state);
        if (appCompatTextView != null) {
            return new ListRecipientEmptyStateBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_empty_state)));
    }
}
