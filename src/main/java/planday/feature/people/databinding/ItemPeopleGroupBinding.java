/*
 * Binds a group row in the people list: a ConstraintLayout root, a container view, an
 * employee-count text, a group name and a letter-index text. inflate creates the layout without a
 * parent and hands it to bind. bind looks up each child by id in order, throws on the first one
 * missing, and casts the root only when all four exist.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import planday.feature.people.R;

public final class ItemPeopleGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Plain View, which bind stores without a cast.
     */
    @NonNull
    public final View groupEmployeeContainer;

    @NonNull
    public final MaterialTextView groupEmployeesNumber;

    @NonNull
    public final MaterialTextView groupName;

    /**
     * Shares the letterIndex id with the department and employee rows; lookups stay within this
     * row's root.
     */
    @NonNull
    public final MaterialTextView letterIndex;

    /**
     * Assigns the references unchecked; bind is the path that guarantees they are non-null.
     */
    public ItemPeopleGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull View groupEmployeeContainer,
            @NonNull MaterialTextView groupEmployeesNumber, @NonNull MaterialTextView groupName,
            @NonNull MaterialTextView letterIndex) {
        this.rootView = rootView;
        this.groupEmployeeContainer = groupEmployeeContainer;
        this.groupEmployeesNumber = groupEmployeesNumber;
        this.groupName = groupName;
        this.letterIndex = letterIndex;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPeopleGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_people_group, null, false));
    }

    @NonNull
    public static ItemPeopleGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The snake_case id group_employee_container maps to the camelCase field
            // groupEmployeeContainer.
            id = R.id.group_employee_container;
            View groupEmployeeContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupEmployeeContainer == null) {
                break missingId;
            }

            id = R.id.group_employees_number;
            MaterialTextView groupEmployeesNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (groupEmployeesNumber == null) {
                break missingId;
            }

            id = R.id.group_name;
            MaterialTextView groupName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.letterIndex;
            MaterialTextView letterIndex = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (letterIndex == null) {
                break missingId;
            }

            // Every lookup returned a view; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ItemPeopleGroupBinding((ConstraintLayout) rootView, groupEmployeeContainer,
                    groupEmployeesNumber, groupName, letterIndex);
        }
        // id still holds the first id that was not found, for example R.id.group_name if only that
        // child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
