/*
 * Applies one loaded week of schedule data to a week page and to the week schedule around it. The
 * page keeps the data's lists, currency and cost items, and the header-month dots mark the days
 * that have shifts. The view mode then decides whether header or sub-header rows are cached by day
 * key and shown, and which floating buttons appear. Last, the payroll total line is built from the
 * cost items, the settings payroll switch is synced, the lists are copied into the schedule's
 * shared data and the schedule is marked loaded.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout

import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.SubHeaderItemRepository
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.response.position.Category
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import com.dorvofen.ninetofiveapp.models.network.schedule.EmployeeInShift
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment
import de.hdodenhof.circleimageview.CircleImageView
import com.dorvofen.ui.utils.CalendarUtils

import io.reactivex.functions.Consumer

import java.text.DecimalFormat
import java.text.MessageFormat
import java.util.ArrayList

/**
 * Applies a loaded week of schedule data to its page and the week schedule around it.
 * [first] is the WeekDataFragment,
 * [second] the BasicInfo.
 */
class WeekDataLoadedConsumer(
    val first: Any?,
    val second: Any?,
) : Consumer<Any?> {

    /**
     * Each cast assumes the documented types for the constructor arguments and t; a wrong type
     * throws before any view changes.
     */
    override fun accept(t: Any?) {
        val fragment = first as WeekDataFragment
        val info = second as BasicInfo
        val data = t as ScheduleObjectData
        val weekSchedule = fragment.weekScheduleFragment
        weekSchedule.departmentDate = data.departmentDate
        // Categories go into pendingEmployeeItems and employees into pendingSectionItems. The end
        // of this method writes each list back to the schedule-data field of the same kind.
        fragment.pendingEmployeeItems = data.listCategory
        fragment.pendingPositionItems = data.listPosition
        fragment.pendingGroupItems = data.listRoles
        fragment.pendingSectionItems = data.listEmployees
        fragment.currencySymbol = data.currencySymbol
        // This is the MessageFormat pattern for the payroll total, with {0} the cost string and
        // {1} the currency. The default puts the currency first, so a cost of 123.50 in $ reads
        // $123.50.
        fragment.payrollPattern = data.formatCurrency ?: "{1}{0}"
        fragment.subscriptions = data.costShiftList
        // A null day list leaves the page's earlier day responses in place.
        if (data.listDayScheduleResponse != null) {
            fragment.dayScheduleResponses = data.listDayScheduleResponse
        }
        if (data.listDaysHasShift != null) {
            val listDaysHasShift = data.listDaysHasShift
            var dayIndex = 0
            // Entry i belongs to the i-th child of headerMonth. A non-null entry shows that day's
            // dot, and a null entry hides it but keeps its space. The loop stops at the first
            // index that has no child.
            while (dayIndex < listDaysHasShift.size) {
                val dayRelative = fragment.headerMonth!!.getChildAt(dayIndex) as RelativeLayout?
                    ?: break
                val monthSmall = dayRelative.getChildAt(0) as RelativeLayout
                val dotContainer = monthSmall.getChildAt(1) as RelativeLayout
                val dot = dotContainer.findViewById<CircleImageView>(R.id.dot_image)
                if (listDaysHasShift[dayIndex] != null) {
                    dot.visibility = View.VISIBLE
                } else {
                    dot.visibility = View.INVISIBLE
                }
                dayIndex++
            }
        }
        // NEXT_POSITION_BASE and EMPLOYEE_SECTIONS show header rows, and every other mode shows
        // sub-header rows.
        when (fragment.viewMode) {
            Schedule.ScheduleViewMode.NEXT_POSITION_BASE,
            Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS,
            -> {
                // A null or empty header list shows the no-result text. Otherwise the headers are
                // cached under this page's day key, and costs are applied only when the user may
                // see payroll and the payroll-cost toggle is on.
                if (data.listHeader != null && data.listHeader.size > 0) {
                    fragment.recyclerView!!.visibility = View.VISIBLE
                    fragment.noResultText!!.visibility = View.GONE
                    weekSchedule.headerItemsByDay[fragment.dateKey] = data.listHeader
                    fragment.sectionItems = data.listHeader
                    weekSchedule.applyCostToHeaders(info.isAllowedToSeePayRollOnSchedule && WeekScheduleFragment.showingPayrollCost)
                } else {
                    fragment.recyclerView!!.visibility = View.GONE
                    fragment.noResultText!!.visibility = View.VISIBLE
                }
                val activity = fragment.activity as PlandayActivity?
                if (activity != null) {
                    // Editable pages get both template and schedule buttons, and other pages hide
                    // the floating menu.
                    if (fragment.canEditDaySchedule) {
                        activity.setupTemplateFabs()
                        activity.setupScheduleFabs()
                    } else {
                        activity.hideFloatingMenu()
                    }
                }
                val settingFragment = weekSchedule.settingFragment
                if (settingFragment != null) {
                    settingFragment.templateClickCallback = weekSchedule.templateClickCallback
                }
            }
            else -> {
                if (data.listSubHeader.isNotEmpty()) {
                    fragment.recyclerView!!.visibility = View.VISIBLE
                    fragment.noResultText!!.visibility = View.GONE
                    val listSubHeader = data.listSubHeader
                    weekSchedule.subHeaderItemsByDay[fragment.dateKey] = listSubHeader
                    fragment.groupItems = listSubHeader
                    // Each day key in collapsedDays is kept but given a new empty list.
                    if (weekSchedule.collapsedDays != null) {
                        for ((key) in weekSchedule.collapsedDays.entries) {
                            weekSchedule.collapsedDays[key] = ArrayList()
                        }
                    }
                    // The icon sync below works on the page the pager shows, and uses that page's
                    // day key, which need not be the page this data was loaded for.
                    val currentFragment = weekSchedule.pagerAdapter.getItem(weekSchedule.weekPager.currentItem) as WeekDataFragment
                    val dateKey = currentFragment.dateKey
                    // return value is not used
                    PlandayApplication.instance
                    val departmentId = weekSchedule.department.id
                    val subHeaderItemByDepartmentId = DatabaseManager.getRepository(SubHeaderItemRepository::class.java)
                        .getSubHeaderItemByDepartmentId(departmentId)
                    val shiftItemsForDay = weekSchedule.getSubHeaders(dateKey)
                    var useShowIcon = true
                    if (subHeaderItemByDepartmentId != null && subHeaderItemByDepartmentId.size > 0) {
                        // A sub-header whose category id matches a stored item takes that item's
                        // toggle. A stored toggle that is off also calls onSubHeaderEditFinished
                        // with the sub-header's day count and clears useShowIcon. For example, two
                        // matches with toggles on and off both set their icon flags, and
                        // useShowIcon ends false. A null categoryId matches nothing.
                        for (item in shiftItemsForDay) {
                            for (subHeaderDM in subHeaderItemByDepartmentId) {
                                if (item.categoryId?.toLong() == subHeaderDM.id.toLong()) {
                                    item.showingIcon = subHeaderDM.isShowToggle
                                    if (!subHeaderDM.isShowToggle) {
                                        val numOfEmployee = item.days.size
                                        weekSchedule.onSubHeaderEditFinished(item, numOfEmployee)
                                        useShowIcon = false
                                    }
                                }
                            }
                        }
                    }
                    weekSchedule.postFragmentUpdate(currentFragment, dateKey)
                    weekSchedule.applyCostToSubHeaders(useShowIcon)
                    weekSchedule.applyPayrollVisibility(info.isAllowedToSeePayRollOnSchedule && WeekScheduleFragment.showingPayrollCost)
                } else {
                    fragment.recyclerView!!.visibility = View.GONE
                    fragment.noResultText!!.visibility = View.VISIBLE
                }
                val activity = fragment.activity as PlandayActivity?
                if (activity != null) {
                    val canEdit = fragment.canEditDaySchedule
                    // Editable pages get the template buttons. A read-only page opens the floating
                    // menu only when the current tab index is 2. Position-base mode then sets up
                    // the schedule buttons, and every other mode hides the secondary ones.
                    if (canEdit) {
                        activity.setupTemplateFabs()
                    } else if (!canEdit && activity.currentTabIndex == "2".toInt()) {
                        activity.openFabMenu()
                    }
                    if (fragment.viewMode == Schedule.ScheduleViewMode.POSITION_BASE) {
                        activity.setupScheduleFabs()
                    } else {
                        activity.hideSecondaryFabs()
                    }
                }
                // When all three conditions hold, a UiActionRunnable with the page's item offset
                // is posted 500 ms later. isItemAdded is then cleared so the next load does not
                // post it again.
                if (fragment.lastClickedColumn == 500 && fragment.isItemAdded && info.isAllowedToShowShiftGuide) {
                    val scrollOffset = fragment.itemOffset
                    fragment.handler!!.postDelayed(UiActionRunnable(fragment, scrollOffset, 4), 500L)
                    fragment.isItemAdded = false
                }
            }
        }
        fragment.payrollWrapped = false
        fragment.updatePayroll(fragment.subscriptions, false)
        // All three flags are reset together whenever any one of them is set.
        if (fragment.isWeekLocked || fragment.isRoleChanged || fragment.isEmployeeChanged) {
            fragment.isWeekLocked = false
            fragment.isRoleChanged = false
            fragment.isEmployeeChanged = false
        }
        fragment.refreshListVisibility()
        val payrollOn = info.isAllowedToSeePayRollOnSchedule && WeekScheduleFragment.showingPayrollCost
        val settingFragment = weekSchedule.settingFragment
        val payrollSwitch = settingFragment?.payrollSwitch
        // The listener is removed while isChecked is set, so the programmatic change does not
        // reach a handler. A new handler is attached afterwards.
        if (settingFragment != null && payrollSwitch != null) {
            payrollSwitch.setOnCheckedChangeListener(null)
            payrollSwitch.isChecked = payrollOn
            payrollSwitch.setOnCheckedChangeListener(CheckedChangeHandler2(settingFragment, 0))
        }
        val activity = fragment.activity as PlandayActivity?
        if (activity != null && (activity.isShiftCopyDismissing || activity.isShiftCopyInProgress)) {
            fragment.checkActionPermission()
        }
        val listCostShift = fragment.subscriptions
        // Minutes come from each item's "H:mm" duration. For example, items of 1:30 and 0:45
        // costing 100.0 and 23.5 give 135 minutes and 123.50.
        var totalMinutes = 0
        var totalCost = 0.toDouble()
        // A null or empty list leaves both totals at 0. Each item's duration must be non-null, or
        // the !! throws.
        if (listCostShift != null && !listCostShift.isEmpty()) {
            for (costShiftItem in fragment.subscriptions!!) {
                totalMinutes += CalendarUtils.parseDurationToMinutes(costShiftItem.duration!!)
                totalCost += costShiftItem.cost
            }
        }
        // The format groups thousands and keeps two decimals. minimumIntegerDigits of 1 adds a
        // leading zero, so 1234.5 gives 1,234.50 and 0.5 gives 0.50 rather than .50.
        val df = DecimalFormat("#,###,###.00")
        df.minimumIntegerDigits = 1
        // Zero is written out as "0.00".
        val costStr =
            if (totalCost == 0.toDouble()) {
                "0.00"
            } else {
                df.format(totalCost)
            }
        val currency = fragment.currencySymbol ?: "$"
        val formatArgs =
            arrayOf(
                costStr,
                currency,
            )
        val payrollFormat = MessageFormat(fragment.payrollPattern)
        // The text is the formatted minutes, a slash, then the cost through the payroll pattern.
        // Single quotes in that pattern are MessageFormat quoting, not literal text.
        val time = CalendarUtils.formatMinutesAsHm(totalMinutes) + " / " + payrollFormat.format(formatArgs)
        fragment.totalPayrollText!!.text = time
        fragment.setPayrollVisible(info.isAllowedToSeePayRollOnSchedule && WeekScheduleFragment.showingPayrollCost)
        fragment.refreshDayHeaders()
        // The lists saved at the start go into the schedule's shared data, each under its own
        // kind.
        weekSchedule.scheduleData.listEmployees = fragment.pendingSectionItems as MutableList<EmployeeInShift>
        weekSchedule.scheduleData.listRoles = fragment.pendingGroupItems as MutableList<RoleInShift>
        weekSchedule.scheduleData.listCategory = fragment.pendingEmployeeItems as MutableList<Category>
        weekSchedule.scheduleData.listPosition = fragment.pendingPositionItems as MutableList<Position>
        weekSchedule.hasLoadedSchedule = true
        weekSchedule.isLoadingShown = false
    }
}
