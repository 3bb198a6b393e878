/*
 * Bundles many small callbacks into one class. target holds the real receiver, and caseIndex
 * decides which branch runs and how target and the argument are cast. apply maps RxJava values and
 * accept consumes them. The remaining overrides each serve one listener: menu clicks, activity
 * results, snapshot observer disposal and SEI messages. These ignore caseIndex. An index passed to
 * a method that has no branch for it falls to that method's else branch, which casts target to one
 * fixed type.
 */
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

class DepartmentListMapper(
    val target: Any,
    val caseIndex: Int
) :
    io.reactivex.functions.Function<Any, Any?>, androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer,
    io.reactivex.functions.Consumer<Any?>,
    androidx.appcompat.widget.Toolbar.OnMenuItemClickListener,
    androidx.activity.result.ActivityResultCallback<Any?>, com.github.barteksc.pdfviewer.listener.OnRenderListener,
    androidx.compose.runtime.snapshots.ObserverHandle, androidx.media3.common.util.Consumer<Any?> {
    /**
     * Only indexes 0, 14, 17 and 19 have their own branches. Index 17 and every other index both
     * invoke a ScheduleListFunction, but they cast the result to TimeSheetListResponse and List
     * respectively, so a result of the wrong shape throws at the cast.
     */
    override fun apply(p0: Any): Any? {
        return when (this.caseIndex) {
            0 -> (this.target as SchedulingFunction).invoke(p0) as SchedulingTimeAndCostEntity

            14 -> ShiftService.mapToSource(this.target as ImmeActionCallback, p0)
            17 -> (this.target as ScheduleListFunction).invoke(p0) as TimeSheetListResponse
            19 -> ShiftServiceLegacy.loadDepartmentsForSchedule(this.target as ShiftServiceLegacy, p0 as List<*>)
            else -> (this.target as ScheduleListFunction).invoke(p0) as List<*>
        }
    }

    override fun accept(p0: Any?) {
        // Any unlisted index is treated as a cue collector: target must be an
        // ImmutableList.Builder and p0 a CuesWithTiming.
        when (this.caseIndex) {
            2, 4, 6, 10 -> (this.target as SchedulingFunction).invoke(p0)
            3, 5, 8, 9, 11 -> (this.target as TimeSheetConsumer).invoke(p0)
            7 -> (this.target as ShiftTypeConsumer).invoke(p0)
            18 -> (this.target as ScheduleListFunction).invoke(p0)
            22, 23 -> (this.target as ShiftTypeFunction).invoke(p0)
            13 -> {
                val item = this.target as SubHeaderItem
                // A null Position leaves the header item unchanged. Otherwise the name is wrapped
                // in PDString and the id is copied.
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

    /**
     * Always returns false, including after handling menu_check. Tapping check looks up the shift
     * type whose id equals selectedShiftTypeId, and if none matches, nothing is reported.
     */
    override fun onMenuItemClick(p0: MenuItem): Boolean {
        val target = this.target as ShiftTypeSelectorFragment
        if (p0.itemId != R.id.menu_check) {
            return false
        }
        val model = target.getViewModel()
        val firstOrNull = (model.shiftTypes as Iterable<*>).find {
            (it as ShiftTypeViewData).getShiftTypeId() == model.selectedShiftTypeId
        } as ShiftTypeViewData?
        if (firstOrNull != null) {
            // original is null when the selection is not RegularShiftTypeViewData, and that null
            // is passed to onShiftTypeSelected. The event still carries the full view data.
            val original =
                (firstOrNull as? RegularShiftTypeViewData)?.original
            model.callback.onShiftTypeSelected(original)
            model.events.i(ShiftTypeSelectorViewModel.Events.ShiftTypeSelected(firstOrNull))
        }
        return false
    }

    // The SetTimeFragment time picker result (onTimeSlotSelected) is SetTimeSlotSelectedListener.

    override fun dispose() {
        // Reassigns SnapshotKt.h to h minus this observer while holding the SnapshotKt.c monitor,
        // so concurrent updates to h cannot interleave with the removal.
        val observer = this.target as Function2<*, *, *>
        synchronized(SnapshotKt.c) {
            SnapshotKt.h = SnapshotKt.h - observer
        }
    }

    override fun onActivityResult(p0: Any?) {
        val target = this.target as SignDocumentActivity
        val result = p0 as ActivityResult
        // -1 is Activity.RESULT_OK. Every other code, including a cancel, takes the failure path.
        if (result.resultCode == -1) {
            target.onSignResultOk()
            return
        }
        target.onSignResultFailed()
    }

    override fun consume(p0: Long, p1: ParsableByteArray) {
        // Ignores caseIndex. target must be a SeiReader, and its b member is passed along with the
        // timestamp and buffer.
        CeaUtil.a(p0, p1, (this.target as SeiReader).b)
    }
}
