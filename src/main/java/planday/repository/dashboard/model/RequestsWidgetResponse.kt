/*
 * Decodes one requests-widget entry from JSON and serves it as the domain RequestsWidgetEntity,
 * translating the wire enum into the domain enum on each read.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.RequestsWidgetActionTypeEntity
import planday.domain.dashboard.model.RequestsWidgetEntity

@Serializable
data class RequestsWidgetResponse(
    @SerialName("actionType")
    @Serializable(with = RequestActionTypeDefaultSerializer::class) private val actionTypeField: RequestsWidgetActionType,
    override val count: Int
) : RequestsWidgetEntity {
    /**
     * Computed on every access rather than stored; the when is exhaustive, so a new
     * RequestsWidgetActionType constant fails compilation until it is mapped here.
     */
    override val actionType: RequestsWidgetActionTypeEntity
        get() = when (actionTypeField) {
            RequestsWidgetActionType.TIME_SHEETS -> RequestsWidgetActionTypeEntity.TIME_SHEETS
            RequestsWidgetActionType.PERSONAL -> RequestsWidgetActionTypeEntity.PERSONAL
            RequestsWidgetActionType.ADMIN -> RequestsWidgetActionTypeEntity.ADMIN
            RequestsWidgetActionType.SHIFT_REQUEST -> RequestsWidgetActionTypeEntity.SHIFT_REQUEST
            RequestsWidgetActionType.PUNCH_CLOCK -> RequestsWidgetActionTypeEntity.PUNCH_CLOCK
            // This is the only pairing whose names differ: singular on the wire, plural
            // TIME_OFF_REQUESTS in the domain.
            RequestsWidgetActionType.TIME_OFF_REQUEST -> RequestsWidgetActionTypeEntity.TIME_OFF_REQUESTS
            RequestsWidgetActionType.UNKNOWN -> RequestsWidgetActionTypeEntity.UNKNOWN
        }

    // Reports the action type under its serialized name.
    override fun toString(): String = "RequestsWidgetResponse(actionType=$actionTypeField, count=$count)"
}
