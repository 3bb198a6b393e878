/*
 * Acts as the RxJava consumer for five results on the position and employee group selector, chosen
 * by kind. Kind 0 receives the positions list, 1 a positions error, 2 a selected role, 3 a list
 * update error, and any other kind the roles list. The success paths store lists on the fragment
 * and call loadRolesAndPositions, so a later positions result is combined with the roles field set
 * by the roles path. The error paths log a warning and dismiss the progress dialog.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import planday.util.logger.TLog;

public final class PositionGroupUpdateConsumer implements Consumer {
    public final int kind;
    public final PositionAndEmployeeGroupSelectorFragment fragment;

    public PositionGroupUpdateConsumer(PositionAndEmployeeGroupSelectorFragment positionAndEmployeeGroupSelectorFragment, int kind) {
        this.kind = kind;
        this.fragment = positionAndEmployeeGroupSelectorFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        CreateShiftFragment createShiftFragment;
        switch (this.kind) {
            case 0:
                List positions = (List) obj;
                PositionAndEmployeeGroupSelectorFragment positionAndEmployeeGroupSelectorFragment = this.fragment;
                positionAndEmployeeGroupSelectorFragment.positions = positions;
                // The new positions are paired with whatever role list the fragment holds at that
                // moment, so the result depends on whether the roles result arrived first.
                positionAndEmployeeGroupSelectorFragment.loadRolesAndPositions(positionAndEmployeeGroupSelectorFragment.roles, positions);
                return;
            case 1:
                Throwable th = (Throwable) obj;
                PositionAndEmployeeGroupSelectorFragment positionAndEmployeeGroupSelectorFragment3 = this.fragment;
                positionAndEmployeeGroupSelectorFragment3.getClass();
                TLog.logThrowable(th);
                TLog.printWarning("Can not get positions list");
                positionAndEmployeeGroupSelectorFragment3.progressDialog.dismiss();
                return;
            case 2:
                Role role = (Role) obj;
                createShiftFragment = this.fragment.controller.fragment;
                List<Long> employees = role.getEmployees();
                // A role with null or no employees returns early and leaves the allowed employees
                // and count text untouched.
                if (employees == null || employees.isEmpty()) {
                    return;
                }
                // Keep only the allowed employees that belong to the selected role
                ArrayList allowedInRole = new ArrayList();
                List<Long> allowedEmployees = createShiftFragment.getAllowedEmployees();
                // If the shift has no allowed employees yet, the intersection is empty and the
                // shift ends with an empty allowed list. Example: allowed [4, 7, 9] and role [7,
                // 9, 12] give [7, 9], kept in the allowed list's order.
                if (allowedEmployees != null && !allowedEmployees.isEmpty()) {
                    for (Long employeeId : (List<Long>) createShiftFragment.getAllowedEmployees()) {
                        if (employees.contains(employeeId)) {
                            allowedInRole.add(employeeId);
                        }
                    }
                }
                createShiftFragment.setAllowedEmployees(allowedInRole);
                createShiftFragment.loadEmployeeCountText();
                return;
            case 3:
                Throwable th2 = (Throwable) obj;
                PositionAndEmployeeGroupSelectorFragment positionAndEmployeeGroupSelectorFragment4 = this.fragment;
                positionAndEmployeeGroupSelectorFragment4.getClass();
                TLog.printWarning("Update list view failed");
                positionAndEmployeeGroupSelectorFragment4.progressDialog.dismiss();
                // Unlike the positions error, this path also refreshes the empty state, passing
                // false.
                positionAndEmployeeGroupSelectorFragment4.updateEmptyState(false);
                return;
            default:
                List roleList = (List) obj;
                PositionAndEmployeeGroupSelectorFragment positionAndEmployeeGroupSelectorFragment5 = this.fragment;
                positionAndEmployeeGroupSelectorFragment5.getClass();
                if (roleList != null) {
                    ArrayList visibleRoles = new ArrayList();
                    // The full list is stored, but only roles whose employees contain the
                    // fragment's employeeId are shown, with an empty positions list. A null list
                    // changes nothing.
                    positionAndEmployeeGroupSelectorFragment5.roles = roleList;
                    Iterator it = roleList.iterator();
                    while (it.hasNext()) {
                        Role candidateRole = (Role) it.next();
                        if (candidateRole.getEmployees().contains(positionAndEmployeeGroupSelectorFragment5.employeeId)) {
                            visibleRoles.add(candidateRole);
                        }
                    }
                    positionAndEmployeeGroupSelectorFragment5.loadRolesAndPositions(visibleRoles, new ArrayList());
                }
                return;
        }
    }
}
