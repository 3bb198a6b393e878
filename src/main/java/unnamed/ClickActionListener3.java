/*
 * Opens the added-role detail screen for a role row in the employee detail view. onClick builds a
 * BPAddedRoleDetailFragment from the stored role, the fragment's employee and the row position,
 * and registers it on the BPEmployeeDetailsActivity. It then pushes that fragment and switches the
 * activity to the role-update screen state with its toolbar hidden. The four fields are set once
 * at construction and read back in onClick.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPAddedRoleDetailFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;

public final class ClickActionListener3 implements View.OnClickListener {
    public final int position;

    public final int kind;

    public final Object owner;

    public final Object item;

    /**
     * Kinds 0 (a BookingRequestShiftAdapter and an ItemHolder) and 1 (a CreateGroupActivity and an
     * Employee) now stand in BookingRequestRowClickListener and RemovedEmployeeUndoClickListener.
     */
    public ClickActionListener3(Object owner, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    /**
     * Fixed to kind 2. onClick sends any kind other than 0 down this path.
     */
    public ClickActionListener3(EmployeeDetailFragment employeeDetailFragment, Role role, int position) {
        this.kind = 2;
        this.owner = employeeDetailFragment;
        this.item = role;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        Object owner = this.owner;
        // The switch holds only a default branch, so every kind, 0 included, reaches the role
        // path; owner must be an EmployeeDetailFragment and item a Role, or the casts throw
        // ClassCastException.
        switch (kind) {
            default: {
                EmployeeDetailFragment employeeDetailFragment = (EmployeeDetailFragment) owner;
                Role role = (Role) item;
                BPEmployeeDetailsActivity bPEmployeeDetailsActivity = employeeDetailFragment.detailsActivity;
                // The fragment is stored on the activity before the push because the push reads it
                // back through getAddedRoleFragment; reversing these calls would push whatever
                // fragment was stored before.
                bPEmployeeDetailsActivity.setAddedRoleFragment(BPAddedRoleDetailFragment.newInstance("EditEmployee", role, employeeDetailFragment.getEmployee(), position));
                BPEmployeeDetailsActivity bPEmployeeDetailsActivity2 = employeeDetailFragment.detailsActivity;
                bPEmployeeDetailsActivity2.pushFragment(bPEmployeeDetailsActivity2.getAddedRoleFragment());
                BPEmployeeDetailsActivity bPEmployeeDetailsActivity3 = employeeDetailFragment.detailsActivity;
                bPEmployeeDetailsActivity3.setScreenState("UpdateEmployeeInRole");
                bPEmployeeDetailsActivity3.toolbarLayout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
