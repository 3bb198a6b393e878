package planday.domain.mobiletimesheets.data

import java.io.Serializable

/**
 * warningCount and punchCount are nullable, while breakCount is always present.
 */
interface TimesheetListItemEntity : Serializable {
    val warningCount: Int?
    val breakCount: Int
    val employee: TimesheetEmployeeEntity
    val isApproved: Boolean
    val punchCount: Int?
    val breaks: List<TimesheetBreakEntity>
}
