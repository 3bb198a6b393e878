/*
 * Groups the absence and time-off tracking events as nested types. Each one gives a TrackingEvent
 * its event name, the fixed category "Absence", a feature version and, for most, the list of
 * navigation screens leading to it. The four data classes take the feature version from the
 * caller. The objects fix it at V1 or V2, so callers pass them as they are.
 */
package planday.shared.shared.tracking.domain.entity

class AbsenceViewEvents {

    /**
     * Only featureVersion is in the constructor, so the generated equals, hashCode and toString
     * use it alone: AccountOverviewOpened(V1) equals any other AccountOverviewOpened(V1).
     */
    data class AccountOverviewOpened(
        override val featureVersion: FeatureVersion,
    ) : TrackingEvent {
        override val eventName: String = "Account.Overview.Opened"
        override val category: String = "Absence"
        override val navigationPath = listOf(
            NavigationPath.More,
        )
    }

    data class AccountViewOpened(
        override val featureVersion: FeatureVersion,
    ) : TrackingEvent {
        override val eventName: String = "Account.View.Opened"
        override val category: String = "Absence"
        override val navigationPath = listOf(
            NavigationPath.More,
            NavigationPath.TimeOff,
        )
    }

    /**
     * Has the same More-only path as AccountOverviewOpened but reports its own name,
     * "Account.View.Started".
     */
    data class AccountViewStarted(
        override val featureVersion: FeatureVersion,
    ) : TrackingEvent {
        override val eventName: String = "Account.View.Started"
        override val category: String = "Absence"
        override val navigationPath = listOf(
            NavigationPath.More,
        )
    }

    data class RequestCancelConfirmed(
        override val featureVersion: FeatureVersion,
    ) : TrackingEvent {
        override val eventName: String = "Request.Cancel.Confirmed"
        override val category: String = "Absence"
        override val navigationPath = listOf(
            NavigationPath.More,
            NavigationPath.TimeOff,
        )
    }

    /**
     * A singleton with V1 fixed, so every use of this event carries the same version and path.
     */
    object RequestCreateStarted : TrackingEvent {
        override val eventName: String = "Request.Create.Started"
        override val category: String = "Absence"
        override val navigationPath = listOf(
            NavigationPath.More,
            NavigationPath.TimeOff,
        )

        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    object RequestCreateCompleted : TrackingEvent {
        override val eventName: String = "Request.Create.Completed"
        override val category: String = "Absence"
        override val navigationPath = listOf(
            NavigationPath.More,
            NavigationPath.TimeOff,
        )

        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    /**
     * Overrides no navigationPath, so this event and RequestDenied carry whatever value
     * TrackingEvent itself supplies; both are fixed at V2.
     */
    object RequestApproved : TrackingEvent {
        override val eventName: String = "Absence.Request.Approved"
        override val category: String = "Absence"

        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }

    object RequestDenied : TrackingEvent {
        override val eventName: String = "Absence.Request.Denied"
        override val category: String = "Absence"

        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }

    /**
     * Reports "Absence.Account.Update.Started" and has a path one screen deeper than most events
     * here, ending at TimeOffAccountDetails.
     */
    object CalendarOpenTapped : TrackingEvent {
        override val eventName: String = "Absence.Account.Update.Started"
        override val category: String = "Absence"
        override val navigationPath = listOf(
            NavigationPath.More,
            NavigationPath.TimeOff,
            NavigationPath.TimeOffAccountDetails,
        )

        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }

    object UpdatedAccountViewed : TrackingEvent {
        override val eventName: String = "Absence.Account.Update.Viewed"
        override val category: String = "Absence"
        override val navigationPath = listOf(
            NavigationPath.More,
            NavigationPath.TimeOff,
            NavigationPath.TimeOffAccountDetails,
        )

        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }
}
