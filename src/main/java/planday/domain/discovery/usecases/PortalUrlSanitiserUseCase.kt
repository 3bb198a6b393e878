package planday.domain.discovery.usecases

import java.util.Locale

class PortalUrlSanitiserUseCase {
    fun sanitise(portalUrl: String): String {
        // Lowercasing first lets the case-sensitive prefix checks match any casing, and each
        // prefix and the trailing slash is removed at most once.
        return portalUrl.lowercase(Locale.ROOT)
            .removePrefix("https://")
            .removePrefix("http://")
            .removePrefix("www.")
            .removeSuffix("/")
    }
}
