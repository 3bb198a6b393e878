/*
 * Supplies values read from a reorderable lazy collection state, chosen by caseId. Case 0 measures
 * from the offset of the item returned by state.d() to the far edge of the viewport, case 1 gives
 * that item's last position along the scroll axis, case 2 reports whether state.j holds a value,
 * and other cases return state.a.a() itself.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.OffsetKt
import sh.calvin.reorderable.LazyCollectionItemInfo
import sh.calvin.reorderable.LazyCollectionLayoutInfo
import sh.calvin.reorderable.ReorderableLazyCollectionState
import sh.calvin.reorderable.UtilKt

class ReorderableDragOffsetProvider(
    val state: ReorderableLazyCollectionState<*>,
    val caseId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // Both numeric cases return 0 when state.d() has no item.
                val itemInfo: LazyCollectionItemInfo? = state.d()
                val result: Float
                if (itemInfo != null) {
                    val layoutInfo: LazyCollectionLayoutInfo = state.a.a()
                    val orientation: Orientation = layoutInfo.a()
                    // Viewport extent along the scroll axis
                    val viewportSize: Long = when (orientation) {
                        // The packed value holds one axis in each 32-bit half; vertical lists use
                        // the low half and horizontal ones the high half.
                        Orientation.Vertical -> layoutInfo.b() and 4294967295L
                        Orientation.Horizontal -> layoutInfo.b() shr 32
                    }
                    val offset = itemInfo.c()
                    // The offset is unpacked high half first, then reduced by UtilKt.b for the
                    // orientation: a viewport of 1000 with a result of 300 gives 1000 - 300 - 1 =
                    // 699.
                    result = viewportSize.toInt() - UtilKt.b(OffsetKt.a((offset shr 32).toInt(), (offset and 4294967295L).toInt()), state.f()) - 1.0f
                } else {
                    result = 0.0f
                }
                return result
            }

            1 -> {
                val itemInfo: LazyCollectionItemInfo? = state.d()
                val result: Float
                if (itemInfo != null) {
                    val offset = itemInfo.c()
                    val itemOffset = UtilKt.b(OffsetKt.a((offset shr 32).toInt(), (offset and 4294967295L).toInt()), state.f())
                    val size = itemInfo.a()
                    // This case takes the orientation from state.f(), while case 0 reads it from
                    // the layout info.
                    val orientation: Orientation = state.f()
                    // Item extent along the scroll axis
                    val itemSize: Long = when (orientation) {
                        Orientation.Vertical -> size and 4294967295L
                        Orientation.Horizontal -> size shr 32
                    }
                    // With an item offset of 300 and an extent of 120 this yields 300 + 120 - 1 =
                    // 419.
                    result = itemOffset + itemSize.toInt() - 1.0f
                } else {
                    result = 0.0f
                }
                return result
            }

            2 -> {
                // The cast throws if state.j is not a MutableState; otherwise the result is true
                // exactly when its value is non-null.
                return (state.j as MutableState<*>).value != null
            }

            else -> {
                return state.a.a()
            }
        }
    }
}
