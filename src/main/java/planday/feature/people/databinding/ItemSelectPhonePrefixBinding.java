/*
 * Binds the item_select_phone_prefix layout, a LinearLayout root holding a radio button and a
 * title text view, into fields. inflate creates the tree with no parent and passes it to bind.
 * bind finds both children by ID and throws, naming the first missing ID, if either is absent.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import planday.feature.people.R;

/**
 * A view binding for the item_select_phone_prefix layout.
 */
public final class ItemSelectPhonePrefixBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final MaterialTextView title;

    public ItemSelectPhonePrefixBinding(
        @NonNull LinearLayout root, @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView title
    ) {
        this.root = root;
        this.radioButton = radioButton;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemSelectPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated view is not attached to any parent; callers add getRoot to their own
        // hierarchy.
        return bind(inflater.inflate(R.layout.item_select_phone_prefix, null, false));
    }

    @NonNull
    public static ItemSelectPhonePrefixBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The radio button is looked up first, so when both children are missing the exception
            // names selectPhonePrefixRadioButton.
            id = R.id.selectPhonePrefixRadioButton;
            MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.selectPhonePrefixTitle;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when the view passed to bind is not a
            // LinearLayout.
            return new ItemSelectPhonePrefixBinding((LinearLayout) rootView, radioButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
