/*
 * Binds one employee row shown inside a group or department: a ConstraintLayout root with two
 * MaterialTextViews and a ProfileAvatarView. inflate builds the layout without a parent and then
 * hands it to bind. bind finds each child by id, stops at the first one that is missing, and only
 * then casts the root and builds the holder.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvofen.ui.custom.circleimageview.ProfileAvatarView;

import planday.feature.people.R;

public final class ItemEmployeeInGroupOrDepartmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView employeeDepartments;

    @NonNull
    public final MaterialTextView employeeName;

    /**
     * Must be a ProfileAvatarView; a view of another type under this id makes the cast in bind
     * throw ClassCastException.
     */
    @NonNull
    public final ProfileAvatarView itemEmployeesInGroupEmployeeAvatarView;

    /**
     * Stores the four references unchecked; a holder built through bind always has them set.
     */
    public ItemEmployeeInGroupOrDepartmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView employeeDepartments,
            @NonNull MaterialTextView employeeName,
            @NonNull ProfileAvatarView itemEmployeesInGroupEmployeeAvatarView) {
        this.rootView = rootView;
        this.employeeDepartments = employeeDepartments;
        this.employeeName = employeeName;
        this.itemEmployeesInGroupEmployeeAvatarView = itemEmployeesInGroupEmployeeAvatarView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeeInGroupOrDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new view is not attached anywhere and the caller
        // decides where it goes.
        return bind(inflater.inflate(R.layout.item_employee_in_group_or_department, null, false));
    }

    @NonNull
    public static ItemEmployeeInGroupOrDepartmentBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and leaves id holding the id of the missing
        // child, which the code after the block turns into a message.
        missingId: {
            id = R.id.employeeDepartments;
            MaterialTextView employeeDepartments = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (employeeDepartments == null) {
                break missingId;
            }

            id = R.id.employeeName;
            MaterialTextView employeeName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (employeeName == null) {
                break missingId;
            }

            id = R.id.itemEmployeesInGroupEmployeeAvatarView;
            ProfileAvatarView itemEmployeesInGroupEmployeeAvatarView = (ProfileAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (itemEmployeesInGroupEmployeeAvatarView == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ItemEmployeeInGroupOrDepartmentBinding((ConstraintLayout) rootView, employeeDepartments,
                    employeeName, itemEmployeesInGroupEmployeeAvatarView);
        }
        // For example, a layout without employeeName passes the first lookup, then breaks with id
        // equal to R.id.employeeName, and that resource name is what the exception message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
