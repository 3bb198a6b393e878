/*
 * Binds the views of the item_select_groups layout into one object, so callers read them through
 * fields instead of doing repeated lookups. inflate builds the view tree with no parent and hands
 * it to bind. bind looks up the check box and three text views by ID and passes them to the
 * constructor. A lookup that finds nothing stops bind and throws an exception naming the missing
 * ID, so a returned binding always holds all four children plus the root.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import planday.feature.people.R;

/**
 * A view binding for the item_select_groups layout.
 */
public final class ItemSelectGroupsBinding implements ViewBinding {

    /**
     * The root is the view passed to bind, cast to ConstraintLayout; getRoot returns this same
     * instance.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final MaterialTextView employeesNumber;
    @NonNull
    public final MaterialTextView letterIndex;
    @NonNull
    public final MaterialTextView name;

    public ItemSelectGroupsBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialCheckBox checkBox,
        @NonNull MaterialTextView employeesNumber,
        @NonNull MaterialTextView letterIndex,
        @NonNull MaterialTextView name
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.employeesNumber = employeesNumber;
        this.letterIndex = letterIndex;
        this.name = name;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemSelectGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the inflated root belongs to no view group,
        // so the caller must add getRoot to its hierarchy.
        return bind(inflater.inflate(R.layout.item_select_groups, null, false));
    }

    @NonNull
    public static ItemSelectGroupsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first, so a break leaves id naming the first missing
        // view. For example, if the check box is found but itemSelectGroupEmployeesNumber is not,
        // the exception names that second ID and the last two lookups never run.
        missingId: {
            id = R.id.itemSelectGroupCheckBox;
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.itemSelectGroupEmployeesNumber;
            MaterialTextView employeesNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (employeesNumber == null) {
                break missingId;
            }

            id = R.id.itemSelectGroupLetterIndex;
            MaterialTextView letterIndex = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (letterIndex == null) {
                break missingId;
            }

            id = R.id.itemSelectGroupName;
            MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ItemSelectGroupsBinding(
                (ConstraintLayout) rootView,
                checkBox,
                employeesNumber,
                letterIndex,
                name
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
