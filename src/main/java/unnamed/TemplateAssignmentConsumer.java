/*
 * Rx consumer that decides which template schedule rows allow actions, chosen by id. Id 0 matches
 * header category ids against an employee's roles, and the default branch matches them against a
 * role's employees. Ids 1 and 2 hand a received list to the fragment's updateAllowedActions. The
 * match branches change header and shift items in place, may dash the fragment's original shift,
 * then refresh the adapter once.
 */
package unnamed;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateSubHeaderItem;
import com.dorvofen.ninetofiveapp.ui.adapter.BPScheduleAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TemplateAssignmentConsumer implements Consumer {
    public final int id;

    public final TemplateDetailFragment fragment;
    public final List headers;
    public final BPScheduleAdapter adapter;

    public TemplateAssignmentConsumer(TemplateDetailFragment fragment, List headers, BPScheduleAdapter adapter, int id) {
        this.id = id;
        this.fragment = fragment;
        this.headers = headers;
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object object) {
        switch (this.id) {
            case 0: {
                // An empty Optional makes this whole branch do nothing, including the adapter
                // refresh.
                Employee employee = (Employee) ((Optional) object).value;
                if (employee != null) {
                    List<Long> roles = employee.getRoles();
                    List headers = this.headers;
                    for (TemplateSubHeaderItem templateSubHeaderItem : (List<TemplateSubHeaderItem>) headers) {
                        // A header whose category id is missing from the roles loses actions, and
                        // each of its CREATE items becomes NON_ACTION; other item types are left
                        // alone. Example: with roles [3, 5], a header with category 7 is disabled,
                        // while one with category 3 gets setAllowToDoAction(true).
                        if (!roles.contains(templateSubHeaderItem.getCategoryId())) {
                            templateSubHeaderItem.setAllowToDoAction(false);
                            for (TemplateShiftItem templateShiftItem : templateSubHeaderItem.getSubItems()) {
                                if (templateShiftItem.getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                                    templateShiftItem.setType(Schedule.ShiftStatus.NON_ACTION.getValue());
                                }
                            }
                            continue;
                        }
                        templateSubHeaderItem.setAllowToDoAction(true);
                    }
                    TemplateDetailFragment fragment = this.fragment;
                    // If the original shift is not found among these headers,
                    // findShiftItemByShiftId yields null and no item is marked. The dash is only
                    // set while the activity is in move mode.
                    TemplateShiftItem shiftItem = fragment.findShiftItemByShiftId(fragment.originalShift.getShiftId(), headers);
                    if (shiftItem != null && fragment.activity.moveMode) {
                        shiftItem.setShowingDash(true);
                    }
                    // A single notifyDataSetChanged follows all the in-place changes, because the
                    // items were edited directly and the adapter is given no narrower update.
                    this.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                BPScheduleAdapter adapter = this.adapter;
                List list = (List) object;
                this.fragment.updateAllowedActions(list, this.headers, adapter);
                return;
            }
            case 2: {
                BPScheduleAdapter adapter = this.adapter;
                List list = (List) object;
                this.fragment.updateAllowedActions(list, this.headers, adapter);
                return;
            }
            default: {
                Role role = (Role) ((Optional) object).value;
                if (role != null) {
                    List<Long> employees = role.getEmployees();
                    List headers = this.headers;
                    for (TemplateSubHeaderItem templateSubHeaderItem : (List<TemplateSubHeaderItem>) headers) {
                        if (!employees.contains(templateSubHeaderItem.getCategoryId())) {
                            templateSubHeaderItem.setAllowToDoAction(false);
                            for (TemplateShiftItem templateShiftItem : templateSubHeaderItem.getSubItems()) {
                                // Unlike the employee branch, a CREATE item is changed only when
                                // its own header is not OPEN_FOR_BOOKING.
                                if (templateShiftItem.getType() == Schedule.ShiftStatus.CREATE.getValue()
                                        && ((TemplateSubHeaderItem) templateShiftItem.getHeader()).getCategoryType()
                                        != Schedule.RowType.OPEN_FOR_BOOKING) {
                                    templateShiftItem.setType(Schedule.ShiftStatus.NON_ACTION.getValue());
                                }
                                // Open-for-booking rows stay actionable.
                                if (((TemplateSubHeaderItem) templateShiftItem.getHeader()).getCategoryType()
                                        == Schedule.RowType.OPEN_FOR_BOOKING) {
                                    // Any one sub item whose header is OPEN_FOR_BOOKING turns a
                                    // header disabled just above back to allowed. Nothing later in
                                    // this loop sets it false again.
                                    templateSubHeaderItem.setAllowToDoAction(true);
                                }
                            }
                            continue;
                        }
                        templateSubHeaderItem.setAllowToDoAction(true);
                    }
                    TemplateDetailFragment fragment = this.fragment;
                    TemplateShiftItem shiftItem = fragment.findShiftItemByShiftId(fragment.originalShift.getShiftId(), headers);
                    if (shiftItem != null && fragment.activity.moveMode) {
                        shiftItem.setShowingDash(true);
                    }
                    this.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
