package planday.shared.shared.versioninfo.data.network.mapper

/**
 * Handles localization for version info response. Converts i18n keys to localized strings
 * based on the provided localization map.
 */
internal class VersionInfoLocalization(
    private val translations: Map<String, String>
) {
    /**
     * Null, empty or untranslated keys all yield an empty string, never the key itself.
     */
    fun localize(key: String?): String {
        if (key.isNullOrEmpty()) return ""
        return translations[key] ?: ""
    }

    companion object {
        val EMPTY = VersionInfoLocalization(emptyMap())
    }
}
