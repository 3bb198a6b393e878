/*
 * Flips the expanded flag of one settings section, saves the new value for the current portal and
 * user, and republishes the projection when content is showing. All of this runs under the mutex.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.coroutines.sync.withLock
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSettingsSection

internal suspend fun ScheduleGridStateHolder.toggleSettingsSectionExpanded(
    section: ScheduleSettingsSection
) {
    mutex.withLock {
        // Without a context nothing is toggled or saved, because storage is keyed by the context's
        // portal and user ids.
        val currentContext = context ?: return@withLock
        // The new value is computed once and used both in memory and in storage, so the two match;
        // for example, an expanded VIEW_SETTINGS becomes false in both.
        val nextExpanded = when (section) {
            ScheduleSettingsSection.VIEW_SETTINGS -> !preferences.isViewSettingsExpanded
            ScheduleSettingsSection.CUSTOMIZE_SCHEDULE -> !preferences.isCustomizeScheduleExpanded
        }
        preferences = when (section) {
            ScheduleSettingsSection.VIEW_SETTINGS -> {
                preferences.copy(isViewSettingsExpanded = nextExpanded)
            }

            ScheduleSettingsSection.CUSTOMIZE_SCHEDULE -> {
                preferences.copy(isCustomizeScheduleExpanded = nextExpanded)
            }
        }
        preferencesStorage.saveSectionExpanded(
            portalId = currentContext.portalId,
            userId = currentContext.userId,
            section = section,
            isExpanded = nextExpanded
        )
        // Outside content state only the preferences change. Otherwise the current edge load and
        // refreshing flag are passed through into the projection.
        if (loadStatus == ScheduleLoadStatus.CONTENT) {
            publishProjection(
                isRefreshing = isSyncing(),
                edgeLoad = mutableStatus.value.syncState.edgeLoad,
                isOverlayVisible = mutableStatus.value.syncState.isRefreshing
            )
        }
    }
}
