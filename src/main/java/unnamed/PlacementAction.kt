/*
 * One-argument callback in two modes sharing ref and list: kind 0 stores an Int in ref and appends
 * a TotalBreakTimeViewData of its hours-and-minutes text, while any other kind lays the list's
 * Placeables out in one row at y 0.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

import com.dorvofen.ui.utils.extensions.formatHoursAndMinutes

import kotlin.jvm.internal.Ref

import planday.features.breakeditor.list.viewmodel.data.TotalBreakTimeViewData

class PlacementAction(
    @JvmField val ref: Ref.IntRef,
    @JvmField val list: ArrayList<Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                val value = obj as Int
                ref.element = value
                list.add(TotalBreakTimeViewData(value.formatHoursAndMinutes()))
                return Unit
            }
            else -> {
                val placementScope = obj as Placeable.PlacementScope
                var x = ref.element
                val size = list.size
                for (index in 0 until size) {
                    val placeable = list[index] as Placeable
                    with(placementScope) { placeable.place(x, 0) }
                    // Each item starts where the previous one ended, so with ref at 10 and widths
                    // 30 and 20 the items go to x 10 and 40.
                    x += placeable.width
                }
                return Unit
            }
        }
    }
}
