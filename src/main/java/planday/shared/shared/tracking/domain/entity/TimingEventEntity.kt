/*
 * Defines the timing events sent when the overview and schedule screens start or finish loading.
 * Each event is a TrackingEvent whose name, category, version and params are fixed getters.
 * Objects are stateless singletons, while the data classes carry per-load results that their
 * params getter turns into CustomParam entries on each read.
 */
package planday.shared.shared.tracking.domain.entity

class TimingEventEntity {
    /**
     * Event triggered when the Home/Overview screen is displayed or resumed.
     */
    object OverviewColdFirstFrame : TrackingEvent {
        /**
         * With no category override, category and params keep the interface default of null, and
         * navigationPath stays empty.
         */
        override val eventName: String
            get() = "Mobile.Overview.Cold.Initialized"
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V2
    }

    /**
     * Event triggered when the Home/Overview screen is completed loading.
     */
    object OverviewColdLoaded : TrackingEvent {
        override val eventName: String
            get() = "Mobile.Overview.Cold.Loaded"
        override val category: String
            get() = "Timing"
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V2
    }

    /**
     * Uses the same event name and category as OverviewColdLoaded, so only featureVersion (V1
     * here, V2 there) tells the two apart.
     */
    object OverviewColdLoadedLegacy : TrackingEvent {
        override val eventName: String
            get() = "Mobile.Overview.Cold.Loaded"
        override val category: String
            get() = "Timing"
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
    }

    data class ScheduleLoaded(
        val isSuccessful: Boolean?,
    ) : TrackingEvent {
        override val eventName: String
            get() = "Mobile.Schedule.Loaded"
        override val category: String
            get() = "Schedule"

        /**
         * Always reports Schedule as the only path entry, no matter where the event is sent from.
         */
        override val navigationPath: List<NavigationPath>
            get() = listOf(
                NavigationPath.Schedule
            )
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V2
        /**
         * Always holds one entry; a null isSuccessful is still wrapped rather than dropped.
         */
        override val params: List<CustomParam>
            get() = listOf(
                CustomParam.Success(isSuccessful)
            )

        companion object
    }

    /**
     * Every field has a default, so LegacyScheduleLoaded() with no arguments yields nulls and
     * empty strings.
     */
    data class LegacyScheduleLoaded(
        val isSuccessful: Boolean? = null,
        val view: String = "",
        val timeframe: String = "",
        val quickMode: Boolean? = null,
        val payrollExpensesOn: Boolean? = null
    ) : TrackingEvent {
        /**
         * Shares its name with ScheduleLoaded but differs by category (Timing, not Schedule) and
         * by version V1.
         */
        override val eventName: String
            get() = "Mobile.Schedule.Loaded"
        override val category: String
            get() = "Timing"
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V1
        override val params: List<CustomParam>
            get() = listOf(
                CustomParam.Success(isSuccessful),
                CustomParam.View(view),
                CustomParam.Timeframe(timeframe),
                CustomParam.QuickMode(quickMode),
                CustomParam.PayrollExpensesOn(payrollExpensesOn)
            )

        companion object
    }

    data class OverviewWidgetsLoaded(
        val failedWidgets: List<String>
    ) : TrackingEvent {
        override val eventName: String
            get() = "Mobile.Overview.Widgets.Loaded"
        override val featureVersion: FeatureVersion
            get() = FeatureVersion.V2
        /**
         * The whole list becomes one FailedWidgets param, so an empty list still produces one
         * entry.
         */
        override val params: List<CustomParam>
            get() = listOf(
                CustomParam.FailedWidgets(failedWidgets)
            )
    }
}
