package planday.domain.portal.entities

import java.time.LocalDateTime

/**
 * The expiry date may be missing; callers count a missing date as not expired.
 */
interface Constraints {
    val trialExpireDate: LocalDateTime?

    val isTrial: Boolean
}
