package planday.domain.absence.entities

import planday.repository.absence.network.model.LegacyTimeOffPeriod

/**
 * Elements of days and comments are untyped; duration states no unit.
 */
interface LegacyDataEntity {
    val id: Long
    val title: String
    val description: String
    val days: List<*>
    val duration: Int
    val comments: List<*>
    val timeOffPeriod: LegacyTimeOffPeriod
}
