/*
 * Serializable message attachment model that implements the domain attachment entity directly.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockMessageAttachmentEntity

@Serializable
data class PunchClockMessageAttachmentResponse(
    override val id: Long,
    val uuid: String,
    override val fileName: String
) : PunchClockMessageAttachmentEntity {

    /**
     * url returns the serialized uuid unchanged; no address is built from it.
     */
    override val url: String
        get() = uuid
}
