/*
 * Dialog button handler for CreateGroupActivity, chosen by type. Type 0 takes the position held by
 * addedRoleDetailFragment and removes that employee from the role fragment that matches the
 * activity's action string. It then refreshes that fragment's adapter and starts an asynchronous
 * getEmployeeById lookup whose result goes to a RoleFragmentCallback. Finally it calls the
 * activity's onBackPressed. Any other type calls CreateGroupActivity.superOnBackPressed instead.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPCreateRoleFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPEditRoleFragment;
import com.dorvofen.openid.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class EmployeeRemoveDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final CreateGroupActivity activity;

    public EmployeeRemoveDialogListener(CreateGroupActivity createGroupActivity, int type) {
        this.type = type;
        this.activity = createGroupActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CreateGroupActivity createGroupActivity = this.activity;
        switch (this.type) {
            case 0:
                String action = createGroupActivity.action;
                // If action is null, getClass throws NullPointerException here, before either
                // equals check.
                action.getClass();
                // The edit path passes mode 1 to RoleFragmentCallback, while the create path below
                // passes 0.
                int callbackMode = 1;
                // Any action other than "Role_edit" or "Role_create" skips removal and goes
                // straight to onBackPressed.
                if (action.equals("Role_edit")) {
                    BPEditRoleFragment bPEditRoleFragment = createGroupActivity.editRoleFragment;
                    int position = createGroupActivity.addedRoleDetailFragment.position;
                    // The id is read before anything is removed, because after removal that index
                    // names another entry or is out of range.
                    long id = ((Employee) bPEditRoleFragment.employeeAdapter.employees.get(position)).getId();
                    // Long.valueOf forces the remove(Object) overload, so the id is matched by
                    // value instead of being used as an index into the role's employees.
                    bPEditRoleFragment.role.getEmployees().remove(Long.valueOf(id));
                    bPEditRoleFragment.employeeAdapter.employees.remove(position);
                    bPEditRoleFragment.employeeAdapter.notifyDataSetChanged();
                    TextView memberCountView = bPEditRoleFragment.memberCountView;
                    // The count is read after the removal. For example, a role that had 6
                    // employees shows 5.
                    memberCountView.setText(String.format(bPEditRoleFragment.getResources().getString(R.string.EmployeesWithNumber), "" + bPEditRoleFragment.role.getEmployees().size()));
                    // The lookup runs on the io scheduler and delivers to the main thread; errors
                    // go to ThrowableLogConsumer, and addDisposable registers the subscription
                    // with the fragment.
                    bPEditRoleFragment.addDisposable(((EmployeeService) ServiceFactory.getInstance(EmployeeService.class)).getEmployeeById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RoleFragmentCallback(bPEditRoleFragment, position, callbackMode), new ThrowableLogConsumer()));
                } else if (action.equals("Role_create")) {
                    BPCreateRoleFragment bPCreateRoleFragment = createGroupActivity.createRoleFragment;
                    int position = createGroupActivity.addedRoleDetailFragment.position;
                    // On the create path, the role's employee list holds ids directly, so the id
                    // is read at the position and then removed by index through the int overload.
                    long employeeId = ((Long) bPCreateRoleFragment.role.getEmployees().get(position)).longValue();
                    bPCreateRoleFragment.role.getEmployees().remove(position);
                    bPCreateRoleFragment.employeeAdapter.notifyDataSetChanged();
                    EmployeeService employeeService = (EmployeeService) ServiceFactory.getInstance(EmployeeService.class);
                    Disposable disposable = employeeService.getEmployeeById(employeeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RoleFragmentCallback(bPCreateRoleFragment, position, 0), new ThrowableLogConsumer());
                    bPCreateRoleFragment.disposables.add(disposable);
                }
                // Runs after either branch, and also when the action matched neither.
                createGroupActivity.onBackPressed();
                return;
            default:
                CreateGroupActivity.superOnBackPressed(createGroupActivity);
                return;
        }
    }
}
