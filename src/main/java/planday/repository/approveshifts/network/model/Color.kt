/*
 * RGB color decoded from the JSON keys r, g and b, with no range check on the values.
 */
package planday.repository.approveshifts.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Color(
	@SerialName("r")
	val r: Int,
	@SerialName("g")
	val g: Int,
	@SerialName("b")
	val b: Int,
)
