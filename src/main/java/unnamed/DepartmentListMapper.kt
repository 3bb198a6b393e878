package unnamed

import android.content.Context
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.ts.SeiReader

import com.example.domain_scheduling_cost.entities.SchedulingTimeAndCostEntity
import com.google.common.collect.ImmutableList
import com.dorvofen.biz.utils.SharedPreferencesKeyHelper
import com.dorvofen.ninetofiveapp.core.biz.ShiftService
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import com.dorvofen.ninetofiveapp.models.network.response.schedule.TimeSheetListResponse
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock.SetTimeFragment
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.PDString

import java.util.Calendar

import planday.features.documents.view.activities.SignDocumentActivity
import planday.features.shifttypeselector.R
import planday.features.shifttypeselector.view.ShiftTypeSelectorFragment
import planday.features.shifttypeselector.viewmodel.ShiftTypeSelectorViewModel
import planday.features.shifttypeselector.viewmodel.data.RegularShiftTypeViewData
import planday.features.shifttypeselector.viewmodel.data.ShiftTypeViewData

/**
 * One object serves many callback interfaces, and caseIndex picks both how target is cast and
 * which call each callback makes. The target's type must match the index, or the cast throws
 * ClassCastException.
 */
class DepartmentListMapper(
    val target: Any,
    val caseIndex: Int
) :
    io.reactivex.functions.Function<Any, Any?>, androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer,
    io.reactivex.functions.Consumer<Any?>,
    planday.features.timeselector.TimeSlotSelectorDialog.TimeSlotSelectListener,
    androidx.appcompat.widget.Toolbar.OnMenuItemClickListener,
    androidx.activity.result.ActivityResultCallback<Any?>, com.github.barteksc.pdfviewer.listener.OnRenderListener,
    androidx.compose.runtime.snapshots.ObserverHandle, androidx.media3.common.util.Consumer<Any?> {
    override fun apply(p0: Any): Any? {
        // Any index not listed falls through to ScheduleListFunction, and its result must be a
        // List.
        return when (this.caseIndex) {
            0 -> (this.target as SchedulingFunction).invoke(p0) as SchedulingTimeAndCostEntity

            14 -> ShiftService.mapToSource(this.target as ImmeActionCallback, p0)
            17 -> (this.target as ScheduleListFunction).invoke(p0) as TimeSheetListResponse
            19 -> ShiftServiceLegacy.loadDepartmentsForSchedule(this.target as ShiftServiceLegacy, p0 as List<*>)
            else -> (this.target as ScheduleListFunction).invoke(p0) as List<*>
        }
    }

    override fun accept(p0: Any?) {
        // Unlisted indexes treat target as an ImmutableList.Builder collecting cues, so p0 must be
        // a CuesWithTiming there.
        when (this.caseIndex) {
            2, 4, 6, 10 -> (this.target as SchedulingFunction).invoke(p0)
            3, 5, 8, 9, 11 -> (this.target as TimeSheetConsumer).invoke(p0)
            7 -> (this.target as ShiftTypeConsumer).invoke(p0)
            18 -> (this.target as ScheduleListFunction).invoke(p0)
            22, 23 -> (this.target as ShiftTypeFunction).invoke(p0)
            // A null position leaves the sub-header item unchanged.
            13 -> {
                val item = this.target as SubHeaderItem
                val position = p0 as Position?
                if (position != null) {
                    item.setName(PDString(position.name))
                    item.setPositionId(position.id)
                }
            }

            15 -> ShiftService.acceptTimeSheetsResult(this.target as ScheduleSheetCallbacks, p0)
            16 -> ShiftService.acceptErrorResult(this.target as ShiftErrorConsumer, p0)
            27 -> SubHeaderItem.onSubHeaderResult(this.target as SubHeaderResultConsumer, p0)
            28 -> SubHeaderItem.onSubHeaderUpdate(this.target as SubHeaderUpdateConsumer, p0)
            else -> (this.target as ImmutableList.Builder<CuesWithTiming>).add(p0 as CuesWithTiming)
        }
    }

    override fun onMenuItemClick(p0: MenuItem): Boolean {
        val target = this.target as ShiftTypeSelectorFragment
        // Only the check item is acted on. Both paths return false, so the click is never reported
        // as consumed.
        if (p0.itemId != R.id.menu_check) {
            return false
        }
        val model = target.getViewModel()
        // The first shift type whose id equals selectedShiftTypeId wins. If none matches, no
        // callback or event is sent.
        val firstOrNull = (model.shiftTypes as Iterable<*>).find {
            (it as ShiftTypeViewData).getShiftTypeId() == model.selectedShiftTypeId
        } as ShiftTypeViewData?
        if (firstOrNull != null) {
            // View data that is not RegularShiftTypeViewData passes null to onShiftTypeSelected.
            val original =
                (firstOrNull as? RegularShiftTypeViewData)?.original
            model.callback.onShiftTypeSelected(original)
            model.events.i(ShiftTypeSelectorViewModel.Events.ShiftTypeSelected(firstOrNull))
        }
        return false
    }

    override fun onTimeSlotSelected(p0: Calendar?, p1: Calendar?) {
        val target = target as SetTimeFragment
        // Both times are stored as minutes since midnight
        val l = p0?.get(11)?.times(60L)?.plus(p0.get(12))
        // Field 11 is HOUR_OF_DAY and 12 is MINUTE, so 13:45 gives 13*60+45 = 825. A null calendar
        // leaves the value null, and the views then show "?".
        val l2 = p1?.get(11)?.times(60)?.plus(p1.get(12))?.toLong()
        // Each time is written under its own key with apply(), which saves asynchronously. A null
        // time leaves any earlier stored value in place.
        if (p0 != null) {
            val value = CalendarUtils.formatTime(
                BasicInfo.getInstance().is12HFormat(), p0.time, false
            )
            val key =
                SharedPreferencesKeyHelper.buildPreferenceKey("date_time_start_shift")
            val fileName = "PLANDAY_APP_PREF"
            val ctx = target.appContext
            val sharedPref = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putString(key, value)
            editor.apply()
        }
        if (p1 != null) {
            val value2 = CalendarUtils.formatTime(
                BasicInfo.getInstance().is12HFormat(), p1.time, false
            )
            val key2 =
                SharedPreferencesKeyHelper.buildPreferenceKey("date_time_finish_shift")
            val fileName2 = "PLANDAY_APP_PREF"
            val ctx2 = target.appContext
            val sharedPref2 = ctx2.getSharedPreferences(fileName2, Context.MODE_PRIVATE)
            val editor2 = sharedPref2.edit()
            editor2.putString(key2, value2)
            editor2.apply()
        }
        // Only the shift path sets the send and notify flags and reloads breaks. The new start and
        // end times are assigned before loadBreaks() runs.
        if (!target.fromTemplate) {
            val shiftFragment = target.shiftFragment
            shiftFragment.sendFlagsSet = true
            shiftFragment.startTime = l
            shiftFragment.notifyFlagsSet = true
            shiftFragment.endTime = l2
            shiftFragment.loadBreaks()
        } else {
            val templateFragment = target.templateFragment
            templateFragment.startTime = l
            templateFragment.endTime = l2
        }
        val k = target.timeSlot
        k.setStartTime(l)
        k.setEndTime(l2)
        // This branch formats from the Calendar objects, and the pattern follows the user's
        // 12-hour setting. The other branch formats the minute counts.
        if (target.is12Hour) {
            target.startTimeView.text = if (p0 != null) {
                CalendarUtils.formatDateOrPlaceholder(
                    if (BasicInfo.getInstance().is12HFormat()) "h.mmaa" else "H.mm",
                    p0.time
                )
            } else "?"
            target.endTimeView.text = if (p1 != null) {
                CalendarUtils.formatDateOrPlaceholder(
                    if (BasicInfo.getInstance().is12HFormat()) "h.mmaa" else "H.mm",
                    p1.time
                )
            } else "?"
        } else {
            target.startTimeView.text =
                if (l != null) CalendarUtils.formatMinutesAsClock(l) else "?"
            target.endTimeView.text = if (l2 != null) CalendarUtils.formatMinutesAsClock(l2) else "?"
        }
        // Runs last, after timeSlot holds the new range.
        target.timeSlotsFragment.refreshTimeSlots()
    }

    override fun dispose() {
        val observer = this.target as Function2<*, *, *>
        // Holding the lock on SnapshotKt.c makes reading h, removing the observer and reassigning
        // h one step for code that synchronizes on the same object.
        synchronized(SnapshotKt.c) {
            SnapshotKt.h = SnapshotKt.h - observer
        }
    }

    override fun onActivityResult(p0: Any?) {
        val target = this.target as SignDocumentActivity
        val result = p0 as ActivityResult
        // -1 is Activity.RESULT_OK. Every other code, including a cancel (0), goes to
        // onSignResultFailed().
        if (result.resultCode == -1) {
            target.onSignResultOk()
            return
        }
        target.onSignResultFailed()
    }

    override fun consume(p0: Long, p1: ParsableByteArray) {
        CeaUtil.a(p0, p1, (this.target as SeiReader).b)
    }
}
