/*
 * Shows one page of the schedule pager. A page is either three days counted from today or a week
 * aligned to the portal's first day of week, and it is shifted by the page position.
 * loadScheduleData fetches the page through ScheduleService. The results are cached on the parent
 * WeekScheduleFragment under dateKey, and refreshListVisibility passes the cached list to the grid
 * adapter. setupHeaderDays, refreshDayHeaders and updatePayroll draw the day header row. The view
 * mode picks the item tree: NEXT_POSITION_BASE and EMPLOYEE_SECTIONS use sectionItems of
 * HeaderItem, and the other modes use groupItems of SubHeaderItem. Taps, EventBus events, parent
 * Observer updates and shift callbacks either patch those trees through
 * ScheduleActionHandlerService or reload the page.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.example.domain_scheduling_cost.entities.ShiftTimeAndCostEntity
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.ScheduleActionHandlerService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.core.events.EmployeeEvents
import com.dorvofen.ninetofiveapp.core.events.EventManager
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import com.dorvofen.ninetofiveapp.core.events.ProfileEvents
import com.dorvofen.ninetofiveapp.core.events.RoleEvents
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.request.DayScheduleVisibleRequest
import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse
import com.dorvofen.ninetofiveapp.models.network.schedule.CreatedShiftResponse
import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.adapter.BPScheduleAdapter
import com.dorvofen.ninetofiveapp.ui.customs.listener.ShiftActionListener
import com.dorvofen.ninetofiveapp.ui.customs.listener.ShiftLongClickListener
import com.dorvofen.ninetofiveapp.ui.customs.listener.SolveShiftConflictsListener
import com.dorvofen.ninetofiveapp.ui.customs.tooltip.Tooltip
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.QuickActionView
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.usecase.GetAvatarUrlByEmployeeIdUseCase
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.view.SnackBarMessageType

import de.greenrobot.event.EventBus

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.Format
import java.text.MessageFormat
import java.text.NumberFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.Observer
import java.util.concurrent.ConcurrentHashMap

import org.apache.commons.lang3.time.DateUtils
import org.koin.java.KoinJavaComponent

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.usecases.ControlScheduleMenuButtonUseCase
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.domain.mobile_schedule.usecases.IsScheduleBannerShowingUseCase
import planday.domain.mobile_schedule.usecases.MenuButtonController
import planday.domain.portal.entities.SecurityKey
import planday.feature.feature_shifts.view.ShiftActionNormalUserListener
import planday.feature.schedule.usecases.GoToEditShiftUseCase
import planday.feature.schedule.usecases.GoToFullCreateShiftUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.entity.ScheduleViewParameters
import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.StartTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

import unnamed.BannerAction
import unnamed.QuickCreateSheetHost
import unnamed.ThrowableLogConsumer
import unnamed.MixedFunctionHandler
import unnamed.QuickCreateFullScreenEditListener
import planday.feature.schedule.view.components.ScheduleBanner
import unnamed.WeekDataLoadErrorConsumer
import unnamed.WeekDataLoadedConsumer
import unnamed.WeekDataFragmentParameters
import unnamed.TouchDispatchListener
import unnamed.WeekDataAction
import unnamed.WeekDataCallback
import unnamed.WeekDataCallback2
import unnamed.WeekDataClickListener
import unnamed.WeekDataListConsumer
import unnamed.WeekDataLoadedAction
import unnamed.WeekDataRunnable

/**
 * The parent fragment, the adapter, tooltips and shift screens all call back into this one object
 * through the listed interfaces. onAttach and onCreate cast the host activity and the parent
 * fragment to concrete types, so hosting this fragment anywhere else throws on creation.
 */
