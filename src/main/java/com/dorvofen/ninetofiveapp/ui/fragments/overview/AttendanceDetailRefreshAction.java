/*
 * Refreshes the attendance-by-status detail screen as an RxJava Action whose mode picks one of two
 * jobs on the given AttendanceDetailStatusFragment. Any mode other than 0 reads the fragment's
 * status and sets the empty-state subtitle, title and status label. It then stores the matching
 * groupedData list in attendanceData and either calls loadEmployees or fetches departments and
 * roles for that list in the background. Mode 0 renders what the fragment holds: it attaches or
 * refreshes the adapter, writes the department and timesheet/employee counts, toggles the empty
 * view and search item, and closes the progress dialog. All state lives in fragment fields, so
 * mode 0 shows whatever attendanceData the other mode last stored.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceDataLegacy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import planday.domain.punchclock.usecases.IsAttendanceDepartmentsEnabledUseCase;
import planday.domain.punchclock.usecases.IsAttendanceGroupsEnabledUseCase;
import planday.features.attendance.widget.viewmodel.AttendanceStatus;

import unnamed.AttendanceDetailStatusAction;
import unnamed.AttendanceStatusConsumer;
import unnamed.RxFunctionAdapter;

/**
 * Keeps nothing but the two constructor values; each run reads and writes the fragment's fields
 * and views directly, so it has to run on the main thread.
 */
public final class AttendanceDetailRefreshAction implements Action {
    /**
     * 0 selects the render branch; every other value, not just 1, falls into the status-setup
     * branch.
     */
    public final int mode;
    public final AttendanceDetailStatusFragment fragment;

