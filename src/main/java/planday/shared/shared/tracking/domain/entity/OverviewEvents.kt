/*
 * Describes a single analytics event, pull-to-refresh on the Overview screen, as a singleton with
 * a fixed name, the Overview navigation path and feature version 1.
 */
package planday.shared.shared.tracking.domain.entity

class OverviewEvents {

    object OverviewPullToRefreshInitiated : TrackingEvent {
        override val eventName get() = "Mobile.Overview.PullToRefresh.Initiated"
        override val navigationPath: List<NavigationPath> get() = navigationPaths
        override val featureVersion: FeatureVersion get() = version

        private val navigationPaths = listOf(NavigationPath.Overview)
        private val version = FeatureVersion.V1
    }
}
