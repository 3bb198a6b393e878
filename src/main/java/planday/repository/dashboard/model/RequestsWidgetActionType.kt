/*
 * Request action kinds that a widget payload may carry. Values are decoded through
 * RequestActionTypeDefaultSerializer rather than the default enum serializer.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable

@Serializable(with = RequestActionTypeDefaultSerializer::class)
enum class RequestsWidgetActionType {
    TIME_SHEETS,
    PERSONAL,
    ADMIN,
    SHIFT_REQUEST,
    PUNCH_CLOCK,
    TIME_OFF_REQUEST,
    /**
     * This is the fallback value passed to the serializer.
     */
    UNKNOWN
}
