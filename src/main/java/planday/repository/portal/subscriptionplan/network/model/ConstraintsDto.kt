/*
 * Serializable subscription constraints: the JSON "trial" field maps to isTrial, and
 * trialExpireDate is read through JavaTimeLocalDateTimeSerializer and may be null.
 */
package planday.repository.portal.subscriptionplan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.portal.entities.Constraints
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer
import java.time.LocalDateTime

@Serializable
data class ConstraintsDto(
    @SerialName("trial")
    override val isTrial: Boolean,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    override val trialExpireDate: LocalDateTime?
) : Constraints
