package unnamed

import android.app.Activity
import android.content.Intent
import android.util.Pair
import android.view.View
import android.widget.RelativeLayout

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.ScheduleActionHandlerService
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.SubHeaderItemRepository
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.ui.adapter.RecyclerItemClickListener
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.SaveAsTemplateFragment
import de.hdodenhof.circleimageview.CircleImageView
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.view.SnackBarMessageType

import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.ZipCall
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.text.DecimalFormat
import java.text.MessageFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.Lazy
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase
import planday.repository.remoteconfig.RemoteConfigManager
import planday.shared.shared.tracking.domain.entity.ScheduleViewParameters
import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.util.logger.TLog

import retrofit2.Response

/**
 * One callback object serving many listener interfaces. caseId picks the branch where an interface
 * has several uses, and first and second hold the captured values each branch casts to its own
 * types. A caseId paired with the wrong argument types fails with ClassCastException when the
 * callback runs.
 */
class ScheduleCallbacks(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Deferred.DeferredHandler<Any?>,
    OnCompleteListener<Any?>,
    Consumer<Any?>,
    Function<Any?, Any?>,
    RecyclerItemClickListener.OnItemClickListener,
    com.google.android.play.core.tasks.OnCompleteListener<Any?>,
    TextRangeScopeMeasurePolicy,
    SynchronizationGuard.CriticalSection<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    Call.Callback<Any> {

    /**
     * caseId 2 handles a template-creation response, 9 applies loaded week data and 10 handles a
     * load error. Any other id treats t as a Pair and moves to a date.
     */
    override fun accept(t: Any?) {
        when (caseId) {
            2 -> {
                val fragment = first as SaveAsTemplateFragment
                val templateName = second as String
                val response = t as Response<*>
                // The dialog is dismissed before the result is checked, so it closes on both
                // success and failure.
                val progressDialog = fragment.progressDialog
                if (progressDialog != null) {
                    progressDialog.dismiss()
                }
                if (response.isSuccessful) {
                    TLog.printInfo("Create template success:")
                    val intent = Intent()
                    // The activity returns RESULT_OK with the template name and finishes only on
                    // success. On failure it stays open with an error snackbar.
                    intent.putExtra("KEY_TEMPLATE_NAME", templateName)
                    fragment.templateActivity.setResult(Activity.RESULT_OK, intent)
                    fragment.templateActivity.finish()
                } else {
                    TLog.printInfo("Create template failed")
                    // The response message is appended straight after the localized text, with no
                    // separator.
                    fragment.templateActivity.showSnackBar(fragment.getString(com.dorvofen.openid.R.string.Template_AddedFailed) + response.message(), SnackBarMessageType.ERROR)
                }
            }
            9 -> {
                val fragment = first as WeekDataFragment
                val info = second as BasicInfo
                val data = t as ScheduleObjectData
                val weekSchedule = fragment.weekScheduleFragment
                weekSchedule.departmentDate = data.departmentDate
                fragment.pendingEmployeeItems = data.listCategory
                fragment.pendingPositionItems = data.listPosition
                fragment.pendingGroupItems = data.listRoles
                fragment.pendingSectionItems = data.listEmployees
                fragment.currencySymbol = data.currencySymbol
                // MessageFormat pattern: {0} is the cost string and {1} the currency symbol. The
                // default puts the symbol first, e.g. "$1,234.50".
                fragment.payrollPattern = data.formatCurrency ?: "{1}{0}"
                fragment.subscriptions = data.costShiftList
                // A null list keeps the previous day responses instead of clearing them.
                if (data.listDayScheduleResponse != null) {
                    fragment.dayResponses = data.listDayScheduleResponse
                }
                // One header child per list entry. A null entry hides the dot; INVISIBLE keeps its
                // space so the row does not shift. The loop stops at the first missing child, so
                // entries beyond the header's children are ignored.
                if (data.listDaysHasShift != null) {
                    val listDaysHasShift = data.listDaysHasShift
                    var f = 0
                    while (f < listDaysHasShift.size) {
                        val dayRelative = fragment.headerMonth.getChildAt(f) as RelativeLayout?
                            ?: break
                        // The casts rely on this layout: child 0 holds a layout whose child 1
                        // contains the dot view.
                        val monthSmall = dayRelative.getChildAt(0) as RelativeLayout
                        val dotContainer = monthSmall.getChildAt(1) as RelativeLayout
                        val color = dotContainer.findViewById<CircleImageView>(R.id.dot_image)
                        if (listDaysHasShift[f] != null) {
                            color.visibility = View.VISIBLE
                        } else {
                            color.visibility = View.INVISIBLE
                        }
                        f++
                    }
                }
                // These two section modes read listHeader. Every other mode reads listSubHeader.
                when (fragment.viewMode) {
                    Schedule.ScheduleViewMode.NEXT_POSITION_BASE,
                    Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS,
                    -> {
                        if (data.listHeader != null && data.listHeader.size > 0) {
                            fragment.recyclerView.visibility = View.VISIBLE
                            fragment.noResultText.visibility = View.GONE
                            weekSchedule.headersByDate[fragment.dateKey] = data.listHeader
                            fragment.sectionItems = data.listHeader
                            weekSchedule.setHeaderPayrollEnabled(info.isAllowedToSeePayRollOnSchedule && WeekScheduleFragment.payrollEnabled)
                        } else {
                            fragment.recyclerView.visibility = View.GONE
                            fragment.noResultText.visibility = View.VISIBLE
                        }
                        val activity = fragment.activity
                        if (activity != null) {
                            if (fragment.canEditDaySchedule) {
                                activity.setupTemplateFabs()
                                fragment.activity.setupScheduleFabs()
                            } else {
                                activity.mFloatingActionMenu.b()
                            }
                        }
                        val settingFragment = weekSchedule.settingFragment
                        if (settingFragment != null) {
                            settingFragment.templateClickCallback = weekSchedule.activity
                        }
                    }
                    else -> {
                        if (data.listSubHeader.isNotEmpty()) {
                            fragment.recyclerView.visibility = View.VISIBLE
                            fragment.noResultText.visibility = View.GONE
                            val listSubHeader = data.listSubHeader
                            weekSchedule.subHeadersByDate[fragment.dateKey] = listSubHeader
                            fragment.groupItems = listSubHeader
                            // Every cached day list is emptied, keeping its key, before the
                            // current day is applied again.
                            if (weekSchedule.itemsByDate != null) {
                                for ((key) in weekSchedule.itemsByDate.entries) {
                                    weekSchedule.itemsByDate[key] = ArrayList()
                                }
                            }
                            // From here on, work targets the page the pager is showing, which need
                            // not be this fragment, and uses that page's dateKey.
                            val currentFragment = weekSchedule.pagerAdapter.getItem(weekSchedule.viewPager.currentItem) as WeekDataFragment
                            val dateKey = currentFragment.dateKey
                            // return value is not used
                            PlandayApplication.getInstance()
                            val departmentId = weekSchedule.department.id
                            val subHeaderItemByDepartmentId = DatabaseManager.getRepository(SubHeaderItemRepository::class.java)
                                .getSubHeaderItemByDepartmentId(departmentId)
                            val shiftItemsForDay = weekSchedule.getItemsForDate(dateKey)
                            var useShowIcon = true
                            // Shift items whose categoryId matches a stored sub-header of this
                            // department take its toggle setting. Both ids are compared as Long. A
                            // single sub-header with the toggle off turns the sub-header icon off
                            // for the whole view.
                            if (subHeaderItemByDepartmentId != null && subHeaderItemByDepartmentId.size > 0) {
                                for (item in shiftItemsForDay) {
                                    for (subHeaderDM in subHeaderItemByDepartmentId) {
                                        if (item.categoryId.toLong() == subHeaderDM.id.toLong()) {
                                            item.isShowingIcon = subHeaderDM.isShowToggle
                                            if (!subHeaderDM.isShowToggle) {
                                                val numOfEmployee = item.days.size
                                                weekSchedule.updateSubHeaderVisibility(item, numOfEmployee)
                                                useShowIcon = false
                                            }
                                        }
                                    }
                                }
                            }
                            // Day data is applied before the sub-header and payroll flags are set.
                            weekSchedule.applyDayData(currentFragment, dateKey)
                            weekSchedule.setSubHeaderEnabled(useShowIcon)
                            weekSchedule.setPayrollEnabled(info.isAllowedToSeePayRollOnSchedule && WeekScheduleFragment.payrollEnabled)
                        } else {
                            fragment.recyclerView.visibility = View.GONE
                            fragment.noResultText.visibility = View.VISIBLE
                        }
                        val activity = fragment.activity
                        if (activity != null) {
                            val canEdit = fragment.canEditDaySchedule
                            if (canEdit) {
                                activity.setupTemplateFabs()
                            } else if (!canEdit && activity.currentTabIndex == "2".toInt()) {
                                fragment.activity.openFabMenu()
                            }
                            if (fragment.viewMode == Schedule.ScheduleViewMode.POSITION_BASE) {
                                fragment.activity.setupScheduleFabs()
                            } else {
                                fragment.activity.hideSecondaryFabs()
                            }
                        }
                        // The shift-guide action is posted with a 500 ms delay. isItemAdded is
                        // cleared so a later reload does not post it again.
                        if (fragment.lastClickedColumn == 500 && fragment.isItemAdded && info.isAllowedToShowShiftGuide) {
                            val scrollOffset = fragment.scrollOffset
                            fragment.handler.postDelayed(UiActionRunnable(fragment, scrollOffset, 4), 500L)
                            fragment.isItemAdded = false
                        }
                    }
                }
                // Payroll is recomputed in every view mode, after the lists above are in place.
                fragment.payrollWrapped = false
                fragment.updatePayroll(fragment.subscriptions, false)
                if (fragment.isWeekLocked || fragment.isRoleChanged || fragment.isEmployeeChanged) {
                    fragment.isWeekLocked = false
                    fragment.isRoleChanged = false
                    fragment.isEmployeeChanged = false
                }
                fragment.refreshListVisibility()
                val payrollOn = info.isAllowedToSeePayRollOnSchedule && WeekScheduleFragment.payrollEnabled
                val settingFragment = weekSchedule.settingFragment
                val payrollSwitch = settingFragment.payrollSwitch
                if (payrollSwitch != null) {
                    // The listener is detached while isChecked is set, so the programmatic change
                    // does not run the handler, then attached again.
                    payrollSwitch.setOnCheckedChangeListener(null)
                    settingFragment.payrollSwitch.isChecked = payrollOn
                    settingFragment.payrollSwitch.setOnCheckedChangeListener(CheckedChangeHandler2(settingFragment, 0))
                }
                val activity = fragment.activity
                if (activity != null && (activity.isShiftCopyDismissing || activity.isShiftCopyInProgress)) {
                    fragment.checkActionPermission()
                }
                val listCostShift = fragment.subscriptions
                // Minutes are truncated to Int per item. For example, items of 90 and 45 minutes
                // costing 100.0 and 23.5 give 135 minutes and 123.50.
                var totalMinutes = 0
                var totalCost = 0.toDouble()
                if (listCostShift != null && !listCostShift.isEmpty()) {
                    for (costShiftItem in fragment.subscriptions) {
                        totalMinutes += costShiftItem.minutes.toInt()
                        totalCost += costShiftItem.cost
                    }
                }
                val df = DecimalFormat("#,###,###.00")
                // Zero is written out as "0.00" because the pattern has no required integer digit
                // and would give ".00".
                val costStr =
                    if (totalCost == 0.toDouble()) {
                        "0.00"
                    } else {
                        df.format(totalCost)
                    }
                // "$" is used when no currency symbol is set.
                val currency = fragment.currencySymbol ?: "$"
                val formatArgs =
                    arrayOf(
                        costStr,
                        currency,
                    )
                val payrollFormat = MessageFormat(fragment.payrollPattern)
                // Result: the hours-and-minutes text, then " / ", then the cost formatted by the
                // payroll pattern.
                val time = CalendarUtils.formatMinutesAsHm(totalMinutes) + " / " + payrollFormat.format(formatArgs)
                fragment.totalPayrollText.text = time
                fragment.setPayrollVisible(info.isAllowedToSeePayRollOnSchedule && WeekScheduleFragment.payrollEnabled)
                fragment.refreshDayHeaders()
                weekSchedule.scheduleFilter.setListEmployees(fragment.pendingSectionItems)
                weekSchedule.scheduleFilter.setListRoles(fragment.pendingGroupItems)
                weekSchedule.scheduleFilter.setListCategory(fragment.pendingEmployeeItems)
                weekSchedule.scheduleFilter.setListPosition(fragment.pendingPositionItems)
                // These flags are set last, so an exception anywhere above leaves the schedule not
                // marked as loaded.
                weekSchedule.isLoaded = true
                weekSchedule.isLoading = false
            }
            10 -> {
                val weekdata = first as WeekDataFragment
                val scheduleParams = second as ScheduleViewParameters
                val throwable = t as Throwable
                // On error the load timing event is still stopped before the throwable is logged.
                // Both loading indicators are then cleared.
                val stopTimeAnalytics = (weekdata.stopTimeAnalyticsUseCase as Lazy<*>).value as StopTimeAnalyticsEventUseCase
                stopTimeAnalytics.stopEvent(
                    TimingEventEntity.LegacyScheduleLoaded(
                        false,
                        scheduleParams.view.value,
                        scheduleParams.timeframe.value,
                        scheduleParams.isFiltered,
                        scheduleParams.isExpanded,
                    ),
                )
                TLog.logThrowable(throwable)
                weekdata.setRefreshing(false)
                weekdata.weekScheduleFragment.setScheduleLoading(false)
            }
            else -> {
                val scheduleFragment = first as WeekScheduleFragment
                val calendar = second as Calendar
                val pair = t as Pair<*, *>
                // Only EMPLOYEE_BASE switches to EMPLOYEE_SECTIONS, and only when the pair's
                // second value is true. The date move happens in every case.
                if (pair.second as Boolean && scheduleFragment.viewMode == Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
                    scheduleFragment.viewMode = Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS
                }
                scheduleFragment.moveToDate(calendar)
            }
        }
    }

    /**
     * Both handlers receive the same provider, first before second.
     */
    override fun handle(provider: Provider<Any?>) {
        val firstHandler = first as Deferred.DeferredHandler<Any?>
        val secondHandler = second as Deferred.DeferredHandler<Any?>
        firstHandler.handle(provider)
        secondHandler.handle(provider)
    }

    /**
     * t must be a List. It is passed with the captured shift item to the copy-shift processing,
     * whose result is returned.
     */
    override fun apply(t: Any?): Any? {
        val service = first as ScheduleActionHandlerService
        val shiftItem = second as ShiftItem
        val items = t as List<*>
        return ScheduleActionHandlerService.invokeProcessCopyShift(service, shiftItem, items)
    }

    /**
     * With caseId 7 the events are passed on. Otherwise each map entry reports its Int value as a
     * dropped count for its String key, with reason INVALID_PAYLOD. null is returned because the
     * critical section needs a result.
     */
    override fun execute(): Any? {
        when (caseId) {
            7 -> {
                val uploader = first as Uploader
                val events = second as Iterable<*>
                uploader.c.S(events)
            }
            else -> {
                val uploader = first as Uploader
                val counts = second as HashMap<*, *>
                for (entry in counts.entries) {
                    uploader.i.d(entry.value as Int, LogEventDropped.Reason.INVALID_PAYLOD, entry.key as String)
                }
            }
        }
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        val fetched = first as Ref.BooleanRef
        val callback = second as TimeoutCallback
        if (task.isSuccessful) {
            TLog.printInfo("Config params updated: " + task.result)
        } else {
            val reportCrashUseCase = (RemoteConfigManager.reportCrashUseCaseRef as Lazy<*>).value as ReportNonFatalCrashUseCase
            // Reports the exception's cause, or a generic Throwable when there is no exception or
            // no cause.
            reportCrashUseCase.report(task.exception?.cause ?: Throwable("Failed to fetch and active remote config, reason: Unknown!"))
            TLog.printWarning("Config params get error")
        }
        // The shared flag lets onTimeout run at most once for every holder of this ref. A
        // completion after the flag is set only logs.
        if (!fetched.element) {
            fetched.element = true
            callback.onTimeout()
        }
    }

    /**
     * block runs on the given executor. Cancelling the future sets the shared flag through a
     * listener on the direct executor, so the running task can see it. The return value only
     * serves as the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val backgroundExecutor = first as Executor
        val block = second as Function0<*>
        val cancelledAtomic = AtomicBoolean(false)
        val runnable = FlagSetterRunnable(cancelledAtomic, 1)
        DirectExecutor.INSTANCE.let { executor ->
            completer.addCancellationListener(runnable, executor)
        }
        backgroundExecutor.execute(CancellableCompleterTask(cancelledAtomic, completer, block, 1))
        return Unit
    }

    /**
     * While the ZipCall is not cancelled, a success enqueues the second call carrying this result.
     * A failure cancels the second call and forwards a new Failure with the same error. Once it is
     * cancelled the result is dropped and onResult is never called.
     */
    override fun onResult(result: Result<Any>) {
        val zipCall = first as ZipCall<*, *>
        val onResult = second as Call.Callback<Any>
        val cancelled = zipCall.c
        val secondCall = zipCall.b
        if (!cancelled.value) {
            when (result) {
                is Result.Success -> {
                    secondCall.enqueue(ZipResultCallback(zipCall, result, onResult, 16))
                    return
                }
                is Result.Failure -> {
                    val failure = Result.Failure(result.a)
                    secondCall.cancel()
                    onResult.onResult(failure)
                }
            }
        }
    }
}
