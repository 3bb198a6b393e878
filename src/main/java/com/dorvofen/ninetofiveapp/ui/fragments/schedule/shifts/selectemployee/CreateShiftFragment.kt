/*
 * Runs the screen that creates or edits one schedule shift. onCreate copies the passed shift and
 * its context from the arguments and, when editing, fetches the shift's details. onCreateView
 * binds the views, seeds the working fields (times, employee, group, timesheet type, breaks) from
 * that shift and wires the click listeners. Each picker screen is opened through weekFragment and
 * reports back through onTargetFragmentResult by request code; the result updates the working
 * fields and often reloads breaks. Saving runs through saveOnClick, an optional draft dialog, then
 * buildShiftItem and createShift2 or editShift2. handleCreateResponse either hands conflicts to
 * weekFragment, which later calls onConflictsSolved, or passes a buildResultShift result to
 * shiftActionListener and pops the screen.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import android.animation.ValueAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.dorvofen.biz.enums.TimeFormat
import com.dorvofen.biz.utils.SharedPreferencesKeyHelper
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.BasicPlandayModelConverter
import com.dorvofen.ninetofiveapp.core.biz.BreaksService
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.RoleService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment
import com.dorvofen.ninetofiveapp.models.network.schedule.CreatedShiftResponse
import com.dorvofen.ninetofiveapp.models.network.schedule.ManualBreak
import com.dorvofen.ninetofiveapp.models.ui.department.Department
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.adapter.TimeSlotPagerAdapter
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.customs.listener.ShiftActionListener
import com.dorvofen.ninetofiveapp.ui.customs.listener.SolveShiftConflictsListener
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.PlandayViewPager
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BPCommentShiftEditFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.SelectorForEditShiftFragment
import com.dorvofen.ninetofiveapp.utils.application.BPUtils
import com.dorvofen.ui.custom.CalendarSheet
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.custom.fastscrollindex.layout.PagerSlidingTabStrip
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDTypeface
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

import kotlin.Lazy
import kotlin.Pair

import org.koin.java.KoinJavaComponent

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.entities.AnalyticsEventGroupEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.portal.entities.SecurityKey
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

import unnamed.CreateShiftCheckedChangeListener
import unnamed.CreateShiftClickListener
import unnamed.CreateShiftFragmentAction
import unnamed.CreateShiftFragmentHandler
import unnamed.CreateShiftErrorLogConsumer
import unnamed.ThrowableLogConsumer
import unnamed.TimePagerHeightAnimationListener
import unnamed.ShiftDialogClickListener
import unnamed.ShiftEmployeeFunction
import unnamed.ShiftResultConsumer
import unnamed.ValueLoader

/**
 * Implements SolveShiftConflictsListener so weekFragment.validateTimeSheet can resume a save
 * through onConflictsSolved. Implements TargetFragmentListener so the comment, timesheet, breaks
 * and position pickers can return their results by request code.
 */
