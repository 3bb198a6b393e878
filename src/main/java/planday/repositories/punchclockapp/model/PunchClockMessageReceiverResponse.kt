/*
 * Serializable message receiver that reads the JSON field "status" into a data-layer enum and
 * translates it one-to-one into the domain status enum each time status is read.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockMessageReceiverEntity
import planday.domain.punchclock.entities.PunchClockMessageStatusEntity

@Serializable
data class PunchClockMessageReceiverResponse(
    override val contact: PunchClockMessageContactResponse,
    @SerialName("status")
    val statusSto: PunchClockMessageStatusEnum
): PunchClockMessageReceiverEntity {

    /**
     * The when has no else branch and compiles only while it covers every
     * PunchClockMessageStatusEnum value, so adding a constant there breaks the build until it is
     * mapped here.
     */
    override val status: PunchClockMessageStatusEntity
        get() = when (statusSto) {
            PunchClockMessageStatusEnum.READ -> PunchClockMessageStatusEntity.READ
            PunchClockMessageStatusEnum.UNREAD -> PunchClockMessageStatusEntity.UNREAD
            PunchClockMessageStatusEnum.REPLIED -> PunchClockMessageStatusEntity.REPLIED
            PunchClockMessageStatusEnum.FORWARDED -> PunchClockMessageStatusEntity.FORWARDED
            PunchClockMessageStatusEnum.READ_AND_REPLIED -> PunchClockMessageStatusEntity.READ_AND_REPLIED
            PunchClockMessageStatusEnum.READ_AND_FORWARDED -> PunchClockMessageStatusEntity.READ_AND_FORWARDED
        }

}
