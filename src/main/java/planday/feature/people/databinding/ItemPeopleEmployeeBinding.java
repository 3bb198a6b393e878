/*
 * Binds an employee row in the people list: a ConstraintLayout root with an avatar, a departments
 * text, a container view, a name text and a letter-index text. inflate builds the layout without a
 * parent and passes it to bind. bind checks the five children in order and throws on the first one
 * missing. The root is cast only after every child is found, so a holder returned by bind has all
 * fields set.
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

public final class ItemPeopleEmployeeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Must be a ProfileAvatarView under employee_avatar_view, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ProfileAvatarView employeeAvatarView;

    @NonNull
    public final MaterialTextView employeeDepartments;

    /**
     * Plain View with no cast in bind, so the id may sit on any view type.
     */
    @NonNull
    public final View employeeEmployeeContainer;

    @NonNull
    public final MaterialTextView employeeName;

    /**
     * Uses the shared letterIndex id, which is also resolved by the department and group row
     * bindings, each within its own root.
     */
    @NonNull
    public final MaterialTextView letterIndex;

    /**
     * Stores the six references without checks; only bind ensures they were found.
     */
    public ItemPeopleEmployeeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProfileAvatarView employeeAvatarView,
            @NonNull MaterialTextView employeeDepartments,
            @NonNull View employeeEmployeeContainer,
            @NonNull MaterialTextView employeeName, @NonNull MaterialTextView letterIndex) {
        this.rootView = rootView;
        this.employeeAvatarView = employeeAvatarView;
        this.employeeDepartments = employeeDepartments;
        this.employeeEmployeeContainer = employeeEmployeeContainer;
        this.employeeName = employeeName;
        this.letterIndex = letterIndex;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPeopleEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated row is not attached to any parent; a list adapter or caller must add it.
        return bind(inflater.inflate(R.layout.item_people_employee, null, false));
    }

    @NonNull
    public static ItemPeopleEmployeeBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the child that was missing, because id is assigned before every
        // lookup.
        missingId: {
            id = R.id.employee_avatar_view;
            ProfileAvatarView employeeAvatarView = (ProfileAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (employeeAvatarView == null) {
                break missingId;
            }

            id = R.id.employee_departments;
            MaterialTextView employeeDepartments = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (employeeDepartments == null) {
                break missingId;
            }

            id = R.id.employee_employee_container;
            // The only lookup in this method without a cast.
            View employeeEmployeeContainer = ViewBindings.findChildViewById(rootView, id);
            if (employeeEmployeeContainer == null) {
                break missingId;
            }

            id = R.id.employee_name;
            MaterialTextView employeeName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (employeeName == null) {
                break missingId;
            }

            id = R.id.letterIndex;
            MaterialTextView letterIndex = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (letterIndex == null) {
                break missingId;
            }

            // All five lookups succeeded; the root cast to ConstraintLayout is the last step that
            // can fail.
            return new ItemPeopleEmployeeBinding((ConstraintLayout) rootView, employeeAvatarView,
                    employeeDepartments, employeeEmployeeContainer, employeeName, letterIndex);
        }
        // For example, a layout lacking employee_name passes three lookups, breaks on the fourth,
        // and the message carries the resource name of R.id.employee_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
