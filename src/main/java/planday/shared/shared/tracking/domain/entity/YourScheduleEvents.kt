/*
 * Defines the schedule screen's tracking events. Each one is a data class implementing
 * TrackingEvent that fixes its own event name, category and feature version. The events with extra
 * data turn their constructor values into a list of CustomParam entries, and
 * YourScheduleCustomParams supplies a fixed key for each of those values.
 */
package planday.shared.shared.tracking.domain.entity

class YourScheduleEvents {

    /**
     * Each nested class passes CustomParam a fixed name string and its value. For example,
     * ShiftCount(3) gives the name "ShiftCount" with the value 3.
     */
    sealed class YourScheduleCustomParams : CustomParam(null, null) {
        data class ShiftCount(val shiftCount: Int) : CustomParam("ShiftCount", shiftCount)
        data class OpenShiftsIncluded(val openShiftsIncluded: Boolean) : CustomParam("OpenShiftsIncluded", openShiftsIncluded)
        data class PastShiftsIncluded(val pastShiftsIncluded: Boolean) : CustomParam("PastShiftsIncluded", pastShiftsIncluded)
        data class AvailabilityIncluded(val availabilityIncluded: Boolean) : CustomParam("AvailabilityIncluded", availabilityIncluded)
        data class MonthDelta(val monthDelta: Int) : CustomParam("MonthDelta", monthDelta)
    }

    /**
     * The type string, not the enum name, is what goes into the event's parameter. For example,
     * Open sends "Open".
     */
    enum class YourScheduleAssignmentType(val type: String) {
        Open("Open"),
        Assigned("Assigned")
    }

    data class YourScheduleViewLoaded(
        val shiftCount: Int,
        val openShiftsIncluded: Boolean,
        val pastShiftsIncluded: Boolean,
        val availabilityIncluded: Boolean,
        val monthDelta: Int,
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String
            get() = "YourSchedule.View.Loaded"
        override val category: String
            get() = "YourSchedule"
        /**
         * Built once, when the event is created, in a fixed order: count, open, past,
         * availability, month delta. For example, (4, true, false, true, -1) gives five entries
         * with those values.
         */
        override val params: List<CustomParam> = listOf(
            YourScheduleCustomParams.ShiftCount(shiftCount),
            YourScheduleCustomParams.OpenShiftsIncluded(openShiftsIncluded),
            YourScheduleCustomParams.PastShiftsIncluded(pastShiftsIncluded),
            YourScheduleCustomParams.AvailabilityIncluded(availabilityIncluded),
            YourScheduleCustomParams.MonthDelta(monthDelta)
        )
    }

    /**
     * Carries only the navigation path and overrides no params.
     */
    data class YourScheduleFiltersOpened(override val navigationPath: List<NavigationPath>) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String
            get() = "YourSchedule.Filters.Opened"
        override val category: String
            get() = "YourSchedule"
    }

    data class YourScheduleShiftClicked(
        val assignmentType: YourScheduleAssignmentType,
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String
            get() = "YourSchedule.Shift.Opened"
        override val category: String
            get() = "YourSchedule"
        /**
         * Wraps the enum's type string. For example, Open gives AssignmentType("Open").
         */
        override val params: List<CustomParam> = listOf(CustomParam.AssignmentType(assignmentType.type))
    }
}
