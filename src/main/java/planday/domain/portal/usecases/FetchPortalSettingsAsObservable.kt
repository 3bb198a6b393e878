/*
 * A file-private suspending extension on FetchPortalSettingsUseCase returning
 * PortalSettingsEntity.
 */
package planday.domain.portal.usecases

import planday.domain.portal.entities.PortalSettingsEntity

@Suppress("RedundantSuspendModifier")
private suspend fun FetchPortalSettingsUseCase.executeAsObservable(): PortalSettingsEntity {
    TODO()
}
