/*
 * Describes which section of the schedule a view shows: a position within a group, a whole group,
 * one employee, or the open shifts, and each kind belongs to a department. The class is sealed, so
 * the three accessors below use exhaustive when expressions, and adding a subtype makes each of
 * them fail to compile until it is handled. Every variant is Parcelable through Parcelize, so it
 * can be put in a Bundle.
 */
package planday.domain.mobile_schedule.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class SectionDetailsEntity : Parcelable {

    /**
     * Only the group and position variants hold a group, so employee and open-shift sections
     * return null.
     */
    fun groupId(): Long? = when (this) {
        is ScheduleEmployeeView -> null
        is ScheduleGroupView -> groupId
        is ScheduleOpenShift -> null
        is SchedulePositionView -> groupId
    }

    fun departmentId(): Long = when (this) {
        is ScheduleEmployeeView -> departmentId
        is ScheduleGroupView -> departmentId
        is ScheduleOpenShift -> departmentId
        is SchedulePositionView -> departmentId
    }

    /**
     * Only the employee variant returns a non-null value.
     */
    fun employeeId(): Long? = when (this) {
        is ScheduleEmployeeView -> employeeId
        is ScheduleGroupView -> null
        is ScheduleOpenShift -> null
        is SchedulePositionView -> null
    }

    @Parcelize
    data class SchedulePositionView(
        val departmentId: Long,
        val departmentName: String,
        val groupId: Long,
        val employeeGroupName: String? = null,
        val positionId: Long,
        val positionName: String
    ) : SectionDetailsEntity()

    @Parcelize
    data class ScheduleGroupView(
        val departmentId: Long,
        val departmentName: String,
        val groupId: Long,
        val groupName: String
    ) : SectionDetailsEntity()

    @Parcelize
    data class ScheduleEmployeeView(
        val departmentId: Long,
        val departmentName: String,
        val employeeId: Long,
        val employeeName: String,
        val avatarUrl: String?,
        val employeeInitials: String
    ) : SectionDetailsEntity()

    /**
     * isPositionView is nullable, so callers must handle null separately from true and false.
     */
    @Parcelize
    data class ScheduleOpenShift(
        val departmentId: Long,
        val departmentName: String,
        val isPositionView: Boolean?
    ) : SectionDetailsEntity()
}
