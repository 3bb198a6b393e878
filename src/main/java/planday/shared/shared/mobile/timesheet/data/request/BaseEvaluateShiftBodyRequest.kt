/*
 * Open base type for the bodies of shift evaluation requests.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Each subclass goes into JSON with a "$type" field once it is registered as a polymorphic
 * subtype.
 */
@Polymorphic
@Serializable
@JsonClassDiscriminator("\$type")
abstract class BaseEvaluateShiftBodyRequest
