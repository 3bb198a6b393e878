/*
 * Defines one V1 event that sets its event name and navigation path but no params or category of
 * its own.
 */
package planday.shared.shared.tracking.domain.entity

class SurveyEvents {

    data class ViewOpened(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "EmployeeSurveyOptIn.View.Opened"
    }
}
