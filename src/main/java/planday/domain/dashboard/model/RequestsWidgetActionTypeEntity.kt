/*
 * Action categories that a requests widget entry can have, plus UNKNOWN.
 */
package planday.domain.dashboard.model

enum class RequestsWidgetActionTypeEntity {
    TIME_SHEETS,
    PERSONAL,
    ADMIN,
    SHIFT_REQUEST,
    PUNCH_CLOCK,
    TIME_OFF_REQUESTS,
    UNKNOWN
}