class CreateShiftFragment : PlandayFragment(), SolveShiftConflictsListener,
    TargetFragmentListener {
    /**
     * Set in onCreateView from basicInfo's must-request-before-assignment setting. When true, the
     * shift carries allowedEmployees, and this changes the employee picker,
     * isAssignableToEmployee, buildShiftItem and the employee label.
     */
    @JvmField var listEmployees = false
    /**
     * Set from shift.isShiftFromBundle in onCreateView. When true, the employee, position and
     * timesheet pickers do nothing, the comment editor opens read-only, and the save and delete
     * buttons are hidden.
     */
    @JvmField var shiftFromBundle = false
    var timePager: PlandayViewPager? = null
    @JvmField var timeSlotAdapter: TimeSlotPagerAdapter? = null
    var dayTag: String? = null
    @JvmField var viewMode: Schedule.ScheduleViewMode? = null
    var fromSchedule = false
    var subHeaderItems: List<SubHeaderItem>? = null
    var dayIndex = 0
    var fromShiftRequest = false
    var rootView: View? = null
    var commentView: View? = null
    @JvmField var progressDialog: ProgressDialog? = null
    var checkmarkButton: ImageButton? = null
    var positionTextView: TextView? = null
    var punchClockTitleView: TextView? = null
    var hasAddedBreak = false
    var punchClockTimeView: TextView? = null
    var calendarSheet: CalendarSheet? = null
    var shiftEdited = false
    var toolbarTitle: TextView? = null
    /**
     * Ordered set of screens visited, copied from the NAVIGATION_PATH argument. Because it is a
     * set, adding the same modal on a repeated save keeps a single entry.
     */
    var navigationPath: LinkedHashSet<NavigationPath>? = null
    var avatarLayout: RelativeLayout? = null
    /**
     * Compared against the strings Positions, Requests, Employees and Groups when the save events
     * are tracked; any other value is reported as None.
     */
    var originView: String? = null
    var employeeImage: CircleImageView? = null
    @JvmField var shiftActionListener: ShiftActionListener? = null
    var abbrevNameView: TextView? = null
    var draftShiftView: TextView? = null
    var unpaidBreakLayout: LinearLayout? = null
    var unpaidTextView: TextView? = null
    var employeeGroupLayout: LinearLayout? = null
    var groupOrPositionView: TextView? = null
    /**
     * Singleton taken in onCreate. onCreateView and most later methods dereference it without a
     * check, so onCreate must have run first.
     */
    @JvmField var basicInfo: BasicInfo? = null
    @JvmField var employeeGroupTextView: TextView? = null
    var employeeTextView: TextView? = null
    var timesheetColorView: TimesheetTypeColorView? = null
    var shiftTypeView: TextView? = null
    @JvmField var editMode = false
    var breakLayout: RelativeLayout? = null
    var breakSwitch: SwitchCompat? = null
    @JvmField var commentEdit: TextView? = null
    var shiftHistoryView: TextView? = null
    @JvmField var approveSwitch: SwitchCompat? = null
    var commentContainer: LinearLayout? = null
    var approveLayout: RelativeLayout? = null
    var shiftTypeLayout: RelativeLayout? = null
    var notificationLayout: LinearLayout? = null
    var employeeLayout: LinearLayout? = null
    var sendSmsLayout: RelativeLayout? = null
    var departmentTextView: TextView? = null
    var sendSmsSwitch: SwitchCompat? = null
    var backButton: ImageButton? = null
    var sendMessageSwitch: SwitchCompat? = null
    var deleteButton: Button? = null
    var dayHeaders: List<Calendar>? = null
    /**
     * Working employee id. Null, or any value at or below 0, counts as an open shift (see
     * isOpenShift). onCreateView maps a stored 0 to null.
     */
    @JvmField var employeeId: Long? = null
    @JvmField var calendar: Calendar? = null
    /**
     * Working group id. Breaks load, and the breaks row becomes tappable, only while this and both
     * times are non-null.
     */
    @JvmField var employeeGroupId: Long? = null
    @JvmField var timeSheetTypeId: Long? = null
    @JvmField var comment: String? = null
    @JvmField var weekFragment: WeekScheduleFragment? = null
    /**
     * Shift start as passed to CalendarUtils.formatMinutesAsClock whenever it is sent to a
     * service. In create mode it may be restored from shared preferences.
     */
    var startTime: Long? = null
    var endTime: Long? = null
    // Set when a picked time slot supplied the start / end time.
    @JvmField var startTimeSet = false
    @JvmField var endTimeSet = false
    var mustRequestShift = false
    @JvmField var approved = false
    /**
     * Placeholder until onCreate replaces it with cloneShift of the SELECTED_ITEM argument. Its
     * values are the baseline for the edit-mode change checks, although several pickers also write
     * into it. Much of the class casts shift.header to SubHeaderItem without checking, so the
     * header passed in must be one.
     */
    @JvmField var shift: ShiftItem = ShiftItem(0L)
    /**
     * Both this flag and ignoreConflict are set only by onConflictsSolved, and every later
     * buildShiftItem copies them into the request.
     */
    var brokenUnionRules = false
    var ignoreConflict = false
    /**
     * Copied from the shift in onCreateView. The save check compares it with shift.usePause, and
     * buildResultShift uses it for the result shift.
     */
    @JvmField var usePause = false
    var sendFlagsSet = false
    var notifyFlagsSet = false
    /**
     * Set by buildResultShift. onResume pops the screen while it is true, and it is written to the
     * saved state.
     */
    var finishAction = false
    var employeeBased = false
    var nextPositionBased = false
    /**
     * Follows the chosen timesheet type's allowsBreaks. It gates every break load, whether the
     * breaks row accepts taps, and whether break lists are kept by updateBreakTotal and
     * buildShiftItem.
     */
    var breaksEnabled = true
    /**
     * Passed as the draft flag when saveShift or onConflictsSolved builds the request. saveOnClick
     * sets it to true whenever it saves without the publish dialog.
     */
    var draftMode = false
    /**
     * Ids of the employees allowed to take the shift in list mode. They are sent instead of
     * employeeId when isAssignableToEmployee is false, and their count feeds the employee label.
     */
    var allowedEmployees: MutableList<Long>? = ArrayList()
    /**
     * Break rules for the shift. buildShiftItem rewrites the unchosen entries in place, and
     * updateBreakTotal sums the entries only while shift.usePause is true.
     */
    @JvmField var breakRuleAdjustments: MutableList<BreakRuleAdjustment>? = ArrayList()
    @JvmField var manualBreaks: MutableList<ManualBreak>? = ArrayList()
    @JvmField var breaksInShift: MutableList<BreaksInShift>? = ArrayList()
    @JvmField var salaryLockedBreaks: MutableList<BreakRuleAdjustment>? = ArrayList()
    /**
     * Minutes of unpaid break shown in unpaidTextView. It is rebuilt by updateBreakTotal or taken
     * as-is from the breaks screen result.
     */
    var totalBreakMinutes = 0
    @JvmField var navigationEdited = false
    /**
     * Koin resolves each of these use cases on the first .value access, not when the fragment is
     * constructed.
     */
    @JvmField val logAnalyticsLazy: Lazy<LogFirebaseAnalyticsEventUseCase> = KoinJavaComponent.inject(
        LogFirebaseAnalyticsEventUseCase::class.java
    )
    val trackActivityLazy: Lazy<TrackActivityEventUseCase> = KoinJavaComponent.inject(
        TrackActivityEventUseCase::class.java
    )
    val featureFlagLazy: Lazy<IsFeatureFlagEnabledUseCase> = KoinJavaComponent.inject(
        IsFeatureFlagEnabledUseCase::class.java
    )
    val saveOnClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            // Approving needs both times. If either is still null, the save stops here with a
            // warning and nothing is sent.
            if (approveSwitch!!.isChecked && (startTime == null || endTime == null)) {
                showSnackBar(
                    getString(R.string.CreateShift_MissingstartOrEndTime),
                    SnackBarMessageType.WARNING
                )
                return
            }
            // Read once per click. With the publish key enabled, saving a new or draft shift asks
            // whether to publish; without it, the shift is saved straight away as a draft.
            val hasSecurity = LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetPublish)
            if (editMode) {
                // Each flag below compares a working field with the starting shift.
                // areEqualOrBothNull treats two nulls as equal, so a comment or id that was null
                // before and after counts as unchanged.
                val usePauseDiff = usePause != shift.usePause
                val approvedDiff = approved != shift.isApproved
                val isSameDate: Boolean = CalendarUtils.isSameDate(
                    calendar!!.time,
                    shift.date
                )
                val sendFlagsDiff = sendFlagsSet
                val notifyFlagsDiff = notifyFlagsSet
                val isSameGroup = areEqualOrBothNull(employeeGroupId, shift.employeeGroupId)
                val isSameEmployee = areEqualOrBothNull(employeeId, shift.employeeId)
                val isSameTimeSheetType =
                    areEqualOrBothNull(timeSheetTypeId, shift.timeSheetTypeId)
                val isSameComment =
                    areEqualOrBothNull(commentEdit!!.text.toString(), shift.comment)
                val breakAdded = totalBreakMinutes >= 0
                // The nothing-to-update warning appears only when every comparison matches the
                // starting shift, neither send nor notify flag is set and breakAdded is false. Any
                // single difference lets the save go on.
                if ((!approvedDiff && isSameTimeSheetType && !sendFlagsDiff && !notifyFlagsDiff && isSameDate && isSameGroup && isSameEmployee && isSameComment
                            && !usePauseDiff && !breakAdded)
                ) {
                    showSnackBar(
                        getString(R.string.CreateShift_NothingToUpdate), SnackBarMessageType.NORMAL
                    )
                    return
                }
                // A shift that is still a draft goes through the same publish-or-draft path as a
                // new one. An already published shift is rebuilt with draftShift false and sent as
                // an edit without asking.
                if (shift.isDraftShift) {
                    if (hasSecurity) {
                        showSaveDraftDialog(this@CreateShiftFragment)
                        return
                    } else {
                        draftMode = true
                        saveShift()
                        return
                    }
                } else {
                    val rs: ShiftItem = buildShiftItem(false)
                    showProgress("EDIT_SHIFT", true)
                    editShift2(rs)
                    return
                }
            } else {
                // A new shift with no group (null or 0) needs one first on OPEN_FOR_BOOKING rows
                // and in employee-based or next-position views. On other rows it may be saved
                // without a group.
                val groupId = employeeGroupId
                if (groupId == null || groupId == 0L) {
                    val currentHeader = shift.header as SubHeaderItem
                    if (currentHeader.categoryType == Schedule.RowType.OPEN_FOR_BOOKING) {
                        showSnackBar(
                            getString(R.string.CreateShift_SelectGroupOrPosition),
                            SnackBarMessageType.WARNING
                        )
                        return
                    } else if (employeeBased || nextPositionBased) {
                        showSnackBar(
                            getString(R.string.CreateShift_SelectGroupOrPosition),
                            SnackBarMessageType.WARNING
                        )
                        return
                    }
                }
                if (hasSecurity) {
                    showSaveDraftDialog(this@CreateShiftFragment)
                    return
                } else {
                    draftMode = true
                    saveShift()
                    return
                }
            }
        }
    }
    val backOnClick = CreateShiftClickListener(this, 0)
    val breaksOnClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentShift: ShiftItem = shift
            // The shift's own department wins; the selected department from basicInfo is used only
            // when the shift has none.
            val departmentId: Long =
                if (currentShift.departmentId != null) shift.departmentId
                else basicInfo!!.selectedDepartmentId
            val groupId = employeeGroupId
            val date: String = CalendarUtils.formatDate(calendar!!.time)
            val startTimeText: String = CalendarUtils.formatMinutesAsClock(startTime)
            val endTimeText: String = CalendarUtils.formatMinutesAsClock(endTime)
            val breakDuration: Int = totalBreakMinutes
            val currentEmployeeId = employeeId
            // No employee is sent to the breaks screen as 0, the same convention loadBreaks uses
            // for the service call.
            val employeeIdValue = if (currentEmployeeId != null) currentEmployeeId.toLong() else 0L
            val isEditMode = editMode
            val breakFragment = BreaksInShiftFragment()
            val args = Bundle()
            args.putSerializable("current_shift", currentShift)
            args.putLong("department_id", departmentId)
            // employeeGroupId!! throws when the group is null. This listener is attached only by
            // updateBreakTotal and the code-126 result, and both first require a group and both
            // times.
            args.putLong("employee_group_id", groupId!!)
            args.putString("date", date)
            args.putString("start_time", startTimeText)
            args.putString("end_time", endTimeText)
            args.putInt("TotalTime", breakDuration)
            args.putLong("employee_id", employeeIdValue)
            args.putBoolean("from_pc_approval", false)
            args.putBoolean("pass_midnight", false)
            args.putBoolean("is_edit_mode", isEditMode)
            breakFragment.arguments = args
            breakFragment.targetFragmentListener = this@CreateShiftFragment
            // Request code 126 routes the breaks screen's result back to onTargetFragmentResult,
            // which takes the returned adjustments, manual breaks and total as they are.
            breakFragment.targetRequestCode = 126
            weekFragment!!.showFragment(breakFragment, false, "BreaksInShiftFragment")
        }
    }
    val deleteOnClick = CreateShiftClickListener(this, 1)
    val employeeOnClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            if (!shiftFromBundle) {
                // In list mode a group must be chosen first. This message is a fixed English
                // string, unlike the other snack bar texts.
                if (listEmployees && employeeGroupId == null) {
                    showSnackBar("Please select group first", SnackBarMessageType.NORMAL)
                    return
                }
                val categoryType = (shift.header as SubHeaderItem).categoryType
                val openForBooking = Schedule.RowType.OPEN_FOR_BOOKING
                // On OPEN_FOR_BOOKING rows the picker opens only when editing or in list mode; all
                // other rows continue to the next check.
                if (categoryType != openForBooking || editMode || listEmployees) {
                    if (!fromShiftRequest) {
                        val currentType = (shift.header as SubHeaderItem).categoryType
                        // Outside shift requests, an employee-function duty schedule keeps the
                        // picker closed on ordinary rows. It opens only on EXTRA or
                        // OPEN_FOR_BOOKING rows, or when shifts must be requested first.
                        if (basicInfo!!.scheduleDutyType == Schedule.DutyScheduleType.EMPLOYEE_FUNCTION.value
                            && currentType != Schedule.RowType.EXTRA && currentType != openForBooking && !mustRequestShift
                        ) {
                            return
                        }
                    }
                    val dataType = Schedule.CategoryType.EMPLOYEE_BASE.getName()
                    val departmentId: Long = shift.departmentId
                    val shiftId: Long? = shift.shiftId
                    val builder = SelectEmployeeFragment.Builder(departmentId)
                    val args: Bundle = builder.bundle
                    args.putString("DATA_TYPE", dataType)
                    if (shiftId != null) {
                        args.putLong("SHIFT_ID", shiftId)
                    }
                    // ROLE_ID narrows the picker to the group. For shift requests it is always
                    // added, so employeeGroupId must be set. Otherwise it is added only when a
                    // group exists and neither the row nor the shift is EXTRA.
                    if (fromShiftRequest) {
                        args.putLong("ROLE_ID", employeeGroupId!!)
                    } else if (employeeGroupId != null) {
                        val currentShift = shift
                        val isExtraRow =
                            (currentShift.header as SubHeaderItem).categoryType == Schedule.RowType.EXTRA
                        val isExtraShift = currentShift.type == Schedule.ShiftStatus.EXTRA.value
                        if (!isExtraRow && !isExtraShift) {
                            args.putLong("ROLE_ID", employeeGroupId!!)
                        }
                    }
                    if ((shift.header as SubHeaderItem).categoryType == Schedule.RowType.EXTRA) {
                        args.putInt("KIND_OF_SHIFT", Schedule.ShiftStatus.EXTRA.value)
                    }
                    val strDay: String = CalendarUtils.formatDate(calendar!!.time)
                    args.putString("DAY_SCHEDULE", strDay)
                    args.putBoolean("LIST_EMPLOYEE", listEmployees)
                    if (listEmployees) {
                        val employees = allowedEmployees
                        if (employees != null) {
                            args.putString("LIST_ALLOWED_EMPLOYEE", Gson().toJson(employees))
                        }
                    }
                    // The preselected id starts at 0. Outside list mode it is the working
                    // employee, falling back to the shift's employee when the working one is null.
                    // In list mode it stays 0 unless editing, where it is the working employee and
                    // is skipped when null. For example, with employeeId null and shift.employeeId
                    // 42, EMPLOYEE_ID is 42.
                    var selectedId: Long? = 0L
                    if (!listEmployees || editMode) {
                        val currentId = employeeId
                        if (currentId == null && !listEmployees) {
                            if (shift != null && shift.employeeId != null) {
                                selectedId = shift.employeeId
                            }
                        } else {
                            selectedId = currentId
                        }
                    }
                    if (selectedId != null) {
                        args.putLong("EMPLOYEE_ID", selectedId)
                    }
                    // Only edits in list mode also pass the shift's starting employee, next to the
                    // current selection.
                    if (listEmployees && editMode) {
                        val originalId: Long? = shift.employeeId
                        if (originalId != null) {
                            args.putLong("ORIGINAL_EMPLOYEE_ID", originalId)
                        }
                    }
                    val selectFragment = SelectEmployeeFragment()
                    selectFragment.arguments = args
                    // In list mode the picker reports to a CreateShiftRandStadSelectionListener.
                    // Otherwise CreateShiftFragmentHandler code 4 is set as its shiftController.
                    if (listEmployees) {
                        selectFragment.selectionListener =
                            CreateShiftRandStadSelectionListener(this@CreateShiftFragment)
                    } else {
                        selectFragment.shiftController =
                            CreateShiftFragmentHandler(this@CreateShiftFragment, 4)
                    }
                    weekFragment!!.showFragment(selectFragment, false, "SelectorForEditShiftFragment")
                    return
                }
            }
        }
    }
    val shiftHistoryOnClick = CreateShiftClickListener(this, 2)
    val positionOnClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            if (!shiftFromBundle) {
                val builder =
                    PositionAndEmployeeGroupSelectorFragment.Builder(shift.departmentId)
                val mode = viewMode
                // Employee-based views read the position from the shift; other views read it from
                // the row header. A null positionId or 999 (or 0 on the header) selects type 1
                // (group); anything else selects type 2 (position).
                if (mode != Schedule.ScheduleViewMode.EMPLOYEE_BASE
                    && mode != Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS
                ) {
                    val headerItem: SubHeaderItem = shift.header as SubHeaderItem
                    val hasPosition: Boolean =
                        headerItem.positionId != null && headerItem.positionId!!.toLong() != 0L && headerItem.positionId!!.toLong() != 999L
                    if (hasPosition) fillSelectorArguments(
                        2,
                        builder,
                        false
                    ) else fillSelectorArguments(1, builder, false)
                } else {
                    val hasPosition: Boolean =
                        shift.positionId != null && shift.positionId.toLong() != 999L
                    if (hasPosition) fillSelectorArguments(2, builder, true) else fillSelectorArguments(
                        1,
                        builder,
                        true
                    )
                }
                // The shift id, employee id and group name are added only when present, so the
                // selector receives no placeholder values for them.
                val shiftId: Long? = shift.shiftId
                if (shiftId != null) {
                    builder.arguments.putLong("KEY_SHIFT_ID", shiftId)
                }
                val currentEmployeeId = employeeId
                if (currentEmployeeId != null) {
                    builder.arguments.putLong("KEY_EMPLOYEE_ID", currentEmployeeId)
                }
                if (shift.employeeGroupName != null) {
                    builder.arguments.putString("KEY_SELECTED_NAME", shift.employeeGroupName)
                }
                val strDay: String = CalendarUtils.formatDate(calendar!!.time)
                builder.arguments.putString("KEY_DAY_ID", strDay)
                builder.targetListener = this@CreateShiftFragment
                val positionFragment = PositionAndEmployeeGroupSelectorFragment()
                positionFragment.targetListener = builder.targetListener
                positionFragment.controller = builder.controller
                positionFragment.arguments = builder.arguments
                // The fragment takes the builder's listener, controller and arguments. Its result
                // returns to onTargetFragmentResult under request code 127.
                positionFragment.requestCode = 127
                weekFragment!!.showFragment(
                    positionFragment, false,
                    "PositionAndEmployeeGroupSelectorFragment"
                )
            }
        }
    }
    val commentOnClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            (activity as PlandayActivity).mustShowTab = true
            shiftEdited = true
            val editable = !shiftFromBundle
            // The last comment returned from the editor takes priority over the shift's stored
            // one. When both are null, the editor opens with an empty string.
            var savedComment = comment
            if (savedComment == null) {
                savedComment = shift.comment
            }
            val commentFragment = BPCommentShiftEditFragment(0)
            commentFragment.comment = if (savedComment == null) "" else savedComment
            commentFragment.targetListener = this@CreateShiftFragment
            commentFragment.requestCode = 125
            // Bundle shifts open the editor read-only. Its result returns under request code 125.
            commentFragment.editable = editable
            weekFragment!!.showFragment(commentFragment, false, "BPCommentShiftEditFragment")
        }
    }
    val timeSheetOnClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            val logger = logAnalyticsLazy
            // The analytics event is logged on every tap, including when a bundle shift keeps the
            // selector from opening.
            if (editMode) {
                logger.value.logEvent(
                    AnalyticsEventEntity.EditShift.EditShiftOpenSelectTimeSheetTypeScreenOnTapped.event
                )
            } else {
                logger.value.logEvent(
                    AnalyticsEventEntity.CreateShift.CreateShiftOpenSelectTimeSheetTypeScreenOnTapped.event
                )
            }
            if (!shiftFromBundle) {
                val builder =
                    SelectorForEditShiftFragment.SelectorBuilder(shift.departmentId)
                builder.arguments.putString("DATA_TYPE", "TimeSheetType")
                builder.arguments.putBoolean("FROM_SHIFT_REQUEST", fromShiftRequest)
                val typeId = timeSheetTypeId
                if (typeId != null) {
                    builder.arguments.putLong("TIMESHEET_TYPE_ID", typeId)
                }
                // The week's full list of shift types is passed to the selector. The chosen id and
                // an Object_Name int come back under request code 122.
                builder.arguments.putSerializable(
                    "LIST_SHIFT_TYPE",
                    weekFragment!!.shiftTypes as Serializable?
                )
                val fragment = SelectorForEditShiftFragment()
                fragment.arguments = builder.arguments
                fragment.targetListener = this@CreateShiftFragment
                fragment.requestCode = 122
                weekFragment!!.showFragment(fragment, false, "SelectorForEditShiftFragment")
            }
        }
    }

    /**
     * Decides whether buildShiftItem sends employeeId. In list mode a null allowedEmployees gives
     * false. A single entry equal to employeeId, or an empty list with employeeId equal to the
     * shift's employee, goes on to the edit check and gives true only when editing. Any other
     * non-empty list gives false. For example, [7] with employeeId 7 gives true only in edit mode.
     * Outside list mode the result is true unless the duty type is EMPLOYEE_FUNCTION and the row
     * is neither OPEN_FOR_BOOKING nor EXTRA.
     */
    fun isAssignableToEmployee(type: Schedule.RowType?): Boolean {
        if (listEmployees) {
            val employees = allowedEmployees
            if (employees != null) {
                if (employees.size != 1 || employees[0] != employeeId) {
                    if (!employees.isEmpty()) {
                        return false
                    }
                    val currentId = employeeId ?: return false
                    if (shift == null || currentId != shift.employeeId) {
                        return false
                    }
                }
                if (editMode) {
                    return true
                }
            }
            return false
        }
        return basicInfo!!.scheduleDutyType != Schedule.DutyScheduleType.EMPLOYEE_FUNCTION.value
                || Schedule.RowType.OPEN_FOR_BOOKING == type || Schedule.RowType.EXTRA == type
    }

    fun loadBreaks() {
        // Requests breaks only when the group and both times are set and the timesheet type allows
        // breaks. Otherwise it just hides the progress dialog.
        if (employeeGroupId != null && startTime != null && endTime != null && breaksEnabled) {
            // breaksInShift is emptied before the request, so the earlier load's breaks do not
            // stay when the new result arrives.
            breaksInShift = ArrayList()
            showProgress("LOADING_BREAKS", true)
            val departmentId: Long = shift.departmentId
            val roleId: Long = employeeGroupId!!
            val date: String = CalendarUtils.formatDate(calendar!!.time)
            val startTimeText: String = CalendarUtils.formatMinutesAsClock(startTime)
            val endTimeText: String = CalendarUtils.formatMinutesAsClock(endTime)
            val currentEmployeeId = employeeId
            // A missing employee is sent as 0.
            val employeeIdValue = if (currentEmployeeId != null) currentEmployeeId.toLong() else 0L
            addDisposable(
                (ServiceFactory.getInstance(BreaksService::class.java) as BreaksService).getAllBreaksInShift(
                    departmentId,
                    roleId,
                    date,
                    startTimeText,
                    endTimeText,
                    employeeIdValue
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(CreateShiftFragmentAction(this@CreateShiftFragment, 3))
                    .subscribe(
                        CreateShiftFragmentHandler(this@CreateShiftFragment, 17),
                        CreateShiftFragmentHandler(this@CreateShiftFragment, 20)
                    )
            )
            return
        }
        showProgress("LOADING_BREAKS", false)
    }

    /**
     * Tracks the save and creates the shift on the server.
     */
    fun createShift2(item: ShiftItem) {
        // Adding the modal to the set again on a second save keeps one entry in its first
        // position. The copy below keeps that order for the event.
        navigationPath!!.add(NavigationPath.CreateShiftModal)
        val trackUseCase = trackActivityLazy.value
        val path = ArrayList<NavigationPath>(navigationPath!!)
        // The event reports Open only when the type is the OPEN status, which buildShiftItem sets
        // when employeeId is null.
        val assignmentType =
            if (item.type == Schedule.ShiftStatus.OPEN.value) ScheduleEvents.ScheduleAssignmentTypeEventName.Open
            else ScheduleEvents.ScheduleAssignmentTypeEventName.Assigned
        // Any originView other than these four strings, including null, maps to None.
        val origin = when (originView) {
            "Positions" -> ScheduleEvents.OriginViewEventName.Positions
            "Requests" -> ScheduleEvents.OriginViewEventName.Requests
            "Employees" -> ScheduleEvents.OriginViewEventName.Employees
            "Groups" -> ScheduleEvents.OriginViewEventName.Groups
            else -> ScheduleEvents.OriginViewEventName.None
        }
        // The last argument is !draftMode. Both send switches are read here, so the views must
        // still exist when saving.
        trackUseCase.trackEvent(
            ScheduleEvents.FullCreateShiftSaved(
                path,
                assignmentType,
                origin,
                manualBreaks!!.size,
                breaksInShift!!.size,
                navigationEdited,
                sendMessageSwitch!!.isChecked,
                sendSmsSwitch!!.isChecked,
                shiftEdited,
                !draftMode
            )
        )
        (ServiceFactory.getInstance(ScheduleService::class.java) as ScheduleService)
            .createShift(item.departmentId, item, tag!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(CreateShiftFragmentAction(this@CreateShiftFragment, 2))
            .subscribe(
                ShiftResultConsumer(this@CreateShiftFragment, item, 1),
                CreateShiftFragmentHandler(this@CreateShiftFragment, 11)
            )
    }

    override fun onConflictsSolved(solved: Boolean) {
        // weekFragment calls this after the conflict check that handleCreateResponse starts. The
        // solved flag becomes brokenUnionRules and ignoreConflict is set, so the rebuilt request
        // carries both. The save then repeats in the same mode with the current draftMode.
        brokenUnionRules = solved
        ignoreConflict = true
        val rs: ShiftItem = buildShiftItem(draftMode)
        if (editMode) {
            showProgress("EDIT_SHIFT", true)
            editShift2(rs)
            return
        }
        showProgress("CREATE_SHIFT", true)
        createShift2(rs)
    }

    /**
     * Tracks the save and sends the edited shift to the server.
     */
    fun editShift2(item: ShiftItem) {
        // Same tracking pattern as createShift2, with the edit modal added to the path.
        navigationPath!!.add(NavigationPath.EditShiftModal)
        val trackUseCase = trackActivityLazy.value
        val path = ArrayList<NavigationPath>(navigationPath!!)
        val assignmentType =
            if (item.type == Schedule.ShiftStatus.OPEN.value) ScheduleEvents.ScheduleAssignmentTypeEventName.Open
            else ScheduleEvents.ScheduleAssignmentTypeEventName.Assigned
        val origin = when (originView) {
            "Positions" -> ScheduleEvents.OriginViewEventName.Positions
            "Requests" -> ScheduleEvents.OriginViewEventName.Requests
            "Employees" -> ScheduleEvents.OriginViewEventName.Employees
            "Groups" -> ScheduleEvents.OriginViewEventName.Groups
            else -> ScheduleEvents.OriginViewEventName.None
        }
        // The last two flags compare the starting shift's draft state with the outgoing one.
        // Publishing a draft therefore reports false, then true.
        trackUseCase.trackEvent(
            ScheduleEvents.EditShiftSaved(
                path,
                assignmentType,
                origin,
                hasAddedBreak,
                navigationEdited,
                sendMessageSwitch!!.isChecked,
                sendSmsSwitch!!.isChecked,
                shiftEdited,
                !shift.isDraftShift,
                !item.isDraftShift
            )
        )
        (ServiceFactory.getInstance(ScheduleService::class.java) as ScheduleService)
            .editShift(item.departmentId, item, tag!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(CreateShiftFragmentAction(this@CreateShiftFragment, 1))
            .subscribe(
                ShiftResultConsumer(this@CreateShiftFragment, item, 0),
                CreateShiftFragmentHandler(this@CreateShiftFragment, 8)
            )
    }

    fun showProgress(purpose: String, visible: Boolean) {
        // Showing picks a message by purpose, and an unlisted purpose keeps the previous message.
        // Hiding ignores purpose and dismisses only a dialog that is showing. progressDialog must
        // already exist, which onCreate ensures.
        if (visible) {
            when (purpose) {
                "CREATE_SHIFT" -> progressDialog!!.setMessage(getString(R.string.Schedule_creatingshiftprogressdialogue))
                "DELETE_SHIFT" -> progressDialog!!.setMessage(getString(R.string.Schedule_DeletingShiftProgress))
                "LOADING_DATA" -> progressDialog!!.setMessage(getString(R.string.Schedule_loadingdataprogressdialogue))
                "LOADING_BREAKS" -> progressDialog!!.setMessage(getString(R.string.Schedule_applyingbreaksprogressdialogue))
                "EDIT_SHIFT" -> progressDialog!!.setMessage(getString(R.string.EditTimesheet))
                "ANYTHING" -> progressDialog!!.setMessage("")
                else -> {}
            }
            // Any exception from showing the dialog is swallowed, and the caller goes on without
            // it.
            try {
                progressDialog!!.show()
            } catch (e: Exception) {
                // a failure to show the dialog is ignored
            }
            return
        }
        val dialog = progressDialog
        if (dialog != null && dialog.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    fun showSnackBar(msg: String, type: SnackBarMessageType) {
        // rootView must already be inflated; a call before onCreateView throws on the !!.
        ViewUtils.showViewSnackBar(activity, rootView!!, msg, type)
    }

    fun fillSelectorArguments(
        type: Int,
        builder: PositionAndEmployeeGroupSelectorFragment.Builder,
        inEditMode: Boolean
    ) {
        // Type 2 preselects a position, taken from the shift when inEditMode and from the row
        // header otherwise. The date range spans the first to the last day header; with seven
        // headers, KEY_DATE_FROM is header 0 and KEY_DATE_TO is header 6. Callers choose type 2
        // only when a position exists, so the !! holds for them.
        val bundle: BaseBundle = builder.arguments
        if (type == 2) {
            bundle.putInt("KEY_SELECT_TYPE", 2)
            val item: ShiftItem = shift
            bundle.putLong(
                "KEY_SELECTED_ID",
                if (inEditMode) item.positionId!! else (item.header as SubHeaderItem).positionId!!
            )
            bundle.putString(
                "KEY_DATE_FROM",
                BasicPlandayModelConverter.millisToDateString(dayHeaders!![0].timeInMillis)
            )
            val headers = dayHeaders!!
            bundle.putString(
                "KEY_DATE_TO",
                BasicPlandayModelConverter.millisToDateString(headers[headers.size - 1].timeInMillis)
            )
            return
        }
        // Type 1 preselects the group, or -1 when none is set. In list mode it also sets the
        // randstad flag and installs CreateShiftFragmentHandler code 9 as the controller.
        bundle.putInt("KEY_SELECT_TYPE", 1)
        val groupId = employeeGroupId
        bundle.putLong("KEY_SELECTED_ID", if (groupId != null) groupId.toLong() else -1L)
        if (listEmployees) {
            bundle.putBoolean("KEY_RANDSTAD_MODE", true)
            builder.controller = CreateShiftFragmentHandler(this@CreateShiftFragment, 9)
        }
    }

    fun selectEmployee(id: Long) {
        // A null employeeId becomes -1 so the comparison below can run.
        if (employeeId == null) employeeId = -1L
        // The employee reloads when the id changes or the label still shows the Select text. For
        // example, a first call with id 5 on a label reading Select loads employee 5 and writes
        // the id into shift as well.
        if (employeeId!!.toLong() != id || employeeTextView!!.text
                .toString() == getString(R.string.Select)
        ) {
            employeeId = id
            shift.employeeId = id
            loadEmployee(employeeId!!)
        }
        // Runs on every call, so the send switches are reset even when the same employee is chosen
        // again.
        updateNotificationVisibility()
    }

    fun loadEmployeeGroupName() {
        // Uses the shift's cached group name when it has one. Otherwise the role is fetched by
        // shift.employeeGroupId and the result goes to CreateShiftFragmentHandler code 16.
        if (shift.employeeGroupName != null) {
            employeeGroupTextView!!.setText(shift.employeeGroupName)
            return
        }
        addDisposable(
            (ServiceFactory.getInstance(RoleService::class.java) as RoleService).getRoleById(
                shift.employeeGroupId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CreateShiftFragmentHandler(this@CreateShiftFragment, 16),
                    ShiftEmployeeFunction(3)
                )
        )
    }

    fun loadAvatar(employee: Employee?) {
        // Shows the avatar area, then passes the employee and abbrevNameView to PlandayPicasso. A
        // null employee, or one without an avatar, is sent as AVATAR_NOT_EXIST.
        avatarLayout!!.visibility = View.VISIBLE
        val builder = PlandayPicasso.PlandayAvatarRequest.Builder.create(
            employeeImage!!.context,
            employeeImage!!
        )
        builder.avatarState =
            if (employee != null && employee.isHasAvatar) PlandayPicasso.AvatarState.AVATAR_EXIST
            else PlandayPicasso.AvatarState.AVATAR_NOT_EXIST
        builder.employee = employee
        builder.nameView = abbrevNameView
        PlandayPicasso.loadAvatar(builder.build())
    }

    fun updateNotificationVisibility() {
        // Open shifts hide the whole notification block. Otherwise the SMS row follows the
        // AllowedToSendSMS key, and both switches are unchecked on every call, so a user's choice
        // is cleared whenever this runs.
        if (isOpenShift()) {
            notificationLayout!!.visibility = View.GONE
            return
        }
        notificationLayout!!.visibility = View.VISIBLE
        if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToSendSMS)) {
            sendSmsLayout!!.visibility = View.VISIBLE
            sendSmsSwitch!!.isChecked = false
        } else {
            sendSmsLayout!!.visibility = View.GONE
        }
        sendMessageSwitch!!.isChecked = false
    }

    fun loadEmployeeCountText() {
        // Chooses the label source. A non-empty allowed list gives a count ("3 employees allowed"
        // for three ids). When editing in list mode, the employee is fetched and mapped through
        // ShiftEmployeeFunction 0 and 1, or an empty string is used without an EmployeeService.
        // Otherwise the All text is used. Every source reaches CreateShiftFragmentHandler code 14
        // on the main thread.
        val employees = allowedEmployees
        val obs: Observable<*>
        if (employees != null && !employees.isEmpty()) {
            val s: String = String.format(
                Locale.getDefault(), "%d employees allowed",
                allowedEmployees!!.size
            )
            obs = Observable.just(s)
        } else if (listEmployees && employeeId != null && editMode) {
            val service: EmployeeService? =
                ServiceFactory.getInstance(EmployeeService::class.java) as EmployeeService?
            obs = if (service != null) {
                service.getEmployeeById(employeeId!!)
                    .map(ShiftEmployeeFunction(0))
                    .map(ShiftEmployeeFunction(1))
            } else {
                Observable.just("")
            }
        } else {
            obs = Observable.just(getString(R.string.All))
        }
        addDisposable(
            obs.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CreateShiftFragmentHandler(this@CreateShiftFragment, 14))
        )
    }

    fun setEmployeeName(employee: Employee?) {
        // Open-shift state wins over the employee. With employeeId null or at or below 0, the
        // label and display name become the open-shift text and the avatar is hidden, even when an
        // employee is passed.
        if (employee != null) {
            employeeTextView!!.setText(if (isOpenShift()) getString(R.string.OpenShift) else employee.fullName)
            shift.displayName =
                if (isOpenShift()) PDString(R.string.OpenShift, false) else PDString(
                    employee.fullName
                )
        }
        // On an assigned shift, a null employee leaves the label untouched but still loads the
        // avatar as AVATAR_NOT_EXIST.
        if (!isOpenShift()) {
            loadAvatar(employee)
            return
        }
        avatarLayout!!.visibility = View.GONE
        employeeTextView!!.setText(getString(R.string.OpenShift))
        shift.displayName = PDString(R.string.OpenShift)
    }

    fun setTimeSheetType(type: ScheduleShiftType?) {
        // Null means the normal type: the id is cleared, the colour swatch hidden and breaks
        // enabled.
        if (type == null) {
            timeSheetTypeId = null
            shiftTypeView!!.setText(getString(R.string.Normal))
            timesheetColorView!!.visibility = View.GONE
            breaksEnabled = true
        } else {
            timeSheetTypeId = type.id
            val stringColor: String? = type.color
            // A missing or blank colour becomes 0 instead of being parsed. A non-blank value that
            // Color.parseColor cannot read throws.
            val colorCode: Int =
                if (stringColor != null && stringColor.trim { it <= ' ' }.length != 0) Color.parseColor(
                    type.color
                ) else 0
            shift.timeSheetTypeColor = colorCode
            shift.timeSheetTypeName = type.name
            shiftTypeView!!.setText(type.name)
            timesheetColorView!!.setColor(colorCode)
            timesheetColorView!!.visibility = View.VISIBLE
            // allowsBreaks must be non-null here, or the !! throws.
            breaksEnabled = type.allowsBreaks!!
        }
        // Ends by loading breaks for the new type when allowed. Otherwise it recomputes the total,
        // which also empties breakRuleAdjustments.
        if (breaksEnabled) {
            loadBreaks()
            return
        }
        updateBreakTotal()
    }

    fun setupBreakSwitch() {
        // The switch appears only when the shift has a default break. The listener is attached
        // after the checked state is set, so setting it here does not reach
        // CreateShiftCheckedChangeListener.
        if (shift.hasDefaultBreak) {
            breakLayout!!.visibility = View.VISIBLE
            breakSwitch!!.isChecked = shift.usePause
            breakSwitch!!.setOnCheckedChangeListener(CreateShiftCheckedChangeListener(this@CreateShiftFragment, 1))
            return
        }
        breakLayout!!.visibility = View.GONE
    }

    fun setupApproveSwitch() {
        // The switch can be changed only when editing a non-open shift and isStartInFuture is
        // true. The listener is attached only when isStartInFuture is true. onCreateView can call
        // this a second time, which resets the checked state to shift.isApproved.
        val isInFuture: Boolean = isStartInFuture()
        approveSwitch!!.isChecked = shift.isApproved
        approveSwitch!!.isEnabled = editMode && isInFuture && shift.type != Schedule.ShiftStatus.OPEN.value
        if (isInFuture) {
            approveSwitch!!.setOnCheckedChangeListener(CreateShiftCheckedChangeListener(this@CreateShiftFragment, 0))
        }
    }

    fun animateTimeArea(toHeight: Float) {
        // Animates the pager from its measured height to the target over 250 ms, with
        // TimePagerHeightAnimationListener applying each frame. Before the first layout the
        // measured height may be 0, so the first animation can start from zero.
        val animator: ValueAnimator = ValueAnimator.ofInt(timePager!!.measuredHeight, toHeight.toInt())
        animator.addUpdateListener(TimePagerHeightAnimationListener(this@CreateShiftFragment))
        animator.duration = 250L
        animator.start()
    }

    fun buildShiftItem(draftShift: Boolean): ShiftItem {
        // Builds the request from the working fields rather than from shift. Editing keeps the
        // shift id, creating a draft clears it, and creating a published shift leaves it as
        // constructed.
        val rs = ShiftItem(0L)
        if (editMode) {
            rs.shiftId = shift.shiftId
        } else if (draftShift) {
            rs.shiftId = null
        }
        rs.departmentId = shift.departmentId
        val type: Schedule.RowType? = (shift.header as SubHeaderItem).categoryType
        // employeeId is sent only when isAssignableToEmployee allows it. In list mode the allowed
        // list is then sent empty; otherwise it is allowedEmployees. So within list mode, employee
        // and allowed list are never both filled.
        if (isAssignableToEmployee(type)) rs.employeeId = employeeId
        if (listEmployees) {
            if (isAssignableToEmployee(type)) rs.allowedEmployeeList =
                ArrayList() else rs.allowedEmployeeList = allowedEmployees
        }
        rs.employeeGroupId = employeeGroupId
        val typeId = timeSheetTypeId
        // A timesheet type id of 0 is sent as null, the same as a missing one.
        rs.timeSheetTypeId =
            if (typeId != null && typeId.toLong() != 0L) timeSheetTypeId else null
        // In next-position view, when the header's position is 999 and the shift's is 999 or null,
        // both position and category are sent as null. Otherwise the shift's position is sent as
        // it is.
        if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
            val header = shift.header as SubHeaderItem
            if (header.positionId != null && header.positionId!!.toLong() == 999L
                && (shift.positionId == null || shift.positionId.toLong() == 999L)
            ) {
                rs.positionId = null
                rs.setCategoryId(null)
            } else {
                rs.positionId = shift.positionId
            }
        } else {
            rs.positionId = shift.positionId
        }
        rs.comment = commentEdit!!.text.toString()
        rs.date = calendar!!.time
        rs.startTime = startTime
        rs.endTime = endTime
        // The type follows employeeId alone, NORMAL with an employee and OPEN without, whatever
        // isAssignableToEmployee decided above.
        rs.type =
            (if (employeeId != null) Schedule.ShiftStatus.NORMAL else Schedule.ShiftStatus.OPEN).value
        rs.header = shift.header
        rs.isApproved = approved
        // usePause is taken from shift here, while buildResultShift uses the fragment's usePause
        // field.
        rs.usePause = shift.usePause
        rs.isInRow = shift.isInRow
        rs.isLastRow = shift.isLastRow
        rs.isSendMessage = sendMessageSwitch!!.isChecked
        rs.isSendSMS = sendSmsSwitch!!.isChecked
        rs.setIgnoreConflict(ignoreConflict)
        rs.setBrokenUnionRules(brokenUnionRules)
        rs.copyCount = shift.copyCount
        rs.isDraftShift = draftShift
        // With breaks disabled, only manual and salary-locked breaks are explicitly cleared; break
        // rule adjustments are not set on rs at all.
        if (!breaksEnabled) {
            rs.setManualBreaks(null)
            rs.setSalaryLockedBreaks(null)
            return rs
        }
        // only the last adjustment decides whether it is a forecast break
        var isForecastBreak = false
        // Only the last adjustment's applicable value decides; an earlier Forecast entry followed
        // by another type gives false.
        val adjustments = breakRuleAdjustments
        if (adjustments != null) {
            for (adjustment in adjustments) {
                isForecastBreak = adjustment.applicable != null && adjustment.applicable == "Forecast"
            }
        }
        // A forecast break leaves adjustments out of the request. Otherwise each unchosen
        // adjustment is rewritten to DISABLE_BREAK with no start, duration or offset. These are
        // the same objects held in breakRuleAdjustments, so the change outlasts this call;
        // updateBreakTotal then skips them because their duration is null.
        if (isForecastBreak) {
            rs.setBreakRuleAdjustments(null)
        } else {
            val list = breakRuleAdjustments
            if (list != null) {
                for (i in list.indices) {
                    if (!list[i].isChosen) {
                        list[i].setType(Schedule.BreaksInNextType.DISABLE_BREAK.type)
                        list[i].setStartTime(null)
                        list[i].setDuration(null)
                        list[i].setStartOffset(null)
                    }
                }
            }
            rs.setBreakRuleAdjustments(list)
        }
        rs.setManualBreaks(manualBreaks)
        rs.setSalaryLockedBreaks(salaryLockedBreaks)
        return rs
    }

    /**
     * Builds the shift that is shown in the schedule after a successful save.
     */
    fun buildResultShift(nCode: Int, responseShift: ShiftItem?): ShiftItem {
        // finishAction makes onResume pop this screen the next time it resumes.
        finishAction = true
        // The server's shift is used when one is returned; otherwise the request is rebuilt as a
        // published shift. In both cases the fields below overwrite it.
        val rs: ShiftItem = responseShift ?: buildShiftItem(false)
        val mode = viewMode
        // Header choice. In group, position and employee views, EXTRA and OPEN_FOR_BOOKING rows
        // keep their header; other rows are looked up by employee id (0 for none) in
        // employee-based views, or by the header's categoryId. Code 997 keeps the header. Employee
        // sections look up the result's employee id, and next-position looks up its position id
        // (999 when none), both across all of the day's headers.
        val selectedHeader: SubHeaderItem?
        if (mode != Schedule.ScheduleViewMode.NEXT_POSITION_BASE && mode != Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            val header = shift.header as SubHeaderItem
            if (header.categoryType != Schedule.RowType.EXTRA && header.categoryType != Schedule.RowType.OPEN_FOR_BOOKING) {
                if (employeeBased) {
                    val currentId = employeeId
                    selectedHeader = findSubHeader(if (currentId == null) 0L else currentId.toLong(), false)
                } else {
                    selectedHeader = findSubHeader((shift.header as SubHeaderItem).categoryId!!, false)
                }
            } else {
                selectedHeader = shift.header as SubHeaderItem
            }
        } else if (nCode == 997) {
            selectedHeader = shift.header as SubHeaderItem
        } else if (mode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            val empId: Long? = rs.employeeId
            selectedHeader = findSubHeader(if (empId != null) empId.toLong() else 0L, true)
        } else {
            val posId: Long? = rs.positionId
            selectedHeader = findSubHeader(if (posId != null) posId.toLong() else 999L, true)
        }
        // findSubHeader may return null, and then the category id is left as it is.
        rs.header = selectedHeader
        if (selectedHeader != null) {
            if (viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
                rs.setCategoryId(selectedHeader.positionId)
            } else {
                rs.setCategoryId(selectedHeader.categoryId)
            }
        }
        rs.positionInCategory = shift.positionInCategory
        val displayMode = viewMode
        // Employee-based views show the group label. Next-position shows the employee label, or
        // the open-shift text when employeeId is null or -1. All other views keep the starting
        // shift's name.
        if (displayMode != Schedule.ScheduleViewMode.EMPLOYEE_BASE && displayMode != Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            if (displayMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
                val currentId = employeeId
                if (currentId != null && currentId.toLong() != -1L) {
                    rs.displayName = PDString(employeeTextView!!.text.toString())
                } else {
                    rs.displayName = PDString(R.string.OpenShift, false)
                }
            } else {
                rs.displayName = shift.displayName
            }
        } else {
            rs.displayName = PDString(employeeGroupTextView!!.text.toString())
        }
        // A comment of only whitespace counts as none and does not replace rs.comment.
        if (commentEdit!!.text != null && commentEdit!!.text.toString().trim()
                .length > 0
        ) {
            rs.comment = commentEdit!!.text.toString()
            rs.setHasDescription(true)
        } else {
            rs.setHasDescription(false)
        }
        // A chosen group always wins. Without one, only the next-position edit path (code 996)
        // takes the header's group, or 0 when the header has none.
        val groupId = employeeGroupId
        if (groupId != null) {
            rs.employeeGroupId = groupId
            rs.employeeGroupName = employeeGroupTextView!!.text.toString()
        } else if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE && nCode == 996) {
            rs.employeeGroupId =
                if (selectedHeader != null && selectedHeader.employeeGroupId != null) selectedHeader.employeeGroupId!!
                    .toLong() else 0L
        }
        // Approved shifts are reported with the ACCEPTED status instead of NORMAL or OPEN.
        rs.type =
            (if (employeeId != null) Schedule.ShiftStatus.NORMAL else Schedule.ShiftStatus.OPEN).value
        // show checkmark approve if this shift was approved
        if (approved) {
            rs.isApproved = true
            rs.type = Schedule.ShiftStatus.ACCEPTED.value
        }
        rs.startTime = startTime
        rs.endTime = endTime
        rs.timeSheetTypeName = shift.timeSheetTypeName
        rs.timeSheetTypeColor = shift.timeSheetTypeColor
        rs.timeSheetTypeId = timeSheetTypeId
        val start = startTime
        val end = endTime
        // The time label joins start and end with "-", or with " - " when the week view shows
        // three days. A missing time prints as "?", so a set start with a null end gives the start
        // text followed by "-?".
        if (basicInfo!!.timeFormat == TimeFormat.TWELVE) {
            rs.setShiftTime(
                (if (start == null) "?" else CalendarUtils.formatMinutesAs12Hour(start)) +
                        (if (weekFragment!!.numberOfDays == 3) " - " else "-") +
                        (if (end != null) CalendarUtils.formatMinutesAs12Hour(end) else "?")
            )
        } else {
            rs.setShiftTime(
                (if (start == null) "?" else CalendarUtils.formatMinutesAsClock(start)) +
                        (if (weekFragment!!.numberOfDays == 3) " - " else "-") +
                        (if (end != null) CalendarUtils.formatMinutesAsClock(end) else "?")
            )
        }
        rs.date = calendar!!.time
        rs.isInRow = shift.isInRow
        rs.isLastRow = shift.isLastRow
        rs.usePause = usePause
        // The result is always marked as notifying and conflict-free, unlike the request built by
        // buildShiftItem.
        rs.isSendMessage = true
        rs.isSendSMS = true
        rs.setIgnoreConflict(false)
        rs.setBrokenUnionRules(false)
        rs.copyCount = shift.copyCount
        rs.isDraftShift = draftMode
        // Next-position shifts whose header and shift both carry position 999 come back with
        // position 999 and category 666, overriding the category taken from the header above.
        if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
            val header = shift.header as SubHeaderItem
            if (header.positionId != null && header.positionId!!.toLong() == 999L
                && shift.positionId != null && shift.positionId.toLong() == 999L
            ) {
                rs.positionId = 999L
                rs.setCategoryId(666L)
                return rs
            }
            rs.positionId = shift.positionId
        }
        return rs
    }

    fun updateBreakTotal() {
        // Recomputes the total from the lists. Break rule adjustments count only while
        // shift.usePause is true, only with a duration, and only when their type lacks
        // DisableBreakRule. Manual breaks always count, and salary-locked breaks count when they
        // have a duration. For example, adjustments of 30 minutes and a disabled one plus a
        // 15-minute manual break give 45.
        totalBreakMinutes = 0
        if (breaksEnabled) {
            if (shift.usePause) {
                val adjustments = breakRuleAdjustments
                if (adjustments != null && adjustments.size > 0) {
                    for (adjustment in adjustments) {
                        if (adjustment.duration != null && !adjustment.type
                                .contains("DisableBreakRule")
                        ) totalBreakMinutes += CalendarUtils.parseDurationToMinutes(adjustment.duration)
                    }
                }
            }
            val breaks = manualBreaks
            if (breaks != null && breaks.size > 0) {
                for (manualBreak in breaks) {
                    totalBreakMinutes += CalendarUtils.parseDurationToMinutes(manualBreak.duration)
                }
            }
            val lockedBreaks = salaryLockedBreaks
            if (lockedBreaks != null && !lockedBreaks.isEmpty()) {
                for (adjustment in lockedBreaks) {
                    if (adjustment.duration != null) totalBreakMinutes += CalendarUtils.parseDurationToMinutes(adjustment.duration)
                }
            }
        } else {
            // With breaks disabled, the total stays 0 and the adjustments list is replaced by an
            // empty one.
            breakRuleAdjustments = ArrayList()
        }
        // Totals over 60 minutes show as hours and minutes, and 60 or less in minutes: 90 gives
        // "1h 30m", 60 gives "60 min", 125 gives "2h 5m".
        unpaidTextView!!.setText(
            if (totalBreakMinutes > 60) "${totalBreakMinutes / 60}h ${totalBreakMinutes % 60}m"
            else "$totalBreakMinutes min"
        )
        // The breaks row accepts taps only with a group, both times and breaks allowed. Otherwise
        // the listener is removed, so breaksOnClick's employeeGroupId!! cannot be reached.
        if (employeeGroupId != null && startTime != null && endTime != null && breaksEnabled) {
            unpaidBreakLayout!!.setOnClickListener(breaksOnClick)
            return
        }
        unpaidBreakLayout!!.setOnClickListener(null)
    }

    fun isStartInFuture(): Boolean {
        val nowTime = Date()
        val dateTime: Date = calendar!!.time
        // Copies calendar's hours, minutes and seconds onto the current moment so the comparison
        // turns on the date. The method returns true when the current date is later than
        // calendar's date, using the local-time Date setters.
        nowTime.hours = dateTime.hours
        nowTime.minutes = dateTime.minutes
        nowTime.seconds = dateTime.seconds
        return nowTime.compareTo(dateTime) > 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // basicInfo and mustRequestShift must be set here, before onCreateView reads them.
        basicInfo = BasicInfo.getInstance()
        mustRequestShift = basicInfo!!.isMustRequestShiftBeforeAssignment
        // weekFragment is found through page 2 of the activity's pager adapter under the tag
        // TAB_SCHEDULE. The cast throws if it is missing, and every picker is later shown through
        // it.
        weekFragment = (activity as PlandayActivity).getPagerAdapter().getItem(2).childFragmentManager
            .findFragmentByTag("TAB_SCHEDULE") as WeekScheduleFragment
        weekFragment!!.prepareChildScreen()
        if (arguments != null) {
            dayHeaders = requireArguments().getSerializable("DAY_HEADER") as List<Calendar>?
            shift = shift.cloneShift(requireArguments().getSerializable("SELECTED_ITEM") as ShiftItem?)
            editMode = requireArguments().getBoolean("EDIT_MODE")
            dayTag = requireArguments().getString("DAY_TAG")
            viewMode = Schedule.ScheduleViewMode.initByValue(requireArguments().getString("SCHEDULE_VIEW_MODE"))
            fromSchedule = requireArguments().getBoolean("FROM_SCHEDULE")
            // NAVIGATION_PATH must be present whenever arguments exist; newInstance always writes
            // it.
            navigationPath =
                LinkedHashSet<NavigationPath>(requireArguments().getSerializable("NAVIGATION_PATH") as ArrayList<NavigationPath>)
            originView = requireArguments().getString("ORIGIN_VIEW")
            // FROM_SHIFT_REQUEST reads as false when absent, which is the case for fragments made
            // by newInstance.
            fromShiftRequest = requireArguments().getBoolean("FROM_SHIFT_REQUEST")
        }
        // Without a passed view mode, the saved view mode from basicInfo is used.
        if (viewMode == null) viewMode = Schedule.ScheduleViewMode.initByValue(basicInfo!!.viewModeBased)
        // In next-position view the sub-headers come from the day header whose id equals the row's
        // categoryId; if several match, the last one wins. Other views take the day's flat
        // sub-header list.
        if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
            for (headerItem in weekFragment!!.getHeaders(dayTag) as List<HeaderItem>) {
                if (headerItem.id == (shift.header as SubHeaderItem).categoryId!!.toLong()) {
                    subHeaderItems = headerItem.subItems as List<SubHeaderItem>
                }
            }
        } else {
            subHeaderItems = weekFragment!!.getSubHeaders(dayTag) as List<SubHeaderItem>?
        }
        // Shift requests keep their own department; all other shifts take the schedule's current
        // department, which the requests below use.
        if (!fromShiftRequest) shift.departmentId = weekFragment!!.department.id
        val departmentId: Long = shift.departmentId
        val departmentById: Observable<Department> =
            (ServiceFactory.getInstance(DepartmentService::class.java) as DepartmentService)
                .getDepartmentById(departmentId)
        val ioScheduler: Scheduler = Schedulers.io()
        // The department result goes to CreateShiftFragmentHandler code 1, and errors go to
        // ThrowableLogConsumer.
        addDisposable(
            departmentById.subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CreateShiftFragmentHandler(this@CreateShiftFragment, 1),
                    ThrowableLogConsumer()
                )
        )
        // The id is taken again from the raw argument after cloning.
        shift.id = (arguments!!.getSerializable("SELECTED_ITEM") as ShiftItem).id
        // The dialog must exist before the edit-mode load below calls showProgress, which
        // dereferences it.
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        // Editing fetches the shift's details from the schedule's department behind a LOADING_DATA
        // dialog. Completion goes to CreateShiftFragmentAction 0, and the result and error go to
        // handler codes 2 and 3.
        if (editMode) {
            showProgress("LOADING_DATA", true)
            val departmentId2: Long = weekFragment!!.department.id
            val shiftId: Long = shift.shiftId
            (ServiceFactory.getInstance(ShiftServiceLegacy::class.java) as ShiftServiceLegacy)
                .getShiftDetailOnNext(departmentId2, shiftId)
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(CreateShiftFragmentAction(this@CreateShiftFragment, 0))
                .subscribe(
                    CreateShiftFragmentHandler(this@CreateShiftFragment, 2),
                    CreateShiftFragmentHandler(this@CreateShiftFragment, 3)
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_create_shift, container, false)
        // employeeBased follows basicInfo's saved view mode, while nextPositionBased follows
        // viewMode, which may have come from the arguments.
        employeeBased =
            Schedule.ScheduleViewMode.initByValue(basicInfo!!.viewModeBased) == Schedule.ScheduleViewMode.EMPLOYEE_BASE
                    || Schedule.ScheduleViewMode.initByValue(basicInfo!!.viewModeBased) == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS
        nextPositionBased = viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE
        // dayIndex becomes the first day header with the shift's date. With no date or no match it
        // stays 0, so calendar falls back to the first day.
        val date: Date? = shift.date
        if (date != null) {
            for (i in 0 until dayHeaders!!.size) {
                if (CalendarUtils.isSameDate(date, dayHeaders!![i].time)) {
                    dayIndex = i
                    break
                }
            }
        } else {
            dayIndex = 0
        }
        usePause = shift.usePause
        approved = shift.isApproved
        calendar = dayHeaders!![dayIndex]
        val typeId: Long? = shift.timeSheetTypeId
        timeSheetTypeId = typeId
        // A type missing from weekFragment's shift types leaves breaks enabled. A type that is
        // found must have a non-null allowsBreaks.
        if (typeId != null) {
            breaksEnabled = if (weekFragment!!.findShiftType(typeId.toLong()) != null) weekFragment!!.findShiftType(
                timeSheetTypeId!!.toLong()
            )!!.allowsBreaks!! else true
        }
        val positionId: Long? = shift.positionId
        startTime = shift.startTime
        endTime = shift.endTime
        // An employee id of 0 on the shift is treated as no employee.
        employeeId = if (0L == shift.employeeId) null else shift.employeeId
        // In next-position view the group comes from the row header, unless the header's position
        // is 999, in which case it comes from the shift.
        if (viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
            val currentHeader: SubHeaderItem = shift.header as SubHeaderItem
            if (currentHeader.positionId != null && currentHeader.positionId!!.toLong() == 999L) {
                employeeGroupId = shift.employeeGroupId
            } else {
                employeeGroupId = (shift.header as SubHeaderItem).employeeGroupId
            }
        } else {
            employeeGroupId = shift.employeeGroupId
        }
        comment = shift.comment
        allowedEmployees = shift.allowedEmployeeList
        // listEmployees and mustRequestShift both read the same basicInfo setting.
        listEmployees = basicInfo!!.isMustRequestShiftBeforeAssignment
        shiftFromBundle = shift.isShiftFromBundle
        rootView!!.findViewById<View>(R.id.layout_toolbar)
            .setOutlineProvider(CustomOutline(0.3f))
        rootView!!.findViewById<View>(R.id.sub_header_layout)
            .setOutlineProvider(CustomOutline(0.3f))
        rootView!!.findViewById<View>(R.id.quick_time_layout)
            .setOutlineProvider(CustomOutline(0.5f))
        timePager = rootView!!.findViewById<PlandayViewPager>(R.id.time_pager)
        backButton = rootView!!.findViewById<ImageButton>(R.id.toolbar_button_back)
        checkmarkButton = rootView!!.findViewById<ImageButton>(R.id.toolbar_button_checkmark)
        toolbarTitle = rootView!!.findViewById<TextView>(R.id.toolbar_title)
        departmentTextView = rootView!!.findViewById<TextView>(R.id.departmentTextView)
        positionTextView = rootView!!.findViewById<TextView>(R.id.positionTextView)
        punchClockTitleView = rootView!!.findViewById<TextView>(R.id.punchClockTitleTextView)
        punchClockTimeView = rootView!!.findViewById<TextView>(R.id.punchClockTimeTextView)
        calendarSheet = rootView!!.findViewById<CalendarSheet>(R.id.shiftCalendarSheet)
        employeeImage = rootView!!.findViewById<CircleImageView>(R.id.ci_employee_image)
        avatarLayout = rootView!!.findViewById<RelativeLayout>(R.id.rl_employee_avatar)
        abbrevNameView = rootView!!.findViewById<TextView>(R.id.tv_abbrev_employee_name_item)
        unpaidBreakLayout = rootView!!.findViewById<LinearLayout>(R.id.unpaidBreakLayout)
        unpaidTextView = rootView!!.findViewById<TextView>(R.id.unpaidTextView)
        employeeGroupLayout = rootView!!.findViewById<LinearLayout>(R.id.employeeGroupLayout)
        groupOrPositionView = rootView!!.findViewById<TextView>(R.id.groupOrPosition)
        employeeGroupTextView = rootView!!.findViewById<TextView>(R.id.employeeGroupTextView)
        employeeGroupLayout!!.visibility =
            if (viewMode == Schedule.ScheduleViewMode.GROUP_BASE) View.GONE else View.VISIBLE
        employeeLayout = rootView!!.findViewById<LinearLayout>(R.id.employeeLayout)
        employeeTextView = rootView!!.findViewById<TextView>(R.id.employeeTextView)
        shiftTypeLayout = rootView!!.findViewById<RelativeLayout>(R.id.shiftTypeLayout)
        timesheetColorView = rootView!!.findViewById<TimesheetTypeColorView>(R.id.ts_color_swap)
        shiftTypeView = rootView!!.findViewById<TextView>(R.id.tv_shift_type)
        breakSwitch = rootView!!.findViewById<SwitchCompat>(R.id.breakShiftSwitch)
        breakLayout = rootView!!.findViewById<RelativeLayout>(R.id.breakLayout)
        commentContainer = rootView!!.findViewById<LinearLayout>(R.id.comment_container)
        commentEdit = rootView!!.findViewById<TextView>(R.id.edt_edit_note)
        commentView = rootView!!.findViewById<View>(R.id.tvComment)
        approveSwitch = rootView!!.findViewById<SwitchCompat>(R.id.approveShiftSwitch)
        approveLayout = rootView!!.findViewById<RelativeLayout>(R.id.approveShiftLayout)
        notificationLayout = rootView!!.findViewById<LinearLayout>(R.id.notificationLayout)
        sendSmsLayout = rootView!!.findViewById<RelativeLayout>(R.id.sendSmsLayout)
        sendMessageSwitch = rootView!!.findViewById<SwitchCompat>(R.id.sendMessageSwitch)
        sendSmsSwitch = rootView!!.findViewById<SwitchCompat>(R.id.sendSmsSwitch)
        shiftHistoryView = rootView!!.findViewById<TextView>(R.id.tv_shift_history)
        deleteButton = rootView!!.findViewById<Button>(R.id.btn_delete_shift)
        draftShiftView = rootView!!.findViewById<TextView>(R.id.tv_draftShift)
        // The adapter is given fromShiftRequest and whether the shift is editable, which is false
        // for bundle shifts.
        timeSlotAdapter = TimeSlotPagerAdapter(
            childFragmentManager,
            activity,
            false,
            fromShiftRequest,
            !shiftFromBundle
        )
        timePager!!.adapter = timeSlotAdapter
        timePager!!.offscreenPageLimit = 2
        // Page 0 with its area height is used when isSetTimeActive, and page 1 otherwise.
        // onPageSelected reapplies the same two heights when the tabs change page.
        if (BasicInfo.getInstance().isSetTimeActive) {
            timePager!!.currentItem = 0
            animateTimeArea(resources.getDimension(R.dimen.set_time_area_height))
        } else {
            timePager!!.currentItem = 1
            animateTimeArea(resources.getDimension(R.dimen.time_slots_area_height))
        }
        timePager!!.setPagingEnabled(false)
        val tabStrip: PagerSlidingTabStrip =
            rootView!!.findViewById<PagerSlidingTabStrip>(R.id.time_tabs)
        tabStrip.setShouldExpand(true)
        tabStrip.setDividerColor(activity.getColor(R.color.white))
        tabStrip.setIndicatorColorResource(R.color.blue_50)
        tabStrip.setIndicatorHeight(6)
        tabStrip.setUnderlineHeight(0)
        tabStrip.setUnderlineColorResource(R.color.blue_50)
        tabStrip.setTabPaddingLeftRight(10)
        tabStrip.setViewPager(timePager!!)
        tabStrip.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    animateTimeArea(resources.getDimension(R.dimen.set_time_area_height))
                } else {
                    animateTimeArea(resources.getDimension(R.dimen.time_slots_area_height))
                }
            }
        })
        // Bundle shifts get these listeners too; each picker listener checks shiftFromBundle
        // itself.
        backButton!!.setOnClickListener(backOnClick)
        checkmarkButton!!.setOnClickListener(saveOnClick)
        deleteButton!!.setOnClickListener(deleteOnClick)
        employeeLayout!!.setOnClickListener(employeeOnClick)
        employeeGroupLayout!!.setOnClickListener(positionOnClick)
        commentContainer!!.setOnClickListener(commentOnClick)
        commentEdit!!.setOnClickListener(commentOnClick)
        commentView!!.setOnClickListener(commentOnClick)
        shiftTypeLayout!!.setOnClickListener(timeSheetOnClick)
        shiftHistoryView!!.setOnClickListener(shiftHistoryOnClick)
        if (editMode) {
            // The history link and its spacer are shown only with the DutyScheduleTimesheetEdit
            // key.
            shiftHistoryView!!.visibility =
                if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit)) View.VISIBLE else View.GONE
            rootView!!.findViewById<View>(R.id.view_space_block).visibility = shiftHistoryView!!.visibility
        }
        unpaidBreakLayout!!.visibility = View.VISIBLE
        if (editMode) {
            toolbarTitle!!.setText(getString(R.string.EditTimesheet))
            deleteButton!!.visibility = View.VISIBLE
            checkmarkButton!!.visibility = View.VISIBLE
            // Employee label when editing. List-mode open shifts show the allowed count, shifts
            // with a positive employee id load the employee (handler codes 5 and 6), and the rest
            // show the open-shift text.
            if (listEmployees && shift.type == Schedule.ShiftStatus.OPEN.value) {
                loadEmployeeCountText()
            } else if (shift.employeeId != null && shift.employeeId > 0L) {
                val employeeService: EmployeeService? =
                    ServiceFactory.getInstance(EmployeeService::class.java) as EmployeeService?
                addDisposable(
                    employeeService!!.getEmployeeById(
                        shift.employeeId
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            CreateShiftFragmentHandler(this@CreateShiftFragment, 5),
                            CreateShiftFragmentHandler(this@CreateShiftFragment, 6)
                        )
                )
            } else {
                employeeTextView!!.setText(getString(R.string.OpenShift))
            }
            timesheetColorView!!.setColor(shift.timeSheetTypeColor)
            val types = weekFragment!!.shiftTypes
            // The timesheet type is resolved only when weekFragment already has shift types
            // loaded.
            if (types != null && !types.isEmpty() && shift.timeSheetTypeId != null) {
                loadTimeSheetType(shift.timeSheetTypeId)
            }
            // The group row label depends on the view. Employee views load the position by id
            // (handler 15) or fall back to the group name. Group and position views show the row
            // header, except EXTRA rows, which show the shift's group name. Next-position hides
            // the row and, for headers with position 999, loads the role (handler 7).
            when (Schedule.ScheduleViewMode.initByValue(viewMode!!.getName())) {
                Schedule.ScheduleViewMode.EMPLOYEE_BASE, Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS -> {
                    if (shift != null) {
                        if (shift.positionId != null && shift.positionId.toLong() != 999L) {
                            addDisposable(
                                (ServiceFactory.getInstance(PositionService::class.java) as PositionService).getPositionById(
                                    shift.departmentId.toLong(),
                                    shift.positionId.toLong(),
                                    false
                                )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        CreateShiftFragmentHandler(this@CreateShiftFragment, 15),
                                        ShiftEmployeeFunction(2)
                                    )
                            )
                        } else if (shift.employeeGroupId != null) {
                            loadEmployeeGroupName()
                        }
                    } else {
                        groupOrPositionView!!.setText(getString(R.string.EmployeeGroup))
                    }
                }

                Schedule.ScheduleViewMode.GROUP_BASE, Schedule.ScheduleViewMode.POSITION_BASE -> {
                    if ((shift.header as SubHeaderItem).categoryType == Schedule.RowType.EXTRA) employeeGroupTextView!!.setText(
                        shift.employeeGroupName
                    ) else employeeGroupTextView!!.setText(
                        headerText
                    )
                }

                Schedule.ScheduleViewMode.NEXT_POSITION_BASE -> {
                    employeeGroupLayout!!.visibility = View.GONE
                    if (shift.header != null && (shift.header as SubHeaderItem).positionId != null
                        && (shift.header as SubHeaderItem).positionId!!.toLong() == 999L
                    ) {
                        if (employeeGroupId != null) {
                            addDisposable(
                                (ServiceFactory.getInstance(RoleService::class.java) as RoleService).getRoleById(
                                    employeeGroupId!!
                                )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        CreateShiftFragmentHandler(this@CreateShiftFragment, 7),
                                        CreateShiftErrorLogConsumer()
                                    )
                            )
                        }
                    } else {
                        employeeGroupTextView!!.setText(headerText)
                        groupOrPositionView!!.setText(resources.getString(R.string.Function))
                    }
                }

                else -> {}
            }
            // Punch-clock time is shown only when the shift has one and the
            // AllowedToViewPunchClockSchedule key is enabled.
            if (shift.hasPunchClock && LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToViewPunchClockSchedule)) {
                punchClockTitleView!!.visibility = View.VISIBLE
                punchClockTimeView!!.visibility = View.VISIBLE
                punchClockTimeView!!.setText(shift.punchClockDuration)
            } else {
                punchClockTitleView!!.visibility = View.GONE
                punchClockTimeView!!.visibility = View.GONE
            }
            commentEdit!!.setText(shift.comment)
        } else {
            // Create mode restores the last start and end from PLANDAY_APP_PREF, filling only
            // times the shift did not already have. The stored text goes through
            // createRelativeSizeSpannable and back to a string before parseTimeToMinutes.
            val context: Context = activity
            val startKey: String = SharedPreferencesKeyHelper.buildPreferenceKey("date_time_start_shift")
            val startTimeString: String? = context.getSharedPreferences(
                "PLANDAY_APP_PREF", Context.MODE_PRIVATE
            ).getString(startKey, null)
            if (startTimeString != null && startTime == null) {
                startTime = CalendarUtils.parseTimeToMinutes(
                    BPUtils.createRelativeSizeSpannable(activity, startTimeString, 1.0f)
                        .toString()
                )
            }
            val finishContext: Context = activity
            val finishKey: String = SharedPreferencesKeyHelper.buildPreferenceKey("date_time_finish_shift")
            val endTimeString: String? = finishContext.getSharedPreferences(
                "PLANDAY_APP_PREF", Context.MODE_PRIVATE
            ).getString(finishKey, null)
            if (endTimeString != null && endTime == null) {
                endTime = CalendarUtils.parseTimeToMinutes(
                    BPUtils.createRelativeSizeSpannable(activity, endTimeString, 1.0f).toString()
                )
            }
            // Create-mode labels. Employee views show All in list mode; otherwise EXTRA rows show
            // Select and other rows show the shift's name and load the employee (handlers 12 and
            // 13). Group and position views show the row header. Next-position shows the group row
            // only for headers with position 999.
            when (Schedule.ScheduleViewMode.initByValue(viewMode!!.getName())) {
                Schedule.ScheduleViewMode.EMPLOYEE_BASE, Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS -> {
                    val categoryType = (shift.header as SubHeaderItem).categoryType
                    if (categoryType == Schedule.RowType.EXTRA) {
                        if (listEmployees) {
                            employeeTextView!!.setText(resources.getText(R.string.All))
                        } else {
                            employeeTextView!!.setText(resources.getText(R.string.Select))
                        }
                    } else {
                        if (listEmployees) {
                            employeeTextView!!.setText(resources.getText(R.string.All))
                        } else {
                            employeeTextView!!.setText(
                                if (shift.displayName != null) shift.displayName
                                    .resolveIn(activity) else ""
                            )
                            if (shift.employeeId != null && shift.employeeId > 0L) {
                                addDisposable(
                                    (ServiceFactory.getInstance(EmployeeService::class.java) as EmployeeService).getEmployeeById(
                                        shift.employeeId
                                    ).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            CreateShiftFragmentHandler(this@CreateShiftFragment, 12),
                                            CreateShiftFragmentHandler(this@CreateShiftFragment, 13)
                                        )
                                )
                            }
                        }
                        employeeGroupLayout!!.visibility = View.VISIBLE
                        // Employee-function duty schedules label ordinary rows On Duty instead of
                        // with a group name.
                        if (basicInfo!!.scheduleDutyType == Schedule.DutyScheduleType.EMPLOYEE_FUNCTION.value
                            && (shift.header as SubHeaderItem).categoryType != Schedule.RowType.EXTRA
                            && (shift.header as SubHeaderItem).categoryType != Schedule.RowType.OPEN_FOR_BOOKING
                        ) {
                            employeeGroupTextView!!.setText(resources.getText(R.string.OnDuty))
                        } else {
                            employeeGroupTextView!!.setText(
                                if (shift.employeeGroupName != null) shift.employeeGroupName else resources.getText(
                                    R.string.Select
                                )
                            )
                        }
                    }
                }

                Schedule.ScheduleViewMode.GROUP_BASE, Schedule.ScheduleViewMode.POSITION_BASE -> {
                    employeeGroupTextView!!.setText(headerText)
                    if (listEmployees) employeeTextView!!.setText(resources.getText(R.string.All))
                }

                Schedule.ScheduleViewMode.NEXT_POSITION_BASE -> {
                    if ((shift.header as SubHeaderItem).positionId != null && (shift.header as SubHeaderItem).positionId!!.toLong() == 999L) {
                        employeeGroupLayout!!.visibility = View.VISIBLE
                    } else {
                        employeeGroupLayout!!.visibility = View.GONE
                    }
                }

                else -> {}
            }
            // EXTRA rows always start with Select in the group label, overriding what the
            // view-mode branch set.
            if ((shift.header as SubHeaderItem).categoryType == Schedule.RowType.EXTRA) {
                employeeGroupTextView!!.setText(resources.getText(R.string.Select))
            }
            // Create mode hides delete and save here, but the block below sets the final
            // visibility.
            toolbarTitle!!.setText(getString(R.string.Schedule_createshiftheadlineandroid))
            deleteButton!!.visibility = View.GONE
            checkmarkButton!!.visibility = View.GONE
        }
        // The employee row is hidden only when creating on a non-EXTRA row in an employee-based
        // view outside list mode.
        val showEmpLayout: Boolean =
            listEmployees || !employeeBased || editMode || (shift.header as SubHeaderItem).categoryType == Schedule.RowType.EXTRA
        employeeLayout!!.visibility = if (showEmpLayout) View.VISIBLE else View.GONE
        checkmarkButton!!.visibility = View.VISIBLE
        // save and delete stay hidden for salary-locked or bundle shifts
        if (!shift.isSalaryLockedDate && !shift.isShiftFromBundle) {
            checkmarkButton!!.visibility = View.VISIBLE
            if (editMode) {
                deleteButton!!.visibility = View.VISIBLE
            }
        } else {
            checkmarkButton!!.visibility = View.GONE
            deleteButton!!.visibility = View.GONE
        }
        // The approve row is hidden while the ENABLE_TIMESHEETS flag is on.
        approveLayout!!.visibility =
            if (featureFlagLazy.value.isFeatureFlagEnabled(FeatureFlagEntity.ENABLE_TIMESHEETS)) View.GONE else View.VISIBLE
        draftShiftView!!.visibility = if (shift.isDraftShift) View.VISIBLE else View.GONE
        // This call also unchecks both send switches.
        updateNotificationVisibility()

        // breaks
        setupBreakSwitch()

        // approve
        setupApproveSwitch()

        // calendar
        calendarSheet!!.updateDate(dayHeaders!![dayIndex].time)
        calendarSheet!!.setTypefaceDayOfMonth(
            ViewUtils.loadTypeface(
                activity, PDTypeface.Bold.instance
            )
        )
        calendarSheet!!.setTypefaceDayOfWeek(
            ViewUtils.loadTypeface(
                activity, PDTypeface.Medium.instance
            )
        )
        calendarSheet!!.setTypefaceMonth(
            ViewUtils.loadTypeface(
                activity, PDTypeface.Regular.instance
            )
        )
        // Shift requests show their own department name; all others show the selected department.
        if (fromShiftRequest) {
            departmentTextView!!.setText(shift.departmentName)
        } else {
            departmentTextView!!.setText(basicInfo!!.selectedDepartmentName)
        }
        groupOrPositionView!!.setText(getString(R.string.EmployeeGroup))
        // List-mode open shifts show the open-shift text. Next-position loads the role name
        // through handler 10 when a group is set, and leaves the label otherwise.
        if (listEmployees && shift.type == Schedule.ShiftStatus.OPEN.value) {
            positionTextView!!.setText(getString(R.string.OpenShift))
        } else {
            when (Schedule.ScheduleViewMode.initByValue(basicInfo!!.viewModeBased)) {
                Schedule.ScheduleViewMode.EMPLOYEE_BASE, Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS -> positionTextView!!.setText(
                    if (shift.displayName != null) shift.displayName
                        .resolveIn(activity) else ""
                )

                Schedule.ScheduleViewMode.GROUP_BASE, Schedule.ScheduleViewMode.POSITION_BASE -> positionTextView!!.setText(
                    headerText
                )

                Schedule.ScheduleViewMode.NEXT_POSITION_BASE -> if (employeeGroupId != null) {
                    addDisposable(
                        (ServiceFactory.getInstance(RoleService::class.java) as RoleService).getRoleById(
                            employeeGroupId!!
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                CreateShiftFragmentHandler(this@CreateShiftFragment, 10),
                                CreateShiftErrorLogConsumer()
                            )
                    )
                }

                else -> {}
            }
        }
        // Must-request mode when creating. Non-open shifts that are not from a bundle enable both
        // send switches and rerun setupApproveSwitch; open or bundle shifts disable the send and
        // approve switches.
        if (!editMode && basicInfo!!.isMustRequestShiftBeforeAssignment) {
            val type = shift.type
            val openStatus = Schedule.ShiftStatus.OPEN
            if (type != openStatus.value && !shiftFromBundle) {
                if (shift.type != openStatus.value) {
                    sendSmsSwitch!!.isEnabled = true
                    sendMessageSwitch!!.isEnabled = true
                    setupApproveSwitch()
                }
            } else {
                sendSmsSwitch!!.isEnabled = false
                sendMessageSwitch!!.isEnabled = false
                approveSwitch!!.isEnabled = false
            }
            val employees = allowedEmployees
            // A preselected employee with no allowed list becomes a one-entry list: employeeId 12
            // gives [12] and the label "1 employees allowed".
            if ((employees == null || employees.isEmpty()) && employeeId != null && !editMode) {
                val newEmployees = ArrayList<Long>()
                allowedEmployees = newEmployees
                newEmployees.add(employeeId!!)
                loadEmployeeCountText()
            }
            if (shiftFromBundle) {
                employeeTextView!!.setTextColor(activity.getColor(R.color.grey_10))
                employeeGroupTextView!!.setTextColor(activity.getColor(R.color.grey_10))
                shiftTypeView!!.setTextColor(activity.getColor(R.color.grey_10))
            }
        }

        // calendar and the sheet are set again from dayIndex just before the employee and the
        // break total are refreshed.
        calendar = dayHeaders!![dayIndex]
        calendarSheet!!.updateDate(calendar!!.time)
        // show selected employee text header if has
        val selectedEmployeeId = employeeId
        // employeeId already equals this id, so selectEmployee reloads only when the label reads
        // Select; it also resets the send switches.
        if (selectedEmployeeId != null) {
            selectEmployee(selectedEmployeeId)
        }

        // Runs last so the total and the breaks row's listener reflect the seeded group, times and
        // timesheet type.
        updateBreakTotal()
        return rootView
    }

    private val headerText: String
        get() {
            // Label of the row: the header's name, else its display name, else empty. Both are
            // resolved against the activity, so this needs the fragment to be attached.
            val subHeader: SubHeaderItem = shift.header as SubHeaderItem
            return if (subHeader.name != null) subHeader.name!!.resolveIn(
                activity
            ) else if (subHeader.displayName != null) subHeader.displayName!!.resolveIn(
                activity
            ) else ""
        }

    override fun onResume() {
        super.onResume()
        // Once a save has built its result, coming back to this screen pops it from the back
        // stack.
        if (finishAction) fragmentManager!!.popBackStack()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // finishAction is written to the saved state under FINISH_ACTION.
        outState.putBoolean("FINISH_ACTION", finishAction)
    }

    /**
     * Converts the loaded breaks in shift into break rule adjustments.
     *
     * @return break rule adjustment list
     */
    fun toBreakAdjustments(): ArrayList<BreakRuleAdjustment> {
        val breakAdjustments: ArrayList<BreakRuleAdjustment> = ArrayList<BreakRuleAdjustment>()
        // Maps each loaded break to one adjustment; breaksInShift must be non-null.
        for (brs: BreaksInShift in breaksInShift!!) {
            val tmp = BreakRuleAdjustment()
            tmp.setApplicable(brs.applicability)
            tmp.setBreakRuleId(brs.breakRuleId)
            tmp.setBreakRuleTitle(brs.title)
            tmp.setDuration(brs.duration)
            tmp.setStartOffset(brs.startOffset)
            tmp.setStartTime(brs.startTime)
            // Type names are matched by substring in order: TimeOfDay first, then TimeAfterStart;
            // every other name maps to DISABLE_BREAK.
            tmp.setType(
                if (brs.type.contains("TimeOfDay")) Schedule.BreaksInNextType.TIME_OF_DAY.type else if (brs.type.contains(
                        "TimeAfterStart"
                    )
                ) Schedule.BreaksInNextType.TIME_AFTER_START.type else Schedule.BreaksInNextType.DISABLE_BREAK.type
            )
            // Every break whose type lacks Disable is marked chosen. Disabled ones are not, and
            // buildShiftItem later rewrites those as DISABLE_BREAK with no times.
            if (!brs.type.contains("Disable")) tmp.setChosen(true)
            breakAdjustments.add(tmp)
        }
        return breakAdjustments
    }

    fun loadTimeSheetType(timeSheetTypeId: Long) {
        // ValueLoader code 0 runs on a new thread with the id. Its value reaches handler codes 21
        // and 22 on the main thread.
        addDisposable(
            Observable.fromCallable(ValueLoader(this@CreateShiftFragment, timeSheetTypeId, 0))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CreateShiftFragmentHandler(this@CreateShiftFragment, 21),
                    CreateShiftFragmentHandler(this@CreateShiftFragment, 22)
                )
        )
    }

    fun findSubHeader(id: Long, flatted: Boolean): SubHeaderItem? {
        // With flatted set, every header of the day tag is searched by positionId and the first
        // hit returned; each sub-header there needs a positionId or the !! throws. Otherwise
        // subHeaderItems are searched by categoryId, skipping nulls. The result is null when
        // nothing matches.
        if (flatted) {
            val days = weekFragment!!.headerItemsByDay[dayTag] as List<HeaderItem>
            for (i in 0 until days.size) {
                for (j in 0 until days[i].subItems.size) {
                    if (id == (days[i].subItems[j] as SubHeaderItem).positionId!!.toLong()) {
                        return days[i].subItems[j] as SubHeaderItem
                    }
                }
            }
        } else {
            for (subHeaderItem: SubHeaderItem in subHeaderItems!!) {
                if (subHeaderItem.categoryId != null && subHeaderItem.categoryId!!.toLong() == id) {
                    return subHeaderItem
                }
            }
        }
        return null
    }

    fun loadEmployee(employeeId: Long) {
        // The employee result goes to handler code 23, and errors go to code 0.
        addDisposable(
            (ServiceFactory.getInstance(EmployeeService::class.java) as EmployeeService).getEmployeeById(
                employeeId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CreateShiftFragmentHandler(this@CreateShiftFragment, 23),
                    CreateShiftFragmentHandler(this@CreateShiftFragment, 0)
                )
        )
    }

    fun saveShift() {
        // Editing sends the current draftMode as it is and skips the break pruning below.
        if (editMode) {
            val rs: ShiftItem = buildShiftItem(draftMode)
            showProgress("EDIT_SHIFT", true)
            editShift2(rs)
            return
        }
        showProgress("CREATE_SHIFT", true)
        val rs: ShiftItem = buildShiftItem(draftMode)
        // Creating also drops break rule adjustments and manual breaks when the chosen type
        // disallows breaks; salary-locked breaks stay. The type must be in weekFragment's list
        // with allowsBreaks set, or the !! throws.
        val typeId: Long? = rs.timeSheetTypeId
        if (typeId != null) {
            if (!weekFragment!!.findShiftType(typeId.toLong())!!.allowsBreaks!!) {
                rs.setBreakRuleAdjustments(null)
                rs.setManualBreaks(null)
            }
        }
        createShift2(rs)
    }

    fun handleCreateResponse(response: CreatedShiftResponse, item: ShiftItem) {
        val resultCode = response.resultCode
        // Result code 0 is success. Codes 1 and 3 hand the conflicts and labour rules to
        // weekFragment.validateTimeSheet, and code 2 first shows the first labour rule as a
        // warning and then does the same. Any other code returns with the dialog still up.
        // validateTimeSheet receives this fragment, which later gets onConflictsSolved.
        if (resultCode != 0) {
            if (resultCode != 1) {
                if (resultCode == 2) {
                    if (response.labourRules != null && !response.labourRules.isEmpty()) {
                        showSnackBar(
                            "Violate Labour Rules " + response.labourRules[0],
                            SnackBarMessageType.WARNING
                        )
                    }
                    weekFragment!!.validateTimeSheet(
                        response.conflictShifts,
                        response.labourRules,
                        shift,
                        this@CreateShiftFragment
                    )
                    return
                }
                if (resultCode != 3) {
                    return
                }
            }
            weekFragment!!.validateTimeSheet(
                response.conflictShifts,
                response.labourRules,
                shift,
                this@CreateShiftFragment
            )
            return
        }
        // Analytics are logged only when the screen was opened from the schedule. Edits log
        // EditShiftSaved. Creations log ShiftCreated with open, comment, approved and notify flags
        // taken from the sent item.
        val logger = logAnalyticsLazy
        if (fromSchedule && editMode) {
            logger.value.logEvent(AnalyticsEventEntity.EditShift.EditShiftSaved.event)
        }
        if (fromSchedule && !editMode) {
            val isOpenShiftCreated: Boolean = item.employeeId == null
            val isCommentAdded: Boolean = !TextUtils.isEmpty(item.comment)
            val isApproved: Boolean = item.isApproved
            val isNotified: Boolean = item.isSendMessage || item.isSendSMS
            val group: AnalyticsEventGroupEntity = AnalyticsEventEntity.CreateShift
            val pairs = arrayOf<Pair<String, Any>>(
                Pair("action", "shift_created"),
                Pair("open_shift", isOpenShiftCreated),
                Pair("comment", isCommentAdded),
                Pair("approved", isApproved),
                Pair("notify", isNotified)
            )
            val created = AnalyticsEventEntity.CreateShift.ShiftCreated(group, pairs)
            logger.value.logEvent(created)
        }
        // Edits report through onShiftDelete with code 96, or 996 in next-position and
        // employee-section views. Creations report through onShiftEdit with 69 or 969.
        // buildResultShift keeps the header for 997 and takes the header's group for 996 when none
        // is chosen.
        val mode = viewMode
        if (mode != Schedule.ScheduleViewMode.NEXT_POSITION_BASE && mode != Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            if (editMode) {
                val listener = shiftActionListener
                val resultShift = buildResultShift(96, response.shift)
                val typeId = timeSheetTypeId
                weekFragment!!.findShiftType(if (typeId != null) typeId.toLong() else 0L)
                listener!!.onShiftDelete(96, resultShift)
            } else {
                shiftActionListener!!.onShiftEdit(69, buildResultShift(69, response.shift))
            }
        } else if (editMode) {
            val listener = shiftActionListener
            val resultShift = buildResultShift(996, response.shift)
            val typeId = timeSheetTypeId
            weekFragment!!.findShiftType(if (typeId != null) typeId.toLong() else 0L)
            listener!!.onShiftDelete(996, resultShift)
        } else {
            shiftActionListener!!.onShiftEdit(969, buildResultShift(969, response.shift))
        }
        if (fromShiftRequest) {
            showProgress("EDIT_MODE", false)
        }
        // The dialog is dismissed here in every success path; the earlier hide for shift requests
        // only dismisses it when it is still showing.
        progressDialog!!.dismiss()
        fragmentManager!!.popBackStack()
    }

    override fun onTargetFragmentResult(
        sourceRequestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only RESULT_OK is handled; a cancelled picker leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            var positionId: Long? = null
            when (sourceRequestCode) {
                120 -> {
                    // Code 120 reruns onEmployeeSelected with the current employeeId, which must
                    // be non-null.
                    onEmployeeSelected(employeeId!!)
                }

                122 -> {
                    // A null working id is first set from the shift, or 0. A new type loads only
                    // when the returned id differs and an Object_Name int came back; for example,
                    // current 4 and returned 4 change nothing.
                    val typeId: Long =
                        data!!.getLongExtra("SelectorForEditShiftFragment", 0L)
                    val timesheetType: Int = data.getIntExtra("Object_Name", -1)
                    if (timeSheetTypeId == null) {
                        timeSheetTypeId =
                            if (shift.timeSheetTypeId != null) shift.timeSheetTypeId.toLong() else 0L
                    }
                    if (typeId != timeSheetTypeId!!.toLong() && timesheetType != -1) {
                        loadTimeSheetType(typeId)
                        return
                    }
                }

                124 -> {
                    // The returned group replaces employeeGroupId and its label, then breaks
                    // reload for it. A null group becomes -1 first, so a returned -1 leaves -1.
                    val groupId: Long =
                        data!!.getLongExtra("SelectorForEditShiftFragment", 0L)
                    val resultName: String? = data.getStringExtra("Object_Name")
                    if (employeeGroupId == null) employeeGroupId = -1L
                    if (employeeGroupId!!.toLong() != groupId) {
                        employeeGroupId = groupId
                    }
                    employeeGroupTextView!!.setText(resultName)
                    loadBreaks()
                    return
                }

                125 -> {
                    // A null stored comment counts as empty, and only changed text updates comment
                    // and the visible field. The editor must return COMMENT_KEY, or the !! throws.
                    val editedComment: String? = data!!.getStringExtra("COMMENT_KEY")
                    if (comment == null) {
                        comment = ""
                    }
                    if (editedComment!! != comment) {
                        comment = editedComment
                        commentEdit!!.setText(editedComment)
                        return
                    }
                }

                126 -> {
                    // The lists and the total are taken from the breaks screen as they are and
                    // written into shift too. The label uses updateBreakTotal's format, so 75
                    // gives "1h 15m". TOTAL_BREAK_DURATION must be present.
                    breakRuleAdjustments =
                        data!!.getSerializableExtra("DEFAULT_BREAK_RULE_ADJUSTMENTS") as MutableList<BreakRuleAdjustment>?
                    manualBreaks =
                        data.getSerializableExtra("MANUAL_BREAK_LIST") as MutableList<ManualBreak>?
                    val totalMinutes: Int =
                        data.getSerializableExtra("TOTAL_BREAK_DURATION") as Int
                    totalBreakMinutes = totalMinutes
                    hasAddedBreak = data.getBooleanExtra("HAS_ADDED_NEW_BREAK", false)
                    shift.setBreakRuleAdjustments(breakRuleAdjustments)
                    shift.setManualBreaks(manualBreaks)
                    unpaidTextView!!.setText(
                        if (totalMinutes > 60) "${totalMinutes / 60}h ${totalMinutes % 60}m"
                        else "$totalMinutes min"
                    )
                    if (employeeGroupId != null && startTime != null && endTime != null && breaksEnabled) {
                        unpaidBreakLayout!!.setOnClickListener(breaksOnClick)
                        return
                    }
                    unpaidBreakLayout!!.setOnClickListener(null)
                    return
                }

                127 -> {
                    val groupId: Long
                    // KEY_SELECT_TYPE 2 means a position: the group that contains it and the
                    // position id are both taken, and the label switches to Position. Otherwise
                    // only a group is taken and positionId stays null, so shift.positionId is
                    // cleared below.
                    if (data!!.getIntExtra("KEY_SELECT_TYPE", 1) == 2) {
                        groupId = data.getLongExtra("KEY_SELECTED_EMPLOYEE_GROUP_CONTAIN_POSITION", 0L)
                        positionId = data.getLongExtra("KEY_SELECTED_ID", 0L)
                        val resultName: String? = data.getStringExtra("KEY_SELECTED_NAME")
                        employeeGroupTextView!!.setText(resultName)
                        groupOrPositionView!!.setText(getString(R.string.Position))
                    } else {
                        groupId = data.getLongExtra("KEY_SELECTED_ID", 0L)
                        val resultName: String? = data.getStringExtra("KEY_SELECTED_NAME")
                        employeeGroupTextView!!.setText(resultName)
                        groupOrPositionView!!.setText(getString(R.string.EmployeeGroup))
                    }
                    if (employeeGroupId == null) employeeGroupId = -1L
                    if (employeeGroupId!!.toLong() != groupId) {
                        employeeGroupId = groupId
                    }
                    // Both values are written into shift, because buildShiftItem reads the
                    // position from there.
                    shift.employeeGroupId = groupId
                    shift.positionId = positionId
                    loadBreaks()
                    return
                }

                else -> {}
            }
        }
    }

    fun onEmployeeSelected(employeeId: Long) {
        // Ignored in list mode. In employee-function duty schedules on OPEN_FOR_BOOKING rows,
        // choosing an employee clears the group and its label.
        if (!listEmployees) {
            selectEmployee(employeeId)
            if (basicInfo!!.scheduleDutyType == Schedule.DutyScheduleType.EMPLOYEE_FUNCTION.value
                && (shift.header as SubHeaderItem).categoryType == Schedule.RowType.OPEN_FOR_BOOKING
            ) {
                employeeGroupId = null
                employeeGroupTextView!!.setText(resources.getText(R.string.Select))
            }
            // An id of 0 empties the loaded breaks instead of requesting new ones, then disables
            // and unchecks approve. Any other id reloads breaks and enables approve according to
            // isStartInFuture.
            if (employeeId != 0L) {
                loadBreaks()
            } else {
                breaksInShift = ArrayList()
                breakRuleAdjustments = ArrayList()
                updateBreakTotal()
            }
            if (employeeId != 0L) {
                val isInFuture: Boolean = isStartInFuture()
                approveSwitch!!.isEnabled = isInFuture
                return
            }
            approveSwitch!!.isEnabled = false
            approveSwitch!!.isChecked = false
        }
    }

    fun isOpenShift(): Boolean {
        // Null or any id at or below 0 means open, so both 0 and the -1 set by selectEmployee
        // count.
        val currentId = employeeId
        return currentId == null || currentId <= 0L
    }

    companion object {
        @JvmStatic
        fun showSaveDraftDialog(fragment: CreateShiftFragment) {
            // The positive button is ShiftDialogClickListener 0 with the save-and-publish text,
            // and the negative is listener 1 with the save-as-draft text.
            MaterialAlertDialogBuilder(fragment.activity, 0)
                .setTitle(fragment.getString(R.string.SelectAction))
                .setMessage(R.string.SaveDraftShiftConfirmationText)
                .setPositiveButton(R.string.DraftModeSaveAndPublish, ShiftDialogClickListener(fragment, 0))
                .setNegativeButton(R.string.DraftModeSaveAsDraft, ShiftDialogClickListener(fragment, 1))
                .show()
        }

        @JvmStatic
        fun newInstance(
            item: ShiftItem?,
            allHeaders: ArrayList<*>?,
            isEditMode: Boolean,
            dayTag: String?,
            viewMode: String?,
            fromSchedule: Boolean,
            navigationPath: List<*>,
            originView: String?
        ): CreateShiftFragment {
            // Writes the keys onCreate reads, except FROM_SHIFT_REQUEST, which therefore reads as
            // false. The path is copied into an ArrayList so onCreate's cast holds.
            val fragment = CreateShiftFragment()
            val args = Bundle()
            args.putSerializable("SELECTED_ITEM", item)
            args.putSerializable("DAY_HEADER", allHeaders)
            args.putBoolean("EDIT_MODE", isEditMode)
            args.putString("DAY_TAG", dayTag)
            args.putString("SCHEDULE_VIEW_MODE", viewMode)
            args.putBoolean("FROM_SCHEDULE", fromSchedule)
            args.putSerializable("NAVIGATION_PATH", ArrayList(navigationPath))
            args.putSerializable("ORIGIN_VIEW", originView)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun areEqualOrBothNull(a: Any?, b: Any?): Boolean {
            // Two nulls are equal, a single null is not, and otherwise equals decides: (null,
            // null) is true, (5L, null) false, ("a", "a") true. Boxed values of different types,
            // such as Long 5 and Int 5, compare unequal.
            if (a == null && b == null) {
                return true
            }
            if (a != null && b != null) {
                return a == b
            }
            return false
        }
    }
}
