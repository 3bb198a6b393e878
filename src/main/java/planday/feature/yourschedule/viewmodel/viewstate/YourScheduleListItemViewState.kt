/*
 * Models the two kinds of schedule list item, shifts and availability entries, as one sealed
 * class, so a `when` over items covers both cases exhaustively.
 */
package planday.feature.yourschedule.viewmodel.viewstate

import java.time.LocalDate

import planday.feature.yourschedule.view.components.AvailabilityInfoBlockType

sealed class YourScheduleListItemViewState {

    /**
     * Only shiftId, departmentName, hasComment, shiftStage and status are required; every other
     * field may be null.
     */
    data class ShiftViewState(
        val shiftId: Long,
        val date: LocalDate?,
        val dayOfWeek: String?,
        val dayOfMonth: String?,
        val contentDescription: String?,
        val departmentName: String,
        val groupId: Long?,
        val groupName: String?,
        val positionName: String?,
        val hasComment: Boolean,
        val shiftType: ShiftTypeViewState?,
        val shiftStage: ShiftStage,
        val startTime: String?,
        val endTime: String?,
        val status: ShiftStatusViewState,
    ) : YourScheduleListItemViewState()

    /**
     * Here only date, bottomSheetAvailabilityTimestamp and comment may be null.
     */
    data class AvailabilityViewState(
        val date: LocalDate?,
        val dayOfMonth: String,
        val dayOfWeek: String,
        val dateString: String,
        val contentDescription: String,
        val bottomSheetAvailabilityTimestamp: String?,
        val state: AvailabilityInfoBlockType,
        val comment: String?,
        val isCommentIconShowing: Boolean,
    ) : YourScheduleListItemViewState()
}
