package planday.domain.portal.entities

import java.time.LocalDateTime

/**
 * The expiry date is non-null, so implementations return one even when not in trial.
 */
interface Constraints {
    fun getTrialExpireDate(): LocalDateTime

    fun isTrial(): Boolean
}
