/*
 * Binds a toolbar-style item made of a ConstraintLayout root, a group name text, an icon and an
 * employee-count text. There are two inflate overloads: one without a parent, and one that
 * inflates against a parent and optionally attaches to it. Both end in bind, which resolves each
 * child by id and throws on the first one missing, so no partly filled holder is returned.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import planday.feature.people.R;

public final class ItemEmployeesInGroupToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView itemEmployeesInGroupGroupName;

    @NonNull
    public final ImageView itemEmployeesInGroupIcon;

    @NonNull
    public final MaterialTextView itemEmployeesInGroupNumberOfEmployees;

    public ItemEmployeesInGroupToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView itemEmployeesInGroupGroupName,
            @NonNull ImageView itemEmployeesInGroupIcon,
            @NonNull MaterialTextView itemEmployeesInGroupNumberOfEmployees) {
        this.rootView = rootView;
        this.itemEmployeesInGroupGroupName = itemEmployeesInGroupGroupName;
        this.itemEmployeesInGroupIcon = itemEmployeesInGroupIcon;
        this.itemEmployeesInGroupNumberOfEmployees = itemEmployeesInGroupNumberOfEmployees;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeesInGroupToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved until the view is added to
        // a container.
        return bind(inflater.inflate(R.layout.item_employees_in_group_toolbar, null, false));
    }

    @NonNull
    public static ItemEmployeesInGroupToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets LayoutInflater build layout params
        // suited to that parent without attaching the view yet.
        View root = inflater.inflate(R.layout.item_employees_in_group_toolbar, parent, false);
        // Attaching is done by hand after inflation, and bind always receives the inflated item
        // root rather than the parent. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView call, so a missing child throws only after the view has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemEmployeesInGroupToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break leaves it naming the child that was not
        // found. The three lookups run in field order.
        missingId: {
            id = R.id.itemEmployeesInGroupGroupName;
            MaterialTextView itemEmployeesInGroupGroupName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemEmployeesInGroupGroupName == null) {
                break missingId;
            }

            id = R.id.itemEmployeesInGroupIcon;
            ImageView itemEmployeesInGroupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemEmployeesInGroupIcon == null) {
                break missingId;
            }

            id = R.id.itemEmployeesInGroupNumberOfEmployees;
            MaterialTextView itemEmployeesInGroupNumberOfEmployees = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemEmployeesInGroupNumberOfEmployees == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is then cast to ConstraintLayout.
            return new ItemEmployeesInGroupToolbarBinding((ConstraintLayout) rootView, itemEmployeesInGroupGroupName,
                    itemEmployeesInGroupIcon, itemEmployeesInGroupNumberOfEmployees);
        }
        // The failing id is converted to its resource name so the message names the missing view
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
