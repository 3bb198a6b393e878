/*
 * Lists the break error types the server may send, with UNKNOWN as the catch-all.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.Serializable

@Serializable(with = BreakErrorTypeResponseSerializer::class)
enum class BreakErrorTypeResponse {
    NOT_ALLOWED_BREAK,
    EXCEEDED_BREAK,
    UNKNOWN
}
