package planday.shared.shared.general.telemetry

/**
 * Sanitizes URL paths for telemetry. Replaces dynamic segments (UUIDs, numeric IDs,
 * auth/credential segments, e-mails, tokens) with placeholders.
 */
object TelemetryUrlSanitizer {
    private val uuidPattern = Regex(
        "(?i)^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$",
    )
    private val numericPattern = Regex("^\\d+$")

    // Patterns for PII-bearing segments that are not UUIDs or numeric IDs
    private val jwtPattern = Regex("^[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+$")  // 3-part JWT
    private val emailPattern = Regex("^[^@\\s/]+@[^@\\s/]+\\.[^@\\s/]+$")
    private val hexIdPattern = Regex("(?i)^[0-9a-f]{32,}$")  // Long hex strings (32+ chars)
    private val base64TokenPattern = Regex("^[A-Za-z0-9_-]{40,}={0,2}$")  // Opaque long base64 tokens

    // Previous segment -> replacement for the current segment
    private val resourceReplacements: Map<String, String> = mapOf(
        "tokens" to "{token}",
        "devices" to "{deviceId}",
        "users" to "{userId}",
        "employees" to "{employeeId}",
        "sessions" to "{sessionId}",
        "secrets" to "{secret}",
        "keys" to "{key}",
        "otp" to "{code}",
        "verification" to "{code}",
        "reset" to "{token}",
        "invitations" to "{token}",
    )

    // Segment two positions back -> replacement for the current segment
    private val subscriptionReplacements: Map<String, String> = mapOf(
        "subscriptions" to "{token}",
    )

    /**
     * Sanitizes URL path to reduce cardinality: replaces UUIDs, numeric IDs, PII-bearing
     * auth/credential segments, and long opaque tokens with templates.
     *
     * @param urlPath Path (e.g. `/v1.0/employees/123/profile`)
     * @return Sanitized path (e.g. `/v1.0/employees/{employeeId}/profile`)
     */
    fun sanitizePath(urlPath: String): String {
        // A leading slash yields an empty first segment, which is kept, so joining restores the
        // slash. Doubled and trailing slashes survive too.
        val segments = urlPath.split('/')
        val result = segments.mapIndexed { index, seg ->
            when {
                seg.isEmpty() -> seg
                // Context-aware replacements (check before generic ID pattern)
                else -> {
                    // Lookups use the raw, lowercased neighbouring segments, not their
                    // replacements, so "/Users/7" also matches.
                    val prevSeg = segments.getOrNull(index - 1)?.lowercase()
                    val prevPrevSeg = segments.getOrNull(index - 2)?.lowercase()
                    // Replacement based on the preceding segments
                    (resourceReplacements[prevSeg]
                        ?: subscriptionReplacements[prevPrevSeg]
                        )
                        ?: when {
                            // Generic ID patterns
                            uuidPattern.matches(seg) || numericPattern.matches(seg) -> "{id}"
                            // Order matters: all-digit strings become {id} before the hex rule can
                            // see them, and UUIDs are caught before the hex rule.
                            jwtPattern.matches(seg) -> "{jwt}"
                            emailPattern.matches(seg) -> "{email}"
                            hexIdPattern.matches(seg) -> "{token}"
                            base64TokenPattern.matches(seg) -> "{token}"
                            else -> seg
                        }
                }
            }
        }
        return result.joinToString("/")
    }
}
