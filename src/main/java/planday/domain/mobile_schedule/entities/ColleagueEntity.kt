/*
 * Describes a colleague by id, full name and initials, with an optional group, shift times and
 * avatar URL, plus a flag for messaging.
 */
package planday.domain.mobile_schedule.entities

import java.time.LocalTime

interface ColleagueEntity {
    val id: Long
    val fullName: String
    val initials: String
    val groupName: String?
    val shiftStartTime: LocalTime?
    val shiftEndTime: LocalTime?
    val canSendMessage: Boolean
    val avatarURL: String?
}
