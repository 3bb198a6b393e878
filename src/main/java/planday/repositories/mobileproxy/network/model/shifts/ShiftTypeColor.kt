/*
 * Shift type color data: an Int value, a Double alpha, and Int fields a, r, g and b.
 */
package planday.repositories.mobileproxy.network.model.shifts

import kotlinx.serialization.Serializable

@Serializable
data class ShiftTypeColor(
  val value: Int,
  val a: Int,
  val alpha: Double,
  val r: Int,
  val g: Int,
  val b: Int,
)
