/*
 * Describes one action by type and color; count and exception may be null.
 */
package planday.domain.mobileproxy.entities

data class RequestActionEntity(
    val actionType: ActionTypeEntity,
    val color: String,
    val count: Int?,
    val exception: ExceptionEntity?
)
