package planday.shared.shared.mobile.timesheet.data.response.mapper

import planday.shared.shared.mobile.timesheet.data.response.ShiftTypeData
import planday.shared.shared.mobile.timesheet.domain.entities.response.ShiftTypeDataEntity

/**
 * Field-for-field copy; a new ShiftTypeData field is not carried over unless added here.
 */
internal fun ShiftTypeData.toEntity(): ShiftTypeDataEntity {
    return ShiftTypeDataEntity(
        color = color,
        name = name,
        allowsBreaks = allowsBreaks,
        id = id
    )
}
