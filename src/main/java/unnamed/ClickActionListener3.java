package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.widget.requests.BookingRequestShiftAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPAddedRoleDetailFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPCreateRoleFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.openid.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ClickActionListener3 implements View.OnClickListener {
    public final int position;

    public final int kind;

    public final Object owner;

    public final Object item;

    /**
     * Kind 0 expects a BookingRequestShiftAdapter and an ItemHolder. Kind 1 expects a
     * CreateGroupActivity and an Employee.
     */
    public ClickActionListener3(Object owner, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    /**
     * Fixed to kind 2. onClick sends any kind other than 0 or 1 down this path.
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
        switch (kind) {
            // The item is looked up by the holder's adapter position at click time. The position
            // passed on is the one captured when the listener was built.
            case 0: {
                ((BookingRequestShiftAdapter) owner).fragment.onItemClick(position, ((BookingRequestShiftAdapter) owner).items.get(((BookingRequestShiftAdapter.ItemHolder) item).getAdapterPosition()));
                return;
            }
            case 1: {
                CreateGroupActivity createGroupActivity = (CreateGroupActivity) owner;
                Employee employee = (Employee) item;
                String action = createGroupActivity.action;
                // A null action throws NullPointerException here.
                action.getClass();
                switch (action) {
                    case "Role_create": {
                        // The id is inserted at position, not appended, with no duplicate check. A
                        // position past the list size throws IndexOutOfBoundsException.
                        createGroupActivity.role.getEmployees().add(position, Long.valueOf(employee.getId()));
                        BPCreateRoleFragment bPCreateRoleFragment = createGroupActivity.createRoleFragment;
                        Role role = createGroupActivity.role;
                        bPCreateRoleFragment.role = role;
                        bPCreateRoleFragment.nameEdit.setText(role.getName());
                        bPCreateRoleFragment.wageEdit.setText(String.valueOf(bPCreateRoleFragment.role.getHourWages()));
                        // 0 is View.VISIBLE.
                        bPCreateRoleFragment.memberCountView.setVisibility(0);
                        String string = bPCreateRoleFragment.getResources().getString(R.string.EmployeesWithNumber);
                        StringBuilder sb = new StringBuilder("");
                        sb.append(bPCreateRoleFragment.role.getEmployees().size());
                        // The member count is turned into a string before being formatted into the
                        // resource text.
                        bPCreateRoleFragment.memberCountView.setText(String.format(string, sb.toString()));
                        Disposable subscribe = ((EmployeeService) ServiceFactory.getInstance(EmployeeService.class)).getEmployeesByIds(bPCreateRoleFragment.role.getEmployees()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RoleListConsumer(bPCreateRoleFragment, 2), new MultiCallback(3));
                        // The subscription is kept in the fragment's disposables.
                        bPCreateRoleFragment.disposables.b(subscribe);
                        return;
                    }
                    case "Role_edit":
                    case "Role_detail": {
                        createGroupActivity.role.getEmployees().add(position, Long.valueOf(employee.getId()));
                        createGroupActivity.editRoleFragment.bindRole(createGroupActivity.role);
                        return;
                    }
                    // Any other action ignores the click, and the employee is not added.
                    default: {
                        return;
                    }
                }
            }
            default: {
                EmployeeDetailFragment employeeDetailFragment = (EmployeeDetailFragment) owner;
                Role role2 = (Role) item;
                BPEmployeeDetailsActivity bPEmployeeDetailsActivity = employeeDetailFragment.activity;
                // The fragment must be created and stored before showFragment reads it back from
                // the activity.
                bPEmployeeDetailsActivity.addedRoleFragment = BPAddedRoleDetailFragment.newInstance("EditEmployee", role2, employeeDetailFragment.employee, position);
                BPEmployeeDetailsActivity bPEmployeeDetailsActivity2 = employeeDetailFragment.activity;
                bPEmployeeDetailsActivity2.showFragment(bPEmployeeDetailsActivity2.addedRoleFragment);
                BPEmployeeDetailsActivity bPEmployeeDetailsActivity3 = employeeDetailFragment.activity;
                bPEmployeeDetailsActivity3.screenState = "UpdateEmployeeInRole";
                // 8 is View.GONE.
                bPEmployeeDetailsActivity3.roleContentView.setVisibility(8);
                return;
            }
        }
    }
}
