/*
 * Enumerates seven action categories, the last being UNKNOWN.
 */
package planday.domain.mobileproxy.entities

enum class ActionTypeEntity {
    PERSONAL,
    ADMIN,
    SHIFT_REQUEST,
    PUNCHCLOCK,
    TIME_SHEETS,
    TIME_OFF_REQUESTS,
    UNKNOWN
}
