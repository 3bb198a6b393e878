/*
 * Holds a plan's trial flag and trial expiry, both possibly null.
 */
package planday.shared.shared.portal.domain.entity

data class ConstraintsEntity(
    val trial: Boolean?,
    val trialExpireDate: Long?,
)
