/*
 * Rebuilds an iCal base URL with a scheme chosen by the caller and appends the token after its
 * path; a base URL with no host gives null.
 */
package planday.shared.shared.calendartokens.data.repository

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

import unnamed.CoroutineStateGuard

internal fun buildCalendarUrl(baseUrl: String, token: String, scheme: String): String? {
    val builder = URLBuilder()
    builder.takeFrom(baseUrl)

    if (builder.host.isBlank()) {
        CoroutineStateGuard.fail("Invalid iCal base URL")
        return null
    }

    val normalizedPath = builder.pathSegments
        .joinToString("/")
        .trimEnd('/')
    val normalizedToken = token.trimEnd('/')
    val segments = listOf(normalizedPath, normalizedToken).filter { it.isNotEmpty() }

    // The port is only written out when it differs from the protocol's default
    val port = builder.port
    val portPart = if (port != builder.protocol.defaultPort && port != 0) ":$port" else ""

    return "$scheme://${builder.host}$portPart/" + segments.joinToString("/")
}
