/*
 * Sealed set of singleton timing events; the empty companion lets extension functions be called on
 * TimingEventEntity itself.
 */
package planday.domain.analytics.entities

sealed class TimingEventEntity {
    object LegacyOverviewColdLoaded : TimingEventEntity()
    object LegacyScheduleLoaded : TimingEventEntity()

    companion object
}
