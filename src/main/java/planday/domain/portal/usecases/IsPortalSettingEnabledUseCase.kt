/*
 * Checks, without fetching, whether a saved portal setting holds exactly the string "true".
 */
package planday.domain.portal.usecases

import planday.domain.portal.entities.PortalSettingKey
import planday.domain.portal.repositories.PortalSettingsRepository

public class IsPortalSettingEnabledUseCase(
    private val portalSettingsRepository: PortalSettingsRepository
) {

    public fun execute(settingKey: PortalSettingKey): Boolean = isSettingEnabled(settingKey)

    public fun isSettingEnabled(settingKey: PortalSettingKey): Boolean {
        val settings = portalSettingsRepository.savedPortalSettings?.settings
        // Null settings, a missing key or a value such as "TRUE" all yield false, and among
        // duplicate names the first one decides.
        return settings?.find { it.name == settingKey.key }?.value == "true"
    }
}
