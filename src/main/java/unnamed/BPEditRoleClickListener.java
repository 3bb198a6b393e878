/*
 * Handles clicks on the role-editing screen, with kind choosing the action. 0 opens a confirmation
 * dialog that can't be cancelled and whose positive button hands deletion to another listener. Any
 * other value opens the add-employees screen, seeded with the group's current members. Both
 * branches read state from the fragment at click time rather than at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.absence.R;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.BPEmployeeInRoleAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.people.AddEmployeesFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPEditRoleFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import java.util.ArrayList;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

public final class BPEditRoleClickListener implements View.OnClickListener {

    public final int kind;
    public final BPEditRoleFragment fragment;

    public BPEditRoleClickListener(BPEditRoleFragment bPEditRoleFragment, int kind) {
        this.kind = kind;
        this.fragment = bPEditRoleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BPEditRoleFragment bPEditRoleFragment = this.fragment;
                // The title appends a question mark to the delete-group text, and both button
                // labels are upper-cased. setCancelable(false) stops back presses and outside taps
                // from dismissing the dialog.
                new MaterialAlertDialogBuilder(bPEditRoleFragment.getActivity(), 0).setTitle(bPEditRoleFragment.getResources().getString(com.dorvofen.openid.R.string.People_DeleteGroup) + "?").setMessage(com.dorvofen.openid.R.string.Group_ConfirmDelete).setPositiveButton(bPEditRoleFragment.getResources().getString(com.dorvofen.openid.R.string.Delete).toUpperCase(), new DialogDeleteClickListener(bPEditRoleFragment, 0)).setCancelable(false).setNegativeButton(bPEditRoleFragment.getResources().getString(R.string.Cancel).toUpperCase(), new DismissDialogListener2(2)).create().show();
                return;
            default:
                BPEditRoleFragment bPEditRoleFragment2 = this.fragment;
                BPEmployeeInRoleAdapter bPEmployeeInRoleAdapter = bPEditRoleFragment2.employeeAdapter;
                // Throws NullPointerException here if the adapter is not set yet, before any
                // screen change.
                bPEmployeeInRoleAdapter.getClass();
                // Copies the members into a new list sized to the current count, so the new
                // fragment gets its own list rather than the adapter's.
                ArrayList arrayList = new ArrayList(bPEmployeeInRoleAdapter.employees.size());
                arrayList.addAll(bPEmployeeInRoleAdapter.employees);
                AddEmployeesFragment newInstance = AddEmployeesFragment.newInstance(arrayList);
                CreateGroupActivity createGroupActivity = bPEditRoleFragment2.activity;
                // The target listener and request code 100 are set before the fragment is shown,
                // so results go back to the activity's edit-role fragment.
                newInstance.targetListener = createGroupActivity.editRoleFragment;
                newInstance.requestCode = 100;
                createGroupActivity.showAddEmployeeFragment(newInstance);
                PlandayUtils.hideKeyboard(bPEditRoleFragment2.activity, bPEditRoleFragment2.getView());
                ((LogFirebaseAnalyticsEventUseCase) ((Lazy) bPEditRoleFragment2.analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.PeopleView.AddEmployeeToGroup.Companion.getEvent());
                return;
        }
    }
}
