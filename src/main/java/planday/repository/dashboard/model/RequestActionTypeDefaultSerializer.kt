package planday.repository.dashboard.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

/**
 * Ignoring unknown values in the [RequestsWidgetActionType] prevents the [IllegalArgumentException] from being thrown by the deserializer.
 * Unknown values are mapped to [RequestsWidgetActionType.UNKNOWN].
 */
object RequestActionTypeDefaultSerializer :
    EnumIgnoreUnknownSerializer<RequestsWidgetActionType>(
        RequestsWidgetActionType.values(),
        RequestsWidgetActionType.UNKNOWN
    )
