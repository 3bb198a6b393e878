/*
 * Holds two predicates that share one BooleanRef flag, chosen by variant. One tracks whether an
 * enabled scrollable container has been seen among the traversed nodes. The other lets every value
 * through except the first null.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class ScrollableContainerPredicate(@JvmField val found: Ref.BooleanRef, @JvmField val variant: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                // Once the flag is set, the cast on the next line is skipped; until then every
                // node must be a ScrollableContainerNode. The result is true until an enabled node
                // appears, and false from then on.
                val node = p1 as TraversableNode?
                if (found.element || (node as ScrollableContainerNode).enabled) {
                    found.element = true
                }
                !found.element
            }
            else -> {
                // The first null value is consumed once; everything else passes.
                if (!found.element && p1 == null) {
                    found.element = true
                    false
                } else {
                    true
                }
            }
        }
    }
}