class WeekDataFragment : BaseRxFragment(),
    WeekScheduleFragment.ScheduleCallBack,
    Observer,
    FlexibleAdapter.OnItemClickListener,
    FlexibleAdapter.OnItemLongClickListener,
    Tooltip.Callback,
    ShiftActionListener,
    ShiftActionNormalUserListener,
    SolveShiftConflictsListener,
    MenuButtonController,
    CreateShiftListener {
    /**
     * Created only when null in onCreateView, so it survives view recreation. It holds section
     * items or group items depending on the view mode at the time it is created.
     */
    @JvmField var adapter: BPScheduleAdapter<AbstractFlexibleItem<*>>? = null
    @JvmField var rootView: View? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var plandayActivity: PlandayActivity? = null
    /**
     * Built by buildWeekDays: index 0 is the page's first day and index 1 its last day, both
     * keeping the current time of day. loadScheduleData sends them as millis, and dateKey is
     * derived from index 1.
     */
    @JvmField var weekDateRange: ArrayList<Calendar>? = null
    /**
     * Every day of the page at midnight, filled by setupHeaderDays. Index i lines up with
     * headerMonth child i and headerDayIds[i], which is how refreshDayHeaders and updatePayroll
     * find each day's cell.
     */
    @JvmField var weekDays: ArrayList<Calendar>? = null
    @JvmField var headerMonth: LinearLayout? = null
    /**
     * Attached to every day header cell in refreshDayHeaders; the cell's tag carries that day's
     * DayScheduleResponse.
     */
    @JvmField val itemClickListener = WeekDataClickListener(this, 0)
    @JvmField val onDayClickListener = DayActionListener(this)
    @JvmField var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * The parent pager fragment, assigned in onCreate from parentFragment. Any access before
     * onCreate throws because the property is lateinit.
     */
    lateinit var weekScheduleFragment: WeekScheduleFragment
    /**
     * Created on the main thread in onCreate, so runnables posted from EventBus handlers run on
     * the main looper. setupHeaderDays may replace it with a new instance while it waits for the
     * header view.
     */
    @JvmField var handler: Handler? = null
    /**
     * Page offset from today's page, read from the "position" argument. The date math multiplies
     * it by the column count, so position 1 in week mode starts seven days later.
     */
    @JvmField var position = 0
    // Set by WeekScheduleFragment when the pager first shows this page: its adapter position.
    @JvmField var isPageActivated = false
    @JvmField var pagePosition = 0
    /**
     * Days per page. The value 3 selects the rolling three-day layout, and any other value uses
     * the week-aligned layout with seven header cells.
     */
    @JvmField var columnCount = 0
    /**
     * Group tree used by modes other than NEXT_POSITION_BASE and EMPLOYEE_SECTIONS; it is passed
     * to ScheduleActionHandlerService for local edits.
     */
    @JvmField var groupItems: List<SubHeaderItem>? = null
    /**
     * Section tree used only by NEXT_POSITION_BASE and EMPLOYEE_SECTIONS; each HeaderItem holds
     * SubHeaderItems, which hold ShiftItems.
     */
    @JvmField var sectionItems: List<HeaderItem>? = null
    @JvmField var subscriptions: List<ShiftTimeAndCostEntity>? = null
    /**
     * Prefixed to zero amounts directly. updatePayroll falls back to "$" only for computed totals.
     */
    @JvmField var currencySymbol: String? = null
    /**
     * Calendar.DAY_OF_WEEK of creation time, in the range 1 for Sunday to 7. It is compared with
     * the portal's firstDayOfWeek to align week pages.
     */
    @JvmField var todayDayOfWeek = 0
    /**
     * View ids of the seven header cells in display order. The three-day layout shows only the
     * first three of them.
     */
    @JvmField val headerDayIds = intArrayOf(
        R.id.headerDay1,
        R.id.headerDay2,
        R.id.headerDay3,
        R.id.headerDay4,
        R.id.headerDay5,
        R.id.headerDay6,
        R.id.headerDay7
    )
    @JvmField var noResultText: TextView? = null
    @JvmField var viewModeKey: String? = null
    /**
     * Kept in sync with the parent through update. loadScheduleData and buildViewParameters fill
     * it from BasicInfo when it is null.
     */
    @JvmField var viewMode: Schedule.ScheduleViewMode? = null
    /**
     * MessageFormat pattern in which {0} is the formatted amount and {1} the currency symbol, so
     * the default puts the symbol first: 12.5 with "$" gives "$12.50".
     */
    @JvmField var payrollPattern = "{1}{0}"
    /**
     * Scratch calendar that setupHeaderDays overwrites for each header cell. After that loop it
     * holds the page's last day.
     */
    @JvmField var selectedDate: Calendar? = null
    /**
     * The tooltip currently on screen, if any. isTooltipShowing checks it, and while it is shown,
     * taps on items are ignored.
     */
    @JvmField var tooltipView: Tooltip.TooltipView? = null
    @JvmField var guideTooltipView: Tooltip.TooltipView? = null
    @JvmField var pendingEmployeeItems: List<*> = ArrayList<Any>()
    @JvmField var pendingSectionItems: List<*> = ArrayList<Any>()
    @JvmField var pendingPositionItems: List<*> = ArrayList<Any>()
    @JvmField var pendingGroupItems: List<*> = ArrayList<Any>()
    @JvmField var firstVisibleColumn = 0
    /**
     * elapsedRealtime of the last accepted tap. onItemClick drops any tap less than 1000 ms after
     * it.
     */
    @JvmField var lastClickTime: Long = 0
    @JvmField var itemOffset = 0
    /**
     * Key of the form "<DAY_OF_YEAR>_<YEAR>" for the page's last day. It indexes the parent's
     * caches, for example day 45 gives "45_" followed by the year.
     */
    @JvmField var dateKey: String? = null
    /**
     * Runnable on handler that cancelDelayedUpdate removes and clears before leaving the screen or
     * opening create and edit flows.
     */
    @JvmField var pendingUpdate: Runnable? = null
    @JvmField var popupWindow: PopupWindow? = null
    @JvmField var totalPayrollLayout: RelativeLayout? = null
    @JvmField var totalPayrollText: TextView? = null
    /**
     * Adapter position of the last long-pressed item.
     */
    @JvmField var selectedPosition = 0
    /**
     * Set whenever onShiftEdit runs, whatever its mode.
     */
    @JvmField var isItemAdded = false
    @JvmField var isCalendarSheetOpen = false
    @JvmField var hasScrolled = false
    /**
     * Set when a three-day payroll total wraps onto two lines. Nothing in this class sets it back
     * to false.
     */
    @JvmField var payrollWrapped = false

    @JvmField val firstClosePolicy = Tooltip.ClosePolicy.TOUCH_ANYWHERE
    @JvmField val secondClosePolicy = Tooltip.ClosePolicy.TOUCH_INSIDE
    @JvmField val titleIndexes = ArrayList<Int>()
    /**
     * Compose host for the quick-create sheet, whose content is set in onWeekDayCreateShiftClick.
     */
    @JvmField var quickCreateBottomSheet: ComposeView? = null
    @JvmField var composeViewSchedule: ComposeView? = null
    @JvmField var shiftBannerListener: ShiftBannerListener? = null

    /**
     * Security key for editing day schedules. It also gates the scroll listener added in
     * onCreateView.
     */
    @JvmField var canEditDaySchedule = false
    @JvmField var isWeekLocked = false
    @JvmField var isRoleChanged = false
    @JvmField var isEmployeeChanged = false
    /**
     * True only when both day-schedule and timesheet edit rights are granted, as computed in
     * onCreate.
     */
    @JvmField var canEditShifts = false
    /**
     * Timesheet edit right. It decides whether taps open the create or edit flow, whether long
     * presses fetch shift details and whether the employee banner is shown.
     */
    @JvmField var canEditTimesheet = false
    @JvmField var shiftLongClickListener: ShiftLongClickListener? = null
    @JvmField var selectedShift: ShiftItem? = null
    /**
     * True when the parent's current date key equals this page's dateKey, meaning this page is the
     * one on screen. update only runs permission checks, cancels and payroll toggles for such a
     * page.
     */
    @JvmField var isShow = false
    /**
     * Set in onCreateView. onCreate skips its initial reload when this is already true.
     */
    @JvmField var isOnCreateView = false
    @JvmField var activityProgressDialog: ProgressDialog? = null
    /**
     * Per-day schedule metadata for the page. refreshDayHeaders matches it to weekDays by date,
     * and applyDayVisibility edits entries in place.
     */
    @JvmField var dayScheduleResponses: List<DayScheduleResponse>? = null
    @JvmField var quickActionView: QuickActionView? = null
    /**
     * Titles of matched days in header order. It is rebuilt on each refreshDayHeaders call.
     */
    @JvmField var headerTitles: ArrayList<String?>? = null
    /**
     * Whether any header needs the payroll row. It is computed by refreshDayHeaders and read by
     * updatePayrollVisibilityForAllDay.
     */
    @JvmField var hasPayroll = false
    /**
     * Dates of days whose schedule is not visible, collected only when the user has edit rights.
     * visibleTitleIndexes holds the matching positions in dayScheduleResponses.
     */
    @JvmField val visibleTitles = ArrayList<Date>()
    @JvmField val visibleTitleIndexes = ArrayList<Int>()
    /**
     * While the quick action view is open, pager swiping and pull-to-refresh are turned off so its
     * gesture is not stolen. dismissListener turns both back on.
     */
    @JvmField val showListener = object : QuickActionView.OnShowListener {
        override fun onShow() {
            weekScheduleFragment.weekPager.setPagingEnabled(false)
            swipeRefreshLayout!!.isEnabled = false
        }
    }
    @JvmField val dismissListener = object : QuickActionView.OnDismissListener {
        override fun onDismiss() {
            weekScheduleFragment.weekPager.setPagingEnabled(true)
            swipeRefreshLayout!!.isEnabled = true
        }
    }
    @JvmField val errorHandler = MixedFunctionHandler(14)
    /**
     * Each use case is resolved lazily from Koin on first access, not when the fragment is
     * constructed.
     */
    val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase by KoinJavaComponent.inject<LogFirebaseAnalyticsEventUseCase>(
        LogFirebaseAnalyticsEventUseCase::class.java
    )
    val trackActivityEventUseCase: TrackActivityEventUseCase by KoinJavaComponent.inject<TrackActivityEventUseCase>(
        TrackActivityEventUseCase::class.java
    )
    val featureFlagUseCase: IsFeatureFlagEnabledUseCase by KoinJavaComponent.inject<IsFeatureFlagEnabledUseCase>(
        IsFeatureFlagEnabledUseCase::class.java
    )
    val scheduleBannerUseCase: IsScheduleBannerShowingUseCase by KoinJavaComponent.inject<IsScheduleBannerShowingUseCase>(
        IsScheduleBannerShowingUseCase::class.java
    )
    /**
     * Resolved with this fragment passed as Koin parameters, so the use case instance is tied to
     * this page.
     */
    val goToShiftDetailsUseCase: GoToShiftDetailsUseCase by KoinJavaComponent.inject<GoToShiftDetailsUseCase>(
        GoToShiftDetailsUseCase::class.java,
        null,
        WeekDataFragmentParameters(this)
    )
    val stopTimeAnalyticsUseCase: StopTimeAnalyticsEventUseCase by KoinJavaComponent.inject<StopTimeAnalyticsEventUseCase>(
        StopTimeAnalyticsEventUseCase::class.java
    )
    val startTimeAnalyticsUseCase: StartTimeAnalyticsEventUseCase by KoinJavaComponent.inject<StartTimeAnalyticsEventUseCase>(
        StartTimeAnalyticsEventUseCase::class.java
    )
    internal val avatarUrlUseCase: GetAvatarUrlByEmployeeIdUseCase by KoinJavaComponent.inject<GetAvatarUrlByEmployeeIdUseCase>(
        GetAvatarUrlByEmployeeIdUseCase::class.java
    )
    /**
     * Holds a weak reference to a MenuButtonController. onWeekDayCreateShiftClick points it at
     * this fragment, and onDestroyView clears it.
     */
    val controlMenuButtonUseCase: ControlScheduleMenuButtonUseCase by KoinJavaComponent.inject<ControlScheduleMenuButtonUseCase>(
        ControlScheduleMenuButtonUseCase::class.java
    )
    val goToEditShiftUseCase: GoToEditShiftUseCase by KoinJavaComponent.inject<GoToEditShiftUseCase>(
        GoToEditShiftUseCase::class.java
    )
    val goToFullCreateShiftUseCase: GoToFullCreateShiftUseCase by KoinJavaComponent.inject<GoToFullCreateShiftUseCase>(
        GoToFullCreateShiftUseCase::class.java
    )


    /**
     * EventBus 2 calls onEvent methods on the posting thread, so UI work is posted to handler.
     * Only a profile update that finished with result code 0 triggers it.
     */
    fun onEvent(event: ProfileEvents) {
        if (event.resultCode == 0 && event.eventType == EventType.PROFILE_UPDATE_FINISHED) {
            handler!!.post(WeekDataRunnable(this, 0))
        }
    }

    /**
     * An update to an existing employee must report isSuccess, while creating an employee must
     * report result code 0. Each case posts a different WeekDataRunnable.
     */
    fun onEvent(event: EmployeeEvents) {
        when (event.eventType) {
            EventType.EMPLOYEE_UPDATE_EXISTING_EMPLOYEE_FINISHED -> {
                if (event.isSuccess) {
                    handler!!.post(WeekDataRunnable(this, 2))
                }
            }
            EventType.EMPLOYEE_CREATE_NEW_EMPLOYEE_FINISHED -> {
                if (event.resultCode == 0) {
                    handler!!.post(WeekDataRunnable(this, 1))
                }
            }
        }
    }

    /**
     * A successful role create or delete marks isRoleChanged, and only GROUP_BASE reloads
     * immediately. Other modes see the flag on the next update or onResume, and loadScheduleData
     * passes it to getScheduleData.
     */
    fun onEvent(event: RoleEvents) {
        when (event.eventType) {
            EventType.ROLE_DELETED_ROLE_FINISHED, EventType.ROLE_CREATE_NEW_ROLE_FINISHED -> {
                if (event.isSuccess) {
                    isRoleChanged = true
                    if (viewMode == Schedule.ScheduleViewMode.GROUP_BASE)
                        reloadData()
                }
            }
        }
    }

    @JvmField var lastClickedColumn = 0

    /**
     * Reload without the connectivity check and without starting the load timing event, because
     * both flags are false.
     */
    fun reloadData() {
        loadScheduleData(false, false)
    }

    /**
     * Calls API to change Day Schedule visibility of the specified Day.
     *
     * @param isVisible       Boolean: specified if the Day Schedule should be visible or
     * not.
     * @param dayScheduleData DayScheduleData is currently being handled.
     */
    fun updateDayVisibility(isVisible: Boolean, dayScheduleData: DayScheduleResponse) {
        // The spinner is turned on before the request and is expected to be stopped by the
        // completion action.
        setRefreshing(true)
        // The request copies date, title and description from the current day so only the
        // visibility flag changes.
        val dayScheduleVisibleRequest = DayScheduleVisibleRequest(isVisible)
        dayScheduleVisibleRequest.date = dayScheduleData.date
        dayScheduleVisibleRequest.description = dayScheduleData.description
        dayScheduleVisibleRequest.title = dayScheduleData.title
        // Runs the network call on io and delivers on the main thread. The success consumer is
        // given the day and the requested flag so the local copy can be updated.
        addDisposable(
            ServiceFactory.getInstance(ScheduleService::class.java).setDayScheduleVisible(
                weekScheduleFragment.department.id,
                dayScheduleVisibleRequest
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(WeekDataAction(this, 8))
                .subscribe(
                    WeekDataCallback(this, dayScheduleData, isVisible),
                    WeekDataCallback2(
                        this,
                        20
                    )
                )
        )
    }

    /**
     * Called after the create screen saves a shift; the whole page is refetched.
     */
    override fun onCreateShift() {
        reloadData()
    }

    /**
     * Safe to call before onCreateView because the layout is null-checked.
     */
    fun setRefreshing(refreshing: Boolean) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout?.isRefreshing = refreshing
    }

    /**
     * Showing the total bar adds a bottom margin equal to the bar's measured height so the last
     * grid row is not covered. Before layout that height is 0, which is why callers post this with
     * a short delay.
     */
    fun setPayrollVisible(isVisible: Boolean) {
        if (isVisible) {
            totalPayrollLayout!!.visibility = View.VISIBLE
            totalPayrollText!!.visibility = View.VISIBLE
            val params =
                recyclerView!!.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                totalPayrollLayout!!.height
            )
            recyclerView!!.layoutParams = params
        } else {
            // Hiding the bar removes the extra bottom margin again.
            totalPayrollLayout!!.visibility = View.GONE
            totalPayrollText!!.visibility = View.GONE
            val params =
                recyclerView!!.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                0
            )
            recyclerView!!.layoutParams = params
        }
    }

    /**
     * Applies a visibility change to the cached day responses, the shift items of that day and the
     * header icons, so the page updates without a reload.
     */
    fun applyDayVisibility(showData: DayScheduleResponse) {
        // Every response with the same date string gets the new flag, title and description; with
        // duplicates, all of them are updated.
        for (dayScheduleResponse in dayScheduleResponses!!) {
            if (dayScheduleResponse.date == showData.date) {
                dayScheduleResponse.setIsVisible(showData.isVisible)
                dayScheduleResponse.setTitle(showData.title)
                dayScheduleResponse.setDescription(showData.description)
            }
        }
        // A day is marked hidden only when isVisible is false.
        val isHiddenDay = if (showData.isVisible) false else true
        // Section modes nest three levels, HeaderItem to SubHeaderItem to ShiftItem, while the
        // other modes nest two levels, SubHeaderItem to ShiftItem.
        if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE || viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            for (m in sectionItems!!.indices) {
                for (i in 0 until (sectionItems!!.get(m) as HeaderItem).subItems
                    .size) {
                    val shiftList: List<ShiftItem> =
                        ((sectionItems!!.get(m) as HeaderItem).subItems
                            .get(i) as SubHeaderItem).subItems!!
                    for (j in shiftList.indices) {
                        if (shiftList.get(j).day != null) {
                            if (shiftList.get(j).day
                                    .contains(showData.date)
                            ) {
                                // Shifts whose day value contains the changed date take the hidden
                                // state; shifts with a null day are skipped.
                                shiftList.get(j).setHiddenDay(isHiddenDay)
                            }
                        }
                    }
                }
            }
            // The mutated tree is handed back to the adapter so the changed rows rebind.
            adapter!!.updateDataSet(sectionItems)
        } else {
            for (m in groupItems!!.indices) {
                for (i in 0 until (groupItems!!.get(m) as SubHeaderItem).subItems!!
                    .size) {
                    if ((((groupItems!!.get(m) as SubHeaderItem).subItems!!
                            .get(i)) as ShiftItem).day != null
                    ) {
                        if ((((groupItems!![m]) as SubHeaderItem).subItems!![i] as ShiftItem).day
                                .contains(showData.date)
                        ) {
                            (((groupItems!![m]) as SubHeaderItem).subItems!![i] as ShiftItem).setHiddenDay(
                                isHiddenDay
                            )
                        }
                    }
                }
            }
            adapter!!.updateDataSet(groupItems)
        }
        // Header icons depend on dayScheduleResponses, which were updated above.
        refreshDayHeaders()
    }

    /**
     * Called after the user accepts conflicts shown by validateTimeSheet. The snapshot is flagged
     * to ignore them, and the same create or edit is sent again.
     */
    override fun onConflictsSolved(staffingRule: Boolean) {
        // The flag passed in is stored on the shared snapshot before the request so the resend
        // carries it.
        weekScheduleFragment.shiftSnapshot.setBrokenUnionRules(staffingRule)
        weekScheduleFragment.shiftSnapshot.setIgnoreConflict(true)
        activityProgressDialog!!.setMessage(
            resources.getString(
                R.string.Schedule_loadingdataprogressdialogue
            )
        )
        activityProgressDialog!!.show()
        // In copy mode the snapshot is created as a new shift; otherwise the existing shift is
        // edited. Both calls use the snapshot's department and this fragment's tag.
        if (plandayActivity!!.isCopyMode) {
            ServiceFactory.getInstance(ScheduleService::class.java)
                .createShift(
                    weekScheduleFragment.shiftSnapshot.departmentId,
                    weekScheduleFragment.shiftSnapshot, tag!!
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(WeekDataAction(this, 7))
                .subscribe(
                    WeekDataCallback2(
                        this,
                        18
                    ),
                    WeekDataCallback2(
                        this,
                        19
                    )
                )
        } else {
            ServiceFactory.getInstance(ScheduleService::class.java)
                .editShift(
                    weekScheduleFragment.shiftSnapshot.departmentId,
                    weekScheduleFragment.shiftSnapshot, tag!!
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(WeekDataAction(this, 2))
                .subscribe(
                    WeekDataCallback2(
                        this,
                        11
                    ),
                    WeekDataCallback2(
                        this,
                        12
                    )
                )
        }
    }

    /**
     * Redraws per-day header decorations from dayScheduleResponses. It does nothing unless basic
     * schedule is enabled, and it ends by setting payroll row visibility for every day.
     */
    fun refreshDayHeaders() {
        // Every list and the hasPayroll flag are reset first so stale indexes from a previous load
        // do not survive.
        if (LegacyAccess.legacyAccessHelper.isBasicScheduleEnabled()) {
            if (headerTitles != null)
                headerTitles!!.clear()
            else
                headerTitles = ArrayList()
            titleIndexes.clear()
            visibleTitles.clear()
            visibleTitleIndexes.clear()
            hasPayroll = false
            // Each page day is compared with every response. Dates are formatted as year-month-day
            // and compared ignoring case, so matching costs days times responses.
            for (i in weekDays!!.indices) {
                for (j in dayScheduleResponses!!.indices) {
                    if (CalendarUtils.formatDateYmd(
                            weekDays!![i].time
                        ).equals(dayScheduleResponses!![j].date, ignoreCase = true)
                    ) {
                        headerTitles!!.add(dayScheduleResponses!![j].title)

                        // A missing header cell ends the whole method, including the payroll
                        // visibility pass at its end.
                        val dayLayout = headerMonth!!.getChildAt(i) as RelativeLayout?
                            ?: return
                        // The header cell layout is positional: child 0 of the cell holds
                        // day-of-week at 0, date and month at 1 and payroll at 2. Changing the XML
                        // order breaks these casts.
                        val subLayout = dayLayout.getChildAt(0) as RelativeLayout
                        val dateMonthLayout = subLayout.getChildAt(1) as RelativeLayout
                        val payrollLayout = subLayout.getChildAt(2) as RelativeLayout

                        val infoHeaderDay3Days =
                            dateMonthLayout.findViewById<ImageView>(R.id.info3days)
                        val infoHiddenDay = dateMonthLayout.findViewById<ImageView>(R.id.iv_3days_hide)
                        val infoHeaderDay = payrollLayout.findViewById<ImageView>(R.id.info7days)
                        val infoHiddenDay7Days = payrollLayout.findViewById<ImageView>(R.id.iv_7days_hide)

                        val dayScheduleData = dayScheduleResponses!![j]

                        // A null visibility is treated as visible and written back to the
                        // response.
                        if (dayScheduleData.isVisible == null) {
                            dayScheduleData.setIsVisible(true)
                        }

                        // Only users who may edit shifts or timesheets get the quick actions and
                        // hidden-day icons.
                        if (canEditShifts || canEditTimesheet) {

                            val dayScheduleInfo = Bundle()
                            dayScheduleInfo.putSerializable(
                                "day_schedule_data",
                                dayScheduleData
                            )

                            // The cell carries its day's data in a Bundle so the quick action menu
                            // knows which day it acts on.
                            quickActionView?.bind(dayLayout, dayScheduleInfo)

                            // Hidden days show one icon: the date-row icon in three-day mode, the
                            // payroll-row icon otherwise. Visible days hide both.
                            if (dayScheduleData.isVisible) {
                                infoHiddenDay.visibility = View.GONE
                                infoHiddenDay7Days.visibility = View.GONE
                            } else {
                                // The date of a hidden day is recorded.
                                visibleTitles.add(weekDays!![i].time)
                                visibleTitleIndexes.add(j)
                                hasPayroll = true
                                // In three-day mode hasPayroll is overwritten by the parent's
                                // payroll toggle instead of being forced true.
                                if (columnCount == 3) {
                                    hasPayroll = WeekScheduleFragment.showingPayrollCost
                                    infoHiddenDay.visibility = View.VISIBLE
                                    infoHiddenDay7Days.visibility = View.GONE
                                } else {
                                    infoHiddenDay.visibility = View.GONE
                                    infoHiddenDay7Days.visibility = View.VISIBLE
                                }
                            }
                        }
                        // A title counts only if it is non-blank after trimming characters up to
                        // space, so a title of "  " shows no info icon.
                        if (dayScheduleData.title != null && dayScheduleData.title.trim { it <= ' ' }.length > 0) {
                            titleIndexes.add(j)
                            hasPayroll = true
                            // Three-day mode shows the info icon in the date row and the payroll
                            // row only while payroll cost is showing. Week mode always shows the
                            // payroll row with the info icon and hides the hours text.
                            if (columnCount == 3) {
                                hasPayroll = WeekScheduleFragment.showingPayrollCost
                                infoHeaderDay3Days.visibility = View.VISIBLE
                                if (WeekScheduleFragment.showingPayrollCost) payrollLayout.visibility =
                                    View.VISIBLE else payrollLayout.visibility =
                                    View.GONE
                            } else {
                                infoHeaderDay3Days.visibility = View.GONE
                                payrollLayout.visibility = View.VISIBLE
                                infoHeaderDay.visibility = View.VISIBLE
                                payrollLayout.findViewById<View>(R.id.tv_hours).visibility =
                                    View.GONE
                            }
                        } else {
                            infoHeaderDay3Days.visibility = View.GONE
                            infoHeaderDay.visibility = View.GONE
                        }
                        // Cell taps go to itemClickListener, which reads the day from the tag set
                        // next.
                        dayLayout.setOnClickListener(itemClickListener)
                        dayLayout.tag = dayScheduleData
                    }
                }
            }
            //display payroll
            updatePayrollVisibilityForAllDay(weekDays!!, headerMonth!!, columnCount)
        }
    }

    /**
     * Shows or hides the payroll row of each header cell. weekCount decides whether the hours text
     * is visible (3) or only keeps its space (INVISIBLE).
     */
    private fun updatePayrollVisibilityForAllDay(
        weekDays: ArrayList<Calendar>,
        headerMonth: LinearLayout,
        weekCount: Int
    ) {
        // Stops at the first missing header cell, so cells after it keep their previous state.
        for (i in weekDays.indices) {
            // Get day layout
            val dayLayout = headerMonth.getChildAt(i) as RelativeLayout?
                ?: return
            val subLayout = dayLayout.getChildAt(0) as RelativeLayout
            val payrollLayout = subLayout.getChildAt(2) as RelativeLayout
            val payrollDivider = payrollLayout.findViewById<ImageView>(R.id.divider)

            // The row is hidden only when no day needs it and payroll cost is not showing; either
            // condition alone keeps it visible.
            if (!hasPayroll && !WeekScheduleFragment.showingPayrollCost) {
                payrollLayout.visibility = View.GONE
                payrollDivider.visibility = View.GONE
            } else {
                payrollLayout.visibility = View.VISIBLE
                payrollDivider.visibility = View.VISIBLE
                if (weekCount == 3) {
                    payrollLayout.findViewById<View>(R.id.tv_hours).visibility =
                        View.VISIBLE
                } else {
                    payrollLayout.findViewById<View>(R.id.tv_hours).visibility =
                        View.INVISIBLE
                }
            }
        }
    }

    /**
     * Setup header day with default initial values.
     *
     * @param weekCount The number of day in schedule.
     */
    fun setupHeaderDays(weekCount: Int, position: Int) {
        // Before the view exists, the call retries every 500 ms until headerMonth is set. Each
        // retry replaces the shared handler with a new Handler.
        if (headerMonth == null) {
            handler = Handler()
            handler!!.postDelayed({ setupHeaderDays(weekCount, position) }, 500)
        }
        else {
            // Weights equal to the day count let each visible cell take an equal share of the row.
            headerMonth!!.weightSum = weekCount.toFloat()
            var date: Date
            weekDays = ArrayList()
            var count = 0
            // Computes each cell's date with the same formula as buildWeekDays, but keeps every
            // day rather than only the first and last.
            while (count < weekCount) {
                val dayCalendar = Calendar.getInstance()
                val firstDayOfWeek =
                    BasicInfo.getInstance().profile.portal.schedule.firstDayOfWeek
                // Page offset in days. In week mode, position 2 with weekCount 7 gives 14.
                val multiplication = weekCount * position
                // Three-day pages roll from today: position 0 shows today, tomorrow and the day
                // after, and position 1 starts at today plus 3.
                if (columnCount == 3) {
                    date = DateUtils.addDays(
                        Date(),
                        multiplication + count
                    )
                } else {
                    // Week pages start on firstDayOfWeek. For today 4 and firstDayOfWeek 2,
                    // offsets are count minus 2, so the week starts two days ago.
                    if (todayDayOfWeek >= firstDayOfWeek) {
                        date = DateUtils.addDays(
                            Date(),
                            (count - todayDayOfWeek + firstDayOfWeek + multiplication)
                        )
                    } else {
                        // When today falls before the first weekday number, the week started in
                        // the previous calendar week: today 1 with first 2 gives count minus 6.
                        date = DateUtils.addDays(
                            Date(),
                            (count - todayDayOfWeek + firstDayOfWeek - 7 + multiplication)
                        )
                    }
                }

                // selectedDate is reused as the date holder for this cell's label and highlight.
                if (selectedDate != null)
                    selectedDate!!.time = date
                else {
                    selectedDate = Calendar.getInstance()
                    selectedDate!!.time = date
                }

                dayCalendar.time = date
                // Times are cleared so weekDays compare as whole dates.
                CalendarUtils.resetTimeOfDay(dayCalendar)

                // Cells are made visible here; the three-day branch below hides cells 3 to 6
                // again.
                headerMonth!!.findViewById<View>(headerDayIds[count]).visibility = View.VISIBLE

                // Header children are positional; child 0 holds the day-of-week, date and payroll
                // layouts at 0, 1 and 2.
                val child = headerMonth!!.getChildAt(count) as RelativeLayout
                val subChild = child.getChildAt(0) as RelativeLayout
                val dayOfWeekLayout = subChild.getChildAt(0) as RelativeLayout
                val dateMonthLayout = subChild.getChildAt(1) as RelativeLayout
                val headerLayout = subChild.getChildAt(2) as RelativeLayout

                val infoHeaderDay3Days =
                    dateMonthLayout.findViewById<ImageView>(R.id.info3days)
                val infoHeaderDay = headerLayout.findViewById<ImageView>(R.id.info7days)
                infoHeaderDay3Days.visibility = View.GONE
                infoHeaderDay.visibility = View.GONE

                // Three-day mode sets the grey date colour first; the today check below sets the
                // final colour for all modes.
                if (weekCount == 3) {
                    dateMonthLayout.findViewById<TextView>(R.id.tv_date_month).setTextColor(
                        resources.getColor(
                            R.color.grey_70
                        )
                    )
                }
                // set date
                dateMonthLayout.findViewById<TextView>(R.id.tv_date_month).text =
                    "" + selectedDate!![Calendar.DAY_OF_MONTH]
                // set day
                dayOfWeekLayout.findViewById<TextView>(R.id.tv_day_on).text =
                    "" + CalendarUtils.formatDayOfWeek(
                        selectedDate!!.time,
                        Locale.getDefault()
                    )
                // highlight current day
                val today = Calendar.getInstance()
                // Today is matched by day, month and year, so only the real current date turns
                // blue.
                if (selectedDate!![Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH]
                    && selectedDate!![Calendar.MONTH] == today[Calendar.MONTH]
                    && selectedDate!![Calendar.YEAR] == today[Calendar.YEAR]
                ) {

                    dateMonthLayout.findViewById<TextView>(R.id.tv_date_month).setTextColor(
                        resources.getColor(R.color.blue_50)
                    )
                    dayOfWeekLayout.findViewById<TextView>(R.id.tv_day_on)
                        .setTextColor(resources.getColor(R.color.blue_50))
                } else {
                    dateMonthLayout.findViewById<TextView>(R.id.tv_date_month).setTextColor(
                        resources.getColor(R.color.grey_70)
                    )
                    dayOfWeekLayout.findViewById<TextView>(R.id.tv_day_on)
                        .setTextColor(resources.getColor(R.color.grey_70))
                }

                // Added after the view update, so weekDays[count] always matches header cell
                // count.
                weekDays!!.add(dayCalendar)
                count++
            }
            // show/hide header day base on view size
            if (weekCount == 3) {
                headerMonth!!.findViewById<View>(headerDayIds[0]).visibility = View.VISIBLE
                headerMonth!!.findViewById<View>(headerDayIds[1]).visibility = View.VISIBLE
                headerMonth!!.findViewById<View>(headerDayIds[2]).visibility = View.VISIBLE
                for (i in 3 until headerDayIds.size) {
                    headerMonth!!.findViewById<View>(headerDayIds[i]).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Update total payroll value by list of shift time and cost entity.
     *
     * @param result The list of shift time and cost entity.
     */
    fun updatePayroll(result: List<ShiftTimeAndCostEntity>?, isLocked: Boolean) {
        // Per-day payroll text is written only in three-day mode; every mode then schedules the
        // bottom bar visibility.
        if (columnCount == 3) {
            for (i in 0 until columnCount) {
                if (headerMonth != null) {
                    headerMonth!!.findViewById<View>(headerDayIds[i]).visibility = View.VISIBLE
                } else {
                    // If headerMonth is not set yet, it is looked up again from rootView; without
                    // a root view the day is skipped.
                    val root = rootView ?: continue
                    headerMonth =
                        root.findViewById(R.id.header_month)
                    if (headerMonth != null) {
                        headerMonth!!.findViewById<View>(headerDayIds[i]).visibility =
                            View.VISIBLE
                    }
                }
                // Get total payroll cost
                val dayLayout = headerMonth!!.getChildAt(i) as RelativeLayout?
                    ?: return
                val subLayout = dayLayout.getChildAt(0) as RelativeLayout
                val payrollLayout = subLayout.findViewById<View>(R.id.payroll_area) as RelativeLayout

                val payroll = payrollLayout.findViewById<TextView>(R.id.tv_hours)
                payroll.visibility = View.VISIBLE

                // Stays "0.00" unless the day's summed cost is non-zero.
                var strCost = "0.00"
                // Locked pages always show the zero placeholder, whatever the entities say.
                if (!isLocked) {
                    payroll.text = "0h 0m / " + currencySymbol + "0.00"
                    var totalMinutes = 0
                    var totalCost = 0.0

                    // Entities for every day arrive together and are filtered by parsed day. Two
                    // entries for a day of 90 and 30 minutes costing 10.5 and 4 give 120 minutes
                    // and 14.5.
                    if (result != null && result.isNotEmpty()) {
                        for (j in result.indices) {
                            val time = weekDays!![i].time
                            val timeEntity = result[j]
                            val week1 = CalendarUtils.parseDay(
                                timeEntity.day,
                                false
                            )
                            // Day matching uses isSameDate against the header day's midnight, so
                            // the entity's time of day does not matter.
                            if (CalendarUtils.isSameDate(
                                    time, week1
                                )
                            ) {
                                // duration must be non-null for every entry on this day;
                                // the !! throws otherwise. Entries for other days are skipped by
                                // the isSameDay check.
                                totalMinutes += CalendarUtils.parseDurationToMinutes(timeEntity.duration!!)
                                totalCost += timeEntity.cost
                            }
                        }
                    }

                    // Amounts get grouping and always two decimals: 1234.5 gives "1,234.50", and
                    // 0.5 gives "0.50".
                    val decimalFormat: NumberFormat = DecimalFormat("#,###,###.00")
                    decimalFormat.minimumIntegerDigits = 1
                    if (totalCost != 0.0) strCost = decimalFormat.format(totalCost)
                    // A null currency symbol shows as "$" here, but the zero placeholders above
                    // would print "null".
                    val symbol = currencySymbol ?: "\$"
                    // Arguments in pattern order: index 0 is the amount and index 1 the symbol.
                    val args = arrayOf<Any>(strCost, symbol)
                    // With the default pattern, 14.5 gives "$14.50", after the hours text and " /
                    // ".
                    val cost: Format = MessageFormat(payrollPattern)
                    payroll.text = CalendarUtils.formatMinutesAsHm(totalMinutes) + " / " + cost.format(args)
                    //Check if payroll text wraps to two lines
                    if (payroll.lineCount == 2) {
                        payrollWrapped = true
                    }
                } else {
                    // The locked placeholder still shows the hours text.
                    payroll.text = "0h 0m / " + currencySymbol + "0.00"
                }
            }
        }

        // The bar appears only when the user may see payroll and the parent's payroll toggle is
        // on.
        val shouldDisplayPayRoll = BasicInfo.getInstance().isAllowedToSeePayRollOnSchedule && WeekScheduleFragment.showingPayrollCost
        // Delayed 50 ms so the total bar has a laid-out height when setPayrollVisible copies it
        // into the list margin.
        Handler().postDelayed(
            {
                setPayrollVisible(shouldDisplayPayRoll)
            },
            50
        )
    }

    /**
     * Handles taps on grid items. It returns true for any ShiftItem, even when no branch acted,
     * and false for taps that are ignored or land on other item types.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        // Taps within 1000 ms of the last accepted tap are ignored. lastClickTime is updated only
        // after the tooltip check, so taps while a tooltip is shown do not restart the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return false
        }
        // While a tooltip is shown, taps reach nothing in the grid.
        if (isTooltipShowing) {
            return false
        } else {
            val basicInfo = BasicInfo.getInstance()
            lastClickTime = SystemClock.elapsedRealtime()
            // Reads the item at the adapter position; header rows fall through to return false.
            val item = adapter!!.getItem(position)
            // Passed to copy and move processing as the portal's must-request-before-assignment
            // rule.
            val isForceSelectEmployeeBeforeAssignment = basicInfo.isMustRequestShiftBeforeAssignment
            // The branch order matters: copy mode, then move mode, then timesheet editors, then
            // everyone else. A user with edit rights in copy mode never reaches the create flow.
            if (item is ShiftItem) {
                selectedShift = item
                when {
                    // In copy mode, tapping an empty create slot that is not on a salary-locked
                    // date copies the snapshot shift there. Tapping a locked date shows a warning,
                    // and other targets do nothing.
                    plandayActivity!!.isCopyMode -> {
                        trackActivityEventUseCase.trackEvent(ScheduleEvents.ScheduleCopyCompleted)
                        // Only CREATE slots can receive a copy.
                        if (selectedShift!!.type == Schedule.ShiftStatus.CREATE.value &&
                            !selectedShift!!.isSalaryLockedDate
                        ) {
                            activityProgressDialog!!.setMessage(
                                resources.getString(
                                    R.string.Schedule_copyingshiftprogressdialogue
                                )
                            )
                            activityProgressDialog!!.show()
                            // The flatMap runs a follow-up call on the processed ShiftItem. Both
                            // stages run on io, and results come back on the main thread.
                            ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                                .processCopyShift(
                                    weekScheduleFragment.shiftSnapshot, weekScheduleFragment.editedShift,
                                    selectedShift, weekScheduleFragment.department, weekScheduleFragment.viewMode, null,
                                    isForceSelectEmployeeBeforeAssignment
                                )
                                .flatMap(
                                    WeekDataCallback2(
                                        this,
                                        4
                                    ) as io.reactivex.functions.Function<ShiftItem, io.reactivex.ObservableSource<Any>>
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(WeekDataAction(this, 0))
                                .subscribe(
                                    WeekDataCallback2(
                                        this,
                                        5
                                    ),
                                    WeekDataCallback2(
                                        this,
                                        6
                                    )
                                )
                            return true
                        } else if (selectedShift!!.isSalaryLockedDate) {
                            plandayActivity!!.showSnackBar(
                                "Not allow to do any actions on salary locked date",
                                SnackBarMessageType.WARNING
                            )
                            return true
                        }
                    }
                    // Move mode uses the same slot rules as copy, with a move request and
                    // different progress text.
                    plandayActivity!!.isMoveMode -> {
                        if (item.type == Schedule.ShiftStatus.CREATE.value &&
                            !selectedShift!!.isSalaryLockedDate
                        ) {
                            activityProgressDialog!!.setMessage(
                                resources.getString(
                                    R.string.Schedule_movingshiftprogressdialogue
                                )
                            )
                            activityProgressDialog!!.show()

                            // With two subscribeOn calls, RxJava uses the one nearest the source,
                            // so processing starts on the computation scheduler.
                            ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                                .processMoveShift(
                                    weekScheduleFragment.shiftSnapshot, weekScheduleFragment.editedShift,
                                    selectedShift, weekScheduleFragment.department, weekScheduleFragment.viewMode,
                                    isForceSelectEmployeeBeforeAssignment
                                ).subscribeOn(Schedulers.computation())
                                .flatMap(
                                    WeekDataCallback2(
                                        this,
                                        7
                                    ) as io.reactivex.functions.Function<ShiftItem, io.reactivex.ObservableSource<Any>>
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(WeekDataAction(this, 1))
                                .subscribe(
                                    WeekDataCallback2(
                                        this,
                                        9
                                    ),
                                    WeekDataCallback2(
                                        this,
                                        10
                                    )
                                )
                            return true
                        } else if (selectedShift!!.isSalaryLockedDate) {
                            plandayActivity!!.showSnackBar(
                                "Not allow to do any actions on salary locked date",
                                SnackBarMessageType.WARNING
                            )
                            return true
                        }
                    }
                    // Editors get create for an empty CREATE slot, but only when the quick view
                    // mode is PLUS_VIEW. Tapping an existing shift of one of the listed statuses
                    // opens it for edit.
                    canEditTimesheet -> {
                        // A CREATE slot outside PLUS_VIEW falls through without action.
                        if (item.type == Schedule.ShiftStatus.CREATE.value &&
                            WeekScheduleFragment.quickViewMode == Schedule.ShiftQuickView.PLUS_VIEW.value) {
                            onWeekDayCreateShiftClick(
                                selectedShift!!,
                                false
                            )
                            return true
                        } else if (selectedShift!!.type == Schedule.ShiftStatus.OPEN.value ||
                            selectedShift!!.type == Schedule.ShiftStatus.NORMAL.value ||
                            selectedShift!!.type == Schedule.ShiftStatus.ACCEPTED.value ||
                            selectedShift!!.type == Schedule.ShiftStatus.FOR_SALE.value ||
                            selectedShift!!.type == Schedule.ShiftStatus.EXTRA.value ||
                            selectedShift!!.type == Schedule.ShiftStatus.AWAITING_APPROVAL.value
                        ) {
                            // The second argument true means edit mode in
                            // onWeekDayCreateShiftClick.
                            onWeekDayCreateShiftClick(
                                selectedShift!!,
                                true
                            )
                            return true
                        }
                    }
                    else -> {
                        // Viewers can open details for the listed statuses; the first test reads
                        // item, which is the same object as selectedShift.
                        if (item.type == Schedule.ShiftStatus.OPEN.value ||
                            selectedShift!!.type == Schedule.ShiftStatus.NORMAL.value ||
                            selectedShift!!.type == Schedule.ShiftStatus.ACCEPTED.value ||
                            selectedShift!!.type == Schedule.ShiftStatus.FOR_SALE.value ||
                            selectedShift!!.type == Schedule.ShiftStatus.EXTRA.value ||
                            selectedShift!!.type == Schedule.ShiftStatus.AWAITING_APPROVAL.value
                        ) {
                            // Send analytics
                            if (selectedShift!!.employeeId != null &&
                                selectedShift!!.employeeId!!.toLong() != 0L &&
                                selectedShift!!.type != Schedule.ShiftStatus.FOR_SALE.value
                            ) {
                                // The colleague-tap event is logged for any assigned shift that is
                                // not for sale, including the user's own.
                                logAnalyticsEventUseCase.logEvent(
                                    AnalyticsEventEntity.Schedule.ColleagueShiftTapped.event
                                )
                            }

                            // An employee id of null or 0 means no assignee.
                            var assignmentType: ShiftAssignmentTypeEntity =
                                if (selectedShift!!.employeeId != null && selectedShift!!.employeeId!!.toLong() != 0L) {
                                    ShiftAssignmentTypeEntity.UNKNOWN
                                } else {
                                    ShiftAssignmentTypeEntity.OPEN_SHIFT
                                }
                            // An assigned shift that is for sale counts as an open shift
                            if (selectedShift!!.employeeId != null && selectedShift!!.employeeId!!.toLong() != 0L && selectedShift!!.type == Schedule.ShiftStatus.FOR_SALE.value) {
                                // A for-sale shift counts as open even though it has an assignee.
                                assignmentType = ShiftAssignmentTypeEntity.OPEN_SHIFT
                            }
                            // If the shift is yours
                            if (selectedShift!!.employeeId != null && selectedShift!!.employeeId == BasicInfo.getInstance().employeeId) {
                                // Own shifts are checked last, so they override both earlier
                                // results. An own for-sale shift is therefore YOUR_SHIFT.
                                assignmentType = ShiftAssignmentTypeEntity.YOUR_SHIFT
                            }
                            // send analytics
                            if (assignmentType == ShiftAssignmentTypeEntity.OPEN_SHIFT) {
                                logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Shift.ScheduleOpenShiftTapped.event)
                            }
                            if (assignmentType == ShiftAssignmentTypeEntity.YOUR_SHIFT) {
                                logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Shift.ScheduleYourShiftTapped.event)
                            }
                            // The floating menu is hidden before navigating to details.
                            plandayActivity!!.hideFloatingMenu()
                            goToShiftDetailsUseCase.goToShiftDetails(
                                selectedShift!!.id,
                                assignmentType,
                                false,
                                listOf(NavigationPath.Schedule)
                            )
                            return true
                        }
                    }
                }
                // Any ShiftItem tap counts as handled, even in branches that did nothing.
                return true
            }
        }
        // Non-shift items and ignored taps report the tap as not handled.
        return false
    }

    /**
     * Part of MenuButtonController; it does nothing if the fragment is detached.
     */
    override fun showMenuButton() {
        if (plandayActivity != null) {
            plandayActivity!!.mFloatingActionMenu.showMenuButton(true)
        }
    }

    /**
     * Closing the shift guide (type 6) enables the day guide, disables the shift guide and asks
     * for tips next time. Closing the day guide (type 5) disables it; other types change nothing.
     */
    override fun onTooltipClose(tooltipView: Tooltip.TooltipView) {
        if (tooltipView.getType() == 6) {
            val basicInfo = BasicInfo.getInstance()
            basicInfo.setAllowedToShowDayGuide(true)
            basicInfo.setAllowedToShowShiftGuide(false)
            basicInfo.setShowToolTipsNextTime(true)
            basicInfo.save()
        } else if (tooltipView.getType() == 5) {
            val basicInfo = BasicInfo.getInstance()
            basicInfo.setAllowedToShowDayGuide(false)
            basicInfo.save()
        }
    }

    /**
     * Hides the floating menu; it does nothing if detached.
     */
    override fun hideMenuButton() {
        if (plandayActivity != null) {
            plandayActivity!!.hideFloatingMenu()
        }
    }

    /**
     * Leaves copy or move mode. Action mode is cleared on the activity, the current tree is reset
     * and the list padding goes back to 10 dp.
     */
    fun cancelPendingActions() {
        // Group modes reset groupItems, while section modes reset sectionItems; NEXT_POSITION_BASE
        // also clears the position selection.
        if (viewMode != Schedule.ScheduleViewMode.NEXT_POSITION_BASE && viewMode != Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            plandayActivity!!.clearActionMode()
            if (groupItems != null && groupItems!!.isNotEmpty()) {
                ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                    .cancelActionCopyOrMoveShiftNormal(groupItems)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        WeekDataCallback2(
                            this,
                            8
                        ), ThrowableLogConsumer()
                    )
            }
        } else {
            // Only NEXT_POSITION_BASE keeps a position selection that needs clearing.
            if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
                plandayActivity!!.clearActionMode()
                plandayActivity!!.clearPositionSelection()
            } else {
                plandayActivity!!.clearActionMode()
            }
            if (sectionItems != null && sectionItems!!.isNotEmpty()) {
                ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                    .cancelActionCopyOrMoveShiftOnPosition(sectionItems)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        WeekDataCallback2(
                            this,
                            0
                        ), ThrowableLogConsumer()
                    )
            }
        }
        // 10 dp turned into pixels: at density 2.0 it is 20 px. This undoes the one-row padding
        // added by checkActionPermission.
        val paddingPx = (10 * plandayActivity!!.resources.displayMetrics.density).toInt()
        recyclerView!!.setPadding(0, 0, 0, paddingPx)
    }

    /**
     * Removes and forgets the pending runnable; it does nothing when there is no handler or
     * nothing is pending.
     */
    fun cancelDelayedUpdate() {
        if (handler != null && pendingUpdate != null) {
            handler?.removeCallbacks(pendingUpdate!!)
            pendingUpdate = null
        }
    }

    /**
     * Result of a publish, unpublish, sell or cancel-sell action on selectedShift. The item is
     * patched locally and the whole adapter redraws instead of reloading.
     */
    override fun onShiftAction(
        isPublishAllSuccessful: Boolean,
        isUnPublishAllSuccessful: Boolean,
        isBuyShiftAllSuccessful: Boolean,
        isCancelBuyShiftAllSuccessful: Boolean
    ) {

        // The floating menu comes back after the action screen closes.
        plandayActivity!!.mFloatingActionMenu.showMenuButton(true)

        // Update shift type if have any change
        if (selectedShift != null) {
            // Only the first true flag is applied, in the order publish, unpublish, sell, cancel
            // sell.
            if (isPublishAllSuccessful) {
                selectedShift!!.bookedEmployee =
                    if (selectedShift!!.bookedEmployee == 0) 1 else selectedShift!!.bookedEmployee + 1
            } else if (isUnPublishAllSuccessful) {
                // The booked count never goes below 0: from 0 it stays 0, and from 3 it becomes 2.
                selectedShift!!.bookedEmployee =
                    if (selectedShift!!.bookedEmployee == 0) 0 else (selectedShift!!.bookedEmployee - 1)
            } else if (isBuyShiftAllSuccessful) {
                // Selling marks the shift for sale by the enum's ordinal.
                selectedShift!!.type = Schedule.ShiftStatus.FOR_SALE.ordinal
            } else if (isCancelBuyShiftAllSuccessful) {
                // Cancelling a sale gives back NORMAL when an employee id other than 0 is set,
                // otherwise OPEN.
                selectedShift!!.type =
                    if (selectedShift!!.employeeId != null && selectedShift!!.employeeId!!.toLong() != 0L) Schedule.ShiftStatus.NORMAL.ordinal else Schedule.ShiftStatus.OPEN.ordinal
            }
            // update shift type
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Entering copy or move mode asks the handler service which slots of this page accept the
     * edited shift, and bottom padding of one row height is added.
     */
    fun checkActionPermission() {
        // The floating menu is hidden during the action.
        plandayActivity!!.mFloatingActionMenu.hideMenuButton(true)

        // Each view mode has its own check and tree. Employee modes need an employee group on the
        // edited shift, while group and position modes need an employee id; otherwise no check is
        // made.
        if (viewMode == Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
            // EMPLOYEE_BASE checks groupItems against the edited shift's employee group.
            if (weekScheduleFragment.editedShift.employeeGroupId != null) {
                addDisposable(
                    ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                        .checkActionPermissionOnEmployeeBase(
                            groupItems,
                            plandayActivity,
                            weekScheduleFragment.editedShift,
                            columnCount
                        )
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WeekDataCallback2(
                                this,
                                23
                            ), ThrowableLogConsumer()
                        )
                )
            }
        } else if (viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            if (weekScheduleFragment.editedShift.employeeGroupId != null) {
                addDisposable(
                    ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                        .checkActionPermissionOnEmployeeSections(
                            sectionItems,
                            plandayActivity,
                            weekScheduleFragment.editedShift,
                            columnCount
                        )
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WeekDataListConsumer(
                                this,
                                1
                            ), ThrowableLogConsumer()
                        )
                )
            }
        } else if (viewMode == Schedule.ScheduleViewMode.GROUP_BASE) {
            // GROUP_BASE checks groupItems, and only for a shift with an employee id.
            if (weekScheduleFragment.editedShift.employeeId != null) {
                addDisposable(
                    ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                        .checkActionPermissionOnGroup(
                            groupItems,
                            plandayActivity,
                            weekScheduleFragment.editedShift,
                            columnCount
                        )
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WeekDataListConsumer(
                                this,
                                0
                            ), ThrowableLogConsumer()
                        )
                )
            }
        } else if (viewMode == Schedule.ScheduleViewMode.POSITION_BASE) {
            if (weekScheduleFragment.editedShift.employeeId != null) {
                addDisposable(
                    ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                        .checkActionPermissionOnPositionBase(
                            groupItems, plandayActivity, weekScheduleFragment.editedShift,
                            columnCount
                        )
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WeekDataCallback2(
                                this,
                                1
                            ), ThrowableLogConsumer()
                        )
                )
            }
        } else if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
            // NEXT_POSITION_BASE uses a separate check for open shifts; both pass sectionItems.
            if (weekScheduleFragment.editedShift.type != Schedule.ShiftStatus.OPEN.value) {
                addDisposable(
                    ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                        .checkActionPermissionOnNextPosition(
                            sectionItems, plandayActivity,
                            weekScheduleFragment.editedShift, columnCount
                        )
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WeekDataCallback2(
                                this,
                                2
                            ), ThrowableLogConsumer()
                        )
                )
            } else {
                addDisposable(
                    ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                        .checkActionPermissionOnNextPositionForOpenShift(
                            sectionItems, plandayActivity,
                            weekScheduleFragment.editedShift, columnCount
                        )
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WeekDataCallback2(
                                this,
                                28
                            ), ThrowableLogConsumer()
                        )
                )
            }
        }
        // One week item height of bottom padding, later reduced to 10 dp by cancelPendingActions.
        val height =
            plandayActivity!!.resources.getDimension(R.dimen.week_item_height).toInt()
        recyclerView!!.setPadding(0, 0, 0, height)
    }

    /**
     * Receives java.util.Observable updates from the parent. The notifier must be a
     * FragmentObserver or the cast throws, and a null observable is ignored.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (observable != null) {
            // State is copied from the observer before any checks, so the calls below see the new
            // view mode and column count.
            val observer = observable as FragmentObserver
            isWeekLocked = observer.isWeekLocked
            isRoleChanged = observer.isRoleChanged
            isEmployeeChanged = observer.isEmployeeChanged
            columnCount = observer.columnCount
            viewMode = observer.viewMode
            viewModeKey = observer.currentDateKey
            // isShow still holds its value from the previous update here, because it is recomputed
            // further down.
            if (observer.isActionStarted && isShow) {
                checkActionPermission()
            }
            if (observer.isActionCancelled && isShow) {
                cancelPendingActions()
            }
            // Only the visible page posts the payroll bar toggle, 50 ms later so layout has a
            // height.
            if (isShow) {
                val tempTwoColumnsHidePopupWindow =
                    observer.isPayrollVisible
                // The flag is captured in a local before posting so the delayed call uses this
                // update's value.
                Handler().postDelayed({
                    setPayrollVisible(tempTwoColumnsHidePopupWindow)
                }, 50)
            }
            // The page range is rebuilt because columnCount may have changed.
            weekDateRange = buildWeekDays(columnCount, position)
            // Any of the three change flags forces a reload and hides the list until data arrives.
            if (isWeekLocked || isRoleChanged || isEmployeeChanged) {
                // viewModeKey must be non-null when a flag is set, or this throws.
                isShow = viewModeKey!!.equals(dateKey, ignoreCase = true)
                if (recyclerView != null) {
                    recyclerView!!.visibility = View.GONE
                }
                // dateKey is recomputed from the new range after isShow was taken, so isShow
                // compares against the old key.
                dateKey = weekDateRange!![1].get(Calendar.DAY_OF_YEAR)
                    .toString() + "_" + weekDateRange!![1].get(Calendar.YEAR)
                reloadData()
            }
        }
    }

    /**
     * Applies a completed move to the local tree of the current mode without reloading. Unknown
     * codes are ignored.
     */
    fun moveShift(rawValue: Int, sourceShift: ShiftItem?, destinationShift: ShiftItem?) {
        when (rawValue) {
            MOVE_SHIFT_IN_NORMAL_MODE -> {
                ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                    .moveShiftOnNormalMode(
                        sourceShift,
                        destinationShift,
                        groupItems,
                        columnCount,
                        selectedShift,
                        plandayActivity
                    )
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(WeekDataAction(this, 5))
                    .subscribe(
                        WeekDataCallback2(
                            this,
                            16
                        ), ThrowableLogConsumer()
                    )
            }
            MOVE_SHIFT_IN_POSITION_MODE -> {
                ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                    .moveShiftOnPositionMode(
                        sourceShift,
                        destinationShift,
                        sectionItems,
                        columnCount,
                        selectedShift,
                        plandayActivity
                    )
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(WeekDataAction(this, 6))
                    .subscribe(
                        WeekDataCallback2(
                            this,
                            17
                        ), ThrowableLogConsumer()
                    )
            }
        }
    }

    /**
     * True only when a tooltip exists and is currently shown on screen.
     */
    val isTooltipShowing: Boolean
        get() = tooltipView != null && (tooltipView as View).isShown

    /**
     * With load true, a page whose key equals the parent's current key only refreshes from cache,
     * while another key triggers a reload. With load false it always refreshes from cache.
     */
    fun setColumnCount(columnCount: Int, load: Boolean) {
        this.columnCount = columnCount
        if (load) {
            if (dateKey.equals(viewModeKey, ignoreCase = true)) {
                refreshListVisibility()
            } else {
                reloadData()
            }
        } else {
            refreshListVisibility()
        }
    }

    /**
     * Inserts the saved shift into the local tree. Mode 69 targets groupItems and mode 969 targets
     * sectionItems; other modes change nothing but still set isItemAdded.
     */
    override fun onShiftEdit(mode: Int, shiftItem: ShiftItem) {
        isItemAdded = true
        if (mode == 69) {
            ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                .addShiftNormalMode(
                    shiftItem,
                    groupItems,
                    columnCount,
                    selectedShift,
                    false,
                    false,
                    plandayActivity
                )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(WeekDataAction(this, 3))
                .subscribe(
                    WeekDataCallback2(
                        this,
                        14
                    ), MixedFunctionHandler(15)
                )
        } else if (mode == 969) {
            ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                .addShiftPositionMode(
                    shiftItem,
                    sectionItems,
                    columnCount,
                    selectedShift,
                    false,
                    plandayActivity
                )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(WeekDataAction(this, 4))
                .subscribe(
                    WeekDataCallback2(
                        this,
                        15
                    ), MixedFunctionHandler(16)
                )
        }
    }

    /**
     * Builds the analytics description of the current view. A null viewMode is filled from
     * BasicInfo first and stays stored in the field.
     */
    fun buildViewParameters(): ScheduleViewParameters {
        if (viewMode == null) {
            this.viewMode = Schedule.ScheduleViewMode.initByValue(
                BasicInfo.getInstance().viewModeBased
            )
        }

        // EMPLOYEE_SECTIONS and POSITION_BASE have no entry in the mapping and report NONE.
        val so = when (viewMode!!) {
            Schedule.ScheduleViewMode
                .GROUP_BASE -> ScheduleViewParameters.ScheduleViewMode.GROUPS
            Schedule.ScheduleViewMode
                .EMPLOYEE_BASE -> ScheduleViewParameters.ScheduleViewMode.EMPLOYEES
            Schedule.ScheduleViewMode
                .NEXT_POSITION_BASE -> ScheduleViewParameters.ScheduleViewMode.POSITIONS
            else -> ScheduleViewParameters.ScheduleViewMode.NONE
        }
        // Any column count other than 3 reports a week timeframe.
        val timeframe = if (columnCount == 3)
            ScheduleViewParameters.Timeframe.THREE_DAY else ScheduleViewParameters.Timeframe.WEEK
        val makeQuickView = WeekScheduleFragment.quickViewMode == Schedule.ShiftQuickView.PLUS_VIEW.value
        val showPayroll = BasicInfo.getInstance().isAllowedToSeePayRollOnSchedule && WeekScheduleFragment.showingPayrollCost

        return ScheduleViewParameters(so, timeframe, makeQuickView, showPayroll)
    }

    /**
     * A successful result for request 197 or 198 that carries data reloads the page; a result
     * without data does not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && (requestCode == 198 || requestCode == 197) && resultCode == Activity.RESULT_OK) {
            reloadData()
        }
    }

    /**
     * The host must be that activity type, or the cast throws when attaching.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        plandayActivity = context as PlandayActivity
    }

    /**
     * Sets up permissions, EventBus, page arguments, the date range and the parent caches, and
     * starts a first load when a department is selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Re-reads the activity; the cast keeps it nullable.
        if (isAdded) {
            plandayActivity = getActivity() as PlandayActivity?
        }
        handler = Handler()
        val basicInfo = BasicInfo.getInstance()
        // Permissions are read once here, so later changes need a new fragment.
        canEditDaySchedule = LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToEditDaySchedule)
        canEditTimesheet = LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit)
        //Check permission
        canEditShifts = canEditDaySchedule && canEditTimesheet
        // Registration is guarded because onCreateView and onResume also register, and
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The parent must be a WeekScheduleFragment, or the cast throws.
        weekScheduleFragment = parentFragment as WeekScheduleFragment
        // Without arguments, the page keeps position 0 and column count 0.
        if (arguments != null) {
            position = arguments!!.getInt("position")
            columnCount = arguments!!.getInt("column_count")
            shiftBannerListener =
                arguments!!.getSerializable("shift_banner_listener") as ShiftBannerListener?
        }
        //Init shift list of current selected week
        groupItems = ArrayList<SubHeaderItem>()
        selectedDate = Calendar.getInstance()
        // Captured once; all later page date math compares it with firstDayOfWeek.
        todayDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Built before dateKey because the key comes from the range's last day.
        this.weekDateRange =
            buildWeekDays(columnCount, position)
        // dateKey is set only when the range has entries, and it reads index 1.
        if (weekDateRange!!.size > 0) {
            dateKey = weekDateRange!![1].get(Calendar.DAY_OF_YEAR).toString() + "_" + weekDateRange!![1].get(
                Calendar.YEAR
            )
        }
        // The parent's view mode wins; BasicInfo is used only if the parent has none.
        viewMode = weekScheduleFragment.viewMode
        if (viewMode == null) {
            viewMode = Schedule.ScheduleViewMode.initByValue(
                basicInfo.viewModeBased
            )
        }
        // Department ids -1 and 0 are treated as no department, so no load starts.
        val selectedDepartmentId = basicInfo.selectedDepartmentId
        if (selectedDepartmentId != -1L && selectedDepartmentId != 0L && !isOnCreateView) {
            reloadData()
        }
        // The group caches are created together, the first time any page sees the group cache
        // missing; later pages share them.
        if (weekScheduleFragment.subHeaderItemsByDay == null) {
            weekScheduleFragment.subHeaderItemsByDay =
                ConcurrentHashMap()
            weekScheduleFragment.groupDayScheduleCache =
                ConcurrentHashMap()
            weekScheduleFragment.groupPayrollCache =
                ConcurrentHashMap()
        }
        // The position caches are created the same way, independently of the group caches.
        if (weekScheduleFragment.headerItemsByDay == null) {
            weekScheduleFragment.headerItemsByDay =
                ConcurrentHashMap()
            weekScheduleFragment.positionDayScheduleCache =
                ConcurrentHashMap()
            weekScheduleFragment.positionPayrollCache =
                ConcurrentHashMap()
        }
        // The progress dialog is created here and dismissed in onDetach.
        activityProgressDialog = ProgressDialog(context)
        // Posted so it runs after onCreate returns, on the main looper.
        handler!!.post(WeekDataQuickActionRunnable(this))
    }

    /**
     * Inflates the page, wires the grid, adapter, refresh and scroll listeners, updates the
     * parent's month label and optionally shows the employee banner.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers again in case onDestroyView unregistered an earlier view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        plandayActivity = getActivity() as PlandayActivity?
        isOnCreateView = true
        rootView = inflater.inflate(R.layout.fragment_week_data_pager, container, false)
        headerMonth = rootView!!.findViewById(R.id.header_month)
        noResultText = rootView!!.findViewById(R.id.textNoResult)
        recyclerView = rootView!!.findViewById(R.id.recycler_view)
        totalPayrollLayout = rootView!!.findViewById(R.id.total_payroll_layout)
        totalPayrollText = rootView!!.findViewById(R.id.total_payroll)
        // With a pending reload, the list stays hidden until new data is shown.
        if (isWeekLocked || isRoleChanged || isEmployeeChanged) {
            recyclerView!!.visibility = View.GONE
        }
        run {
            // One grid span per day column; the lookup decides how many spans each row type uses.
            recyclerView!!.layoutManager = SmoothScrollGridLayoutManager(
                plandayActivity, columnCount
            ).apply {
                spanSizeLookup = WeekDataSpanSizeLookup(this@WeekDataFragment)
            }
        }
        // Recycler view optimize
        recyclerView!!.recycledViewPool.setMaxRecycledViews(
            R.layout.week_content_item, 150
        )
        // The pool keeps up to 150 views for the week cell layout, used as its view type, so
        // scrolling across days reuses cells.
        recyclerView!!.setHasFixedSize(false)
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        // Needs headerMonth, which is set above, so it draws at once instead of retrying.
        setupHeaderDays(columnCount, position)
        // The adapter is built once from the parent's cache for dateKey, sections or groups by
        // mode, and reused after the view is recreated.
        if (adapter == null) {
            adapter =
                if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE || viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
                    BPScheduleAdapter<AbstractFlexibleItem<*>>(
                        weekScheduleFragment.getHeaders(dateKey) as List<AbstractFlexibleItem<*>>,
                        this
                    )
                } else {
                    BPScheduleAdapter<AbstractFlexibleItem<*>>(
                        weekScheduleFragment.getSubHeaders(dateKey) as List<AbstractFlexibleItem<*>>,
                        this
                    )
                }
            // Groups start expanded, and the animation limit is removed so large pages still
            // animate.
            adapter!!.expandItemsAtStartUp()
            adapter!!.setAutoScrollOnExpand(true)
            adapter!!.setAnimateToLimit(Int.MAX_VALUE)
        }
        recyclerView!!.adapter = adapter
        swipeRefreshLayout = rootView!!.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout!!.setColorSchemeResources(R.color.blue_50)
        // Pull-to-refresh is handled by a WeekDataCallback2.
        swipeRefreshLayout!!.setOnRefreshListener(
            WeekDataCallback2(
                this,
                13
            )
        )

        // The scroll listener is added only for users who can edit day schedules.
        if (canEditDaySchedule) {
            recyclerView!!.addOnScrollListener(WeekDataScrollListener(this))
        }
        // Touches on the empty-state text are passed on by a TouchDispatchListener.
        noResultText!!.setOnTouchListener(TouchDispatchListener(this, 3))
        // The month label follows the page the pager currently shows, read from the parent's
        // fragment cache, not necessarily this page.
        if (weekScheduleFragment.fragmentCache.get(weekScheduleFragment.weekPager.currentItem) != null) {
            val currentItem = weekScheduleFragment.weekPager.currentItem
            // Three-day pages use the middle day, index 1, so a page spanning two months shows the
            // middle day's month.
            if (weekScheduleFragment.numberOfDays == 3 && (weekScheduleFragment.fragmentCache.get(
                    currentItem
                ) as WeekDataFragment).weekDays != null) {
                weekScheduleFragment.monthYearText.text = (weekScheduleFragment.fragmentCache.get(
                    currentItem
                ) as WeekDataFragment)
                    .weekDays!![1].getDisplayName(
                        Calendar.MONTH,
                        Calendar.SHORT,
                        Locale.getDefault()
                    ) +
                        " " + (weekScheduleFragment.fragmentCache.get(
                    currentItem
                ) as WeekDataFragment).weekDays!![1].get(Calendar.YEAR)
            } else if (weekScheduleFragment.numberOfDays == 7 && (weekScheduleFragment.fragmentCache.get(
                    currentItem
                ) as WeekDataFragment).weekDays != null && (weekScheduleFragment.fragmentCache.get(
                    currentItem
                ) as WeekDataFragment)
                    .weekDays!!.size > 4) {
                // Week pages use index 3, the middle of seven, and only when more than four days
                // are known.
                weekScheduleFragment.monthYearText
                    .text = (weekScheduleFragment.fragmentCache.get(
                    currentItem
                ) as WeekDataFragment)
                    .weekDays!![3].getDisplayName(
                        Calendar.MONTH,
                        Calendar.SHORT,
                        Locale.getDefault()
                    ) +
                        " " + (weekScheduleFragment.fragmentCache.get(
                    currentItem
                ) as WeekDataFragment).weekDays!![3].get(Calendar.YEAR)
            }
        }
        // Banner content is set only when the feature flag is on, the banner use case returns true
        // and the user cannot edit timesheets.
        composeViewSchedule = rootView!!.findViewById(R.id.compose_view_schedule)
        // init ComposeView and callbacks only if the schedule banner feature flag is enabled
        if (featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.SCHEDULE_FOR_EMPLOYEES_RELEASE_V1)) {
            // The use case is invoked as a function; its result decides whether to show the
            // banner.
            if (scheduleBannerUseCase()) {
                if (!canEditTimesheet) {
                    val maybeLaterClicked = BannerAction(this, 0)
                    val tryNewClicked = BannerAction(this, 1)
                    composeViewSchedule!!.setContent {
                        ScheduleBanner(maybeLaterClicked, tryNewClicked)
                    }
                }
            }
        }
        // Only looked up here; its content is set when quick create opens.
        quickCreateBottomSheet = rootView!!.findViewById(R.id.quick_create_bottom_sheet)
        return rootView
    }

    /**
     * Stops EventBus delivery to a fragment without views and drops the menu controller reference
     * set when opening create.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // The weak reference is cleared and then removed so the use case no longer points at this
        // fragment.
        val reference = controlMenuButtonUseCase.menuButtonControllerRef
        reference?.clear()
        controlMenuButtonUseCase.menuButtonControllerRef = null
    }

    /**
     * Dismisses the dialog before the activity is lost, then clears the reference so later calls
     * see null.
     */
    override fun onDetach() {
        if (activityProgressDialog != null) {
            activityProgressDialog!!.dismiss()
        }
        super.onDetach()
        plandayActivity = null
    }

    /**
     * Pending delayed updates must not run while paused.
     */
    override fun onPause() {
        super.onPause()
        cancelDelayedUpdate()
    }

    /**
     * Re-registers for events and then either reloads or redraws from cache depending on the
     * mode's cache and the change flags.
     */
    override fun onResume() {
        super.onResume()
        // Registration may have been removed by onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A group-family mode with a cached page skips straight to the flag check. Group modes
        // without a cache, section modes without a cache and POSITION_BASE, which belongs to
        // neither family, reload and return.
        if ((viewMode != Schedule.ScheduleViewMode.EMPLOYEE_BASE
                    && viewMode != Schedule.ScheduleViewMode.GROUP_BASE)
            || weekScheduleFragment.subHeaderItemsByDay[dateKey] == null
        ) {
            // Section modes with a cached page fall through to the flag check instead of
            // reloading.
            if ((viewMode != Schedule.ScheduleViewMode.NEXT_POSITION_BASE
                        && viewMode != Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS)
                || weekScheduleFragment.headerItemsByDay[dateKey] == null
            ) {
                reloadData()
                return
            }
        }
        // With cached data present, the change flags decide between a full reload and a redraw
        // from cache.
        if (isWeekLocked || isRoleChanged || isEmployeeChanged) {
            reloadData()
        } else {
            refreshListVisibility()
        }
    }

    /**
     * Start of the range plus one day in three-day mode or three days otherwise, which for a week
     * is its fourth day.
     */
    val weekEndDate: Calendar
        get() {
            val mEndWeekCalendar = Calendar.getInstance()
            mEndWeekCalendar.time = weekDateRange!![0].time
            // For a start on day 10, this gives day 11 in three-day mode and day 13 otherwise.
            if (columnCount == 3) {
                mEndWeekCalendar.add(Calendar.DAY_OF_MONTH, 1)
            } else {
                mEndWeekCalendar.add(Calendar.DAY_OF_MONTH, 3)
            }
            return mEndWeekCalendar
        }

    /**
     * Same format as dateKey, recomputed from the current range without storing it.
     */
    fun createDateKey(): String {
        return weekDateRange!![1].get(Calendar.DAY_OF_YEAR)
            .toString() + "_" + weekDateRange!![1].get(Calendar.YEAR)
    }

    /**
     * Handles the server reply to a create or edit of the snapshot shift. Result code 0 patches
     * the tree and reloads, codes 1 to 3 open conflict validation, and any other code is ignored.
     */
    fun handleCreatedShift(shiftResponse: CreatedShiftResponse, changeToNormal: Boolean) {
        val resultCode = shiftResponse.resultCode
        // Only code 0 counts as success.
        if (resultCode == 0) {
            // changeToNormal inserts the snapshot as a new shift; otherwise the snapshot is moved
            // onto the edited slot.
            if (changeToNormal) {
                // Section modes use code 969 and the others 69, matching the branches in
                // onShiftEdit.
                if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE || viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
                    onShiftEdit(
                        969,
                        weekScheduleFragment.shiftSnapshot
                    )
                } else {
                    onShiftEdit(
                        69,
                        weekScheduleFragment.shiftSnapshot
                    )
                }
            } else {
                // The move-completed event is tracked before the local move.
                trackActivityEventUseCase.trackEvent(ScheduleEvents.ScheduleMoveCompleted)
                if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE || viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
                    moveShift(
                        MOVE_SHIFT_IN_POSITION_MODE,
                        weekScheduleFragment.shiftSnapshot,
                        weekScheduleFragment.editedShift
                    )
                } else {
                    moveShift(
                        MOVE_SHIFT_IN_NORMAL_MODE,
                        weekScheduleFragment.shiftSnapshot,
                        weekScheduleFragment.editedShift
                    )
                }
            }
            // After the local patch, a full reload with refresh and timing brings the page in line
            // with the server.
            loadScheduleData(true, true)
            plandayActivity!!.showSnackBar(
                plandayActivity!!.resources.getString(R.string.Done), SnackBarMessageType.SUCCESS
            )
            //update Badge
            val event = PlandayEvent()
            event.setEventType(EventType.SCHEDULE_FINISH_ACTION_COPY_MOVE_DELETE)
            PlandayApplication.instance
            EventManager.getInstance().sendEvent(event)
        } else if (resultCode == 1 || resultCode == 2 || resultCode == 3) {
            // The conflicts and labour rules go to the parent, which calls onConflictsSolved on
            // this fragment if the user continues.
            weekScheduleFragment.validateTimeSheet(
                shiftResponse.conflictShifts, shiftResponse.labourRules,
                weekScheduleFragment.shiftSnapshot, this
            )
            // Action mode is left while conflicts are shown.
            plandayActivity!!.setShiftActionMode(false)
        }
    }

    /**
     * Long-pressing a shift as a timesheet editor, outside copy and move, fetches that shift's
     * details. A visible guide tooltip is closed first and the same guide flags as onTooltipClose
     * type 6 are saved.
     */
    override fun onItemLongClick(position: Int) {
        // The tooltip is removed before the position is recorded, so the press still goes through.
        if (tooltipView != null && (tooltipView as View).isShown) {
            tooltipView!!.remove()
            val basicInfo = BasicInfo.getInstance()
            basicInfo.setAllowedToShowDayGuide(true)
            basicInfo.setAllowedToShowShiftGuide(false)
            basicInfo.setShowToolTipsNextTime(true)
            basicInfo.save()
        }
        // The position is stored even when no fetch follows.
        selectedPosition = position
        val basicInfo = BasicInfo.getInstance()
        // Copy and move modes take long presses for nothing here.
        if (canEditTimesheet && !plandayActivity!!.isCopyMode && !plandayActivity!!.isMoveMode) {
            val item = adapter!!.getItem(position)
            if (item != null) {
                selectedShift = item as ShiftItem?
                if (!selectedShift!!.isShiftFromBundle && selectedShift!!.shiftId != null) {
                    // Uses the parent's department, or the selected department from BasicInfo when
                    // the parent has none.
                    val departmentId: Long =
                        weekScheduleFragment
                            .department?.id ?: basicInfo.selectedDepartmentId
                    val shiftId = selectedShift!!.shiftId!!.toLong()
                    // Bundle shifts and shifts without a shift id are skipped; others are fetched
                    // on io and handled on the main thread.
                    ServiceFactory.getInstance(ShiftServiceLegacy::class.java)
                        .getShiftDetailOnNext(departmentId, shiftId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WeekDataCallback2(
                                this,
                                3
                            ), ThrowableLogConsumer()
                        )
                }
            }
        }
    }

    /**
     * Pushes the parent's cached list for dateKey into the adapter and shows the list or the
     * no-result text. A missing cache entry leaves the list visible.
     */
    fun refreshListVisibility() {
        if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE || viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            adapter!!.updateDataSet(weekScheduleFragment.headerItemsByDay[dateKey] as List<AbstractFlexibleItem<*>>?)
            swipeRefreshLayout!!.isEnabled = true
            // Only a cached, empty list shows the no-result text.
            if (weekScheduleFragment.headerItemsByDay[dateKey] != null && (weekScheduleFragment.headerItemsByDay[dateKey] as List<*>).size == 0) {
                recyclerView!!.visibility = View.GONE
                noResultText!!.visibility = View.VISIBLE
            } else {
                recyclerView!!.visibility = View.VISIBLE
                noResultText!!.visibility = View.GONE
            }
        } else {
            adapter!!.updateDataSet(weekScheduleFragment.subHeaderItemsByDay[dateKey] as List<AbstractFlexibleItem<*>>?)
            swipeRefreshLayout!!.isEnabled = true
            if (weekScheduleFragment.subHeaderItemsByDay[dateKey] != null && (weekScheduleFragment.subHeaderItemsByDay[dateKey] as List<*>).size == 0) {
                recyclerView!!.visibility = View.GONE
                noResultText!!.visibility = View.VISIBLE
            } else {
                recyclerView!!.visibility = View.VISIBLE
                noResultText!!.visibility = View.GONE
            }
        }
    }

    /**
     * Returns just the first and last day of a page, for index 0 and count minus 1, with the
     * current time of day kept. Count 7 gives two entries, and count 1 gives a single entry.
     */
    fun buildWeekDays(
        count: Int,
        position: Int
    ): ArrayList<Calendar> {
        var date: Date
        var weekDayItem: Calendar
        val weekDays = ArrayList<Calendar>()
        val basicInfo = BasicInfo.getInstance()
        var index = 0
        while (index < count) {
            // Page offset in days, so position 1 with count 3 adds 3.
            val multiplication = count * position
            val firstDayOfWeek =
                basicInfo.profile.portal.schedule.firstDayOfWeek
            weekDayItem = Calendar.getInstance()
            // The three-day branch tests the columnCount field rather than the count argument, so
            // callers pass the field's value.
            if (columnCount == 3) {
                date = DateUtils.addDays(Date(), multiplication + index)
            } else {
                // Same week alignment as setupHeaderDays: for today 1 and first day 2, offsets
                // start at minus 6 for position 0.
                if (todayDayOfWeek >= firstDayOfWeek) {
                    date = DateUtils.addDays(
                        Date(),
                        (index - todayDayOfWeek + firstDayOfWeek + multiplication)
                    )
                } else {
                    date = DateUtils.addDays(
                        Date(),
                        (index - todayDayOfWeek + firstDayOfWeek - 7 + multiplication)
                    )
                }
            }
            weekDayItem.time = date
            // Only the ends are kept; the days between are computed and dropped.
            if (index == 0 || index == count - 1) {
                weekDays.add(weekDayItem)
            }
            index++
        }
        return weekDays
    }

    /**
     * Called after a shift is saved from an edit screen. Mode 96 updates groupItems and mode 996
     * updates sectionItems, falling back to a full reload when the shift changed row or cannot be
     * updated locally.
     */
    override fun onShiftDelete(mode: Int, sourceShift: ShiftItem) {
        // Mode 96 is used by group-style modes.
        if (mode == 96) {
            // EXTRA shifts and EMPLOYEE_BASE always reload instead of patching.
            if (sourceShift.type != Schedule.ShiftStatus.EXTRA.value && viewMode != Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
                // A change of category between selectedShift and the saved shift means it moved to
                // another group row, so the page reloads.
                if (selectedShift!!.header != null && sourceShift.header != null
                    && (selectedShift!!.header as SubHeaderItem).categoryId!!
                        .toLong() != (sourceShift.header as SubHeaderItem).categoryId!!.toLong()
                ) {
                    loadScheduleData(true, true)
                    return
                }
                // Otherwise the group tree is updated in place on the computation scheduler.
                ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                    .editShiftOnNormalMode(sourceShift, groupItems, columnCount)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(WeekDataAction(this, 9))
                    .subscribe(
                        WeekDataCallback2(
                            this,
                            21
                        ), MixedFunctionHandler(19)
                    )
                return
            }
            // The reload path for EXTRA shifts or EMPLOYEE_BASE.
            loadScheduleData(true, true)
            return
        }
        // Mode 996 is used by section modes.
        if (mode == 996) {
            // A changed position id moves the shift to another section, so the page reloads.
            if (selectedShift!!.header != null && sourceShift.header != null
                && (selectedShift!!.header as SubHeaderItem).positionId!!
                    .toLong() != (sourceShift.header as SubHeaderItem).positionId!!.toLong()
            ) {
                loadScheduleData(true, true)
                return
            }
            ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                .editShiftPositionMode(sourceShift, sectionItems, columnCount)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(WeekDataAction(this, 10))
                .subscribe(
                    WeekDataCallback2(
                        this,
                        22
                    ), MixedFunctionHandler(20)
                )
        }
    }

    /**
     * Opens create or edit for a slot or shift. The flow depends on two feature flags and the
     * publish right, and the analytics event is sent first.
     */
    fun onWeekDayCreateShiftClick(sourceShift: ShiftItem, isOnSlot: Boolean) {
        // Sending analytics for event "Create/Edit shift opened"
        // 1. getting mode (Assigned or Open)
        val scheduleAssignmentType =
            if (sourceShift.type == Schedule.ShiftStatus.OPEN.value) {
                // Only OPEN counts as open; every other status is reported as assigned.
                ScheduleEvents.ScheduleAssignmentTypeEventName.Open
            } else {
                ScheduleEvents.ScheduleAssignmentTypeEventName.Assigned
            }

        // 2. getting view mode (Groups, Employees or Positions)
        val originViewEvent = when (viewMode!!) {
            // View modes outside these five give null, and the code below then throws.
            Schedule.ScheduleViewMode.GROUP_BASE ->
                ScheduleEvents.OriginViewEventName.Groups
            Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS,
            Schedule.ScheduleViewMode.EMPLOYEE_BASE ->
                ScheduleEvents.OriginViewEventName.Employees
            Schedule.ScheduleViewMode.NEXT_POSITION_BASE,
            Schedule.ScheduleViewMode.POSITION_BASE ->
                ScheduleEvents.OriginViewEventName.Positions
            else -> null
        }


        // Edit mode sends whether the shift is published (not a draft); create mode sends the
        // quick create type.
        if (isOnSlot) {
            // `isOnSlot` true = edit mode
            trackActivityEventUseCase.trackEvent(
                ScheduleEvents.EditShiftOpened(
                    listOf
                        (NavigationPath.Schedule), scheduleAssignmentType, originViewEvent!!,
                    !sourceShift.isDraftShift
                )
            )
        } else {
            // `isOnSlot` false = create mode
            trackActivityEventUseCase.trackEvent(
                ScheduleEvents.CreateShiftOpened(
                    listOf
                        (NavigationPath.Schedule), scheduleAssignmentType, originViewEvent!!,
                    ScheduleEvents.CreateTypeEventName.Quick
                )
            )
        }

        // The create-edit flag enables quick create and the in-app edit screen.
        val isCreateEditFeatureFlagEnabled = featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_CREATE_EDIT_SHIFT_RELEASE_V1)

        val isFullCreateFeatureFlagEnabled = featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_FULL_CREATE_EDIT_SHIFT_RELEASE_V2)

        // The publish right decides between the quick sheet and the full create screen below.
        val canPublishShifts =
            LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetPublish)

        // With both flags off, the older CreateShiftFragment handles both create and edit, using a
        // navigation path of Schedule only.
        if (!isCreateEditFeatureFlagEnabled && !isFullCreateFeatureFlagEnabled) {
            val fragment = CreateShiftFragment.newInstance(
                sourceShift, weekDays, isOnSlot, dateKey,
                if (viewMode != null) viewMode!!.getName() else BasicInfo.getInstance().viewModeBased,
                true, listOf(NavigationPath.Schedule), originViewEvent!!.type
            )
            fragment.shiftActionListener = this
            weekScheduleFragment.showFragment(fragment, false, "CreateShiftFragment")
            return
        }

        // Section details for the new screens come from the view mode and the slot. A null or 0
        // employee, or position 999, gives an open-shift entity.
        val createDataTransferEntity =
            when (viewMode!!) {
                Schedule.ScheduleViewMode.GROUP_BASE -> SectionDetailsEntity.ScheduleGroupView(
                    weekScheduleFragment.department.id,
                    weekScheduleFragment.department.name,
                    sourceShift.employeeGroupId,
                    sourceShift.displayName.resolveIn(context)
                )
                Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS, Schedule.ScheduleViewMode.EMPLOYEE_BASE -> {
                    // An employee id of null or 0 means an open slot.
                    if (sourceShift.employeeId != null && sourceShift.employeeId != 0L) {
                        val employeeName = sourceShift.displayName.resolveIn(context)
                        // Initials are the first letters of the first and last words, upper-cased:
                        // "first last" gives "FL", and a blank name gives "".
                        val words = employeeName.trim().split(Regex("\\s+"))
                        val firstInitial = words.firstOrNull()?.firstOrNull()?.uppercaseChar() ?: ""
                        val lastInitial = words.lastOrNull()?.firstOrNull()?.uppercaseChar() ?: ""
                        SectionDetailsEntity.ScheduleEmployeeView(
                            weekScheduleFragment.department.id,
                            weekScheduleFragment.department.name,
                            sourceShift.employeeId!!,
                            employeeName,
                            avatarUrlUseCase.getAvatarUrl(sourceShift.employeeId!!),
                            "" + firstInitial + lastInitial
                        )
                    } else {
                        SectionDetailsEntity.ScheduleOpenShift(
                            weekScheduleFragment.department.id,
                            weekScheduleFragment.department.name,
                            false
                        )
                    }
                }
                // Both position modes build the same entity.
                Schedule.ScheduleViewMode.POSITION_BASE, Schedule.ScheduleViewMode.NEXT_POSITION_BASE -> {
                    // Position id 999 is handled the same as a missing position.
                    val positionId: Long? =
                        if (sourceShift.positionId == 999L) {
                            null
                        } else {
                            sourceShift.positionId
                        }

                    // The 999 check repeats the mapping above, so only a real position id reaches
                    // this entity.
                    if (positionId != null && positionId != 999L) {
                        SectionDetailsEntity.SchedulePositionView(
                            weekScheduleFragment.department.id,
                            weekScheduleFragment.department.name,
                            sourceShift.employeeGroupId,
                            sourceShift.employeeGroupName,
                            positionId,
                            sourceShift.displayName.resolveIn(context)
                        )
                    } else {
                        SectionDetailsEntity.ScheduleOpenShift(
                            weekScheduleFragment.department.id,
                            weekScheduleFragment.department.name,
                            false
                        )
                    }
                }
                else -> error("Unhandled view mode: $viewMode")
            }

        // Quick create paths carry Schedule followed by QuickCreateShift.
        val navigationPath = ArrayList<NavigationPath>().apply {
            add(NavigationPath.Schedule)
            add(NavigationPath.QuickCreateShift)
        }
        // Lets the create flow show or hide this page's menu button; onDestroyView clears the
        // reference.
        controlMenuButtonUseCase.menuButtonControllerRef = WeakReference(this@WeekDataFragment)

        // In edit mode, the full-create flag opens the new edit screen; otherwise
        // CreateShiftFragment opens in slot mode with the quick path.
        if (isOnSlot) {
            // `isOnSlot` true = edit mode
            if (isFullCreateFeatureFlagEnabled) {
                val fullCreatePath = ArrayList<NavigationPath>().apply {
                    add(NavigationPath.Schedule)
                    add(NavigationPath.FullCreateShift)
                }
                // Pending delayed updates are cancelled before leaving for the edit screen.
                cancelDelayedUpdate()
                goToEditShiftUseCase(
                    navigationPath = fullCreatePath,
                    shiftId = sourceShift.id,
                    departmentId = weekScheduleFragment.department.id,
                    editShiftSuccessListener = this@WeekDataFragment
                )
                return
            }
            // CreateShiftFragment reports back through shiftActionListener, here this fragment.
            val fragment = CreateShiftFragment.newInstance(
                sourceShift, weekDays, true, dateKey,
                viewMode!!.getName(), true, navigationPath, originViewEvent!!.type
            )
            fragment.shiftActionListener = this
            weekScheduleFragment.showFragment(fragment, false, "CreateShiftFragment")
            return
        }

        // `isOnSlot` false = create mode
        if (!(!canPublishShifts && isFullCreateFeatureFlagEnabled) && !(canPublishShifts && !isCreateEditFeatureFlagEnabled)) {
            // The enclosing test leads here only when the user can publish with create-edit on, or
            // cannot publish with full-create off. Only the first case fills the quick sheet; the
            // second returns without opening anything.
            if (canPublishShifts) {
                // The slot date is required and converted in the device time zone.
                val date = sourceShift.date!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                val fullScreenEditListener =
                    QuickCreateFullScreenEditListener(this, sourceShift, navigationPath, originViewEvent!!)
                // The sheet's content is replaced, with full-screen editing routed through
                // QuickCreateFullScreenEditListener.
                val bottomSheet = quickCreateBottomSheet!!
                bottomSheet.setContent {
                    QuickCreateSheetHost(
                        bottomSheet,
                        navigationPath, this@WeekDataFragment, date, createDataTransferEntity, fullScreenEditListener
                    )
                }
            }
            return
        }

        // Reached when full create is on and the user cannot publish, or the user can publish and
        // create-edit is off.
        val fullCreatePath = listOf(NavigationPath.Schedule, NavigationPath.FullCreateShift)
        val employeeName = sourceShift.employeeName
        // Blank or null names give null. One word gives one letter, as "first" gives "F", and more
        // words give first and last, as "first mid last" gives "FL".
        val employeeInitials: String? =
            if (employeeName != null && employeeName.any { !Character.isWhitespace(it) }) {
                val words = employeeName.trim { it <= ' ' }.split(Regex("\\s+"))
                val firstInitial = Character.toUpperCase(words[0][0])
                val lastInitial = Character.toUpperCase(words[words.size - 1][0])
                if (words.size == 1) {
                    firstInitial.toString()
                } else {
                    String(charArrayOf(firstInitial, lastInitial))
                }
            } else {
                null
            }
        // The slot's employee, position, group, times, date and breaks prefill the full create
        // screen. The avatar URL is looked up only when an employee id exists.
        val quickCreateDataTransferEntity = QuickCreateDataTransferEntity(
            sourceShift.employeeId,
            sourceShift.employeeName,
            employeeInitials,
            if (sourceShift.employeeId != null) avatarUrlUseCase.getAvatarUrl(sourceShift.employeeId!!.toLong()) else null,
            sourceShift.positionId,
            sourceShift.displayName.resolveIn(context),
            weekScheduleFragment.department.id,
            weekScheduleFragment.department.name,
            sourceShift.employeeGroupId,
            sourceShift.employeeGroupName,
            sourceShift.startTime,
            sourceShift.endTime,
            sourceShift.date!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
            sourceShift.totalBreakCount,
            null
        )
        // Pending delayed updates are cancelled before navigating to full create.
        cancelDelayedUpdate()
        goToFullCreateShiftUseCase.openFullCreateShift(fullCreatePath, quickCreateDataTransferEntity, this)
    }

    /**
     * Removes a shift from the local tree. Mode 97 works on groupItems and 997 on sectionItems;
     * other modes do nothing.
     */
    override fun onShiftCopy(mode: Int, sourceShift: ShiftItem) {
        if (mode == REMOVE_SHIFT_NORMAL_MODE) {
            ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                .deleteShiftOnNormalMode(
                    sourceShift,
                    groupItems,
                    columnCount,
                    this.viewMode,
                    null
                )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(WeekDataAction(this, 12))
                .subscribe(
                    WeekDataCallback2(
                        this,
                        26
                    ), ThrowableLogConsumer()
                )
        } else if (mode == 997) {
            // Section modes delete from sectionItems on the computation scheduler.
            ServiceFactory.getInstance(ScheduleActionHandlerService::class.java)
                .deleteShiftPositionMode(sourceShift, sectionItems, columnCount)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(WeekDataAction(this, 13))
                .subscribe(
                    WeekDataCallback2(
                        this,
                        27
                    ), ThrowableLogConsumer()
                )
        }
    }

    /**
     * Fetches the page when the pager has activated it. withRefresh adds a connectivity check and
     * countTime starts the load timing event.
     */
    fun loadScheduleData(withRefresh: Boolean, countTime: Boolean) {
        // Without a date range there is nothing to request.
        if (weekDateRange == null) {
            return
        }
        // Offline refreshes show an error, stop both spinners and return. Calls with withRefresh
        // false skip the check and proceed.
        if (withRefresh && !PlandayUtils.isNetworkConnected(
                getActivity()
            )
        ) {
            plandayActivity!!
                .showSnackBar(
                    getString(R.string.ErrorNoInternetBody),
                    SnackBarMessageType.ERROR
                )
            setRefreshing(false)
            weekScheduleFragment.postProgressVisible(false)
            return
        }
        // A null viewMode is filled from BasicInfo before the request.
        val basicInfo = BasicInfo.getInstance()
        if (viewMode == null) {
            viewMode = Schedule.ScheduleViewMode.initByValue(
                basicInfo.viewModeBased
            )
        }

        // Nothing is requested for a page the pager has not activated (today's page and the one
        // after it, then each page swiped to), so reloadData calls for other pages are no-ops.
        if (isPageActivated) {

            // Marks on the parent that a schedule load started.
            weekScheduleFragment.hasLoadedSchedule = true

            // The timing event starts only when asked.
            if (countTime) {
                startTimeAnalyticsUseCase.startEvent(TimingEventEntity.LegacyScheduleLoaded())
            }

            // Captured before the request so success and error handlers report the view that was
            // asked for.
            val scheduleViewParameters = buildViewParameters()

            setRefreshing(true)

            // The range is sent as millis, along with the role-change flag, whether the mode is
            // NEXT_POSITION_BASE, the activity, the date key and the parent fragment.
            val observable = ServiceFactory.getInstance(ScheduleService::class.java)
                .getScheduleData(
                    basicInfo.selectedDepartmentId, weekDateRange!![0].timeInMillis,
                    weekDateRange!![1].timeInMillis, isRoleChanged,
                    viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE,
                    viewMode!!, plandayActivity!!, dateKey!!,
                    weekScheduleFragment
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            setRefreshing(true)
            // The subscription is added to the fragment's disposables. Completion, success and
            // error go to handlers built with this fragment and either basicInfo or the view
            // parameters.
            addDisposable(
                observable
                    .doOnComplete(
                        WeekDataLoadedAction(
                            this,
                            scheduleViewParameters
                        )
                    )
                    .subscribe(WeekDataLoadedConsumer(
                            this, basicInfo),
                        WeekDataLoadErrorConsumer(
                            this, scheduleViewParameters))
            )
        }
    }

    companion object {
        /**
         * Move codes for group and section trees, dispatched by moveShift.
         */
        private const val MOVE_SHIFT_IN_NORMAL_MODE = 98
        private const val MOVE_SHIFT_IN_POSITION_MODE = 998
        /**
         * Group-tree delete code used by onShiftCopy.
         */
        private const val REMOVE_SHIFT_NORMAL_MODE = 97

        /**
         * Strips the marker from descriptions that contain it.
         */
        @JvmStatic
        fun stripPrefix(description: String): String {
            return when {
                // When the marker appears anywhere, the first 35 characters, the marker's length,
                // are dropped; a description that starts with the marker keeps only what follows
                // it.
                description.contains("#Planday_User_Has_Shift_On_This_Day") -> description.substring(35)
                else -> description
            }
        }
    }
}
