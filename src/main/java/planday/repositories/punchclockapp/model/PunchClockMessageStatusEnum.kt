/*
 * Maps message status strings to enum constants. Each SerialName gives the exact text used when
 * encoding and decoding.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PunchClockMessageStatusEnum {
    @SerialName("Unread")
    UNREAD,

    @SerialName("Read")
    READ,

    @SerialName("Replied")
    REPLIED,

    /**
     * Combined states are separate constants rather than flags, so a status holds exactly one
     * value.
     */
    @SerialName("ReadAndReplied")
    READ_AND_REPLIED,

    @SerialName("Forwarded")
    FORWARDED,

    @SerialName("ReadAndForwarded")
    READ_AND_FORWARDED
}
