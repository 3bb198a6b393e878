/*
 * Binds a department row that can be selected: a ConstraintLayout root with a checkbox, an
 * employee-count text, a letter-index text, a name text and a primary-department icon. inflate
 * builds the layout without a parent and calls bind. Unlike the other bindings in this package,
 * bind casts the root before any child lookup and then stores that same root in two fields. A
 * missing child makes bind throw, and no holder is returned.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import planday.feature.people.R;

public final class ItemSelectDepartmentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same object as rootView when built through bind; it exposes the root under a
     * second field name.
     */
    @NonNull
    public final ConstraintLayout rootAlias;

    @NonNull
    public final MaterialCheckBox itemSelectDepartmentCheckBox;

    @NonNull
    public final MaterialTextView itemSelectDepartmentEmployeesNumber;

    @NonNull
    public final MaterialTextView itemSelectDepartmentLetterIndex;

    @NonNull
    public final MaterialTextView itemSelectDepartmentName;

    /**
     * An ImageView that bind requires under itemSelectPrimaryDepartment, like every other child
     * here.
     */
    @NonNull
    public final ImageView itemSelectPrimaryDepartment;

    /**
     * Accepts rootView and rootAlias separately and does not check that they match; bind passes
     * the same layout for both.
     */
    public ItemSelectDepartmentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootAlias,
            @NonNull MaterialCheckBox itemSelectDepartmentCheckBox,
            @NonNull MaterialTextView itemSelectDepartmentEmployeesNumber,
            @NonNull MaterialTextView itemSelectDepartmentLetterIndex,
            @NonNull MaterialTextView itemSelectDepartmentName,
            @NonNull ImageView itemSelectPrimaryDepartment) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
        this.itemSelectDepartmentCheckBox = itemSelectDepartmentCheckBox;
        this.itemSelectDepartmentEmployeesNumber = itemSelectDepartmentEmployeesNumber;
        this.itemSelectDepartmentLetterIndex = itemSelectDepartmentLetterIndex;
        this.itemSelectDepartmentName = itemSelectDepartmentName;
        this.itemSelectPrimaryDepartment = itemSelectPrimaryDepartment;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_select_departments, null, false));
    }

    @NonNull
    public static ItemSelectDepartmentsBinding bind(@NonNull View rootView) {
        // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
        // before any child is checked, whereas the other bindings report missing children first.
        ConstraintLayout itemSelectDepartments = (ConstraintLayout) rootView;

        int id;
        // id is set before each lookup, so a break leaves it naming the first child that was
        // absent.
        missingId: {
            id = R.id.itemSelectDepartmentCheckBox;
            MaterialCheckBox itemSelectDepartmentCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (itemSelectDepartmentCheckBox == null) {
                break missingId;
            }

            id = R.id.itemSelectDepartmentEmployeesNumber;
            MaterialTextView itemSelectDepartmentEmployeesNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSelectDepartmentEmployeesNumber == null) {
                break missingId;
            }

            id = R.id.itemSelectDepartmentLetterIndex;
            MaterialTextView itemSelectDepartmentLetterIndex = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSelectDepartmentLetterIndex == null) {
                break missingId;
            }

            id = R.id.itemSelectDepartmentName;
            MaterialTextView itemSelectDepartmentName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSelectDepartmentName == null) {
                break missingId;
            }

            id = R.id.itemSelectPrimaryDepartment;
            ImageView itemSelectPrimaryDepartment = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemSelectPrimaryDepartment == null) {
                break missingId;
            }

            // The root is passed twice, filling rootView and rootAlias with the same reference, so
            // rootAlias == rootView holds for a holder made here.
            return new ItemSelectDepartmentsBinding(itemSelectDepartments, itemSelectDepartments,
                    itemSelectDepartmentCheckBox, itemSelectDepartmentEmployeesNumber,
                    itemSelectDepartmentLetterIndex, itemSelectDepartmentName,
                    itemSelectPrimaryDepartment);
        }
        // For example, if only the checkbox is missing, the first lookup breaks and the message
        // shows the resource name of R.id.itemSelectDepartmentCheckBox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
