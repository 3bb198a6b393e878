/*
 * Builds the schedule settings screen: onCreate fetches the shared BasicInfo, and onCreateView
 * inflates the layout, reads BasicInfo to set switch states, label texts and row visibility, then
 * wires click and checked-change listeners. Rows for payroll cost, quick mode, templates and
 * position categories appear only when the user may edit the day schedule. The host must assign
 * the three callback fields before the view is created, because onCreateView reads them only once.
 * The label getters return fixed-order option lists and still work when the fragment is not
 * attached.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ui.custom.CustomOutline
import org.koin.java.KoinJavaComponent
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.mobile_schedule.usecases.IsScheduleBannerShowingUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import unnamed.BannerComposableLambda
import unnamed.CheckedChangeHandler2
import unnamed.SideMenuScrollTopRunnable
import unnamed.ScheduleOptInConfirmedAction
import unnamed.WeekScheduleClickHandler

open class ScheduleSettingFragment : PlandayFragment() {

    @JvmField var mRootView: View? = null
    /**
     * Read only in onCreateView and handed to the top-left toolbar button, so assigning it after
     * the view exists has no effect on that view.
     */
    @JvmField var topBarBackClickCallback: WeekScheduleClickHandler? = null
    @JvmField var weekScheduleFragment: WeekScheduleFragment? = null

    /**
     * Both are derived from BasicInfo in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheduleViewMode: Schedule.ScheduleViewMode
    lateinit var displayMode: Schedule.DisplayMode
    lateinit var sortByLayout: RelativeLayout
    lateinit var viewByLayout: RelativeLayout
    @JvmField var editPositionCategoryLayout: RelativeLayout? = null
    lateinit var templateLayout: RelativeLayout
    lateinit var basicInfo: BasicInfo
    lateinit var sideMenuScrollView: ScrollView
    lateinit var viewByNameText: TextView
    lateinit var sortByNameText: TextView
    lateinit var quickViewSwitch: SwitchCompat
    var payrollSwitch: SwitchCompat? = null
    lateinit var composeViewSettings: ComposeView
    @JvmField var templateClickCallback: WeekScheduleClickHandler? = null
    @JvmField var editPositionCategoryListener: View.OnClickListener? = null

    /**
     * Each injected dependency is kept as Any holding a Kotlin Lazy, so users cast to Lazy and
     * then to the use case type; Koin resolves the instance on the first access to value.
     */
    @JvmField val logFirebaseAnalyticsEventUseCase: Any = KoinJavaComponent.inject<LogFirebaseAnalyticsEventUseCase>(LogFirebaseAnalyticsEventUseCase::class.java)
    @JvmField val featureFlagUseCase: Any = KoinJavaComponent.inject<IsFeatureFlagEnabledUseCase>(IsFeatureFlagEnabledUseCase::class.java)
    @JvmField val scheduleBannerUseCase: Any = KoinJavaComponent.inject<IsScheduleBannerShowingUseCase>(IsScheduleBannerShowingUseCase::class.java)
    @JvmField val trackActivityUseCase: Any = KoinJavaComponent.inject<TrackActivityEventUseCase>(TrackActivityEventUseCase::class.java)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads this lateinit field throughout.
        basicInfo = BasicInfo.getInstance()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mainView = inflater.inflate(R.layout.layout_schedule_setting, container, false)
        mRootView = mainView

        sortByLayout = mainView.findViewById(R.id.layout_sort_by)
        viewByLayout = mainView.findViewById(R.id.layout_view_by)
        templateLayout = mainView.findViewById(R.id.layout_template)
        editPositionCategoryLayout = mainView.findViewById(R.id.layout_edit_position_category)
        val payrollCostLayout = mainView.findViewById<RelativeLayout>(R.id.rl_payroll_cost)
        val quickModeLayout = mainView.findViewById<LinearLayout>(R.id.rl_quick_mode)
        sideMenuScrollView = mainView.findViewById(R.id.ll_side_menu)
        viewByNameText = mainView.findViewById(R.id.tv_view_by_name)
        sortByNameText = mainView.findViewById(R.id.tv_sort_by_name)
        quickViewSwitch = mainView.findViewById(R.id.switch_quick_view)
        payrollSwitch = mainView.findViewById(R.id.switch_payroll)
        composeViewSettings = mainView.findViewById(R.id.compose_view_settings)

        // The opt-in banner is set only when the employee schedule feature flag is on, the
        // schedule banner is not already showing, and the user cannot edit the day schedule;
        // otherwise the compose view gets no content.
        if (((featureFlagUseCase as Lazy<*>).value as IsFeatureFlagEnabledUseCase).isFeatureFlagEnabled(FeatureFlagEntity.SCHEDULE_FOR_EMPLOYEES_RELEASE_V1)
            && !((scheduleBannerUseCase as Lazy<*>).value as IsScheduleBannerShowingUseCase).invoke()
            && !basicInfo.isAllowedToEditDaySchedule) {
            val tryNewClicked = ScheduleOptInConfirmedAction(this)
            composeViewSettings.setContent(
                composableLambdaInstance(875535535, true, BannerComposableLambda(tryNewClicked, 0)) as @Composable () -> Unit
            )
        }

        // Exactly 3 days selects the three-day view; any other count, such as 7 or 5, falls back
        // to the week view.
        displayMode = if (basicInfo.numberOfDaysView == 3) Schedule.DisplayMode.THREE_DAYS_VIEW else Schedule.DisplayMode.WEEK_VIEW
        scheduleViewMode = Schedule.ScheduleViewMode.initByValue(basicInfo.viewModeBased)
        // Switch states are set here, before their listeners are attached at the end of this
        // method, so restoring them does not fire the checked-change handlers.
        quickViewSwitch.isChecked = basicInfo.isToggleOn
        // Checked only when the user both chose to show payroll cost and is allowed to see it, so
        // a stored true without that permission shows as off.
        payrollSwitch!!.isChecked = basicInfo.isShowingPayrollCost && basicInfo.isAllowedToSeePayRollOnSchedule
        if (basicInfo.isAllowedToEditDaySchedule) {
            payrollCostLayout.visibility = View.VISIBLE
            editPositionCategoryLayout?.visibility = View.VISIBLE
        } else {
            payrollCostLayout.visibility = View.GONE
            editPositionCategoryLayout?.visibility = View.GONE
        }
        quickModeLayout.visibility = if (basicInfo.isAllowedToEditDaySchedule) View.VISIBLE else View.GONE
        // Employee sections share the Employees label with employee-based mode; any mode not
        // listed keeps the label text from the layout.
        when (scheduleViewMode) {
            Schedule.ScheduleViewMode.EMPLOYEE_BASE ->
                sortByNameText.text = getString(R.string.Employees)
            Schedule.ScheduleViewMode.GROUP_BASE ->
                sortByNameText.text = getString(R.string.EmployeeGroups)
            Schedule.ScheduleViewMode.POSITION_BASE,
            Schedule.ScheduleViewMode.NEXT_POSITION_BASE ->
                sortByNameText.text = getString(R.string.Positions)
            Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS -> {
                sortByNameText.text = getString(R.string.Employees)
            }
            else -> {}
        }

        when (displayMode) {
            Schedule.DisplayMode.THREE_DAYS_VIEW ->
                viewByNameText.text = getString(R.string.ThreeDay)
            Schedule.DisplayMode.WEEK_VIEW ->
                viewByNameText.text = getString(R.string.Week)
            else -> {}
        }

        mainView.findViewById<View>(R.id.topbar_btn_top_right).visibility = View.GONE
        val mToolbarLabel = mainView.findViewById<TextView>(R.id.topbar_label)
        mToolbarLabel.setText(R.string.Schedule_ScheduleSettings_Header)
        mainView.findViewById<View>(R.id.topbar_btn_top_left).setOnClickListener(topBarBackClickCallback)
        // The toolbar view may be absent from the inflated layout, so the outline is applied only
        // when it is found.
        if (mainView.findViewById<View>(R.id.tool_bar) != null) {
            mainView.findViewById<View>(R.id.tool_bar).outlineProvider = CustomOutline(0.3f)
        }
        // The second argument tells the shared listener class which row it is attached to: 0 for
        // sort-by, 1 for view-by.
        sortByLayout.setOnClickListener(SettingsOpenClickListener(this, 0))
        viewByLayout.setOnClickListener(SettingsOpenClickListener(this, 1))
        // Requires the layout to contain the edit-position-category row; if it is missing, this
        // throws NullPointerException.
        editPositionCategoryLayout!!.setOnClickListener(editPositionCategoryListener)
        // Without edit rights, the template row is hidden and gets no click listener.
        if (basicInfo.isAllowedToEditDaySchedule) {
            templateLayout.setOnClickListener(templateClickCallback)
            templateLayout.visibility = View.VISIBLE
        } else {
            templateLayout.visibility = View.GONE
        }

        // One handler class serves both switches, told apart by 1 for quick view and 2 for
        // payroll.
        quickViewSwitch.setOnCheckedChangeListener(CheckedChangeHandler2(this, 1))
        payrollSwitch!!.setOnCheckedChangeListener(CheckedChangeHandler2(this, 2))
        return mainView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted to the scroll view's queue with a 100 ms delay, so it runs after view creation
        // has finished rather than inside it.
        sideMenuScrollView.postDelayed(SideMenuScrollTopRunnable(this), 100)
    }

    /**
     * Order is fixed: Employees, EmployeeGroup, Positions. When the fragment is not attached,
     * Fragment.getString would throw IllegalStateException, so activity is used instead.
     */
    fun getSortByLabels(): ArrayList<String> {
        // A new list is built on each call, so callers may modify it freely.
        val sortByLabels = ArrayList<String>()
        sortByLabels.add(if (isAdded) getString(R.string.Employees) else activity.getString(R.string.Employees))
        sortByLabels.add(if (isAdded) getString(R.string.EmployeeGroup) else activity.getString(R.string.EmployeeGroup))
        sortByLabels.add(if (isAdded) getString(R.string.Positions) else activity.getString(R.string.Positions))
        return sortByLabels
    }

    /**
     * Order is fixed: three-day first, then week. The activity fallback applies when the fragment
     * is not attached.
     */
    fun getViewByLabels(): ArrayList<String> {
        // A fresh list on each call; its two entries correspond to the two displayMode values
        // chosen in onCreateView.
        val viewByLabels = ArrayList<String>()
        viewByLabels.add(if (isAdded) getString(R.string.ThreeDay) else activity.getString(R.string.ThreeDay))
        viewByLabels.add(if (isAdded) getString(R.string.Week) else activity.getString(R.string.Week))
        return viewByLabels
    }
}
