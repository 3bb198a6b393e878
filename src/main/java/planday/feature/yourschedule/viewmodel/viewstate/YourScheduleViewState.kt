/*
 * Holds every value the schedule screen draws and turns a list of per-day domain entities into one
 * ordered list of availability and shift rows. buildListItems walks the days in input order. For
 * each day it may add one availability row, then adds that day's shifts after the filters are
 * applied. The past-shift, open-shift and group filter settings come in as parameters rather than
 * from the state object, so callers must pass the same values they store in the filters fields.
 * formatMonthAndYear builds the header text separately.
 */
package planday.feature.yourschedule.viewmodel.viewstate

import androidx.compose.ui.state.ToggleableState
import com.dorvofen.ui.utils.extensions.filterIf
import java.time.LocalDate
import planday.domain.yourschedule.entities.YourDailyScheduleEntity
import planday.domain.yourschedule.entities.YourScheduleAvailabilityStateEntity
import planday.domain.yourschedule.entities.YourScheduleShiftEntity
import planday.domain.yourschedule.entities.YourScheduleShiftStageEntity
import planday.domain.yourschedule.entities.YourScheduleShiftStatusEntity
import planday.feature.yourschedule.view.components.AvailabilityInfoBlockType
import planday.repository.yourschedule.network.model.YourScheduleAvailabilityState
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime

/**
 * filtersOpenShiftsInAllGroupsSelected is tri-state; buildListItems treats only Off as hiding open
 * shifts, so both On and Indeterminate keep them. bottomSheetContent is non-null, so some
 * availability row must exist even when the sheet is hidden.
 */
