/*
 * Reinserts the removed employee's id into the activity's role and refreshes the role screen that
 * the activity's action string names. For "Role_create", the create fragment's name, wage and
 * member count are rewritten and its employees are reloaded by id. For "Role_edit" and
 * "Role_detail", the edit fragment rebinds the role. Any other action leaves the list unchanged.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPCreateRoleFragment;
import com.dorvofen.openid.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * UNDO action of the snackbar shown after an employee is removed from a role: puts the employee's
 * id back at its old position.
 */
public final class RemovedEmployeeUndoClickListener implements View.OnClickListener {
    public final CreateGroupActivity activity;

    public final int position;

    public final Employee employee;

    public RemovedEmployeeUndoClickListener(CreateGroupActivity activity, int position, Employee employee) {
        this.activity = activity;
        this.position = position;
        this.employee = employee;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        CreateGroupActivity createGroupActivity = this.activity;
        Employee employee = this.employee;
        String action = createGroupActivity.action;
        // A null action throws NullPointerException here, before the switch is reached.
        action.getClass();
        switch (action) {
            case "Role_create": {
                // The position must lie between 0 and the list size. For example, if id 7 was
                // removed at position 1 of [5, 7, 9], it goes back between 5 and 9.
                createGroupActivity.role.getEmployees().add(position, Long.valueOf(employee.getId()));
                BPCreateRoleFragment bPCreateRoleFragment = createGroupActivity.createRoleFragment;
                Role role = createGroupActivity.role;
                bPCreateRoleFragment.role = role;
                bPCreateRoleFragment.nameEdit.setText(role.getName());
                bPCreateRoleFragment.wageEdit.setText(String.valueOf(bPCreateRoleFragment.role.getHourWages()));
                bPCreateRoleFragment.memberCountView.setVisibility(View.VISIBLE);
                String string = bPCreateRoleFragment.getResources().getString(R.string.EmployeesWithNumber);
                // The size is turned into text before formatting, so four members give the string
                // "4" to the resource's placeholder.
                StringBuilder sb = new StringBuilder("");
                sb.append(bPCreateRoleFragment.role.getEmployees().size());
                bPCreateRoleFragment.memberCountView.setText(String.format(string, sb.toString()));
                // The lookup runs on the io scheduler, and its result reaches RoleListConsumer
                // (kind 2) on the main thread. Errors go to ThrowableLogConsumer.
                Disposable subscribe = ((EmployeeService) ServiceFactory.getInstance(EmployeeService.class)).getEmployeesByIds(bPCreateRoleFragment.role.getEmployees()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RoleListConsumer(bPCreateRoleFragment, 2), new ThrowableLogConsumer());
                // The subscription is kept in the fragment's disposables, so it is released with
                // them.
                bPCreateRoleFragment.disposables.add(subscribe);
                return;
            }
            case "Role_edit":
            case "Role_detail": {
                createGroupActivity.role.getEmployees().add(position, Long.valueOf(employee.getId()));
                createGroupActivity.editRoleFragment.bindRole(createGroupActivity.role);
                return;
            }
            default: {
                return;
            }
        }
    }
}
