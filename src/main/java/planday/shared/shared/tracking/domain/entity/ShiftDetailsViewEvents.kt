package planday.shared.shared.tracking.domain.entity

/**
 * Groups the shift details events. Every event here reports category "ShiftDetailsView" and
 * FeatureVersion.V1. All except OpenColleaguesShift take navigationPath as an ArrayList, so
 * callers must build that concrete type.
 */
class ShiftDetailsViewEvents {
    /**
     * Event triggered when to open a view of another colleagues shift from the shift details view
     */
    data class OpenColleaguesShift(override val navigationPath: List<NavigationPath>) : TrackingEvent {
        /**
         * This name is the same as YourHoursEvents.ViewShiftDetails. The category and the
         * AssignmentType param are what separate the two.
         */
        override val eventName: String
            get() = "Shift.View.Opened"
        override val category: String
            get() = "ShiftDetailsView"
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
        /**
         * This is the only event in this group that sends params. A new list holding the one fixed
         * value is built on every read.
         */
        override val params: List<CustomParam>
            get() = listOf(CustomParam.AssignmentType("ColleaguesShift"))
    }

    /**
     * Event triggered when to open to open the shift request from the shift details view
     */
    data class OpenShiftRequest(override val navigationPath: ArrayList<NavigationPath>) : TrackingEvent {
        override val eventName: String
            get() = "ShiftDetails.OpenShiftRequest.Created"
        override val category: String
            get() = "ShiftDetailsView"
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
    }

    /**
     * Event triggered when to open a shift timeline view from the shift details view
     */
    data class OpenShiftTimeLine(override val navigationPath: ArrayList<NavigationPath>) : TrackingEvent {
        override val eventName: String
            get() = "ShiftTimeline.View.Opened"
        override val category: String
            get() = "ShiftDetailsView"
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
    }

    /**
     * Event triggered when an open swap requests is opened on the shift details view
     */
    data class OpenSwapRequests(override val navigationPath: ArrayList<NavigationPath>) : TrackingEvent {
        override val eventName: String
            get() = "SwapRequest.View.Opened"
        override val category: String
            get() = "ShiftDetailsView"
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
    }

    /**
     * Event triggered when an pending swap requests is opened on the shift details view
     */
    data class PendingSwapRequestViewOpened(
        override val navigationPath: ArrayList<NavigationPath>,
    ) : TrackingEvent {
        override val eventName: String
            get() = "PendingSwapRequest.View.Opened"
        override val category: String
            get() = "ShiftDetailsView"
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
    }
}