data class YourScheduleViewState(
    val monthAndYear: String,
    val showLoading: Boolean,
    val groups: List<GroupViewState>,
    val monthItems: List<YourScheduleListItemViewState>,
    val scrolledItem: Int?,
    val animateScroll: Boolean,
    val isFilterActive: Boolean,
    val filtersPastShiftsSelected: Boolean,
    val filtersMyAvailabilitySelected: Boolean,
    val filtersOpenShiftsInAllGroupsSelected: ToggleableState,
    val groupFiltersToggled: Map<Long, Boolean>,
    val showFullScreenError: Boolean,
    val showFullScreenInternetConnectionError: Boolean,
    val isRefreshing: Boolean,
    val isBottomSheetShowing: Boolean,
    val bottomSheetContent: YourScheduleListItemViewState.AvailabilityViewState,
    val isShowingEmptyListViewWithFilters: Boolean,
    val isShowingEmptyListView: Boolean,
    val hasAvailability: Boolean
) {
    companion object {
        /**
         * Joins the month-name and year patterns with a single space; the text of each part comes
         * from formatWithPattern.
         */
        fun formatMonthAndYear(date: LocalDate): String {
            val monthName =
                date.formatWithPattern(OutputDatePattern.MONTH_NAME)
            val year =
                date.formatWithPattern(OutputDatePattern.YEAR)
            return "$monthName $year"
        }

        /**
         * Returns a mutable ArrayList where, within each day, the availability row (if any) comes
         * before the shifts. An empty input list gives an empty result.
         */
        fun buildListItems(
            list: List<YourDailyScheduleEntity>,
            hasAvailability: Boolean,
            pastShiftsEnabled: Boolean,
            isOpenShiftsActive: ToggleableState,
            toggledGroups: Map<Long, Boolean>
        ): ArrayList<YourScheduleListItemViewState> {
            val listItems: ArrayList<YourScheduleListItemViewState> = arrayListOf()

            list.forEach { day ->
                if (hasAvailability) {
                    val date = day.date
                    day.availability?.let {
                        val interval = it.interval
                        val times = it.times


                        val isPast = it.isPast
                        // return@let leaves only this availability block, so a skipped past
                        // availability still lets the day's shifts be processed below.
                        if (!pastShiftsEnabled && isPast)
                            return@let

                        val localDayOfMonth = date.formatWithPattern(OutputDatePattern.DATE)
                        val localDayOfWeek = date.formatWithPattern(OutputDatePattern.WEEK_DAY)
                        val dayOfWeekAndMonth = "$localDayOfMonth $localDayOfWeek"
                        // Both this when and the one below it are exhaustive over the DTO enum, so
                        // a new DTO state will not compile until it is mapped here.
                        val availabilityState =
                            when (it.statusDto) {
                                YourScheduleAvailabilityState.AVAILABLE -> YourScheduleAvailabilityStateEntity.AVAILABLE
                                YourScheduleAvailabilityState.UNAVAILABLE -> YourScheduleAvailabilityStateEntity.UNAVAILABLE
                                YourScheduleAvailabilityState.UNKNOWN -> YourScheduleAvailabilityStateEntity.UNKNOWN
                            }
                        // UNKNOWN reaches the else branch and is shown as UNAVAILABLE, never as
                        // UNAVAILABLE_PAST, even when isPast is true.
                        val blockType = when (availabilityState) {
                            YourScheduleAvailabilityStateEntity.AVAILABLE -> {
                                if (isPast) AvailabilityInfoBlockType.AVAILABLE_PAST else AvailabilityInfoBlockType.AVAILABLE
                            }
                            YourScheduleAvailabilityStateEntity.UNAVAILABLE -> {
                                if (isPast) AvailabilityInfoBlockType.UNAVAILABLE_PAST else AvailabilityInfoBlockType.UNAVAILABLE
                            }
                            else -> AvailabilityInfoBlockType.UNAVAILABLE
                        }
                        val comment = it.comment

                        // Any one of comment, times or interval being present turns on the comment
                        // icon (isCommentIconShowing).
                        val hasDetails =
                            comment != null || times != null || interval != null
                        // A ready-made interval string wins over times. Otherwise the text is
                        // "<start> - <end>" built from times. It is null when both are missing,
                        // and hasDetails is then true only because of the comment.
                        val formattedInterval =
                            interval ?: times?.let { times.start.toFormattedTime() + " - " + times.end.toFormattedTime() }

                        val dateFormatted =
                            date.formatWithSkeleton(DateSkeletonPattern.DATE_SPECIFIC_VERBOSEDAY_OMITYEAR)

                        listItems.add(
                            YourScheduleListItemViewState.AvailabilityViewState(
                                date = date,
                                dayOfMonth = localDayOfMonth,
                                dayOfWeek = localDayOfWeek,
                                dateString = dayOfWeekAndMonth,
                                contentDescription = dateFormatted,
                                bottomSheetAvailabilityTimestamp = formattedInterval,
                                state = blockType,
                                comment = comment,
                                isCommentIconShowing = hasDetails
                            )
                        );
                    }
                }


                // Null shifts are dropped first. Each filterIf then pairs a keep-predicate with a
                // flag. Open shifts are paired with the toggle being Off. Past shifts are paired
                // with pastShiftsEnabled being false. Group membership is paired with the map
                // being non-empty.
                val filteredDayShifts = day.shifts.filterNotNull()
                    .filterIf({ it.getStage() != YourScheduleShiftStageEntity.OPEN_SHIFT }, isOpenShiftsActive == ToggleableState.Off)
                    .filterIf({ it.getStage() != YourScheduleShiftStageEntity.PAST }, !pastShiftsEnabled)
                    .filterIf({ shift ->
                        val shiftDepartmentId = shift.groupId
                        // A shift passes this predicate only if its groupId is mapped to true. An
                        // id that is missing from the map, or mapped to false, fails it. For
                        // example, with map {5: true, 7: false}, group 5 passes and groups 7 and 9
                        // fail.
                        toggledGroups[shiftDepartmentId] != null &&
                                toggledGroups[shiftDepartmentId] == true
                    }, toggledGroups.isNotEmpty())

                // The index refers to the filtered list, so the header goes on the first shift
                // that survives the filters. A day with an availability entity gives its shifts no
                // header even if that availability row was skipped as past. In that case the day
                // shows no date at all.
                val shiftsFormatted = filteredDayShifts.mapIndexed { index, shift ->
                    // The day header is shown on the first shift only when the day has no availability entry
                    val availability = if (hasAvailability) day.availability else null
                    // Both date strings are computed for every shift but used only for index 0 on
                    // a day without availability. The content description puts the day-of-month
                    // part before the weekday.
                    val standalonePatternDay = day.date.formatWithPattern(OutputDatePattern.WEEK_DAY)
                    val standalonePatternMonth = day.date.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAY)

                    YourScheduleListItemViewState.ShiftViewState(
                        shiftId = shift.id,
                        date = day.date,
                        dayOfWeek =
                            if (index == 0 && availability == null)
                                standalonePatternDay
                            else
                                null,
                        dayOfMonth =
                            if (index == 0 && availability == null)
                                standalonePatternMonth
                            else
                                null,
                        contentDescription = if (index == 0 && availability == null)
                            "$standalonePatternMonth $standalonePatternDay"
                        else
                            null,
                        departmentName = shift.departmentName,
                        groupName = shift.groupName,
                        groupId = shift.groupId,
                        positionName = shift.positionName,
                        hasComment = shift.hasComment,
                        shiftType =
                            shift.type?.let { type ->
                                ShiftTypeViewState(
                                    type.name,
                                    ComposeColor.Hex(type.color)
                                )
                            },
                        shiftStage = when (shift.getStage()) {
                            // Any stage other than the three listed falls through the else branch
                            // to ShiftStage.PAST.
                            YourScheduleShiftStageEntity.YOUR_SHIFT -> ShiftStage.YOURS
                            YourScheduleShiftStageEntity.OPEN_SHIFT -> ShiftStage.OPEN
                            YourScheduleShiftStageEntity.PAST -> ShiftStage.PAST
                            else -> ShiftStage.PAST
                        },
                        startTime = shift.startTime?.toFormattedTime(),
                        endTime = shift.endTime?.toFormattedTime(),
                        status = when (shift.getStatus()) {
                            // This when has no else, so every status entity value needs an
                            // explicit view-state mapping.
                            YourScheduleShiftStatusEntity.REQUESTED -> ShiftStatusViewState.REQUESTED
                            YourScheduleShiftStatusEntity.UNASSIGNED -> ShiftStatusViewState.UNASSIGNED
                            YourScheduleShiftStatusEntity.FOR_SALE -> ShiftStatusViewState.FOR_SALE
                            YourScheduleShiftStatusEntity.SWAP_REQUEST_PENDING -> ShiftStatusViewState.SWAP_REQUEST_PENDING
                            YourScheduleShiftStatusEntity.HANDOVER_REQUEST_PENDING -> ShiftStatusViewState.HANDOVER_REQUEST_PENDING
                            YourScheduleShiftStatusEntity.APPROVED -> ShiftStatusViewState.APPROVED
                            YourScheduleShiftStatusEntity.UNKNOWN -> ShiftStatusViewState.UNKNOWN
                        }
                    )
                }

                // Shifts are appended after the day's availability row, which keeps the date order
                // of the input days.
                listItems.addAll(shiftsFormatted)
            }
            return listItems
        }
    }
}
