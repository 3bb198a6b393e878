/*
 * Stores a single PortalSettingsResponse as JSON under the key "PortalSetting" in the
 * "FeatureRollout" shared-preferences store, with the storage work delegated to
 * SharedPrefsCacheImpl.
 */
package planday.repository.portal.portalsettings.cache

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl
import planday.repository.portal.portalsettings.network.model.PortalSettingsResponse

class PortalSettingsCache : SharedPrefsCache by SharedPrefsCacheImpl("FeatureRollout") {

    /**
     * The class reference lets the JSON delegate turn the stored text back into a
     * PortalSettingsResponse.
     */
    var portalSettings: PortalSettingsResponse? by PreferenceFieldDelegate.JSON<PortalSettingsResponse>(
        "PortalSetting",
        PortalSettingsResponse::class
    )
}
