/*
 * Runs one of two actions on an AbstractClickableNode, picked by kind. Kind 0 reads the Indication
 * from the node's composition locals, stores it in U as the node's factory, and resets the current
 * indication node when a factory that was already set is replaced. Any other kind invokes the
 * node's S function and returns true.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.DelegatableNode

class ClickableIndicationAction(
    val node: AbstractClickableNode,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val indication =
                    CompositionLocalConsumerModifierNodeKt.a(node, IndicationKt.a)
                        as Indication?
                if (indication !is IndicationNodeFactory) {
                    InlineClassHelperKt.a(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: $indication"
                    )
                }

                val previousFactory = node.U
                val factory = indication as IndicationNodeFactory?
                node.U = factory
                // When the factory changes, the existing indication node is detached and recreated.
                if (previousFactory != null && factory != previousFactory) {
                    val indicationNode: DelegatableNode? = node.W
                    // Nothing happens when W is null and d0 is set. Otherwise any existing node in
                    // W is passed to D2, W is cleared, and then M2 runs.
                    if (indicationNode != null || !node.d0) {
                        if (indicationNode != null) {
                            node.D2(indicationNode)
                        }
                        node.W = null
                        node.M2()
                    }
                }
                return Unit
            }

            else -> {
                node.S.invoke()
                return true
            }
        }
    }
}
