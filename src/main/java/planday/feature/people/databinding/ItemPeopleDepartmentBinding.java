/*
 * Binds a department row in the people list: a ConstraintLayout root, a container view, an
 * employee-count text, a department name and a letter-index text. inflate builds the layout
 * without a parent and delegates to bind. bind finds each child by id, stops at the first one
 * missing, and casts the root only after all four are found.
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

public final class ItemPeopleDepartmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind does not cast it and any view type under that id is accepted.
     */
    @NonNull
    public final View departmentEmployeeContainer;

    @NonNull
    public final MaterialTextView departmentEmployeesNumber;

    @NonNull
    public final MaterialTextView departmentName;

    /**
     * The same R.id.letterIndex id is looked up by the employee and group bindings too. Each
     * lookup searches only beneath its own root, so the rows do not conflict.
     */
    @NonNull
    public final MaterialTextView letterIndex;

    /**
     * Copies the references unchecked; bind is the path that guarantees each one is non-null.
     */
    public ItemPeopleDepartmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View departmentEmployeeContainer,
            @NonNull MaterialTextView departmentEmployeesNumber,
            @NonNull MaterialTextView departmentName,
            @NonNull MaterialTextView letterIndex) {
        this.rootView = rootView;
        this.departmentEmployeeContainer = departmentEmployeeContainer;
        this.departmentEmployeesNumber = departmentEmployeesNumber;
        this.departmentName = departmentName;
        this.letterIndex = letterIndex;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPeopleDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_people_department, null, false));
    }

    @NonNull
    public static ItemPeopleDepartmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Layout ids here use snake_case, for example department_employee_container, while the
            // fields use camelCase. Renaming an id means changing the matching R.id reference
            // here.
            id = R.id.department_employee_container;
            // No cast here, unlike the MaterialTextView lookups below.
            View departmentEmployeeContainer = ViewBindings.findChildViewById(rootView, id);
            if (departmentEmployeeContainer == null) {
                break missingId;
            }

            id = R.id.department_employees_number;
            MaterialTextView departmentEmployeesNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (departmentEmployeesNumber == null) {
                break missingId;
            }

            id = R.id.department_name;
            MaterialTextView departmentName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (departmentName == null) {
                break missingId;
            }

            id = R.id.letterIndex;
            MaterialTextView letterIndex = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (letterIndex == null) {
                break missingId;
            }

            // All four children were found; a root of another type than ConstraintLayout fails
            // here with ClassCastException.
            return new ItemPeopleDepartmentBinding((ConstraintLayout) rootView, departmentEmployeeContainer,
                    departmentEmployeesNumber, departmentName, letterIndex);
        }
        // For example, if department_name is missing, the first two lookups succeed and the
        // message carries the resource name of R.id.department_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
