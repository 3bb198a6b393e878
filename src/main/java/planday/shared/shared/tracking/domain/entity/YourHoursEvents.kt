package planday.shared.shared.tracking.domain.entity

/**
 * Groups the your hours events. Every event here uses category "YourHours" and FeatureVersion.V1
 * and has no params. Only OverviewOpened accepts any List; the others require an ArrayList.
 */
class YourHoursEvents {
    /**
     * Event triggered when the user opens the yourhours screen
     */
    data class OverviewOpened(override val navigationPath: List<NavigationPath>) : TrackingEvent {
        override val eventName: String
            get() = "YourHours.Overview.Opened"

        override val category: String
            get() = "YourHours"

        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
    }

    /**
     * Event triggered when the user opens the edit reported hours screen
     */
    data class NavigateOtherDate(override val navigationPath: ArrayList<NavigationPath>) : TrackingEvent {
        override val eventName: String
            get() = "YourHours.Update.Opened"

        override val category: String
            get() = "YourHours"

        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
    }

    /**
     * Event triggered when the user scrolls down in the your hours screen
     */
    data class ScrollYourHours(override val navigationPath: ArrayList<NavigationPath>) : TrackingEvent {
        override val eventName: String
            get() = "YourHours.Overview.Continued"

        override val category: String
            get() = "YourHours"

        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
    }

    /**
     * Event triggered when the user views details of a shift
     */
    data class ViewShiftDetails(override val navigationPath: ArrayList<NavigationPath>) : TrackingEvent {
        /**
         * This name is the same as ShiftDetailsViewEvents.OpenColleaguesShift. Only category
         * "YourHours" and the absence of params tell them apart.
         */
        override val eventName: String
            get() = "Shift.View.Opened"

        override val category: String
            get() = "YourHours"

        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
    }
}
