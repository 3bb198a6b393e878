/*
 * Visits TraversableNode descendants to keep WindowInsets in step between
 * InsetsConsumingModifierNode instances. Kind 0 copies this node's L into each visited node's K
 * and skips that node's subtree. Other kinds copy the visited node's L into this node's K.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

class InsetsSyncAction(private val insets: InsetsConsumingModifierNode, private val kind: Int) :
    (TraversableNode) -> Any {

    override fun invoke(node: TraversableNode): Any {
        when (kind) {
            0 -> {
                val current = node as InsetsConsumingModifierNode
                val incomingInsets: WindowInsets = this.insets.L
                // Comparing first means D2 is called only when the value actually changes.
                if (current.K != incomingInsets) {
                    current.K = incomingInsets
                    current.D2()
                }
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            else -> {
                // Every visited node overwrites K, so the last node visited decides the final
                // value.
                val current = node as InsetsConsumingModifierNode
                val incomingInsets: WindowInsets = current.L
                this.insets.K = incomingInsets
                return false
            }
        }
    }
}
