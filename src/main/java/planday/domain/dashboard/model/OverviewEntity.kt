/*
 * Overview data: a duplicate-free set of available widgets and a profile.
 */
package planday.domain.dashboard.model

interface OverviewEntity {

    val availableWidgets: Set<OverviewAvailableWidgets>
    val profile: OverviewProfileEntity
}
