/*
 * Defines the tracking events sent from the punch-clock entries view. Each is a data class that
 * takes the caller's navigation path and fixes the category, event name and feature version. The
 * approve-changed and approve-saved events also turn their other constructor values into
 * CustomParam entries in params, built once when the event is created. The edit and shift-type
 * events set no params, so they keep what TrackingEvent provides.
 */
package planday.shared.shared.tracking.domain.entity

class PunchClockEntriesViewEvents {
    /**
     * Being a data class, equality and hashCode use only the three constructor values; the
     * constant body properties take no part.
     */
    data class PunchClockApproveChanged(
        override val navigationPath: ArrayList<NavigationPath>,
        private val punchClockProperties: ArrayList<String>,
        private val isSuccessful: Boolean
    ) : TrackingEvent {
        override val category: String = "PunchClockEntriesView"
        override val eventName: String = "PunchClock.Approve.Changed"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        /**
         * The order is fixed: punch-clock properties first, then the success flag.
         */
        override val params: List<CustomParam> = listOf(CustomParam.PunchClockProperties(punchClockProperties), CustomParam.Success(isSuccessful))
    }

    data class PunchClockApproveSaved(
        override val navigationPath: ArrayList<NavigationPath>,
        private val isSuccessful: Boolean
    ) : TrackingEvent {
        override val category: String = "PunchClockEntriesView"
        override val eventName: String = "PunchClock.Approve.Saved"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val params: List<CustomParam> = listOf(CustomParam.Success(isSuccessful))
    }

    data class PunchClockEditOpened(
        override val navigationPath: ArrayList<NavigationPath>
    ) : TrackingEvent {
        override val category: String = "PunchClockEntriesView"
        override val eventName: String = "PunchClock.Edit.Opened"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    data class ShiftTypeViewOpened(
        override val navigationPath: ArrayList<NavigationPath>
    ) : TrackingEvent {
        override val category: String = "PunchClockEntriesView"
        override val eventName: String = "ShiftType.View.Opened"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }
}
