/*
 * Drives the week schedule tab: a 1000-page pager of WeekDataFragment pages centred on page 500,
 * plus department selection, a date picker, a settings panel and time sheet validation. The
 * adapter builds each page once per position, keeps it in fragmentCache and adds it to the
 * FragmentObserver, so notifyObserver reaches every page created so far. Per-day header and
 * sub-header lists live in concurrent maps keyed by day tag; the header callbacks edit those lists
 * in place, park hidden rows in the children maps, save the toggle state through repositories and
 * hand the day's list to the current page's adapter. View mode, day count, payroll visibility and
 * the selected department are read from BasicInfo and written back when they change. bindViews
 * must have run on an inflated rootView before any method that touches the pager or the labels.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy;
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.HeaderItemRepository;
import com.dorvofen.ninetofiveapp.core.events.DepartmentEvents;
import com.dorvofen.ninetofiveapp.core.events.EventType;
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.data.RHeaderItem;
import com.dorvofen.ninetofiveapp.models.data.RSubHeaderItem;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetObjectValidate;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ListCategoryAndPositionActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.SchedulePageTransformer;
import com.dorvofen.ninetofiveapp.ui.customs.listener.DepartmentSelectListener;
import com.dorvofen.ninetofiveapp.ui.customs.listener.HeaderActionListener;
import com.dorvofen.ninetofiveapp.ui.customs.listener.ScheduleSettingListener;
import com.dorvofen.ninetofiveapp.ui.customs.listener.ShiftLongClickListener;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.viewpager.InfiniteViewPager;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseTabFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.ApproveShiftAlertFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;
import com.dorvofen.ui.navigation.Navigator;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.domain.featurerollout.entities.FeatureFlagEntity;
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase;
import planday.domain.mobile_schedule.ScheduleStateRepository;
import planday.domain.mobile_schedule.usecases.IsScheduleBannerShowingUseCase;
import planday.domain.mobile_schedule.usecases.SaveScheduleUpdatedUseCase;
import planday.domain.mobile_schedule.usecases.SetScheduleBannerShowingUseCase;
import planday.domain.portal.entities.SecurityKey;
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;
import planday.shared.shared.tracking.domain.entity.ScheduleEvents;
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase;
import planday.util.logger.TLog;

import unnamed.WeekScheduleDateSelectedRunnable;
import unnamed.WeekScheduleDepartmentChangedRunnable;
import unnamed.MixedFunctionHandler;
import unnamed.ThrowableLogConsumer;
import unnamed.ShiftEmployeeConsumer;
import unnamed.TimeSheetConflictErrorConsumer;
import unnamed.WeekPageUpdateRunnable;
import unnamed.TimeSheetConflictConsumer;
import unnamed.UiActionRunnable;
import unnamed.WeekScheduleAction;
import unnamed.WeekScheduleCallback;
import unnamed.WeekScheduleClickHandler;
import unnamed.WeekScheduleEmployeeConsumer;
import unnamed.WeekScheduleRunnable;
import unnamed.WeekViewUpdater;

public class WeekScheduleFragment extends BaseTabFragment implements DatePickerFragment.ActionCalendarCallBack,
        ShiftLongClickListener, DepartmentSelectListener, View.OnClickListener, HeaderActionListener,
        ScheduleSettingListener, ShiftBannerListener, SchedulePreloadTracker {
    /**
     * Read in onViewCreated: when true, loading starts as soon as the view exists. The value is
     * unboxed there, so it must not be null.
     */
    public final Boolean loadOnCreate;
    /**
     * Static, so one value is shared by every instance; setQuickViewEnabled switches it between
     * the PLUS_VIEW and NO_SHIFT_VIEW values.
     */
    public static int quickViewMode = Schedule.ShiftQuickView.PLUS_VIEW.getValue();
    /**
     * Clone of the long-pressed shift, passed as the "timesheet" argument of the approve alert in
     * showApproveAlert.
     */
    public ShiftItem editedShift;
    /**
     * Taken from the same long-pressed item as editedShift, at the same moment.
     */
    public ShiftItem shiftSnapshot;
    public TextView monthYearText;
    public TextView departmentText;
    /**
     * Column count of each page. It comes from BasicInfo, and 0 falls back to 3. scrollToDate
     * pages by days when it is 3 and by calendar weeks otherwise.
     */
    public int numberOfDays;
    /**
     * Bound by bindViews; getWeekFragment returns null while this is null.
     */
    public InfiniteViewPager weekPager;
    public Department department;
    /**
     * Null until setupPager runs; applyViewMode and refreshCurrentPage build it on demand.
     */
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Set to whichever page the adapter's getItem returned last, which includes neighbour pages
     * fetched in onPageSelected and pages fetched through getWeekFragment.
     */
    public WeekDataFragment currentWeekFragment;
    /**
     * Every page the adapter creates is added here, and notifyObserver broadcasts through it.
     */
    public final FragmentObserver observer = new FragmentObserver();
    /**
     * Pager position to page. getItem fills it and nothing in this class removes entries, so one
     * position always maps to one page instance.
     */
    public final SparseArrayCompat<WeekDataFragment> fragmentCache = new SparseArrayCompat<>(0);
    public boolean isLoadingShown = false;
    /**
     * Cleared by dismissMenu, so the next tap on the settings button opens the panel again.
     */
    public boolean isSettingsOpen = false;
    /**
     * True while the week schedule shows a schedule template; the activity then shows the template
     * menu buttons.
     */
    public boolean isTemplateMode = false;
    /**
     * Set once a WeekDataFragment page has requested its schedule.
     */
    public boolean hasLoadedSchedule = false;
    /**
     * Searched by findShiftType, which returns null while this is null or empty.
     */
    public List<ScheduleShiftType> shiftTypes;
    /**
     * Sub-headers hidden by onSubHeaderAdd, keyed by category id; onSubHeaderCollapse inserts them
     * back. Reset by resetCaches.
     */
    public ConcurrentHashMap<Long, List<SubHeaderItem>> categoryChildren;
    /**
     * Sub-items removed by onHeaderSelect, keyed by header id; onHeaderClick appends them back.
     */
    public ConcurrentHashMap<Long, List<SubHeaderItem>> headerChildren;
    /**
     * Flat sub-header list per day tag, created lazily by getSubHeaders and edited in place by the
     * sub-header callbacks.
     */
    public ConcurrentHashMap<String, List<SubHeaderItem>> subHeaderItemsByDay;
    /**
     * Trailing cells removed by onSubHeaderMove, keyed by sub-header id; onSubHeaderExpand appends
     * them back.
     */
    public ConcurrentHashMap<Long, List<ShiftItem>> subHeaderChildren;
    /**
     * Header list per day tag, created lazily by getHeaders.
     */
    public ConcurrentHashMap<String, List<HeaderItem>> headerItemsByDay;
    /**
     * Trailing cells removed by onSubHeaderEditFinished, keyed by the resolved display name text;
     * onSubHeaderEdit appends them back.
     */
    public ConcurrentHashMap<String, List<ShiftItem>> collapsedDays;
    /**
     * Per-day caches of the day schedules and payroll of the two list families; each WeekDataFragment
     * page creates them with the items caches on first use.
     */
    public ConcurrentHashMap<String, Object> groupDayScheduleCache;
    public ConcurrentHashMap<String, Object> groupPayrollCache;
    public ConcurrentHashMap<String, Object> positionDayScheduleCache;
    public ConcurrentHashMap<String, Object> positionPayrollCache;
    /**
     * Static mirror of BasicInfo's payroll flag, loaded in onCreate and updated by
     * applyPayrollVisibility.
     */
    public static boolean showingPayrollCost = false;
    /**
     * Created in onCreate, so it posts to the thread that ran onCreate; every delayed step of this
     * fragment goes through it.
     */
    public Handler handler;
    public BasicInfo basicInfo;
    public ProgressBar departmentLoading;
    public ScheduleObjectData scheduleData;
    public View rootView;
    /**
     * Picks the list shape: NEXT_POSITION_BASE and EMPLOYEE_SECTIONS use nested headers, the other
     * modes use the flat sub-header list.
     */
    public Schedule.ScheduleViewMode viewMode;
    public ScheduleSettingFragment settingFragment;
    public String departmentDate;

    /**
     * The adapter reports 1000 pages, and page 500 is offset 0. Each page gets position minus 500
     * as its offset, so page 503 is three steps ahead.
     */
    public final int centerPage = 500;
    /**
     * Last selected page; onPageSelected compares the new position against it to tell a backward
     * swipe from a forward one.
     */
    public int currentPage = 500;
    /**
     * When set, applyPayrollVisibility pops the back stack; popBackStack always clears it.
     */
    public boolean pendingBackStackPop = false;

    /**
     * Koin injections, resolved on the first getValue call and cast to their use-case type where
     * used.
     */
    public final Lazy logAnalyticsLazy = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);
    public final Lazy trackActivityLazy = KoinJavaComponent.inject(TrackActivityEventUseCase.class);
    public final Lazy setBannerLazy = KoinJavaComponent.inject(SetScheduleBannerShowingUseCase.class);
    public final Lazy isBannerShowingLazy = KoinJavaComponent.inject(IsScheduleBannerShowingUseCase.class);
    public final Lazy saveUpdatedLazy = KoinJavaComponent.inject(SaveScheduleUpdatedUseCase.class);
    public final Lazy featureFlagLazy = KoinJavaComponent.inject(IsFeatureFlagEnabledUseCase.class);
    public final Lazy navigatorLazy = KoinJavaComponent.inject(Navigator.class);

    public View filterBadge;

    /**
     * The fragment is built with this flag rather than with arguments.
     */
    public WeekScheduleFragment(Boolean loadOnCreate) {
        this.loadOnCreate = loadOnCreate;
    }

    /**
     * Posts the refresh action with tag 0, which scheduleRefresh delays by 50 ms.
     */
    @Override
    public final void preload() {
        scheduleRefresh(0);
    }

    /**
     * Opens the positions and sections screen for the selected department, then pops the top
     * back-stack entry.
     */
    public final View.OnClickListener openPositionsClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            long departmentId = basicInfo.getSelectedDepartmentId();
            Bundle extra = new Bundle();
            extra.putLong("KEY_DEPARTMENT_ID", departmentId);
            extra.putString("KEY_DEPARTMENT_DATE", departmentDate);
            // The department id and date are nested in a bundle under the activity's class name
            // key.
            Intent intent = new Intent(activity, ListCategoryAndPositionActivity.class);
            intent.putExtra("ListCategoryAndPositionActivity", extra);
            // Started from the host activity, so request code 199 comes back to the activity's
            // onActivityResult, not to this fragment.
            getActivity().startActivityForResult(intent, 199);
            getActivity().overridePendingTransition(R.anim.enter_left, R.anim.exit_left);

            ((LogFirebaseAnalyticsEventUseCase) logAnalyticsLazy.getValue())
                    .logEvent(AnalyticsEventEntity.ScheduleSettings.EditPositionsAndSectionsOpen.Companion.getEvent());

            popBackStack();
        }
    };

    /**
     * Handed to the settings fragment as its template click callback in onCreateView.
     */
    public final WeekScheduleClickHandler templateClickCallback = new WeekScheduleClickHandler(this, 0);

    /**
     * Ignores taps while no page exists or the current page shows a tooltip.
     */
    public final View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            if (getWeekFragment() != null && !getWeekFragment().isTooltipShowing()) {
                // The ScheduleDelayedAction tagged 2 runs 50 ms later on the main-thread handler.
                handler.postDelayed(new ScheduleDelayedAction(WeekScheduleFragment.this, 2), 50L);
            }
        }
    };

    /**
     * Quick view is on only when enabled is true; every caller in this class passes the
     * DutyScheduleTimesheetEdit security flag or false.
     */
    public static void setQuickViewEnabled(boolean enabled) {
        if (enabled) {
            quickViewMode = Schedule.ShiftQuickView.PLUS_VIEW.getValue();
        } else {
            quickViewMode = Schedule.ShiftQuickView.NO_SHIFT_VIEW.getValue();
        }
    }

    /**
     * Delayed 100 ms and posted on the pager's own queue, so it runs after the current layout
     * pass.
     */
    @Override
    public final void onCalendarReset() {
        weekPager.postDelayed(new WeekScheduleRunnable(this, 1), 100L);
    }

    /**
     * Only the schedule button is handled; other ids fall through with no effect.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_schedule) {
            ((TrackActivityEventUseCase) trackActivityLazy.getValue()).trackEvent(ScheduleEvents.ScheduleDateUpdateStarted.INSTANCE);

            // While a tooltip shows, the start event is still tracked, but no picker opens.
            WeekDataFragment week = getWeekFragment();
            if (week != null && !week.isTooltipShowing()) {
                ((LogFirebaseAnalyticsEventUseCase) logAnalyticsLazy.getValue())
                        .logEvent(AnalyticsEventEntity.Schedule.CalendarOpen.Companion.getEvent());

                WeekDataFragment dateFragment = getWeekFragment();
                // The picker spans the first and last day of the current page, so weekDays must
                // hold at least numberOfDays entries.
                DatePickerFragment picker = DatePickerFragment
                        .newInstance(dateFragment.weekDays.get(0).getTime(),
                                dateFragment.weekDays.get(numberOfDays - 1).getTime(), true, false);
                // The picker is added over the schedule with vertical animations and reports back
                // through onDateSelected or onCalendarReset.
                picker.refreshOnStart = false;
                picker.callback = this;
                showFragment(picker, true, "DatePickerFragment");
            }
        }
    }

    /**
     * Shows the filter badge again and clears the stored schedule state through the set-banner use
     * case's repository.
     */
    @Override
    public final void onBannerActionClicked() {
        filterBadge.setVisibility(View.VISIBLE);

        ((SetScheduleBannerShowingUseCase) setBannerLazy.getValue())
                .getScheduleStateRepository()
                .clearScheduleState();
    }

    /**
     * Marks the schedule as loading and visible, then clears the state through the set-banner use
     * case's repository; the two calls reach the repository through different use cases.
     */
    @Override
    public final void onBannerDismissed() {
        ScheduleStateRepository repo = ((SaveScheduleUpdatedUseCase) saveUpdatedLazy.getValue())
                .getScheduleStateRepository();
        repo.setScheduleLoading(true);
        repo.setScheduleVisible(true);

        ((SetScheduleBannerShowingUseCase) setBannerLazy.getValue())
                .getScheduleStateRepository()
                .clearScheduleState();
    }

    /**
     * Must run before onCreateView, which uses handler and basicInfo.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        basicInfo = BasicInfo.getInstance();
        scheduleData = new ScheduleObjectData();

        // Restores the payroll flag and view mode saved by earlier sessions.
        showingPayrollCost = basicInfo.isShowingPayrollCost();

        // A null or empty stored mode falls back to EMPLOYEE_BASE; any other string goes through
        // initByValue.
        String modeValue = basicInfo.getViewModeBased();
        if (modeValue == null || modeValue.isEmpty()) {
            viewMode = Schedule.ScheduleViewMode.EMPLOYEE_BASE;
        } else {
            viewMode = Schedule.ScheduleViewMode.initByValue(modeValue);
        }
    }

    /**
     * Inflates the layout, wires the buttons and the settings fragment, and restores the saved
     * department; loading itself starts in onViewCreated or onResume.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_week_schedule, container, false);

        // The department button's handler is WeekScheduleClickHandler with tag 1.
        ImageButton departmentButton = rootView.findViewById(R.id.btn_department);
        departmentButton.setOnClickListener(new WeekScheduleClickHandler(this, 1));

        // The badge is shown only when the feature flag is on, the schedule is not expanded and
        // the user cannot edit the day schedule; all three must hold.
        filterBadge = rootView.findViewById(R.id.btn_filter_badge);
        IsFeatureFlagEnabledUseCase flagUseCase = (IsFeatureFlagEnabledUseCase) featureFlagLazy.getValue();
        if (flagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.SCHEDULE_FOR_EMPLOYEES_RELEASE_V1)
                && !((IsScheduleBannerShowingUseCase) isBannerShowingLazy.getValue())
                        .getScheduleStateRepository()
                        .isScheduleExpanded()
                && !basicInfo.isAllowedToEditDaySchedule()) {
            filterBadge.setVisibility(View.VISIBLE);
        }

        // A stored 0 means no choice yet, so the default is three columns.
        numberOfDays = basicInfo.getNumberOfDaysView();
        if (numberOfDays == 0) {
            numberOfDays = 3;
        }

        // Must come before any use of weekPager or the labels below.
        bindViews();

        ImageView filterButton = rootView.findViewById(R.id.btn_filter);
        rootView.findViewById(R.id.btn_schedule).setOnClickListener(this);
        weekPager.setOffscreenPageLimit(0);
        filterButton.setOnClickListener(filterClickListener);

        // The settings fragment is created once here and gets its callbacks and a back-reference
        // to this fragment.
        settingFragment = new ScheduleSettingFragment();
        settingFragment.topBarBackClickCallback = new WeekScheduleClickHandler(this, 2);
        settingFragment.templateClickCallback = templateClickCallback;
        settingFragment.weekScheduleFragment = this;
        settingFragment.editPositionCategoryListener = openPositionsClickListener;

        // department is always non-null after this point; its fields stay unset when the stored id
        // is -1 or 0.
        department = new Department();
        if (basicInfo.getSelectedDepartmentId() != -1L &&
                basicInfo.getSelectedDepartmentId() != 0L) {
            departmentText.setText(basicInfo.getSelectedDepartmentName());
            department.setId(basicInfo.getSelectedDepartmentId());
            department.setName(basicInfo.getSelectedDepartmentName());
            // Shift types are read from the database only when a department is restored.
            loadShiftTypesFromDb();
        }

        return rootView;
    }

    /**
     * Delayed 100 ms so the picker's own transition can finish before the pager scrolls.
     */
    @Override
    public final void onDateSelected(Calendar selected) {
        handler.postDelayed(new WeekScheduleDateSelectedRunnable(this, selected), 100L);
    }

    /**
     * Applies the chosen mode and column count, saves them, notifies pages, rebuilds the pager as
     * needed, scrolls to the selected date and closes the top back-stack entry.
     */
    public final void applyViewMode(Calendar selected) {
        // The edit positions row is shown only for users allowed to edit the day schedule, and
        // only once the settings view has created it.
        View editPositionCategoryLayout = settingFragment.editPositionCategoryLayout;
        if (editPositionCategoryLayout != null) {
            editPositionCategoryLayout.setVisibility(settingFragment.basicInfo.isAllowedToEditDaySchedule()
                    ? View.VISIBLE : View.GONE);
        }

        // Quick view follows the DutyScheduleTimesheetEdit security flag.
        if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit)) {
            setQuickViewEnabled(true);
        } else {
            setQuickViewEnabled(false);
        }

        // The column count is applied before notifyDataSetChanged, so pages built again pick up
        // the new count.
        if (currentWeekFragment != null) {
            currentWeekFragment.setColumnCount(numberOfDays, false);
        }

        // Saved before notifying, so pages that read BasicInfo see the new mode and count.
        basicInfo.setViewModeBased(viewMode.getName());
        basicInfo.setNumberOfDaysView(numberOfDays);
        basicInfo.save();

        // Pages are notified only when the current position already has a cached page; updateDay
        // and the payroll permission are the flags passed.
        int currentPageIndex = weekPager.getCurrentItem();
        if (fragmentCache.get(currentPageIndex) != null) {
            notifyObserver(numberOfDays, viewMode, false, false, true, false, false,
                    basicInfo.isAllowedToSeePayRollOnSchedule(),
                    fragmentCache.get(weekPager.getCurrentItem()).dateKey);
        }

        // Builds the adapter on first use.
        if (pagerAdapter == null) {
            setupPager();
        }
        // The adapter reports POSITION_NONE for every page, so every page is treated as changed
        // here.
        pagerAdapter.notifyDataSetChanged();
        // Moves to the page holding the selected date and updates the month label.
        scrollToDate(selected);
        // Closes whatever sits on top of the back stack, such as the picker or the settings panel.
        popBackStack();
    }

    /**
     * Turns a target date into a page offset from today and moves the pager to centerPage plus
     * that offset.
     */
    public final void scrollToDate(Calendar targetCal) {
        // Both calendars use the portal's first day of week, which changes what WEEK_OF_YEAR
        // returns.
        int firstDayOfWeek = basicInfo.getProfile().getPortal().getSchedule().getFirstDayOfWeek();
        Calendar today = Calendar.getInstance();
        today.setFirstDayOfWeek(firstDayOfWeek);
        int todayDayOfYear = today.get(Calendar.DAY_OF_YEAR);
        int todayYear = today.get(Calendar.YEAR);
        int todayWeekOfYear = today.get(Calendar.WEEK_OF_YEAR);

        targetCal.setFirstDayOfWeek(firstDayOfWeek);
        int targetYear = targetCal.get(Calendar.YEAR);
        int targetDayOfYear = targetCal.get(Calendar.DAY_OF_YEAR);
        int targetWeekOfYear = targetCal.get(Calendar.WEEK_OF_YEAR);

        // Late-December days that Calendar counts as week 1 of the next year are counted as week
        // 52 in week mode. Example: day 364 reported as week 1 becomes week 52.
        if (targetDayOfYear > 358 && targetDayOfYear <= 365 &&
                targetWeekOfYear == 1 && numberOfDays != 3) {
            targetWeekOfYear = 52;
        }

        if (todayDayOfYear > 358 && todayDayOfYear <= 365 &&
                todayWeekOfYear == 1 && numberOfDays != 3) {
            todayWeekOfYear = 52;
        }

        int offset;
        // Three-day mode pages by days: the year gap is converted to days using the current year's
        // length, and integer division truncates toward zero. Example: today day 100, target day
        // 110, same year: 10 / 3 = 3, so page 503.
        if (numberOfDays == 3) {
            Calendar temp = Calendar.getInstance();
            int daysInYear = temp.getActualMaximum(Calendar.DAY_OF_YEAR);
            offset = (daysInYear * (targetYear - todayYear)
                    + (targetDayOfYear - todayDayOfYear)) / numberOfDays;
        } else {
            // Same year: the offset is the week difference. Example: today week 10, target week 12
            // gives page 502.
            if (targetYear == todayYear) {
                offset = targetWeekOfYear - todayWeekOfYear;
            } else if (targetYear > todayYear) {
                // Later year: each year from the current one onward adds its week count. Example:
                // target next year, 52 weeks this year, today week 50, target week 2: 52 + (2 -
                // 50) = 4.
                int weeksInBetween = 0;
                for (int i = 0; i < targetYear - todayYear; i++) {
                    Calendar tempCal = Calendar.getInstance();
                    tempCal.add(Calendar.YEAR, i);
                    weeksInBetween += tempCal.getActualMaximum(Calendar.WEEK_OF_YEAR);
                }
                offset = weeksInBetween + (targetWeekOfYear - todayWeekOfYear);
                // A negative result is pushed forward by 52 weeks.
                if (offset < 0) {
                    offset += 52;
                }
            } else {
                // Earlier year: each earlier year's week count plus the week gap, negated.
                // Example: one year back with 52 weeks, today week 3, target week 50: -(52 + (3 -
                // 50)) = -5.
                int weeksInBetween = 0;
                for (int i = 1; i <= todayYear - targetYear; i++) {
                    Calendar tempCal = Calendar.getInstance();
                    tempCal.add(Calendar.YEAR, 0 - i);
                    weeksInBetween += tempCal.getActualMaximum(Calendar.WEEK_OF_YEAR);
                }
                offset = 0 - (weeksInBetween + (todayWeekOfYear - targetWeekOfYear));
            }
        }

        // Scrolls smoothly; onPageSelected then activates the target page and sets its header
        // days.
        weekPager.setCurrentItem(centerPage + offset, true);
        // The label shows the target's short month name in the default locale, a space, then the
        // year.
        String monthName = targetCal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
        monthYearText.setText(monthName + " " + targetCal.get(Calendar.YEAR));
    }

    /**
     * Builds the adapter, attaches it at page 500 and installs the page-change listener.
     */
    public final void setupPager() {
        // Before the fragment is attached or the pager is bound, the build is retried every 500 ms
        // through WeekScheduleRunnable tag 0.
        if (!isAdded() || weekPager == null) {
            handler.postDelayed(new WeekScheduleRunnable(this, 0), 500L);
            return;
        }

        // Built on the child fragment manager, so its pages follow this fragment's lifecycle.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            // POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager
            // drop its current pages and instantiate them again.
            @Override
            public final int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public final int getCount() {
                return 1000;
            }

            // Pages are created once per position and then reused from fragmentCache.
            @Override
            public final Fragment getItem(int position) {
                // On a cache miss a page is built with its offset from centre, the current column
                // count and this fragment as listener, then added to the observer and the cache.
                WeekDataFragment fragment = fragmentCache.get(position);
                if (fragment == null) {
                    int columnCount = numberOfDays;
                    fragment = new WeekDataFragment();
                    Bundle args = new Bundle();
                    args.putInt("position", position - 500);
                    args.putInt("column_count", columnCount);
                    args.putSerializable("shift_banner_listener", WeekScheduleFragment.this);
                    fragment.setArguments(args);
                    fragment.weekScheduleFragment = WeekScheduleFragment.this;
                    observer.addObserver(fragment);
                    fragmentCache.put(position, fragment);
                }

                // Pages 500 and 501, today's page and the next one, are always activated so they
                // load without a swipe.
                if (position == 500 || position == 501) {
                    fragment.isPageActivated = true;
                    fragment.pagePosition = position - 500;
                }

                // Every call, including calls for neighbour pages, overwrites currentWeekFragment.
                currentWeekFragment = fragment;
                return fragment;
            }
        };

        // The depth transformer draws its effect as pages are swiped.
        weekPager.setOffscreenPageLimit(0);
        weekPager.setPageTransformer(true, new SchedulePageTransformer(SchedulePageTransformer.TransformType.DEPTH));
        weekPager.setAdapter(pagerAdapter);
        weekPager.setCurrentItem(500);

        // Only page selection is handled; scroll offsets and scroll state are ignored.
        weekPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Activates and reloads the newly selected page. A forward swipe also preloads the
            // page after it, once, so the next forward swipe finds data ready.
            @Override
            public final void onPageSelected(int position) {
                if (currentPage > position) {
                    // Scrolling to past
                    WeekDataFragment leftFragment = (WeekDataFragment) pagerAdapter.getItem(position);
                    // A backward swipe reloads only the selected page.
                    int leftColumn = position - centerPage;
                    leftFragment.pagePosition = leftColumn;
                    leftFragment.isPageActivated = true;
                    leftFragment.reloadData();
                } else if (currentPage < position) {
                    // Scrolling to future
                    WeekDataFragment rightFragment = (WeekDataFragment) pagerAdapter.getItem(position);
                    // Offset from centre, for example page 502 has offset 2.
                    int rightColumn = position - centerPage;
                    rightFragment.pagePosition = rightColumn;
                    rightFragment.isPageActivated = true;
                    rightFragment.reloadData();
                    // The page after the target is reloaded only if it has never been activated.
                    WeekDataFragment nextFragment = (WeekDataFragment) pagerAdapter.getItem(position + 1);
                    if (!nextFragment.isPageActivated) {
                        nextFragment.pagePosition = rightColumn + 1;
                        nextFragment.isPageActivated = true;
                        nextFragment.reloadData();
                    }
                }
                // Updated before the last getItem call, which leaves currentWeekFragment pointing
                // at the selected page.
                currentPage = position;
                WeekDataFragment activeFragment = (WeekDataFragment) pagerAdapter.getItem(position);
                // Lays out the header days for the selected page's offset.
                activeFragment.setupHeaderDays(numberOfDays, position - centerPage);
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }
        });

        // The quick view mode is refreshed from the security flag each time the pager is built.
        if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit)) {
            setQuickViewEnabled(true);
        } else {
            setQuickViewEnabled(false);
        }
    }

    /**
     * Reads shift types from the local database on the io scheduler; WeekScheduleCallback tag 3
     * receives them on the main thread and MixedFunctionHandler 26 receives errors.
     */
    public final void loadShiftTypesFromDb() {
        addDisposable(((ScheduleService) ServiceFactory.getInstance(ScheduleService.class))
                .getListShiftTypesFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeekScheduleCallback(this, 3),
                        new MixedFunctionHandler(26)));
    }

    /**
     * Work runs only while the activity's current tab index is 2; super.onResume always runs,
     * last.
     */
    @Override
    public final void onResume() {
        if (((PlandayActivity) activity).currentTabIndex == Integer.parseInt("2")) {
            if (rootView != null && pagerAdapter == null) {
                // A view without a pager means loading never finished, so deactivate starts it
                // again.
                deactivate();
            }
            loadShiftTypesFromDb();
            // The current page is reloaded only when the navigator cannot go back or holds fewer
            // than two fragments. Example: a back stack with three fragments skips the reload.
            boolean hasBackStack = ((Navigator) navigatorLazy.getValue()).canGoBack();
            FragmentManager fragmentManager = hasBackStack ? ((Navigator) navigatorLazy.getValue()).getFragmentManager() : null;
            boolean shouldReload = !hasBackStack || (fragmentManager == null || fragmentManager.getFragments().size() < 2);
            if (shouldReload && weekPager != null && weekPager.getAdapter() != null) {
                // Any exception from the reload is logged and not rethrown, so resume still
                // completes.
                try {
                    WeekDataFragment activeFragment = (WeekDataFragment) ((FragmentPagerAdapter) weekPager.getAdapter()).getItem(weekPager.getCurrentItem());
                    if (activeFragment != null) {
                        activeFragment.reloadData();
                    }
                } catch (Exception e) {
                    TLog.logException(e);
                }
            }
            // Fetches the views again after the reload.
            bindViews();
        }
        super.onResume();
    }

    /**
     * Must run after rootView is inflated and before any method that uses the pager, month label,
     * department label or progress view.
     */
    public final void bindViews() {
        weekPager = rootView.findViewById(R.id.weekPager);
        weekPager.setPagingEnabled(true);
        monthYearText = rootView.findViewById(R.id.monthYear);
        departmentText = rootView.findViewById(R.id.departmentSelection);
        departmentLoading = rootView.findViewById(R.id.department_loading_layout);
    }

    /**
     * Starts the shift type request, then loads the departments for the schedule;
     * WeekScheduleAction tag 2 runs on completion and WeekScheduleCallback tag 7 receives the
     * list.
     */
    public final void loadDepartments() {
        loadShiftTypes();
        addDisposable(ServiceFactory.getInstance(ShiftServiceLegacy.class).getListDepartmentForSchedule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new WeekScheduleAction(this, 2))
                .subscribe(new WeekScheduleCallback(this, 7), new ThrowableLogConsumer()));
    }

    /**
     * Returns early only when there is no department and the chosen id is 0 or less; otherwise the
     * shared department object is overwritten and the change is applied.
     */
    @Override
    public final void onDepartmentSelected(Department selectedDepart) {
        if (department == null && Long.valueOf(selectedDepart.getId()) <= 0L) {
            return;
        }

        ((LogFirebaseAnalyticsEventUseCase) logAnalyticsLazy.getValue())
                .logEvent(AnalyticsEventEntity.Schedule.SelectDepartmentSelected.Companion.getEvent());

        // Updates the existing department object in place, so every holder of that reference sees
        // the new id and name.
        department.setId(selectedDepart.getId());
        department.setName(selectedDepart.getName());
        onDepartmentChanged(department);
    }

    /**
     * Applies a department switch: clears the cached lists, saves and shows the department, then
     * reloads the data.
     */
    public final void onDepartmentChanged(Department newDepartment) {
        // The six list caches are replaced first so no list from the old department is shown
        // again.
        resetCaches();

        updateDepartment(newDepartment);
        departmentText.setText(department.getName());

        // The employee modes fetch the category list first, which WeekScheduleCallback tag 5
        // receives; the other modes refresh the current page at once.
        if (viewMode == Schedule.ScheduleViewMode.EMPLOYEE_BASE ||
                viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            addDisposable(ServiceFactory.getInstance(PositionService.class).getCategoryList(department.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WeekScheduleCallback(this, 5),
                            new MixedFunctionHandler(27)));
        } else {
            refreshCurrentPage();
        }
    }

    /**
     * Tells the pages that the department changed, then resets the current page's columns, scroll
     * position and payroll.
     */
    public final void refreshCurrentPage() {
        // The first department of a first visit: the pager is built now that one is selected.
        if (pagerAdapter == null) {
            setupPager();
        }
        // Nothing is refreshed until the current position has a cached page.
        int dateNumber = weekPager.getCurrentItem();
        if (fragmentCache.get(dateNumber) != null) {
            Schedule.ShiftQuickView.NO_CHANGE.getValue();
            // departGet is the only flag set, and payroll is passed as hidden.
            notifyObserver(numberOfDays, viewMode, false, true, false, false, false, false,
                    fragmentCache.get(weekPager.getCurrentItem()).dateKey);
            currentWeekFragment.setColumnCount(numberOfDays, true);
            // Scrolls to the current page's week end date, which also updates the month label.
            scrollToDate(fragmentCache.get(weekPager.getCurrentItem()).getWeekEndDate());
            getWeekFragment().updatePayroll(null, true);
        }
    }

    /**
     * Expands a header: the sub-items parked by onHeaderSelect are appended back to the matching
     * stored header, the state is saved and the day's list is redrawn.
     */
    @Override
    public final void onHeaderClick(HeaderItem headerItem) {
        String date = headerItem.getDayTag();
        // A header not found gives index 0, so the first header of that day is changed.
        int index = indexOfHeader(headerItem);
        List<SubHeaderItem> orphanSubs = headerChildren.get(headerItem.getId());
        // headerChildren must hold an entry for this header id, since addAll needs a non-null
        // list.
        getHeaders(date).get(index).getSubItems().addAll(orphanSubs);
        getHeaders(date).get(index).setExpanded(true);
        headerItem.setExpanded(true);
        // The expanded state is written through HeaderItemRepository so it is restored on the next
        // load.
        RHeaderItem rHeader = toRHeaderItem(headerItem);
        PlandayApplication.Companion.getInstance();
        ((HeaderItemRepository) DatabaseManager.getRepository(HeaderItemRepository.class)).save(rHeader);
        // The whole header list of that day replaces the current page's adapter items.
        getWeekFragment().adapter.replaceItems((List) getHeaders(date));
    }

    /**
     * Collapses a header: sub-items whose parent id is the header id are moved from the header
     * into headerChildren, the header is marked collapsed and the day's list is redrawn.
     */
    @Override
    public final void onHeaderSelect(HeaderItem headerItem) {
        // Collected before the removal loop, so the parked list holds exactly the removed items.
        List<SubHeaderItem> orphanSubs = new ArrayList<>();
        long parentId = headerItem.getId();
        for (SubHeaderItem subHeaderItem : headerItem.getSubItems()) {
            if (subHeaderItem.getParentId() != null && subHeaderItem.getParentId() == parentId) {
                orphanSubs.add(subHeaderItem);
            }
        }
        String date = headerItem.getDayTag();
        parentId = headerItem.getId();
        // Removed through the iterator, since removing from the list inside a for-each loop would
        // throw.
        Iterator<SubHeaderItem> iterator = headerItem.getSubItems().iterator();
        while (iterator.hasNext()) {
            SubHeaderItem sub = iterator.next();
            if (sub.getParentId() != null && sub.getParentId() == parentId) {
                iterator.remove();
            }
        }
        if (headerChildren == null) {
            headerChildren = new ConcurrentHashMap<>();
        }
        // A second collapse of the same header replaces the parked list.
        headerChildren.put(headerItem.getId(), orphanSubs);
        int index = indexOfHeader(headerItem);
        // The stored header is updated only when the index is in range.
        if (getHeaders(date) != null && index < getHeaders(date).size()) {
            getHeaders(date).get(index).setExpanded(false);
        }
        headerItem.setExpanded(false);
        RHeaderItem rHeader = toRHeaderItem(headerItem);
        PlandayApplication.Companion.getInstance();
        ((HeaderItemRepository) DatabaseManager.getRepository(HeaderItemRepository.class)).save(rHeader);
        getWeekFragment().adapter.replaceItems((List) getHeaders(date));
    }

    /**
     * Shows add icons on a sub-header: BLANK cells become CREATE, the icon flag is saved, and the
     * trailing cells parked by onSubHeaderMove are appended back.
     */
    @Override
    public final void onSubHeaderExpand(SubHeaderItem subHeaderItem) {
        String date = subHeaderItem.getDayTag();
        int index = indexOfHeaderByCategory(subHeaderItem);
        int subIndex = indexOfSubHeader(subHeaderItem, index);
        // Only BLANK cells change; cells with shifts keep their type.
        for (ShiftItem shiftItem : subHeaderItem.getDays()) {
            if (shiftItem.getType() == Schedule.ShiftStatus.BLANK.getValue()) {
                shiftItem.setType(Schedule.ShiftStatus.CREATE.getValue());
            }
        }
        // Both the stored sub-header and the passed one get the flag, since they may be different
        // objects.
        getHeaders(date).get(index).getSubItems().get(subIndex).setShowingIcon(true);
        subHeaderItem.setShowingIcon(true);
        RSubHeaderItem rSubHeader = toRSubHeaderItem(subHeaderItem);
        PlandayApplication.Companion.getInstance();
        PlandayApplication.Companion.getCommonService().saveSubHeaderItem(rSubHeader);
        // Nothing is appended when no cells were parked for this sub-header id.
        List<ShiftItem> shifts = subHeaderChildren.get(subHeaderItem.getId());
        if (shifts != null && shifts.size() > 0) {
            // The insert index is the passed item's day count, so it must not exceed the stored
            // item's day count.
            getHeaders(date).get(index).getSubItems().get(subIndex).getDays().addAll(subHeaderItem.getDays().size(),
                    shifts);
        }
        getWeekFragment().adapter.replaceItems((List) getHeaders(date));
    }

    /**
     * Re-inserts the sub-headers parked by onSubHeaderAdd directly after this category's row and
     * marks the row expanded.
     */
    @Override
    public final void onSubHeaderCollapse(SubHeaderItem subHeaderItem) {
        String date = subHeaderItem.getDayTag();
        // The row is found by category id; a miss gives index 0.
        int index = indexOfSubHeaderByCategory(subHeaderItem);
        List<SubHeaderItem> subItems = categoryChildren.get(subHeaderItem.getCategoryId());
        // categoryChildren must hold a list for this category id, since addAll needs a non-null
        // list.
        getSubHeaders(date).addAll(index + 1, subItems);
        if (index < getSubHeaders(date).size()) {
            getSubHeaders(date).get(index).setExpanded(true);
        }
        subHeaderItem.setExpanded(true);
        RSubHeaderItem rSubHeader = toRSubHeaderItem(subHeaderItem);
        PlandayApplication.Companion.getInstance();
        PlandayApplication.Companion.getCommonService().saveSubHeaderItem(rSubHeader);
        getWeekFragment().adapter.replaceItems((List) getSubHeaders(date));
    }

    /**
     * Shows add icons on a flat-list sub-header: cell types are changed, the flag is saved and the
     * cells parked by onSubHeaderEditFinished are appended back.
     */
    @Override
    public final void onSubHeaderEdit(SubHeaderItem subHeaderItem) {
        String date = subHeaderItem.getDayTag();
        int index = indexOfSubHeaderByCategory(subHeaderItem);
        for (ShiftItem shiftItem : subHeaderItem.getDays()) {
            // During a shift copy, or while it is being dismissed, each cell's header must be a
            // SubHeaderItem, given the cast. Rows that allow actions show CREATE on blank cells;
            // other rows turn BLANK and CREATE cells into NON_ACTION.
            if (((PlandayActivity) activity).isShiftCopyInProgress || ((PlandayActivity) activity).isShiftCopyDismissing) {
                SubHeaderItem action = (SubHeaderItem)shiftItem.getHeader();
                boolean isAllow = action.isAllowToDoAction();

                if (isAllow) {
                    if (shiftItem.getType() == Schedule.ShiftStatus.BLANK.getValue()) {
                        shiftItem.setType(Schedule.ShiftStatus.CREATE.getValue());
                    }
                } else {
                    if (shiftItem.getType() == Schedule.ShiftStatus.BLANK.getValue()
                            || shiftItem.getType() == Schedule.ShiftStatus.CREATE.getValue())
                        shiftItem.setType(Schedule.ShiftStatus.NON_ACTION.getValue());
                }
            } else {
                if (shiftItem.getType() == Schedule.ShiftStatus.BLANK.getValue()) {
                    shiftItem.setType(Schedule.ShiftStatus.CREATE.getValue());
                }
            }
        }
        if (index < getSubHeaders(date).size()) {
            getSubHeaders(date).get(index).setShowingIcon(true);
        }
        subHeaderItem.setShowingIcon(true);
        RSubHeaderItem rSubHeader = toRSubHeaderItem(subHeaderItem);
        PlandayApplication.Companion.getInstance();
        PlandayApplication.Companion.getCommonService().saveSubHeaderItem(rSubHeader);
        // Parked cells are looked up by resolved display name text; without a display name nothing
        // is appended.
        List<ShiftItem> collapsedShifts = new ArrayList<>();
        if (subHeaderItem.getDisplayName() != null) {
            collapsedShifts = collapsedDays.get(subHeaderItem.getDisplayName().resolveIn(activity));
        }
        // A missing entry or an empty list appends nothing.
        if (collapsedShifts != null && collapsedShifts.size() > 0 && index < getSubHeaders(date).size()) {
            getSubHeaders(date).get(index).getDays().addAll(subHeaderItem.getDays().size(), collapsedShifts);
        }
        getWeekFragment().adapter.replaceItems((List) getSubHeaders(date));
    }

    /**
     * Hides add icons on a nested sub-header. When the trailing cells are all placeholders, they
     * are moved out into subHeaderChildren, and CREATE cells are set back to BLANK.
     */
    @Override
    public final void onSubHeaderMove(SubHeaderItem subHeaderItem, int position) {
        String date = subHeaderItem.getDayTag();
        // Trailing cells are checked only when the row holds more than one page of cells.
        if (position > numberOfDays) {
            List<ShiftItem> subList = new ArrayList<>();
            boolean allBlank = false;
            // allBlank ends true only when every one of the last numberOfDays cells is CREATE or
            // FAKE_SHIFT; the first other type stops the loop with false.
            for (int k = subHeaderItem.getDays().size() - numberOfDays; k < subHeaderItem
                    .getDays().size(); k++) {
                if (subHeaderItem.getDays().get(k).getType() != Schedule.ShiftStatus.CREATE
                        .getValue()
                        && subHeaderItem.getDays().get(k).getType() != Schedule.ShiftStatus.FAKE_SHIFT
                        .getValue()) {
                    allBlank = false;
                    break;
                }
                allBlank = true;
            }
            // Index lookups give 0 on a miss, so the bounds checks guard the stored item.
            int index = indexOfHeaderByCategory(subHeaderItem);
            int subIndex = indexOfSubHeader(subHeaderItem, index);
            if (index > -1 && index < getHeaders(date).size()) {
                HeaderItem headerItem = getHeaders(date).get(index);
                if (subIndex > -1 && subIndex < headerItem.getSubItems().size()) {
                    headerItem.getSubItems().get(subIndex).setShowingIcon(false);
                }
            }
            subHeaderItem.setShowingIcon(false);
            RSubHeaderItem rSubHeader = toRSubHeaderItem(subHeaderItem);
            PlandayApplication.Companion.getInstance();
            PlandayApplication.Companion.getCommonService().saveSubHeaderItem(rSubHeader);
            // Example: 7 columns, 14 cells, position 14: cells 7 to 13 are copied, then removed
            // from the stored row at indices 13 down to 7. Removing from the end keeps the lower
            // indices valid.
            if (allBlank) {
                for (int n = subHeaderItem.getDays().size() - numberOfDays; n < subHeaderItem.getDays()
                        .size(); n++) {
                    subList.add(subHeaderItem.getDays().get(n));
                }
                if (index < getHeaders(date).size()) {
                    // The removal range comes from position while the copy range comes from the
                    // list size; the two match when position equals the cell count.
                    for (int n = position - 1; n >= position
                            - numberOfDays; n--) {
                        getHeaders(date).get(index).getSubItems().get(subIndex).getDays().remove(n);
                    }
                }
                if (subHeaderChildren == null) {
                    subHeaderChildren = new ConcurrentHashMap<>();
                }
                // Parked under the sub-header id for onSubHeaderExpand.
                subHeaderChildren.put(subHeaderItem.getId(), subList);
            }
        }
        // Runs whether or not cells were parked, so the add icons always turn off.
        for (ShiftItem shiftItem : subHeaderItem.getDays()) {
            if (shiftItem.getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                shiftItem.setType(Schedule.ShiftStatus.BLANK.getValue());
            }
        }
        getWeekFragment().adapter.replaceItems((List) getHeaders(date));
    }

    /**
     * Hides add icons on a flat-list sub-header. Trailing placeholder cells are parked in
     * collapsedDays by display name text, and cell types are restored.
     */
    @Override
    public final void onSubHeaderEditFinished(SubHeaderItem subHeaderItem, int position) {
        String date = subHeaderItem.getDayTag();
        // Same trailing check as onSubHeaderMove, except that NO_SHIFT also counts as a
        // placeholder here.
        if (position > numberOfDays) {
            List<ShiftItem> subList = new ArrayList<>();
            boolean allBlank = false;
            for (int k = subHeaderItem.getDays().size() - numberOfDays; k < subHeaderItem
                    .getDays().size(); k++) {
                if (subHeaderItem.getDays().get(k).getType() != Schedule.ShiftStatus.CREATE.getValue()
                        && subHeaderItem.getDays().get(k).getType() != Schedule.ShiftStatus.FAKE_SHIFT.getValue()
                        && subHeaderItem.getDays().get(k).getType() != Schedule.ShiftStatus.NO_SHIFT.getValue()) {
                    allBlank = false;
                    break;
                }
                allBlank = true;
            }
            int index = indexOfSubHeaderByCategory(subHeaderItem);
            if (index < getSubHeaders(date).size()) {
                getSubHeaders(date).get(index).setShowingIcon(false);
            }
            subHeaderItem.setShowingIcon(false);
            RSubHeaderItem rSubHeader = toRSubHeaderItem(subHeaderItem);
            PlandayApplication.Companion.getInstance();
            PlandayApplication.Companion.getCommonService().saveSubHeaderItem(rSubHeader);
            // Example: 3 columns, 6 cells, position 6: cells 3 to 5 are copied and removed from
            // the stored row at indices 5 down to 3.
            if (allBlank) {
                for (int n = subHeaderItem.getDays().size() - numberOfDays; n < subHeaderItem.getDays()
                        .size(); n++) {
                    subList.add(subHeaderItem.getDays().get(n));
                }
                if (index < getSubHeaders(date).size()) {
                    for (int n = position - 1; n >= position - numberOfDays; n--) {
                        getSubHeaders(date).get(index).getDays().remove(n);
                    }
                }
                if (collapsedDays == null) {
                    collapsedDays = new ConcurrentHashMap<>();
                }
                if (subHeaderItem.getDisplayName() != null) {
                    // A sub-header without a display name has its cells removed but not parked.
                    collapsedDays.put(subHeaderItem.getDisplayName().resolveIn(activity), subList);
                }
            }
        }
        // Undoes onSubHeaderEdit: CREATE becomes BLANK. During a copy, rows that allow no action
        // also turn NON_ACTION back to BLANK.
        for (ShiftItem shiftItem : subHeaderItem.getDays()) {
            if (((PlandayActivity) activity).isShiftCopyInProgress || ((PlandayActivity) activity).isShiftCopyDismissing) {
                SubHeaderItem action = (SubHeaderItem) shiftItem.getHeader();
                if (action.isAllowToDoAction()) {
                    if (shiftItem.getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                        shiftItem.setType(Schedule.ShiftStatus.BLANK.getValue());
                    }
                } else if (shiftItem.getType() == Schedule.ShiftStatus.NON_ACTION.getValue()) {
                    shiftItem.setType(Schedule.ShiftStatus.BLANK.getValue());
                }
            } else {
                if (shiftItem.getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                    shiftItem.setType(Schedule.ShiftStatus.BLANK.getValue());
                }
            }
        }
        getWeekFragment().adapter.replaceItems((List) getSubHeaders(date));
    }

    /**
     * Collapses a category in the flat list: its child sub-headers are moved into categoryChildren
     * and the category row is marked collapsed.
     */
    @Override
    public final void onSubHeaderAdd(SubHeaderItem subHeaderItem) {
        List<SubHeaderItem> orphanSubs = new ArrayList<>();
        String date = subHeaderItem.getDayTag();
        Long categoryId = subHeaderItem.getCategoryId();
        // Children are the rows whose parent id equals this category id; the category id must be
        // non-null for the unboxing to work.
        for (SubHeaderItem sub : getSubHeaders(date)) {
            if (sub.getParentId() != null && sub.getParentId().longValue() == categoryId.longValue()) {
                orphanSubs.add(sub);
            }
        }
        date = subHeaderItem.getDayTag();
        categoryId = subHeaderItem.getCategoryId();
        // Removal uses the iterator, since the list is changed while it is walked.
        Iterator<SubHeaderItem> iterator = getSubHeaders(subHeaderItem.getDayTag()).iterator();
        while (iterator.hasNext()) {
            SubHeaderItem sub = iterator.next();

            if (sub.getParentId() != null && sub.getParentId().longValue() == categoryId.longValue()) {
                iterator.remove();
            }
        }

        // ConcurrentHashMap rejects null keys, so the category id must be non-null here as well.
        categoryChildren.put(subHeaderItem.getCategoryId(), orphanSubs);
        int index = indexOfSubHeaderByCategory(subHeaderItem);
        if (getSubHeaders(date) != null && index < getSubHeaders(date).size()) {
            getSubHeaders(date).get(index).setExpanded(false);
        }
        subHeaderItem.setExpanded(false);
        RSubHeaderItem rSubHeader = toRSubHeaderItem(subHeaderItem);
        PlandayApplication.Companion.getInstance();
        PlandayApplication.Companion.getCommonService().saveSubHeaderItem(rSubHeader);
        getWeekFragment().adapter.replaceItems((List) getSubHeaders(date));
    }

    /**
     * Keeps two clones of the pressed shift and records that an edit started.
     */
    @Override
    public final void onShiftLongClick(ShiftItem shiftItem) {

        ((TrackActivityEventUseCase) trackActivityLazy.getValue()).trackEvent(ScheduleEvents.ScheduleEditStarted.INSTANCE);

        // editedShift is the one later sent to the approve alert.
        shiftSnapshot = new ShiftItem(0L).cloneShift(shiftItem);
        editedShift = new ShiftItem(0L).cloneShift(shiftItem);
    }

    /**
     * Called by a child screen (CreateShiftFragment) as it opens over the schedule: the current
     * page's pending delayed update is dropped, as the page does itself before it leaves for
     * another screen.
     */
    public final void prepareChildScreen() {
        if (currentWeekFragment != null) {
            currentWeekFragment.cancelDelayedUpdate();
        }
    }

    /**
     * Returns the page at the pager's current position, or null when the pager is not bound.
     */
    public final WeekDataFragment getWeekFragment() {
        if (weekPager == null) {
            return null;
        }

        // Going through getItem creates and caches the page if it is missing and overwrites
        // currentWeekFragment.
        if (weekPager.getAdapter() != null &&
                ((FragmentPagerAdapter) weekPager.getAdapter()).getItem(weekPager.getCurrentItem()) != null) {
            return (WeekDataFragment) ((FragmentPagerAdapter) weekPager.getAdapter()).getItem(weekPager.getCurrentItem());
        }

        // Without an adapter, only a page already cached can be returned.
        int dateNumber = weekPager.getCurrentItem();
        return fragmentCache.get(dateNumber);
    }

    /**
     * Position of the header with the same id in that day's list; 0 both for the first header and
     * for no match.
     */
    public final int indexOfHeader(HeaderItem headerItem) {
        int header = 0;
        for (int k = 0; k < getHeaders(headerItem.getDayTag()).size(); k++) {
            if (getHeaders(headerItem.getDayTag()).get(k).getId() == headerItem.getId()) {
                header = k;
                break;
            }
        }
        return header;
    }

    /**
     * Finds the header whose id equals the sub-header's category id; 0 on no match.
     */
    public final int indexOfHeaderByCategory(SubHeaderItem subHeaderItem) {
        for (int index = 0; index < getHeaders(subHeaderItem.getDayTag()).size(); index++) {
            if (getHeaders(subHeaderItem.getDayTag()).get(index).getId() ==
                    subHeaderItem.getCategoryId()) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Position of the sub-header inside the header at index; 0 when index is out of range or
     * nothing matches.
     */
    public final int indexOfSubHeader(SubHeaderItem subHeaderItem, int index) {
        int subIndex = 0;
        if (index < getHeaders(subHeaderItem.getDayTag()).size()) {
            for (int j = 0; j < getHeaders(subHeaderItem.getDayTag())
                    .get(index).getSubItems().size(); j++) {
                if (getHeaders(subHeaderItem.getDayTag()).get(index)
                        .getSubItems().get(j).getId() == subHeaderItem.getId()) {
                    subIndex = j;
                    break;
                }
            }
        }
        return subIndex;
    }

    /**
     * Position of the first flat-list row with the same category id; 0 on no match. Both category
     * ids must be non-null.
     */
    public final int indexOfSubHeaderByCategory(SubHeaderItem subHeaderItem) {
        int header = 0;
        for (int k = 0; k < getSubHeaders(subHeaderItem.getDayTag()).size(); k++) {
            if (getSubHeaders(subHeaderItem.getDayTag()).get(k).getCategoryId().longValue() == subHeaderItem
                    .getCategoryId().longValue()) {
                header = k;
                break;
            }
        }
        return header;
    }

    /**
     * Builds the stored form of a sub-header with the current department's id and name.
     */
    public final RSubHeaderItem toRSubHeaderItem(SubHeaderItem subHeaderItem) {
        RSubHeaderItem rSubHeaderItem = new RSubHeaderItem();
        // The stored id is the category id, not the sub-header id.
        rSubHeaderItem.setId(subHeaderItem.getCategoryId());
        rSubHeaderItem.setDepartment_id(department.getId());
        rSubHeaderItem.setDepartment_name(department.getName());
        // The name is the display name if set, else the name, else an empty name.
        rSubHeaderItem.setName(subHeaderItem.getDisplayName() != null ? subHeaderItem
                .getDisplayName()
                .resolveIn(activity)
                : subHeaderItem.getName() != null ? subHeaderItem.getName().resolveIn(activity)
                : "");
        rSubHeaderItem.setExpand(subHeaderItem.isExpanded());
        rSubHeaderItem.setShowToggle(subHeaderItem.getShowingIcon());
        return rSubHeaderItem;
    }

    /**
     * Builds the stored form of a header; the department id is taken from the header itself, not
     * from this fragment.
     */
    public final RHeaderItem toRHeaderItem(HeaderItem headerItem) {
        RHeaderItem rHeaderItem = new RHeaderItem();
        rHeaderItem.setId(headerItem.getId());
        rHeaderItem.setDepartment_id(headerItem.getDepartmentId());
        rHeaderItem
                .setName(headerItem.getName() != null ? headerItem.getName().resolveIn(activity)
                        : "");
        rHeaderItem.setExpanded(headerItem.isExpanded());
        return rHeaderItem;
    }

    /**
     * Forwards every flag unchanged to each page registered with the observer.
     */
    public final void notifyObserver(int dates, Schedule.ScheduleViewMode view,
                                boolean scheduleGet, boolean departGet, boolean updateDay,
                                boolean updateMonth, boolean refreshSchedule, boolean showPayroll,
                                String currentDate) {
        this.observer.notifyScheduleChanged(dates, view, scheduleGet, departGet, updateDay, updateMonth,
                refreshSchedule, showPayroll, currentDate);
    }

    /**
     * Marks the tab inactive and shows progress, then starts loading. With a saved department the
     * pager is built before departments load; without one, only the departments load.
     */
    @Override
    public final void deactivate() {
        // The rest runs only once the view has been created.
        setActive(false);

        if (rootView != null) {
            postProgressVisible(true);

            if (basicInfo.getSelectedDepartmentId() != -1L &&
                    basicInfo.getSelectedDepartmentId() != 0L) {
                setupPager();
                loadDepartments();
            } else {
                loadDepartments();
            }
        }
    }

    /**
     * Turns on add icons for every row of the current page's day and returns true; returns false
     * when the current position has no cached page.
     */
    public final Observable showAllIcons() {
        int dateNumber = weekPager.getCurrentItem();
        WeekDataFragment fragment = fragmentCache.get(dateNumber);
        // Work happens when this is called, not on subscription; the Observable only carries the
        // result.
        if (fragment == null) {
            return Observable.just(false);
        }
        String date = fragment.dateKey;
        // Nested modes use onSubHeaderExpand on each sub-item; flat modes use onSubHeaderEdit on
        // each row. Rows already showing icons are skipped.
        if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE ||
                viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            for (HeaderItem headerItem : getHeaders(date)) {
                for (SubHeaderItem subHeaderItem : headerItem.getSubItems()) {
                    if (!subHeaderItem.getShowingIcon()) {
                        onSubHeaderExpand(subHeaderItem);
                    }
                }
            }
        } else {
            for (SubHeaderItem subHeaderItem : getSubHeaders(date)) {
                if (!subHeaderItem.getShowingIcon()) {
                    onSubHeaderEdit(subHeaderItem);
                }
            }
        }

        // A single UI-thread redraw after all rows are changed.
        postFragmentUpdate(fragment, date);

        return Observable.just(true);
    }

    /**
     * Only switches between GONE and VISIBLE; a view left INVISIBLE is never changed.
     */
    public final void setDepartmentProgressVisible(boolean visible) {
        if (visible) {
            if (departmentLoading.getVisibility() == View.GONE) {
                departmentLoading.setVisibility(View.VISIBLE);
            }
        } else {
            if (departmentLoading.getVisibility() == View.VISIBLE) {
                departmentLoading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Never returns null: the map and the day's list are created on first use, and callers edit
     * the returned list in place. The date key must be non-null for ConcurrentHashMap.
     */
    public final List<SubHeaderItem> getSubHeaders(String date) {
        if (subHeaderItemsByDay == null) {
            subHeaderItemsByDay = new ConcurrentHashMap<>();
        }
        if (!subHeaderItemsByDay.containsKey(date)) {
            subHeaderItemsByDay.put(date, new ArrayList<SubHeaderItem>());
        }
        return subHeaderItemsByDay.get(date);
    }

    /**
     * Same lazy creation as getSubHeaders, for the nested header lists.
     */
    public final List<HeaderItem> getHeaders(String date) {
        if (headerItemsByDay == null) {
            headerItemsByDay = new ConcurrentHashMap<>();
        }
        if (!headerItemsByDay.containsKey(date)) {
            headerItemsByDay.put(date, new ArrayList<HeaderItem>());
        }
        return headerItemsByDay.get(date);
    }

    /**
     * Does nothing once the fragment is detached; otherwise WeekViewUpdater tag 2 runs on the UI
     * thread.
     */
    public final void postProgressVisible(final boolean visible) {
        if (getActivity() == null) {
            return;
        }

        // runOnUiThread runs it at once when already on the main thread.
        getActivity().runOnUiThread(new WeekViewUpdater(this, visible, 2));
    }

    /**
     * Posts WeekPageUpdateRunnable for the page and day to the UI thread; does nothing when
     * detached.
     */
    public final void postFragmentUpdate(final WeekDataFragment fragment, final String date) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new WeekPageUpdateRunnable(this, fragment, date));
    }

    /**
     * Saves the payroll choice, then updates the current page, the observers and the cost flags of
     * every row of that day.
     */
    public final void applyPayrollVisibility(boolean showPayroll) {
        showingPayrollCost = showPayroll;
        basicInfo.setShowingPayrollCost(showPayroll);
        basicInfo.save();

        // Closes the panel that asked for the change, if one is pending.
        if (pendingBackStackPop) {
            popBackStack();
        }

        if (weekPager != null && weekPager.getAdapter() != null && getWeekFragment() != null) {
            // A full reload runs only when payroll is turned on.
            if (showPayroll) {
                getWeekFragment().reloadData();
            }

            WeekDataFragment weekFragment = getWeekFragment();
            // WeekViewUpdater tag 1 runs 50 ms later on a new Handler of the calling thread.
            new Handler().postDelayed(new WeekViewUpdater(weekFragment, showPayroll, 1), 50);

            // The current position is cached here, because getWeekFragment above went through
            // getItem.
            notifyObserver(numberOfDays,
                    viewMode,
                    false,
                    false,
                    false,
                    false,
                    false,
                    showPayroll,
                    fragmentCache.get(weekPager.getCurrentItem()).dateKey);
        }

        // Nested modes mark headers; flat modes mark sub-header rows.
        if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE ||
                viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            applyCostToHeaders(showPayroll);
        } else {
            applyCostToSubHeaders(showPayroll);
        }
    }

    /**
     * Adds the fragment over the schedule in the activity's fragmentHolder and puts it on the back
     * stack under its tag. isBackHorizontal true picks vertical slide animations; false picks
     * horizontal ones.
     */
    public final void showFragment(Fragment fragment, boolean isBackHorizontal, String tag) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(isBackHorizontal ? R.anim.slide_in_from_top : R.anim.enter_to_left,
                isBackHorizontal ? R.anim.slide_out_up : R.anim.exit_left,
                isBackHorizontal ? R.anim.slide_out_to_top : R.anim.enter_to_right,
                !isBackHorizontal ? R.anim.exit_right : R.anim.slide_out_up);
        transaction.add(R.id.fragmentHolder, fragment, tag);
        transaction.addToBackStack(tag);

        // Commits even after state is saved; if the commit throws IllegalStateException, the
        // fragment is not shown and no error surfaces.
        try {
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Pops the activity's top back-stack entry; the pop itself is asynchronous. The fragment must
     * be attached.
     */
    public final void popBackStack() {
        getActivity().getSupportFragmentManager().popBackStack();
        pendingBackStackPop = false;
    }

    /** Closes the settings panel: the next tap on the settings button opens it again. */
    public final void dismissMenu() {
        isSettingsOpen = false;
        popBackStack();
    }

    /**
     * Registers for EventBus events while started; the check avoids registering twice, which
     * EventBus rejects.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters before super.onStop, so no events arrive while the fragment is stopped.
     */
    @Override
    public final void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Only the department-deletion-finished event is acted on; the handling is posted to the
     * main-thread handler, whatever thread posted the event.
     */
    public void onEvent(DepartmentEvents departmentEvents) {
        if (departmentEvents.getEventType() == EventType.DEPARTMENT_DELETE_DEPARTMENT_FINISHED) {
            handler.post(new WeekScheduleDepartmentChangedRunnable(this, departmentEvents));
        }
    }

    /**
     * With loadOnCreate, loading starts here: a saved department builds the pager, otherwise the
     * departments are loaded.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (loadOnCreate && rootView != null) {
            postProgressVisible(true);

            if (basicInfo.getSelectedDepartmentId() != -1L &&
                    basicInfo.getSelectedDepartmentId() != 0L) {
                setupPager();
            } else {
                loadDepartments();
            }
        }
    }

    /**
     * Posts UiActionRunnable with this tag: 50 ms for tag 0, 200 ms for any other.
     */
    public final void scheduleRefresh(int i) {
        new Handler().postDelayed(new UiActionRunnable(this, i, 5), i == 0 ? 50 : 200);
    }

    /**
     * Sets the cost flag on every header of the current day; among sub-items, only those with
     * position id 999 get it.
     */
    public final void applyCostToHeaders(boolean showCost) {
        int dateNumber = weekPager.getCurrentItem();
        WeekDataFragment weekDataFragment = fragmentCache.get(dateNumber);
        if (weekDataFragment == null) {
            return;
        }
        String date = weekDataFragment.dateKey;
        for (HeaderItem headerItem : getHeaders(date)) {
            headerItem.setAllowToShowCost(showCost);
            for (SubHeaderItem subHeaderItem : headerItem.getSubItems()) {
                // A null position id skips the item.
                if (subHeaderItem.getPositionId() != null &&
                        subHeaderItem.getPositionId() == 999L) {
                    subHeaderItem.setAllowToShowCost(showCost);
                }
            }
        }
        postFragmentUpdate(weekDataFragment, date);
    }

    /**
     * Sets the cost flag on every flat-list row of the current day and redraws; does nothing when
     * the current page is not cached.
     */
    public final void applyCostToSubHeaders(boolean showCost) {
        int dateNumber = weekPager.getCurrentItem();
        WeekDataFragment weekDataFragment = fragmentCache.get(dateNumber);
        if (weekDataFragment == null) {
            return;
        }
        String date = weekDataFragment.dateKey;
        for (SubHeaderItem subHeaderItem : getSubHeaders(date)) {
            subHeaderItem.setAllowToShowCost(showCost);
        }
        postFragmentUpdate(weekDataFragment, date);
    }

    /**
     * Sets quick view and saves the view mode name to BasicInfo.
     */
    public final void updateViewModeBased(boolean viewModeChanged) {
        if (viewModeChanged) {
            if (Schedule.DutyScheduleType.EMPLOYEE_FUNCTION == null) {
                setQuickViewEnabled(LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit));
            } else if (Schedule.DutyScheduleType.EMPLOYEE_GROUP_FUNCTION == null) {
                setQuickViewEnabled(false);
            }
        } else {
            setQuickViewEnabled(LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit));
        }

        // The mode name is saved on every call, whatever branch ran.
        basicInfo.setViewModeBased(viewMode.getName());
        basicInfo.save();
    }

    /**
     * Sets the settings quick view switch: checked and enabled only when the mode changed and the
     * user may edit the day schedule, otherwise unchecked.
     */
    public final void updateEditDayScheduleSwitch(boolean viewModeChanged) {
        // The settings fragment's back-reference is null while the switch changes and is restored
        // at the end, so any code reading it during setChecked sees null.
        settingFragment.weekScheduleFragment = null;
        boolean isEnableSwitch = false;

        if (viewModeChanged) {
            if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToEditDaySchedule)) {
                isEnableSwitch = true;
            }
        }

        // Skipped while the settings view has not created the switch.
        if (settingFragment.quickViewSwitch != null) {
            if (isEnableSwitch) {
                settingFragment.quickViewSwitch.setChecked(true);
                settingFragment.quickViewSwitch.setEnabled(true);
            } else {
                settingFragment.quickViewSwitch.setChecked(false);
            }
        }

        settingFragment.weekScheduleFragment = this;
    }

    /**
     * Starts validating an edited time sheet: the validate object gets the shift, employee and
     * type ids, then the employee is fetched.
     */
    public final void validateTimeSheet(List<ShiftItem> shiftUpdated, List<String> shiftOrphan,
                                   ShiftItem shiftItem, BaseRxFragment fragment) {
        TimeSheetObjectValidate timeSheetObjectValidate = new TimeSheetObjectValidate();
        timeSheetObjectValidate.setId(shiftItem.getShiftId());
        timeSheetObjectValidate.setEmployeeId(shiftItem.getEmployeeId());
        timeSheetObjectValidate.setTimeSheetTypeId(shiftItem.getTimeSheetTypeId());
        // A null employee id is sent as -1. Both the result and the error go to
        // WeekScheduleEmployeeConsumer, tags 0 and 1.
        addDisposable(ServiceFactory.getInstance(EmployeeService.class)
                .fetchEmployeeById(shiftItem.getEmployeeId() != null ? shiftItem.getEmployeeId() : -1L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeekScheduleEmployeeConsumer(this, shiftUpdated,
                                shiftOrphan, shiftItem, fragment, timeSheetObjectValidate, 0),
                        new WeekScheduleEmployeeConsumer(this, shiftUpdated, shiftOrphan, shiftItem, fragment,
                                timeSheetObjectValidate, 1)));
    }

    /**
     * With no updated shifts, goes straight to checkDepartmentConflicts with no second employee;
     * otherwise fetches the employee of the first updated shift.
     */
    public final void checkEmployeeConflicts(List<ShiftItem> shiftUpdated, List<String> shiftOrphan,
                                        ShiftItem shiftItem, BaseRxFragment fragment,
                                        TimeSheetObjectValidate object, Employee employee) {
        if (shiftUpdated == null || shiftUpdated.isEmpty()) {
            checkDepartmentConflicts(shiftUpdated, shiftOrphan, shiftItem, fragment, object, employee, null);
        } else {
            EmployeeService employeeService = (EmployeeService) ServiceFactory.getInstance(EmployeeService.class);
            // Only the first updated shift's employee is fetched, and both consumers receive the
            // same arguments in different orders.
            addDisposable(employeeService.getEmployeeById(shiftUpdated.get(0).getEmployeeId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ShiftEmployeeConsumer(this,
                                    object, shiftUpdated, shiftOrphan, shiftItem, fragment, employee),
                            new ShiftEmployeeConsumer(this,
                                    shiftUpdated, shiftOrphan, shiftItem, fragment, object, employee)));
        }
    }

    /**
     * Fills in conflict data, then shows the approve alert directly or looks up the departments of
     * the updated shifts first.
     */
    public final void checkDepartmentConflicts(List<ShiftItem> shiftUpdated,
                                          List<String> shiftOrphan, ShiftItem shiftItem, BaseRxFragment fragment,
                                          TimeSheetObjectValidate object, Employee employee, Employee emp) {
        // The orphan shift list becomes the union rule only when it is non-empty.
        if (shiftOrphan != null && !shiftOrphan.isEmpty()) {
            object.setUnionRule(shiftOrphan);
        }

        if (shiftUpdated == null || shiftUpdated.isEmpty()) {
            showApproveAlert(object, fragment);
        } else {
            ScheduleShiftType shiftType = null;
            // A null or 0 type id leaves the shift type null.
            if (shiftItem.getTimeSheetTypeId() != null && shiftItem.getTimeSheetTypeId() != 0) {
                shiftType = findShiftType(shiftItem.getTimeSheetTypeId());
            }

            ArrayList<String> departmentNames = new ArrayList<>();

            // One name per updated shift, duplicates included.
            for (int k = 0; k < shiftUpdated.size(); k++) {
                departmentNames.add(shiftUpdated.get(k).getDepartmentName());
            }

            if (departmentNames.size() > 0) {
                // Without a second employee the first one is used.
                if (emp == null) {
                    emp = employee;
                }
                // TimeSheetConflictConsumer receives the departments;
                // TimeSheetConflictErrorConsumer receives errors.
                addDisposable(ServiceFactory.getInstance(DepartmentService.class).getDepartmentsByNames(departmentNames)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TimeSheetConflictConsumer(this,
                                        shiftUpdated, emp, shiftType, object, fragment),
                                new TimeSheetConflictErrorConsumer(this,
                                        object, fragment)));
            } else {
                object.setConflicting(new ArrayList<>());
                showApproveAlert(object, fragment);
            }
        }
    }

    /**
     * Shows the approve alert for one validate object, with the edited shift and the duty flag.
     */
    public final void showApproveAlert(TimeSheetObjectValidate timesheetValidate, BaseRxFragment fragment) {
        ArrayList<TimeSheetObjectValidate> list = new ArrayList<>();
        list.add(timesheetValidate);

        Bundle args = new Bundle();
        args.putSerializable("TimeSheetObjectValidate", list);
        args.putBoolean("is_duty", true);
        args.putSerializable("timesheet", editedShift);

        ApproveShiftAlertFragment approveShiftAlertFragment = new ApproveShiftAlertFragment();
        approveShiftAlertFragment.setArguments(args);

        // The conflicts listener is the current page when called from a page; any other caller
        // must be a CreateShiftFragment, given the cast.
        if (fragment instanceof WeekDataFragment) {
            approveShiftAlertFragment.conflictsListener = getWeekFragment();
        } else {
            approveShiftAlertFragment.conflictsListener = (CreateShiftFragment) fragment;
        }

        showFragment(approveShiftAlertFragment, false, "ApproveShiftAlertFragment");
    }

    /**
     * Linear search by id; null when the list is missing, empty or has no match.
     */
    public final ScheduleShiftType findShiftType(long shiftTypeId) {
        if (shiftTypes != null && shiftTypes.size() > 0) {
            for (ScheduleShiftType shiftType : shiftTypes) {
                if (shiftType.getId() == shiftTypeId) {
                    return shiftType;
                }
            }
        }
        return null;
    }

    /**
     * Saves the department to BasicInfo only when its id changed, but always updates the shared
     * object and label.
     */
    public final void updateDepartment(Department newDepartment) {
        if (newDepartment.getId() != basicInfo.getSelectedDepartmentId()) {
            basicInfo.setSelectedDepartmentId(newDepartment.getId());
            basicInfo.setSelectedDepartmentName(newDepartment.getName());
            basicInfo.save();
        }

        department.setId(newDepartment.getId());
        department.setName(newDepartment.getName());
        departmentText.setText(department.getName());
    }

    /**
     * Replaces the six list caches with empty maps; the per-day schedule and payroll caches are
     * left as they are.
     */
    public final void resetCaches() {
        subHeaderItemsByDay = new ConcurrentHashMap<>();
        categoryChildren = new ConcurrentHashMap<>();
        collapsedDays = new ConcurrentHashMap<>();
        headerItemsByDay = new ConcurrentHashMap<>();
        subHeaderChildren = new ConcurrentHashMap<>();
        headerChildren = new ConcurrentHashMap<>();
    }

    /**
     * Fetches the categories of the current department; WeekScheduleCallback tag 4 receives them
     * and MixedFunctionHandler 25 receives errors.
     */
    public final void loadCategories() {
        addDisposable(ServiceFactory.getInstance(PositionService.class).getCategoryList(department.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeekScheduleCallback(this, 4),
                        new MixedFunctionHandler(25)));
    }

    /**
     * Requests the shift types; WeekScheduleCallback tag 6 receives them and MixedFunctionHandler
     * 29 receives errors.
     */
    public final void loadShiftTypes() {
        ((ScheduleService) ServiceFactory.getInstance(ScheduleService.class))
                .requestGetListShiftTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeekScheduleCallback(this, 6),
                        new MixedFunctionHandler(29));
    }

    public interface ScheduleCallBack {
    }

}
