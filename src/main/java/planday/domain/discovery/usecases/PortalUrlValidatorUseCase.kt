package planday.domain.discovery.usecases

import java.util.regex.Pattern

/**
 * Slashes aren't allowed, so a scheme or trailing slash fails; "acme.workportal.com" matches.
 */
class PortalUrlValidatorUseCase {
    // Regex breakdown:
    // - one or more chars of {a-zA-Z0-9} or {-@:%._+~#=} before the portal domain part.
    // - then one or more groups of "." followed by 1 to 6 chars of {a-zA-Z0-9()}.
    val urlPattern =
        Pattern.compile("^[-a-zA-Z0-9@:%._+~#=]+\\.workportal(\\.[a-zA-Z0-9()]{1,6})+$")

}
