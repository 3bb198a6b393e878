/*
 * Declares the bottom-tab events of the mobile app under the "Mobile" category. Tapping a tab is a
 * parameterless singleton. MoreTabUsage carries the chosen action as a string and always reports
 * More as its path.
 */
package planday.shared.shared.tracking.domain.entity

class MobileEvents {
    object OverviewTabTapped : TrackingEvent {
        override val category = "Mobile"
        override val featureVersion = FeatureVersion.V1
        override val eventName: String = "Mobile.Overview.Started"
    }

    object InboxTabTapped : TrackingEvent {
        override val category = "Mobile"
        override val featureVersion = FeatureVersion.V1
        override val eventName: String = "Mobile.Inbox.Started"
    }

    object MoreTabTapped : TrackingEvent {
        override val category = "Mobile"
        override val featureVersion = FeatureVersion.V1
        override val eventName: String = "Mobile.More.Started"
    }

    data class MoreTabUsage(val action: String) : TrackingEvent {
        override val category = "Mobile"
        /**
         * This getter is computed on each read and is not a constructor value. Two MoreTabUsage
         * events therefore compare equal whenever their action strings match.
         */
        override val navigationPath: List<NavigationPath>
            get() = listOf(NavigationPath.More)
        override val featureVersion = FeatureVersion.V1
        override val params: List<CustomParam> = listOf(CustomParam.Action(action))

        override val eventName: String = "Mobile.More.Usage"
    }

    /**
     * The subtypes are plain classes rather than objects, so each use creates a new instance, and
     * two instances compare by reference.
     */
    sealed class MoreTabAction {
        class AvailabilityTapped : MoreTabAction()
        class PeopleTapped : MoreTabAction()
        class EventsTapped : MoreTabAction()
        class DocumentsTapped : MoreTabAction()
        class NewsTapped : MoreTabAction()
        class TimeOffTapped : MoreTabAction()
        class AttendanceTapped : MoreTabAction()
        class LegalTapped : MoreTabAction()
        class YourHoursTapped : MoreTabAction()
        class NeedHelpTapped : MoreTabAction()
    }


}
