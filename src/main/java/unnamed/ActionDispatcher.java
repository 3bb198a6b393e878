/*
 * Runs the setup step of an employee details screen held in target, as an RxJava Action, but only
 * when kind is 2; any other kind returns without doing anything. It reads the launch Intent to set
 * the entry screen, the entry point and the screen state. It then maps the entry screen string to
 * one of three paths: fetch the employee on an IO thread and hand the result to a callback on the
 * main thread, show a blank employee form in create mode, or show an employee passed in the Intent
 * in view mode with a title and button flags.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import planday.domain.portal.entities.SecurityKey;
import planday.feature.more.R;

/**
 * Rx Action whose behaviour is picked by kind. target must be the type that branch casts to, or
 * run throws ClassCastException. Kinds 0, 1 and the default branch stand in
 * DepartmentsLoadedAction, RoleDeletedEventAction and NoCategoryDetailAction.
 */
public final class ActionDispatcher implements Action {
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 2:
                // The cast comes first, so a target of the wrong type fails before any activity
                // state is changed.
                BPEmployeeDetailsActivity bPEmployeeDetailsActivity = (BPEmployeeDetailsActivity) this.target;
                Intent intent = bPEmployeeDetailsActivity.getIntent();
                // A missing "People_action" extra stores null as the entry screen, and run then
                // fails at the null check below.
                bPEmployeeDetailsActivity.setEntryScreen(intent.getStringExtra("People_action"));
                String stringExtra = intent.getStringExtra("GuideAction");
                // str serves as the fallback entry point and, in the detail path, as the starting
                // title, so a detail screen with no employee and no view_profile extra gets an
                // empty title.
                String str = "";
                bPEmployeeDetailsActivity.setEntryPoint(stringExtra != null ? intent.getStringExtra("GuideAction") : str);
                bPEmployeeDetailsActivity.setScreenState("None");
                String entryScreen = bPEmployeeDetailsActivity.getEntryScreen();
                // getClass() throws NullPointerException when the entry screen is null, so a
                // missing extra stops run here, after the entry point and the "None" state are
                // already set.
                entryScreen.getClass();
                // 0 = edit, 1 = create, 2 = detail, -1 = nothing to open
                int actionType;
                // Matching is exact and case-sensitive; any other value, for example
                // "employee_edit", gives -1 and leaves the screen with only the entry fields set.
                switch (entryScreen) {
                    case "Employee_edit":
                        actionType = 0;
                        break;
                    case "Employee_create":
                        actionType = 1;
                        break;
                    case "Employee_detail":
                        actionType = 2;
                        break;
                    default:
                        actionType = -1;
                        break;
                }
                switch (actionType) {
                    case 0:
                        // The lookup uses the employee id from the activity's basic info, runs on
                        // an IO thread and delivers on the main thread to a callback built with
                        // the activity and kind 4; errors go to the log consumer. The subscription
                        // is handed to addDisposable, so the activity owns its disposal, and no
                        // fragment is shown in this path.
                        bPEmployeeDetailsActivity.addDisposable(((EmployeeService) ServiceFactory.getInstance(EmployeeService.class)).getEmployeeById(bPEmployeeDetailsActivity.getBasicInfo().getEmployeeId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BPEmployeeDetailsCallback(bPEmployeeDetailsActivity, 4), new ThrowableLogConsumer()));
                        return;
                    case 1:
                        String stringExtra2 = intent.getStringExtra("ContactId");
                        // The create path starts from a new empty Employee and empty department,
                        // role and pay-rate lists, so nothing from an earlier employee carries
                        // over.
                        bPEmployeeDetailsActivity.setEmployee(new Employee());
                        bPEmployeeDetailsActivity.backButton.setImageResource(R.drawable.ic_back_blue);
                        bPEmployeeDetailsActivity.setScreenState("Employee_create");
                        bPEmployeeDetailsActivity.setSelectedDepartments(new ArrayList());
                        bPEmployeeDetailsActivity.setSelectedRoles(new ArrayList());
                        bPEmployeeDetailsActivity.setPayRateList(new ArrayList());
                        bPEmployeeDetailsActivity.setEmployeePayRates(new ArrayList());
                        Bundle bundle = new Bundle();
                        if (PlandayUtils.isNonEmptyText(stringExtra2)) {
                            intent.putExtra("ContactId", stringExtra2);
                            bundle.putString("ContactId", stringExtra2);
                        }
                        // The schema is put on the Intent before getExtras is read, so it ends up
                        // in the fragment arguments along with the employee and the mode.
                        intent.putExtra("EmployeeSchema", EmployeeDetailFragment.SchemaType.CREATE_EMPLOYEE);
                        Employee employee = bPEmployeeDetailsActivity.getEmployee();
                        Bundle extras = intent.getExtras();
                        EmployeeDetailFragment.Mode mode = EmployeeDetailFragment.Mode.CREATE;
                        Fragment createFragment = new EmployeeDetailFragment();
                        // getExtras can return null; a fresh Bundle keeps the putSerializable
                        // calls below from failing.
                        if (extras == null) {
                            extras = new Bundle();
                        }
                        extras.putSerializable("Employee", employee);
                        extras.putSerializable("MODE", mode);
                        createFragment.setArguments(extras);
                        // The last flag is false here and true in the detail path; both paths use
                        // the same tag for the same fragment type.
                        bPEmployeeDetailsActivity.showFragment(createFragment, false, "EmployeeDetailFragment", false);
                        bPEmployeeDetailsActivity.setTitleBar(bPEmployeeDetailsActivity.getString(com.dorvofen.openid.R.string.CreateEmployee), true, false, false);
                        return;
                    case 2:
                        // The employee comes straight from the Intent's serializable extra and may
                        // be null; the title then stays empty unless view_profile is set.
                        bPEmployeeDetailsActivity.setEmployee((Employee) intent.getSerializableExtra("BasicPlandayEmployee"));
                        BasicInfo instance = BasicInfo.getInstance();
                        Employee employee2 = bPEmployeeDetailsActivity.getEmployee();
                        if (employee2 != null) {
                            str = employee2.getName();
                        }
                        // A "view_profile" extra with any value turns the buttons on and replaces
                        // the title with the personal settings string.
                        boolean showButtons = intent.getStringExtra("view_profile") != null;
                        if (showButtons) {
                            str = bPEmployeeDetailsActivity.getString(com.dorvofen.openid.R.string.PersonalSettings);
                        } else if ((instance.isAccountAdmin() || instance.isHRMAdmin() || LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.EditEmployee) || instance.getProfile().getSecurity().getIsSuperUser()) && bPEmployeeDetailsActivity.getHasPendingChanges()) {
                            showButtons = true;
                        }
                        Employee employee3 = bPEmployeeDetailsActivity.getEmployee();
                        Bundle extras2 = intent.getExtras();
                        EmployeeDetailFragment.Mode mode2 = EmployeeDetailFragment.Mode.VIEW;
                        Fragment fragment2 = new EmployeeDetailFragment();
                        if (extras2 == null) {
                            extras2 = new Bundle();
                        }
                        extras2.putSerializable("Employee", employee3);
                        extras2.putSerializable("MODE", mode2);
                        fragment2.setArguments(extras2);
                        bPEmployeeDetailsActivity.showFragment(fragment2, false, "EmployeeDetailFragment", true);
                        // The same showButtons value fills both button flags of the title bar.
                        bPEmployeeDetailsActivity.setTitleBar(str, false, showButtons, showButtons);
                        return;
                    default:
                        return;
                }
        }
    }
}
