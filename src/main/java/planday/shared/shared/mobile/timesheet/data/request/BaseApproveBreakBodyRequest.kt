/*
 * Sealed polymorphic root for break approval bodies; in JSON, each subtype carries a "$type" field
 * that holds its serial name.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Polymorphic
@Serializable
@JsonClassDiscriminator("\$type")
sealed class BaseApproveBreakBodyRequest
