/*
 * Serializable warning response that is used directly as a TimesheetWarningDetailsEntity with its
 * two string fields.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.TimesheetWarningDetailsEntity

@Serializable
data class TimesheetWarningDetailsResponse(
    override val name: String,
    override val description: String
) : TimesheetWarningDetailsEntity
