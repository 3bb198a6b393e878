/*
 * Serializer for PunchclockApprovalErrorType that passes every enum constant to the shared base
 * serializer, with NOT_HANDLED_EXCEPTION as the default value.
 */
package planday.repository.approveshifts.network.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

internal class PunchClockApprovalErrorTypeDefaultValueSerializer :
    EnumIgnoreUnknownSerializer<PunchclockApprovalErrorType>(
        PunchclockApprovalErrorType.values(),
        PunchclockApprovalErrorType.NOT_HANDLED_EXCEPTION
    ) {
    companion object {
        /**
         * One shared instance, created when the companion object is first used.
         */
        val instance = PunchClockApprovalErrorTypeDefaultValueSerializer()
    }
}
