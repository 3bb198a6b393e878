package planday.domain.portal.repositories

import planday.domain.portal.entities.PortalSettingsEntity

/**
 * Interface to fetch and consume portal setting
 */
public interface PortalSettingsRepository {

    public suspend fun fetchPortalSettings(): PortalSettingsEntity

    /**
     * Null means nothing is held, and IsPortalSettingEnabledUseCase answers false for every key.
     */
    public val savedPortalSettings: PortalSettingsEntity?
}
