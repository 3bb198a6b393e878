/*
 * Turns OpenShiftWidgetEntity records into rows for the open shift widget. The sealed type has two
 * variants, a summary for a date with several open slots and a detailed row for a single shift,
 * and each is built by its companion fromEntity. Both variants show the date as a standalone day
 * of month and day of week with no month, and they set isToday by comparing against the device
 * clock when they are built. For a single shift, the wire status passes through
 * toOpenShiftStatusEntity and then maps to an icon status.
 */
package planday.feature.overview.view.widgets.openshift.viewmodel

import planday.domain.dashboard.model.OpenShiftStatusEntity
import planday.domain.dashboard.model.OpenShiftWidgetEntity
import planday.repository.dashboard.model.OpenShiftStatus
import planday.ui.components.objectitems.CompactShiftInfoBlockDate
import planday.ui.components.objectitems.ShiftInfoBlockIconStatus
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime
import java.time.LocalDate

/**
 * There are two variants: a count summary for a date and a detailed row for one shift. Any when
 * over this type must handle both.
 */
sealed class OpenShiftWidgetItemViewState {
    /**
     * localDate keeps the raw date next to the formatted date block, so callers can work with the
     * day without parsing display text.
     */
    data class OpenShiftWidgetMultipleItemViewState(val shiftCount: Int, val date: CompactShiftInfoBlockDate, val isToday: Boolean, val localDate: LocalDate) :
        OpenShiftWidgetItemViewState() {
        companion object {
            /**
             * Summarises a date with several open slots: the count is availableSlots, no month is
             * shown, and isToday is set when the date is today.
             */
            fun fromEntity(openShiftWidgetEntity: OpenShiftWidgetEntity): OpenShiftWidgetMultipleItemViewState {
                // isToday is worked out once against LocalDate.now(). A state built before
                // midnight still reads as today after the date changes, until it is rebuilt.
                return OpenShiftWidgetMultipleItemViewState(
                    shiftCount = openShiftWidgetEntity.availableSlots,
                    date = CompactShiftInfoBlockDate(
                        month = null,
                        dayOfMonth = openShiftWidgetEntity.date.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAY),
                        dayOfWeek = openShiftWidgetEntity.date.formatWithSkeleton(
                            DateSkeletonPattern.DATE_STANDALONE_DAYOFWEEK
                        ),
                        contentDescription = ""
                    ),
                    isToday = openShiftWidgetEntity.date == LocalDate.now(),
                    localDate = openShiftWidgetEntity.date
                )
            }
        }
    }

    data class OpenShiftWidgetSingleItemViewState(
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
        val hasComment: Boolean
    ) : OpenShiftWidgetItemViewState() {
        companion object {
            /**
             * Builds a full row from the entity's shift. When the shift has no type, shiftType
             * falls back to an empty name and its color to Unspecified. Start and end times stay
             * null when they are absent.
             */
            fun fromEntity(
                openShiftWidgetEntity: OpenShiftWidgetEntity
            ): OpenShiftWidgetSingleItemViewState {
                // The return inside let leaves fromEntity with the filled row, so the code after
                // this block runs only when shift is null.
                openShiftWidgetEntity.shift?.let { shift ->
                    return OpenShiftWidgetSingleItemViewState(
                        shiftId = shift.id,
                        date = CompactShiftInfoBlockDate(
                            month = null,
                            dayOfMonth = openShiftWidgetEntity.date.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAY),
                            dayOfWeek = openShiftWidgetEntity.date.formatWithSkeleton(
                                DateSkeletonPattern.DATE_STANDALONE_DAYOFWEEK
                            ),
                            contentDescription = ""
                        ),
                        hasShiftType = shift.shiftType != null,
                        shiftType = shift.shiftType?.name ?: "",
                        shiftTypeColor = shift.shiftType?.let { ComposeColor.Hex(it.color) } ?: ComposeColor.Unspecified,
                        department = shift.departmentName,
                        employeeGroup = shift.groupName,
                        position = shift.positionName,
                        startTime = shift.startTime?.toFormattedTime(),
                        endTime = shift.endTime?.toFormattedTime(),
                        shiftStatus = when (shift.shiftStatusDto.toOpenShiftStatusEntity()) {
                            // Only three statuses get an icon. UNKNOWN, which also covers a
                            // missing wire status, and every other value give null. The conversion
                            // calls valueOf on the wire name, so both enums must share constant
                            // names or it throws.
                            OpenShiftStatusEntity.UNASSIGNED -> ShiftInfoBlockIconStatus.UNASSIGNED
                            OpenShiftStatusEntity.REQUESTED -> ShiftInfoBlockIconStatus.REQUESTED
                            OpenShiftStatusEntity.APPROVED -> ShiftInfoBlockIconStatus.APPROVED_FOR_PAYROLL
                            else -> null
                        },
                        isToday = openShiftWidgetEntity.date == LocalDate.now(),
                        hasComment = shift.hasComment
                    )
                }
                // No shift data: fall back to an empty item
                return OpenShiftWidgetSingleItemViewState(
                    shiftId = 0L,
                    date = CompactShiftInfoBlockDate(null, "", "", ""),
                    hasShiftType = false,
                    shiftType = "",
                    shiftTypeColor = ComposeColor.Unspecified,
                    department = "",
                    employeeGroup = "",
                    position = null,
                    startTime = "",
                    endTime = "",
                    shiftStatus = null,
                    isToday = false,
                    hasComment = false
                )
            }
        }
    }
}

/**
 * The wire status of an open shift as the domain status; a missing status is UNKNOWN.
 */
internal fun OpenShiftStatus?.toOpenShiftStatusEntity(): OpenShiftStatusEntity =
    this?.let { OpenShiftStatusEntity.valueOf(it.name) } ?: OpenShiftStatusEntity.UNKNOWN
