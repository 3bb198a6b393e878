/*
 * Receives RxJava results and errors for a CreateShiftFragment, with mode choosing which value
 * type is expected and how it is written into the fragment's fields, shift model and views. Mode 2
 * copies a loaded ShiftItem into the fragment, prepares the break lists and approval switch, and
 * can start an employee lookup whose success and error go to CreateShiftResultConsumer modes 2 and
 * 3 on the Android main thread. Mode 17 merges freshly loaded breaks with saved break-rule
 * adjustments. Most error modes hide a progress indicator by its tag and log or show a message.
 * Any mode without its own case is treated as an Optional employee.
 */
package unnamed;

import android.util.Log;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener.EmployeeSelectionListener;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;
import planday.util.logger.TLog;

public final class CreateShiftFragmentHandler implements Consumer, EmployeeSelectionListener, PositionAndEmployeeGroupSelectorFragment.EmployeeGroupChangedListener {
    /**
     * Fixed per instance. Each branch casts the incoming object to its own type, so delivering a
     * different type throws ClassCastException.
     */
    public final int mode;
    /**
     * Every branch writes straight into this fragment's public fields and views.
     */
    public final CreateShiftFragment fragment;

    public CreateShiftFragmentHandler(CreateShiftFragment createShiftFragment, int mode) {
        this.mode = mode;
        this.fragment = createShiftFragment;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                final Throwable employeeError = (Throwable) obj;
                this.fragment.setEmployeeName(null);
                return;
            case 1:
                final Department department = (Department) obj;
                // The duty schedule type is saved at once, so it persists even if later steps
                // fail.
                this.fragment.basicInfo.setScheduleDutyType(department.getDutyScheduleType());
                this.fragment.basicInfo.save();
                return;
            case 2:
                final ShiftItem shiftItem = (ShiftItem) obj;
                this.fragment.shift.setDepartmentId(shiftItem.getDepartmentId());
                this.fragment.shift.setShiftId(shiftItem.getShiftId());
                this.fragment.shift.setTimeSheetTypeId(shiftItem.getTimeSheetTypeId());
                this.fragment.timeSheetTypeId = shiftItem.getTimeSheetTypeId();
                this.fragment.shift.setEmployeeId(shiftItem.getEmployeeId());
                // The group id is overwritten only when the loaded shift has one, so a previously
                // chosen group survives a shift with no group.
                if (shiftItem.getEmployeeGroupId() != null) {
                    this.fragment.shift.setEmployeeGroupId(shiftItem.getEmployeeGroupId());
                    this.fragment.employeeGroupId = shiftItem.getEmployeeGroupId();
                }
                this.fragment.shift.setComment(shiftItem.getComment());
                this.fragment.shift.setApproved(shiftItem.isApproved());
                this.fragment.shift.setUsePause(shiftItem.getUsePause());
                // Each adjustment whose type differs from the disable-break type is marked chosen.
                // For example, [regular, disable] leaves only the first one chosen. Nothing here
                // sets chosen back to false.
                this.fragment.breakRuleAdjustments = shiftItem.getBreakRuleAdjustments();
                if (this.fragment.breakRuleAdjustments != null) {
                    for (int index = 0; index < this.fragment.breakRuleAdjustments.size(); index++) {
                        if (!((BreakRuleAdjustment) this.fragment.breakRuleAdjustments.get(index)).getType().equals(Schedule.BreaksInNextType.DISABLE_BREAK.getType())) {
                            ((BreakRuleAdjustment) this.fragment.breakRuleAdjustments.get(index)).setChosen(true);
                        }
                    }
                }
                if (shiftItem.getSalaryLockedBreaks() != null && !shiftItem.getSalaryLockedBreaks().isEmpty()) {
                    this.fragment.salaryLockedBreaks = shiftItem.getSalaryLockedBreaks();
                }
                this.fragment.manualBreaks = shiftItem.getManualBreaks();
                this.fragment.shift.setManualBreaks(shiftItem.getManualBreaks());
                this.fragment.shift.setBreakRuleAdjustments(shiftItem.getBreakRuleAdjustments());
                this.fragment.shift.setSalaryLockedBreaks(shiftItem.getSalaryLockedBreaks());
                // Runs after all three break lists are on the shift, so the total sees them
                // together.
                this.fragment.updateBreakTotal();
                // In edit mode, breaks are reloaded only when no salary-locked breaks are present.
                if (this.fragment.editMode && (this.fragment.salaryLockedBreaks == null || this.fragment.salaryLockedBreaks.size() == 0)) {
                    this.fragment.loadBreaks();
                }
                this.fragment.setupBreakSwitch();
                this.fragment.approved = shiftItem.isApproved();
                this.fragment.approveSwitch.setChecked(this.fragment.approved);
                // A shift dated after now gets a disabled switch. Otherwise the listener is
                // attached after setChecked, so restoring the saved value does not fire it.
                if (this.fragment.calendar.after(Calendar.getInstance())) {
                    this.fragment.approveSwitch.setEnabled(false);
                } else {
                    this.fragment.approveSwitch.setSelected(this.fragment.approved);
                    this.fragment.approveSwitch.setOnCheckedChangeListener(new CreateShiftCheckedChangeListener(this.fragment, 2));
                }
                // A null comment counts as empty. With both comments null, both become "" and the
                // edit field is left untouched.
                String comment = shiftItem.getComment() != null ? shiftItem.getComment() : "";
                if (this.fragment.comment == null) {
                    this.fragment.comment = "";
                }
                if (!comment.equals(this.fragment.comment)) {
                    this.fragment.comment = comment;
                    this.fragment.commentEdit.setText(comment);
                }
                if (shiftItem.getEmployeeId() != null) {
                    this.fragment.selectEmployee(shiftItem.getEmployeeId());
                } else {
                    TLog.printVerbose("SHIT ISSUE EmployeeId was null");
                }
                // The allowed employees and the count text are updated only when the fragment
                // lists employees.
                if (this.fragment.listEmployees) {
                    this.fragment.setAllowedEmployees(shiftItem.getAllowedEmployeeList());
                    this.fragment.loadEmployeeCountText();
                }
                // The name is fetched only for a positive id while the label still shows the
                // Select string. The request uses the fragment's employeeId, not the shift's, and
                // sends -1 when that id is null.
                if (shiftItem.getEmployeeId() != null && shiftItem.getEmployeeId().longValue() > 0 && this.fragment.getEmployeeTextView().getText().toString().equals(this.fragment.getString(R.string.Select))) {
                    EmployeeService employeeService = (EmployeeService) ServiceFactory.getInstance(EmployeeService.class);
                    // A null service from the factory throws here, before anything is subscribed.
                    Objects.requireNonNull(employeeService);
                    Long employeeId = this.fragment.employeeId;
                    this.fragment.addDisposable(employeeService.getEmployeeById(employeeId != null ? employeeId.longValue() : -1L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CreateShiftResultConsumer(this.fragment, shiftItem, 2), new CreateShiftResultConsumer(this.fragment, shiftItem, 3)));
                }
                return;
            case 3:
                // Modes 3, 8, 11 and 20 share this shape: hide the progress with the given tag,
                // then log. String.valueOf turns a null message into "null".
                final Throwable loadDataError = (Throwable) obj;
                this.fragment.showProgress("LOADING_DATA", false);
                Log.e("CreateShiftFragment", String.valueOf(loadDataError.getMessage()));
                return;
            case 5:
                final Optional employeeOptional = (Optional) obj;
                // The Optional may hold null. The name is set only when an employee is present,
                // but loadAvatar is called either way.
                Employee employee = (Employee) employeeOptional.value;
                if (employee != null) {
                    this.fragment.getEmployeeTextView().setText(employee.getFullName());
                }
                this.fragment.loadAvatar(employee);
                return;
            case 6:
                final Throwable avatarError = (Throwable) obj;
                this.fragment.loadAvatar(null);
                return;
            case 7:
                final Optional groupOptional = (Optional) obj;
                // With no group present, the text view keeps its previous text.
                Role group = (Role) groupOptional.value;
                if (group != null) {
                    this.fragment.employeeGroupTextView.setText(group.getName());
                }
                return;
            case 8:
                final Throwable editShiftError = (Throwable) obj;
                this.fragment.showProgress("EDIT_SHIFT", false);
                Log.e("CreateShiftFragment", String.valueOf(editShiftError.getMessage()));
                return;
            case 10:
                final Optional roleOptional = (Optional) obj;
                Role role = (Role) roleOptional.value;
                if (role != null) {
                    this.fragment.getPositionTextView().setText(role.getName());
                }
                return;
            case 11:
                final Throwable createShiftError = (Throwable) obj;
                this.fragment.showProgress("CREATE_SHIFT", false);
                Log.e("CreateShiftFragment", String.valueOf(createShiftError.getMessage()));
                return;
            case 12:
                final Optional avatarOptional = (Optional) obj;
                // Passes the employee, or null, straight to loadAvatar.
                this.fragment.loadAvatar((Employee) avatarOptional.value);
                return;
            case 13:
                final Throwable avatarLoadError = (Throwable) obj;
                this.fragment.loadAvatar(null);
                return;
            case 14:
                final String name = (String) obj;
                this.fragment.getEmployeeTextView().setText(name);
                return;
            case 15:
                // A position switches the label to Position and shows its name. Without one, the
                // label becomes Employee group and the name comes from an async lookup when the
                // shift has a group id, or else from the display name resolved in the fragment's
                // context, or from "".
                final Position position = (Position) obj;
                if (position != null) {
                    this.fragment.getGroupOrPositionView().setText(this.fragment.getString(R.string.Position));
                    this.fragment.employeeGroupTextView.setText(position.getName());
                } else {
                    this.fragment.getGroupOrPositionView().setText(this.fragment.getString(R.string.EmployeeGroup));
                    if (this.fragment.shift.getEmployeeGroupId() != null) {
                        this.fragment.loadEmployeeGroupName();
                    } else {
                        this.fragment.employeeGroupTextView.setText(this.fragment.shift.getDisplayName() != null ? this.fragment.shift.getDisplayName().resolveIn(this.fragment.getContext()) : "");
                    }
                }
                return;
            case 16:
                final Optional selectedGroupOptional = (Optional) obj;
                // The value is dereferenced without a null check, so this mode expects a present
                // Role.
                this.fragment.employeeGroupTextView.setText(((Role) selectedGroupOptional.value).getName());
                return;
            case 17:
                final List list = (List) obj;
                // In edit mode, each saved adjustment overwrites every loaded break with the same
                // rule id, not just the first match. For example, an adjustment for rule 5 with
                // duration 30 sets duration 30 on each rule-5 break, along with its applicability,
                // offset, start time, title and type. A null rule id fails at intValue.
                this.fragment.breaksInShift = list;
                if (this.fragment.editMode) {
                    if (this.fragment.breakRuleAdjustments != null) {
                        for (int adjustmentIndex = 0; adjustmentIndex < this.fragment.breakRuleAdjustments.size(); adjustmentIndex++) {
                            int breakIndex = 0;
                            while (breakIndex < list.size()) {
                                if (((BreakRuleAdjustment) this.fragment.breakRuleAdjustments.get(adjustmentIndex)).getBreakRuleId().intValue() == ((BreaksInShift) list.get(breakIndex)).getBreakRuleId().intValue()) {
                                    ((BreaksInShift) list.get(breakIndex)).setApplicability(((BreakRuleAdjustment) this.fragment.breakRuleAdjustments.get(adjustmentIndex)).getApplicable());
                                    ((BreaksInShift) list.get(breakIndex)).setBreakRuleId(((BreakRuleAdjustment) this.fragment.breakRuleAdjustments.get(adjustmentIndex)).getBreakRuleId());
                                    ((BreaksInShift) list.get(breakIndex)).setDuration(((BreakRuleAdjustment) this.fragment.breakRuleAdjustments.get(adjustmentIndex)).getDuration());
                                    ((BreaksInShift) list.get(breakIndex)).setStartOffset(((BreakRuleAdjustment) this.fragment.breakRuleAdjustments.get(adjustmentIndex)).getStartOffset());
                                    ((BreaksInShift) list.get(breakIndex)).setStartTime(((BreakRuleAdjustment) this.fragment.breakRuleAdjustments.get(adjustmentIndex)).getStartTime());
                                    ((BreaksInShift) list.get(breakIndex)).setTitle(((BreakRuleAdjustment) this.fragment.breakRuleAdjustments.get(adjustmentIndex)).getBreakRuleTitle());
                                    ((BreaksInShift) list.get(breakIndex)).setType(((BreakRuleAdjustment) this.fragment.breakRuleAdjustments.get(adjustmentIndex)).getType());
                                }
                                breakIndex++;
                            }
                        }
                    }
                    // Both branches rebuild the adjustments with the same call, so the merge above
                    // affects only the break items themselves.
                    this.fragment.breakRuleAdjustments = this.fragment.toBreakAdjustments();
                } else {
                    this.fragment.breakRuleAdjustments = this.fragment.toBreakAdjustments();
                }
                // Writes the rebuilt list to the shift before the total is recomputed.
                this.fragment.shift.setBreakRuleAdjustments(this.fragment.breakRuleAdjustments);
                this.fragment.updateBreakTotal();
                return;
            case 18:
                // The dialog is dismissed and the back stack popped before the result is checked.
                // On success the copy listener receives 997 in next-position-base view mode and 97
                // otherwise. On failure a snack bar is shown instead.
                final Boolean deleted = (Boolean) obj;
                this.fragment.progressDialog.dismiss();
                this.fragment.getFragmentManager().popBackStack();
                if (deleted.booleanValue()) {
                    if (this.fragment.viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
                        this.fragment.shiftActionListener.onShiftCopy(997, this.fragment.shift);
                        return;
                    } else {
                        this.fragment.shiftActionListener.onShiftCopy(97, this.fragment.shift);
                        return;
                    }
                }
                this.fragment.showSnackBar("Failed to delete", SnackBarMessageType.ERROR);
                return;
            case 19:
                final Throwable deleteError = (Throwable) obj;
                // Hides the DELETE_SHIFT progress and shows the same failure message as a false
                // result.
                this.fragment.showProgress("DELETE_SHIFT", false);
                this.fragment.showSnackBar("Failed to delete", SnackBarMessageType.ERROR);
                return;
            case 20:
                final Throwable breaksError = (Throwable) obj;
                this.fragment.showProgress("LOADING_BREAKS", false);
                Log.e("CreateShiftFragment", String.valueOf(breaksError.getMessage()));
                return;
            case 21:
                // A null shift type from mode 22, sent after logging the error, is passed to the
                // same setter.
                this.fragment.setTimeSheetType((ScheduleShiftType) obj);
                return;
            case 22:
                final Throwable shiftTypeError = (Throwable) obj;
                TLog.logThrowable(shiftTypeError);
                this.fragment.setTimeSheetType(null);
                return;
            default:
                // Also reached by any unlisted mode, such as 4 or 9.
                final Optional nameOptional = (Optional) obj;
                this.fragment.setEmployeeName((Employee) nameOptional.value);
                return;
        }
    }
}
