/*
 * Root of a closed family of request bodies for approving shifts.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Encoded subclasses carry a "$type" field naming their serial name.
 */
@Polymorphic
@Serializable
@JsonClassDiscriminator("\$type")
sealed class BaseApproveShiftBodyRequest
