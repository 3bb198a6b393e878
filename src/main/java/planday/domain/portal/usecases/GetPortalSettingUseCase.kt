package planday.domain.portal.usecases

import planday.domain.portal.repositories.PortalSettingsRepository
import planday.domain.portal.entities.PortalSettingKey

/**
 * Get portal setting from repository
 */
public class GetPortalSettingUseCase(
    private val portalSettingsRepository: PortalSettingsRepository
) {
    /**
     * The value of the saved setting with the key's name, null when no settings are saved or the
     * key is missing. With duplicate names, the first wins.
     */
    public fun execute(settingKey: PortalSettingKey): String? =
        portalSettingsRepository.savedPortalSettings?.settings?.find { it.name == settingKey.key }?.value
}
