/*
 * RxJava callbacks that fill a CreateShiftTemplateFragment's lists and labels from role, employee,
 * position and shift-type results. The same class serves as a Function in mapping steps and as a
 * Consumer in subscribe, and $case picks the branch inside whichever method is called; accept and
 * apply read the same numbers differently. Several branches unwrap an Optional and skip work when
 * its value is null, and case 8 starts a role lookup whose result comes back to a new instance
 * with case 9.
 */
package unnamed;

import android.graphics.Color;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.network.schedule.EmployeeInShift;
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.CreateShiftTemplateFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

public final class ShiftTemplateCallback implements Function, Consumer {
    /**
     * accept handles 2 to 10 and a default; apply handles 0, 1, 11 and a default.
     */
    public final int $case;
    public final CreateShiftTemplateFragment $fragment;

    public ShiftTemplateCallback(CreateShiftTemplateFragment $createShiftTemplateFragment, int $case) {
        this.$case = $case;
        this.$fragment = $createShiftTemplateFragment;
    }

    @Override
    public final void accept(Object object) {
        switch (this.$case) {
            case 2: {
                // Replaces positionList with the list as given, so an empty list empties it.
                List list = (List) object;
                final ArrayList positionList = this.$fragment.positionList;
                positionList.clear();
                positionList.addAll(list);
                return;
            }
            // Cases 3 and 6 write a role name into positionText and employeeGroupText
            // respectively; an empty Optional leaves the text as it was.
            case 3: {
                final CreateShiftTemplateFragment fragment = this.$fragment;
                Optional optional = (Optional) object;
                Role role = (Role) optional.value;
                if (role != null) {
                    fragment.positionText.setText(role.getName());
                }
                return;
            }
            case 4: {
                final CreateShiftTemplateFragment fragment = this.$fragment;
                Optional optional = (Optional) object;
                Employee employee = (Employee) optional.value;
                if (employee != null) {
                    fragment.showEmployeeAvatar(employee);
                }
                return;
            }
            // Same as case 4, but also writes the employee's full name into employeeText.
            case 5: {
                final CreateShiftTemplateFragment fragment = this.$fragment;
                Optional optional = (Optional) object;
                Employee employee = (Employee) optional.value;
                if (employee != null) {
                    fragment.employeeText.setText(employee.getFullName());
                    fragment.showEmployeeAvatar(employee);
                }
                return;
            }
            case 6: {
                final CreateShiftTemplateFragment fragment = this.$fragment;
                Optional optional = (Optional) object;
                Role role = (Role) optional.value;
                if (role != null) {
                    fragment.employeeGroupText.setText(role.getName());
                }
                return;
            }
            // Like case 2, but for employeeList.
            case 7: {
                List list = (List) object;
                final ArrayList employeeList = this.$fragment.employeeList;
                employeeList.clear();
                employeeList.addAll(list);
                return;
            }
            case 8: {
                final CreateShiftTemplateFragment fragment = this.$fragment;
                final Position position = (Position) object;
                // With no position the label reads EmployeeGroup and the text comes from the first
                // source that applies: the shift name when there is no group id, then the stored
                // group name, then a role fetched by id.
                if (position == null) {
                    fragment.groupOrPositionLabel.setText(fragment.getString(com.dorvofen.openid.R.string.EmployeeGroup));
                    if (fragment.shiftItem.getEmployeeGroupId() == null) {
                        fragment.employeeGroupText.setText(fragment.shiftItem.getName());
                        return;
                    }
                    if (fragment.shiftItem.getEmployeeGroupName() != null) {
                        fragment.employeeGroupText.setText(fragment.shiftItem.getEmployeeGroupName());
                        return;
                    }
                    // The role is fetched on the io scheduler and delivered on the main thread to
                    // a case-9 instance; the second subscribe argument receives errors, and the
                    // disposable is handed to fragment.addDisposable.
                    Disposable disposable = ((RoleService) ServiceFactory.getInstance(RoleService.class))
                            .getRoleById(fragment.shiftItem.getEmployeeGroupId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ShiftTemplateCallback(fragment, 9), new ShiftEmployeeFunction(10));
                    fragment.addDisposable(disposable);
                    return;
                }
                fragment.groupOrPositionLabel.setText(fragment.getString(com.dorvofen.openid.R.string.Position));
                fragment.employeeGroupText.setText(position.getName());
                return;
            }
            // Receives the role fetched in case 8 and fills employeeGroupText with its name.
            case 9: {
                Optional optional = (Optional) object;
                if (optional.value != null) {
                    this.$fragment.employeeGroupText.setText(((Role) optional.value).getName());
                }
                return;
            }
            case 10: {
                final CreateShiftTemplateFragment fragment = this.$fragment;
                final ScheduleShiftType type = (ScheduleShiftType) object;
                if (type == null) {
                    // A null type clears shiftTypeId, shows the Normal string and hides the swatch
                    // (8 is View.GONE).
                    fragment.shiftTypeId = null;
                    fragment.shiftTypeText.setText(fragment.getString(com.dorvofen.openid.R.string.Normal));
                    fragment.timesheetColorView.setVisibility(8);
                    return;
                }
                // A null, empty or blank color string leaves color at 0; otherwise
                // Color.parseColor reads it, e.g. "#FF0000", and throws IllegalArgumentException
                // for text it cannot parse.
                int color = 0;
                final String str = type.getColor();
                if (str != null && str.trim().length() != 0) {
                    color = Color.parseColor(type.getColor());
                }
                // The id goes to both the fragment and the shift item, and the swatch is shown
                // with View.VISIBLE (0).
                fragment.shiftTypeId = type.getId();
                fragment.shiftItem.setTimeSheetTypeColor(color);
                fragment.shiftItem.setShiftTypeId(type.getId());
                fragment.shiftTypeText.setText(type.getName());
                fragment.timesheetColorView.setColor(color);
                fragment.timesheetColorView.setVisibility(0);
                return;
            }
            default: {
                // Unlike case 2, a null or empty list leaves positionList as it was.
                Optional optional = (Optional) object;
                final ArrayList positionList = this.$fragment.positionList;
                List list = (List) optional.value;
                if (list != null && !list.isEmpty()) {
                    positionList.clear();
                    positionList.addAll(list);
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (this.$case) {
            case 0: {
                Optional optional = (Optional) object;
                final CreateShiftTemplateFragment fragment = this.$fragment;
                Role role = (Role) optional.value;
                // Keeps only the role's employee ids that also appear in the schedule's employee
                // list, e.g. role [3, 5] with schedule employees 5 and 7 gives [5]; an id listed
                // twice in the schedule is added twice, and a null role gives an empty list.
                final ArrayList<Long> employeeIds = new ArrayList<>();
                if (role != null) {
                    List<Long> employees = role.getEmployees();
                    // The nested loops cost role size times schedule size comparisons.
                    for (int i = 0; i < employees.size(); i++) {
                        for (EmployeeInShift employeeInShift : fragment.detailFragment.scheduleData.getListEmployees()) {
                            if (employees.get(i).longValue() == employeeInShift.getId().longValue()) {
                                employeeIds.add(employees.get(i));
                            }
                        }
                    }
                }
                // Whatever getEmployeesByIds returns becomes this step's output, even for an empty
                // id list.
                return ((EmployeeService) ServiceFactory.getInstance(EmployeeService.class)).getEmployeesByIds(true, employeeIds);
            }
            case 1: {
                final List roles = (List) object;
                final ArrayList roleList = this.$fragment.roleList;
                // roleList is cleared first and refilled with only visible, non-deleted roles,
                // whose ids drive the position lookup.
                roleList.clear();
                ArrayList<Long> ids = new ArrayList<>();
                for (int i = 0; i < roles.size(); i++) {
                    if (((Role) roles.get(i)).isVisible() && !((Role) roles.get(i)).isDeleted()) {
                        roleList.add((Role) roles.get(i));
                        ids.add(Long.valueOf(((Role) roles.get(i)).getId()));
                    }
                }
                return ((PositionService) ServiceFactory.getInstance(PositionService.class)).getPositionByEmployeeGroups(ids);
            }
            case 11: {
                Optional optional = (Optional) object;
                final CreateShiftTemplateFragment fragment = this.$fragment;
                final Employee employee = (Employee) optional.value;
                // Same intersection as case 0, applied to the employee's role ids and the
                // schedule's role list; the ids themselves are returned, not a request.
                final ArrayList<Long> roleIds = new ArrayList<>();
                if (employee != null) {
                    final List<Long> roles = employee.getRoles();
                    for (int i = 0; i < roles.size(); ++i) {
                        for (final RoleInShift roleInShift : fragment.detailFragment.scheduleData.getListRoles()) {
                            if (roles.get(i).longValue() == roleInShift.getId()) {
                                roleIds.add(roles.get(i));
                            }
                        }
                    }
                }
                return roleIds;
            }
            default: {
                Optional optional = (Optional) object;
                final ArrayList roleList = this.$fragment.roleList;
                final List list = (List) optional.value;
                final ArrayList<Long> ids = new ArrayList<>();
                // roleList changes only when the Optional holds a non-empty list; otherwise it
                // keeps its old contents.
                if (list != null && !list.isEmpty()) {
                    roleList.clear();
                    roleList.addAll(list);
                    for (int i = 0; i < list.size(); ++i) {
                        ids.add(Long.valueOf(((Role) list.get(i)).getId()));
                    }
                }
                // With no ids no position request is made and an Observable of an empty Optional
                // is returned instead; otherwise the positions pass through
                // ShiftEmployeeFunction(6).
                return !ids.isEmpty()
                        ? ((PositionService) ServiceFactory.getInstance(PositionService.class))
                        .getPositionByEmployeeGroups(ids).map(new ShiftEmployeeFunction(6))
                        : Observable.just(new Optional(null));
            }
        }
    }
}
