/*
 * Serializer for ActionType, built from ActionType's full value list with UNKNOWN passed as the
 * default.
 */
package planday.repositories.mobileproxy.network.model.requests

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

object PunchClockApprovalErrorTypeDefaultValueSerializer : EnumIgnoreUnknownSerializer<ActionType>(
    ActionType.values(),
    ActionType.UNKNOWN
)
