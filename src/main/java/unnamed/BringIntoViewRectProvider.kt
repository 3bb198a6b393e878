/*
 * A zero-argument callback over one ScrollableNode whose result depends on kind. Kind 0 returns a
 * value held by the node. Any other kind returns a Rect tied to the node's focus target, or null.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNodeKt

class BringIntoViewRectProvider(
    val scrollNode: ScrollableNode,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return scrollNode.J
            else -> {
                val focusTargetNode: FocusTargetModifierNode = scrollNode.l0
                var rect: Rect? = null
                // The Rect stays null unless this check passes and focus is on the target or below
                // it. A focused target supplies its own Rect; otherwise the focus owner's lookup
                // is used, and that lookup may also give null.
                if (focusTargetNode.d().J) {
                    val focusState: FocusState = focusTargetNode.d0()
                    if (focusState.hasFocus) {
                        if (focusState.isFocused) {
                            rect = (focusTargetNode as FocusTargetNode).F2(null)
                        } else {
                            rect = DelegatableNodeKt.h(focusTargetNode).focusOwner.e()?.F2(
                                DelegatableNodeKt.f(focusTargetNode),
                            )
                        }
                    }
                }
                return rect
            }
        }
    }
}
