/*
 * Declares the schedule-view opt-in and opt-out events as singletons under the
 * "MobileScheduleView" category, each with a fixed navigation path.
 */
package planday.shared.shared.tracking.domain.entity

class MobileScheduleViewEvents {
    object ScheduleOptInConfirmed : TrackingEvent {
        override val category = "MobileScheduleView"
        override val navigationPath = listOf(NavigationPath.Schedule)
        override val featureVersion = FeatureVersion.V1
        override val eventName: String = "Feature.OptIn.Confirmed"
    }

    /**
     * Shares its event name with ScheduleOptInConfirmed. The two differ only by the extra Setting
     * entry in the navigation path, so that path is what separates them.
     */
    object ScheduleSettingsOptInConfirmed : TrackingEvent {
        override val category = "MobileScheduleView"
        override val navigationPath = listOf(NavigationPath.Schedule, NavigationPath.Setting)
        override val featureVersion = FeatureVersion.V1
        override val eventName: String = "Feature.OptIn.Confirmed"
    }

    object ScheduleSettingsOptOutConfirmed : TrackingEvent {
        override val category = "MobileScheduleView"
        override val navigationPath = listOf(NavigationPath.Schedule, NavigationPath.Setting)
        override val featureVersion = FeatureVersion.V1
        override val eventName: String = "Feature.OptOut.Confirmed"
    }
}
