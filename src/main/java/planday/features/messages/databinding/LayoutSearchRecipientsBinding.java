package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.messages.R;

/**
 * Binding for the recipient search bar. It holds the root and its search EditText.
 */
public final class LayoutSearchRecipientsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final EditText searchRecipientsInput;

    public LayoutSearchRecipientsBinding(RelativeLayout rootView, EditText searchRecipientsInput) {
        this.rootView = rootView;
        this.searchRecipientsInput = searchRecipientsInput;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSearchRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attach is false, so nothing is added to any hierarchy here.
        return bind(inflater.inflate(R.layout.layout_search_recipients, null, false));
    }

    @NonNull
    public static LayoutSearchRecipientsBinding bind(@NonNull View view) {
        // etSearchRecipients is required, and without it bind throws naming its resource. The root
        // must be a RelativeLayout.
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etSearchRecipients);
        if (editText != null) {
            return new LayoutSearchRecipientsBinding((RelativeLayout) view, editText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.etSearchRecipients)));
    }
}
