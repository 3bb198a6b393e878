/*
 * Attendance summary screen. onCreate reads the filter data and "open_from" from the arguments.
 * onCreateView builds a toolbar with back navigation and a settings menu, then loads today's
 * attendance for the enabled departments, or for all departments when none are enabled. Results
 * and errors go to callback objects built with this fragment and an index. updateCounts renders
 * the six lists of groupedData as colored counts. Each count row opens a details screen for the
 * matching AttendanceStatus, debounced to one click per second.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.ui.AttendanceGroupedDataLegacy;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment;
import com.dorvofen.ninetofiveapp.utils.anim.ScreenAnim;
import com.dorvofen.ui.custom.CustomOutline;
import com.dorvofen.ui.utils.CalendarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import planday.domain.general.usecases.GoToAttendanceDetailsUseCase;
import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase;
import planday.features.attendance.widget.viewmodel.AttendanceStatus;
import planday.shared.shared.tracking.domain.entity.NavigationPath;

import unnamed.AttendanceFilterAction;
import unnamed.AttendanceFilterCallback;
import unnamed.AttendanceFilterCloseClickListener;

public class AttendanceFilterFragment
        extends PlandayFragment
        implements
        Toolbar.OnMenuItemClickListener,
        View.OnClickListener {

    public static AttendanceFilterFragment instance;
    public AttendanceGroupedDataLegacy filterData;
    public AttendanceGroupedDataLegacy groupedData;
    /**
     * The value "0" tracks navigation as coming from Overview and anything else as More. It must
     * be non-null when a row is clicked, because openAttendanceDetails calls equals on it, and it
     * stays null when there are no arguments.
     */
    public String openFrom;
    public SwipeRefreshLayout swipeRefresh;
    public TextView latePunchedOutText;
    public TextView lateText;
    public TextView punchedInText;
    public TextView comingLateText;
    public TextView punchedOutText;
    public TextView totalText;
    public Toolbar toolbar;
    public View contentView;
    /**
     * Time of the last accepted row click, in SystemClock.elapsedRealtime milliseconds.
     */
    public long lastClickTime = 0;

    public final AttendanceFilterCloseClickListener navigationClickListener = new AttendanceFilterCloseClickListener(this);
    /**
     * KoinJavaComponent.inject returns a kotlin Lazy, stored as Object and cast at each use; the
     * use case resolves on the first getValue.
     */
    public final Object departmentsUseCaseLazy = KoinJavaComponent.inject(GetAttendanceDepartmentsUseCase.class);
    public final Object detailsUseCaseLazy = KoinJavaComponent.inject(GoToAttendanceDetailsUseCase.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        if (argument != null) {
            filterData = (AttendanceGroupedDataLegacy)argument.getSerializable("data_filter");
            openFrom = argument.getString("open_from");
        }
        // Created fresh on every onCreate, separate from filterData.
        groupedData = new AttendanceGroupedDataLegacy();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_attendance_filter, container, false);

        toolbar = contentView.findViewById(R.id.toolbar_selector);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_back_blue);
        // getNavigationIcon can return null, so the visibility call is guarded.
        if(toolbar.getNavigationIcon() != null)
            toolbar.getNavigationIcon().setVisible(true, false);
        ((TextView)toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.Attendance_WidgetTitle));
        toolbar.setNavigationOnClickListener(navigationClickListener);
        toolbar.inflateMenu(R.menu.menu_settings);
        toolbar.setOnMenuItemClickListener(this);

        swipeRefresh = contentView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeResources(R.color.blue_50);
        swipeRefresh.setOnRefreshListener(new AttendanceFilterCallback(this, 4));
        latePunchedOutText = contentView.findViewById(R.id.tv_late_punch_out);
        lateText = contentView.findViewById(R.id.tv_late_no);
        punchedInText = contentView.findViewById(R.id.tv_punched_in_no);
        comingLateText = contentView.findViewById(R.id.tv_coming_later_no);
        punchedOutText = contentView.findViewById(R.id.tv_punched_out_no);
        totalText = contentView.findViewById(R.id.tv_total_no);
        contentView.findViewById(R.id.layout_late).setOnClickListener(this);
        contentView.findViewById(R.id.layout_punched_in).setOnClickListener(this);
        contentView.findViewById(R.id.layout_coming_later).setOnClickListener(this);
        contentView.findViewById(R.id.layout_punched_out).setOnClickListener(this);
        contentView.findViewById(R.id.layout_total).setOnClickListener(this);
        contentView.findViewById(R.id.layout_late_punch_out).setOnClickListener(this);

        // Loading starts from onCreateView, so every view recreation fetches the data again.
        loadDepartments();
        ((PlandayActivity)getActivity()).setToolbarVisibility(false);
        return contentView;
    }

    @Override
    public final void onClick(final View v) {
        // Drops a click that comes within 1000 ms of the last accepted one. For example, clicks at
        // 5000 and 5600 ms pass only the first; a click at 6100 ms is accepted.
        if(SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        lastClickTime = SystemClock.elapsedRealtime();
        // Each row maps to one status; the total row maps to WORKING_TODAY.
        switch (v.getId()) {
            case R.id.layout_late_punch_out:
                openAttendanceDetails(AttendanceStatus.PUNCH_OUT_LATE);
                break;
            case R.id.layout_late:
                openAttendanceDetails(AttendanceStatus.LATE);
                break;
            case R.id.layout_punched_in:
                openAttendanceDetails(AttendanceStatus.PUNCHED_IN);
                break;
            case R.id.layout_coming_later:
                openAttendanceDetails(AttendanceStatus.COMING_LATE);
                break;
            case R.id.layout_punched_out:
                openAttendanceDetails(AttendanceStatus.PUNCHED_OUT);
                break;
            case R.id.layout_total:
                openAttendanceDetails(AttendanceStatus.WORKING_TODAY);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the static reference so it does not keep a destroyed fragment alive.
        instance = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The outline is reapplied on every resume.
        toolbar.setOutlineProvider(new CustomOutline(0.3f));
    }

    public final void openAttendanceDetails(AttendanceStatus status) {
        // Picks a single-element tracking path and passes the status to the use case by its enum
        // name.
        List<NavigationPath> trackingPath = openFrom.equals("0") ? Collections.singletonList(NavigationPath.Overview) : Collections.singletonList(NavigationPath.More);
        ((GoToAttendanceDetailsUseCase)((Lazy)detailsUseCaseLazy).getValue()).openAttendanceDetails(status.name(), trackingPath);
    }

    /**
     * A null list counts as 0. Only the late and late-punched-out counts are flagged to turn red
     * when non-zero.
     */
    public final void updateCounts() {
        setCountText(lateText, groupedData.getListLate() != null ? groupedData.getListLate().size() : 0, true);
        setCountText(punchedInText, groupedData.getListPunchedIn() != null ? groupedData.getListPunchedIn().size() : 0, false);
        setCountText(comingLateText, groupedData.getListComingLate() != null ? groupedData.getListComingLate().size() : 0, false);
        setCountText(punchedOutText, groupedData.getListPunchedOut() != null ? groupedData.getListPunchedOut().size() : 0, false);
        setCountText(totalText, groupedData.getListWorkingToday() != null ? groupedData.getListWorkingToday().size() : 0, false);
        setCountText(latePunchedOutText, groupedData.getListLatePunchedOut() != null ? groupedData.getListLatePunchedOut().size() : 0, true);
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        if (item.getItemId() == R.id.menu_settings) {
            // Navigates only when createInstance returns a fragment. Returning false reports the
            // menu click as not consumed.
            AttendanceSettingsFragment fragment = AttendanceSettingsFragment.Companion.createInstance(this);
            if (fragment != null) {
                ScreenAnim.replaceFragmentWithAnim(
                        this,
                        fragment,
                        ScreenAnim.AnimType.SLIDE_IN,
                        true,
                        "3",
                        "AttendanceSettings"
                );
            }
        }
        return false;
    }

    public final void loadDepartments() {
        // Enabled department ids are converted to Long. An empty result switches to the
        // all-departments query.
        List list = ((GetAttendanceDepartmentsUseCase)((Lazy)departmentsUseCaseLazy).getValue()).getEnabledDepartments().stream().map(Long::valueOf).collect(java.util.stream.Collectors.toList());
        if (!list.isEmpty()) {
            loadAttendance(list, false);
        } else
            loadAttendance(null, true);
    }

    /**
     * Runs AttendanceFilterFunction for each employee id and collects all emissions into one list,
     * emitted once. flatMap can interleave, so the order may differ from employeeIds. An empty
     * employeeIds list emits one empty list.
     */
    public final Observable buildAttendanceObservable(List ids, List employeeIds, AttendanceStatus status) {
        return Observable.fromIterable(employeeIds).flatMap(new AttendanceFilterFunction(this, ids, status)).toList().toObservable();
    }

    public final void loadAttendance(List ids, boolean forAllDepartments) {
        swipeRefresh.setRefreshing(true);
        // The range runs from today 00:00 to tomorrow 00:00 in the device time zone. Adding one
        // day through Calendar rolls over month and year ends.
        Date today = new Date();
        Calendar tomorrowCal = Calendar.getInstance();
        tomorrowCal.add(Calendar.DAY_OF_MONTH, 1);
        String todayStr = CalendarUtils.formatDate(today) + "T00:00";
        String tomorrowStr = CalendarUtils.formatDate(tomorrowCal.getTime()) + "T00:00";
        // The two branches differ only in the service method and the callback indices (0/1 versus
        // 2/3); both use the same completion action.
        if (forAllDepartments)
            addDisposable(((AttendanceService)ServiceFactory.getInstance(AttendanceService.class)).getAttendanceForAllDepartments(todayStr, tomorrowStr, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AttendanceFilterCallback(this, 0), new AttendanceFilterCallback(this, 1), new AttendanceFilterAction(this, 1)));
        else
            addDisposable(((AttendanceService)ServiceFactory.getInstance(AttendanceService.class)).getAttendanceByDepartmentIds(ids, todayStr, tomorrowStr, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AttendanceFilterCallback(this, 2), new AttendanceFilterCallback(this, 3), new AttendanceFilterAction(this, 1)));
    }

    /**
     * With the red flag set, a count above 0 is red_50, otherwise grey_10. Without it, a count
     * above 0 is grey_70, otherwise grey_10. For example, count 3 flagged is red, and count 0 is
     * grey_10 either way.
     */
    public final void setCountText(TextView text, int count, boolean setRedColorIfNotZero) {
        if (setRedColorIfNotZero)
            if(count > 0)
                text.setTextColor(getResources().getColor(R.color.red_50));
            else
                text.setTextColor(getResources().getColor(R.color.grey_10));
        else if(count > 0)
            text.setTextColor(getResources().getColor(R.color.grey_70));
        else
            text.setTextColor(getResources().getColor(R.color.grey_10));
        // Concatenating with "" turns the int into its decimal text, so 12 becomes "12".
        text.setText(count + "");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK reloads, which re-reads the enabled departments
        // before querying again.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            loadDepartments();
        }
    }
}
