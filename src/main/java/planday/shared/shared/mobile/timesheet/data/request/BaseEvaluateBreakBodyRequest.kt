/*
 * Open base type for the bodies of break evaluation requests.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * As an abstract base, each subclass is encoded under a "$type" field only once it is registered
 * as a polymorphic subtype.
 */
@Polymorphic
@Serializable
@JsonClassDiscriminator("\$type")
abstract class BaseEvaluateBreakBodyRequest
