/*
 * Turns a schedule widget entity into a display row for the your-schedule widget, choosing between
 * a detailed single-shift row and a multi-shift day summary. Each subtype's companion fromEntity
 * reads the entity's date and formats it twice, as the standalone day and the standalone day of
 * week. The single-shift path also flattens the optional shift into display strings, a shift-type
 * color and an optional status icon. The file-level toShiftStatusEntity extension turns the wire
 * status into the domain status that the icon mapping switches on.
 */
package planday.feature.overview.view.widgets.yourschedule.viewmodel

import planday.domain.dashboard.model.ShiftStatusEntity
import planday.domain.dashboard.model.YourScheduleWidgetEntity
import planday.repository.dashboard.model.ShiftStatus
import planday.ui.components.objectitems.CompactShiftInfoBlockDate
import planday.ui.components.objectitems.ShiftInfoBlockIconStatus
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime
import java.time.LocalDate

/**
 * Callers must branch on the subtype, since the two rows carry different fields and only the
 * multi-shift row keeps the raw LocalDate.
 */
sealed class YourScheduleWidgetItemViewState {
    /**
     * Its fields are ready-to-show values: times are preformatted strings, and the shift type is
     * reduced to a name, a color and a presence flag.
     */
    data class YourScheduleWidgetSingleItemViewState(
        val shiftId: Long,
        val date: CompactShiftInfoBlockDate,
        val department: String,
        val employeeGroup: String,
        val position: String?,
        val startTime: String?,
        val endTime: String?,
        val hasShiftType: Boolean,
        val shiftType: String,
        val shiftTypeColor: ComposeColor,
        val shiftStatus: ShiftInfoBlockIconStatus?,
        val isToday: Boolean,
        val hasComment: Boolean,
    ) : YourScheduleWidgetItemViewState() {
        companion object {
            /**
             * If the entity has no shift, this still returns a row, with id 0, empty strings, no
             * status and both flags false.
             */
            fun fromEntity(yourScheduleWidgetEntity: YourScheduleWidgetEntity) =
                with(yourScheduleWidgetEntity) {
                    // Inside run the shift is the innermost receiver, which is why the date is
                    // read through the explicit entity reference.
                    shift?.run {
                        // The flag is taken before the type collapses to an empty name and an
                        // unspecified color, so a missing type stays distinguishable from a type
                        // whose name is empty.
                        val hasShiftType = shiftType != null
                        YourScheduleWidgetSingleItemViewState(
                            shiftId = id,
                            date = CompactShiftInfoBlockDate(
                                null,
                                yourScheduleWidgetEntity.date
                                    .formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAY),
                                yourScheduleWidgetEntity.date
                                    .formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAYOFWEEK),
                                "",
                            ),
                            department = departmentName,
                            employeeGroup = groupName,
                            position = positionName,
                            startTime = startTime?.toFormattedTime(),
                            endTime = endTime?.toFormattedTime(),
                            hasShiftType = hasShiftType,
                            shiftType = shiftType?.name.orEmpty(),
                            shiftTypeColor = shiftType?.let { ComposeColor.Hex(it.color) }
                                ?: ComposeColor.Unspecified,
                            shiftStatus =
                            when (shiftStatusDto.toShiftStatusEntity()) {
                                // The status is converted by enum name, so each ShiftStatus name
                                // must also exist in ShiftStatusEntity, or valueOf throws; a null
                                // status becomes UNKNOWN.
                                ShiftStatusEntity.UNASSIGNED -> ShiftInfoBlockIconStatus.UNASSIGNED
                                ShiftStatusEntity.REQUESTED -> ShiftInfoBlockIconStatus.REQUESTED
                                ShiftStatusEntity.FOR_SALE -> ShiftInfoBlockIconStatus.FOR_SALE
                                ShiftStatusEntity.SWAP_REQUEST_PENDING -> ShiftInfoBlockIconStatus.SWAP_REQUEST_PENDING
                                ShiftStatusEntity.HANDOVER_REQUEST_PENDING -> ShiftInfoBlockIconStatus.HANDOVER_REQUEST_PENDING
                                // Approved shifts show the payroll-approved icon, while UNKNOWN
                                // and any status not listed here get no icon.
                                ShiftStatusEntity.APPROVED -> ShiftInfoBlockIconStatus.APPROVED_FOR_PAYROLL
                                else -> null
                            },
                            isToday = isToday ?: false,
                            hasComment = hasComment,
                        )
                    } ?: YourScheduleWidgetSingleItemViewState(
                        shiftId = 0L,
                        date = CompactShiftInfoBlockDate(
                            null,
                            "",
                            "",
                            "",
                        ),
                        startTime = "",
                        endTime = "",
                        shiftType = "",
                        shiftTypeColor = ComposeColor.Unspecified,
                        hasShiftType = false,
                        shiftStatus = null,
                        isToday = false,
                        department = "",
                        employeeGroup = "",
                        position = null,
                        hasComment = false,
                    )
                }
        }
    }

    /**
     * localDate keeps the unformatted date, as the two date strings alone do not identify the day.
     */
    data class YourScheduleWidgetMultipleItemViewState(
        val shiftCount: Int,
        val date: CompactShiftInfoBlockDate,
        val isToday: Boolean,
        val localDate: LocalDate,
    ) : YourScheduleWidgetItemViewState() {
        companion object {
            /**
             * Unlike the single-shift factory, this one never looks at the shift and always
             * returns a row.
             */
            fun fromEntity(yourScheduleWidgetEntity: YourScheduleWidgetEntity) =
                with(yourScheduleWidgetEntity) {
                    // shiftCount is read from the entity's position, and isToday comes from the
                    // entity's today flag.
                    YourScheduleWidgetMultipleItemViewState(
                        shiftCount = position,
                        date = CompactShiftInfoBlockDate(
                            null,
                            date
                                .formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAY),
                            date
                                .formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAYOFWEEK),
                            "",
                        ),
                        isToday = isToday ?: false,
                        localDate = date,
                    )
                }
        }
    }
}

/**
 * The wire status of a widget shift as the domain status; a missing status is UNKNOWN.
 */
internal fun ShiftStatus?.toShiftStatusEntity(): ShiftStatusEntity =
    this?.let { ShiftStatusEntity.valueOf(it.name) } ?: ShiftStatusEntity.UNKNOWN