    public AttendanceDetailRefreshAction(AttendanceDetailStatusFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Shows the loaded list and updates the header counts
                AttendanceDetailStatusFragment fragment = this.fragment;
                // The first run attaches the adapter; later runs only ask the attached adapter to
                // rebind every row.
                if (fragment.recyclerView.getAdapter() == null) {
                    fragment.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
                TextView textView = fragment.tvDepartmentsNo;
                String resources;
                // With, say, 3 selected department ids, the plural form for 3 is chosen and
                // formatted with 3; an empty selection shows the all-departments label instead.
                if (fragment.departmentIds.size() > 0) {
                    resources = fragment.getResources().getQuantityString(R.plurals.Department, fragment.departmentIds.size(), new Object[]{Integer.valueOf(fragment.departmentIds.size())});
                } else {
                    resources = fragment.getResources().getString(R.string.AllDepartments);
                }
                textView.setText(resources);
                List attendanceData = fragment.attendanceData;
                // A null or empty list counts as 0.
                int allTimeSheets = (attendanceData == null || attendanceData.isEmpty()) ? 0 : attendanceData.size();
                // Only counts above 1 use the Shifts label: 3 gives "3 " plus Shifts, while both 1
                // and 0 use the TimeSheet label.
                String string = allTimeSheets > 1 ? allTimeSheets + " " + fragment.getResources().getString(R.string.Shifts) : allTimeSheets + " " + fragment.getResources().getString(R.string.TimeSheet);
                // Same rule for employees; countEmployees is called twice, once for the test and
                // once for the text, so both calls need to return the same number.
                String string2 = fragment.countEmployees() > 1 ? fragment.countEmployees() + " " + fragment.getResources().getString(R.string.Employees) : fragment.countEmployees() + " " + fragment.getResources().getString(R.string.Employee);
                fragment.tvEmployeeNo.setText(string + " - " + string2);
                // Visibility follows the adapter's item count rather than attendanceData, and the
                // toolbar's search item is shown only when there are rows to search.
                if (fragment.adapter.getItemCount() > 0) {
                    fragment.tvNoContent.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                    fragment.toolbar.getMenu().findItem(R.id.menu_search).setVisible(true);
                } else {
                    fragment.tvNoContent.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.toolbar.getMenu().findItem(R.id.menu_search).setVisible(false);
                }
                Dialog progressDialog = fragment.progressDialog;
                // Dismisses only when a dialog exists and is showing, so this branch also works
                // when no progress dialog was opened.
                if (progressDialog != null && progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                return;
            }
            default: {
                // Picks the texts and the list for the current status, then loads the employees
                AttendanceDetailStatusFragment fragment = this.fragment;
                // Both flags come from lazily built use cases and are stored on the fragment
                // before any view text is chosen.
                fragment.departmentsEnabled = ((IsAttendanceDepartmentsEnabledUseCase) ((Lazy) fragment.isAttendanceDepartmentsEnabledUseCase()).getValue()).execute();
                fragment.groupsEnabled = ((IsAttendanceGroupsEnabledUseCase) ((Lazy) fragment.isAttendanceGroupsEnabledUseCase()).getValue()).execute();
                AttendanceStatus status = fragment.status;
                String outTimePunch;
                // Switching on the enum needs a non-null status or it throws NullPointerException;
                // LATE and PUNCH_OUT_LATE share one subtitle, and unlisted statuses leave it
                // empty.
                switch (status) {
                    case LATE:
                    case PUNCH_OUT_LATE:
                        outTimePunch = fragment.getString(R.string.Attendance_ListViewLateEmptyStateSubtitle);
                        break;
                    case PUNCHED_IN:
                        outTimePunch = fragment.getString(R.string.Attendance_ListViewPunchedInEmptyStateSubtitle);
                        break;
                    case COMING_LATE:
                        outTimePunch = fragment.getString(R.string.Attendance_ListViewWorkingLaterTodayEmptyStateSubtitle);
                        break;
                    case PUNCHED_OUT:
                        outTimePunch = fragment.getString(R.string.Attendance_ListViewPunchedOutEmptyStateSubtitle);
                        break;
                    case WORKING_TODAY:
                        outTimePunch = fragment.getString(R.string.Attendance_ListViewTotalScheduledTodayEmptyStateSubtitle);
                        break;
                    default:
                        outTimePunch = "";
                        break;
                }
                fragment.tvNoContent.setText(outTimePunch);
                String lateText;
                // The title uses the same grouping, with both late statuses reusing the widget's
                // empty-state title.
                switch (fragment.status) {
                    case LATE:
                    case PUNCH_OUT_LATE:
                        lateText = fragment.getString(R.string.Attendance_WidgetEmptyStateTitle);
                        break;
                    case PUNCHED_IN:
                        lateText = fragment.getString(R.string.Attendance_ListViewPunchedInEmptyStateTitle);
                        break;
                    case COMING_LATE:
                        lateText = fragment.getString(R.string.Attendance_ListViewWorkingLaterTodayEmptyStateTitle);
                        break;
                    case PUNCHED_OUT:
                        lateText = fragment.getString(R.string.Attendance_ListViewPunchedOutEmptyStateTitle);
                        break;
                    case WORKING_TODAY:
                        lateText = fragment.getString(R.string.Attendance_ListViewTotalScheduledTodayEmptyStateTitle);
                        break;
                    default:
                        lateText = "";
                        break;
                }
                fragment.tvEncourage.setText(lateText);
                TextView statusView = fragment.tvStatus;
                String statusText = "";
                // Unlike the two texts above, the status label tells LATE apart from
                // PUNCH_OUT_LATE; an unlisted status keeps the empty default.
                switch (fragment.status) {
                    case LATE:
                        statusText = fragment.getString(R.string.Attendance_ListViewLateToPunchIn);
                        break;
                    case PUNCHED_IN:
                        statusText = fragment.getString(R.string.Attendance_ListViewPunchedIn);
                        break;
                    case COMING_LATE:
                        statusText = fragment.getString(R.string.Attendance_ListViewWorkingLaterToday);
                        break;
                    case PUNCHED_OUT:
                        statusText = fragment.getString(R.string.Attendance_ListViewPunchedOut);
                        break;
                    case PUNCH_OUT_LATE:
                        statusText = fragment.getString(R.string.Attendance_ListViewLateToPunchOut);
                        break;
                    case WORKING_TODAY:
                        statusText = fragment.getString(R.string.Attendance_ListViewTotalScheduledToday);
                        break;
                    default:
                        break;
                }
                statusView.setText(statusText);
                List<AttendanceDataLegacy> statusList;
                // Each status maps to its own groupedData list; an unlisted status gets a fresh
                // empty list, so the default never yields null.
                switch (fragment.status) {
                    case LATE:
                        statusList = fragment.groupedData.getListLate();
                        break;
                    case PUNCHED_IN:
                        statusList = fragment.groupedData.getListPunchedIn();
                        break;
                    case COMING_LATE:
                        statusList = fragment.groupedData.getListComingLate();
                        break;
                    case PUNCHED_OUT:
                        statusList = fragment.groupedData.getListPunchedOut();
                        break;
                    case PUNCH_OUT_LATE:
                        statusList = fragment.groupedData.getListLatePunchedOut();
                        break;
                    case WORKING_TODAY:
                        statusList = fragment.groupedData.getListWorkingToday();
                        break;
                    default:
                        statusList = new ArrayList<>();
                        break;
                }
                // Saved on the fragment because the department lookup below and the render branch
                // both read attendanceData, not this local.
                fragment.attendanceData = statusList;
                // Visibility is set from the raw list now, before employees load; the render
                // branch later sets it again from the adapter's count.
                if (statusList.isEmpty()) {
                    fragment.tvNoContent.setVisibility(View.VISIBLE);
                    fragment.tvEncourage.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                } else {
                    fragment.tvNoContent.setVisibility(View.GONE);
                    fragment.tvEncourage.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                }
                // refreshNeeded chooses between a full employee reload and a lookup of departments
                // and roles for the entries just chosen.
                if (fragment.refreshNeeded) {
                    fragment.loadEmployees();
                } else {
                    // The lookup runs on the io scheduler and delivers on the main thread;
                    // AttendanceStatusConsumer with 4 takes each result, RxFunctionAdapter with 14
                    // takes errors, AttendanceDetailStatusAction with 0 runs on completion, and
                    // the subscription goes to addDisposable.
                    fragment.addDisposable(((AttendanceService) ServiceFactory.getInstance(AttendanceService.class)).getDepartmentAndRolesForEmployeeList((List) fragment.attendanceData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AttendanceStatusConsumer(fragment, 4), new RxFunctionAdapter(14), new AttendanceDetailStatusAction(fragment, 0)));
                }
                return;
            }
        }
    }
}
