/*
 * Applies one visiting step to a semantics item, using the captured receiver. Kind selects the
 * item type: 0 expects a ParentSemanticsNode, and any other kind expects FillableData. The return
 * value reports whether the receiver was given a toggle state.
 */
package unnamed

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.state.ToggleableState

class SemanticsToggleSetter(
    val `$this_with`: SemanticsPropertyReceiver,
    val kind: Int,
) : Function1<Any, Boolean> {
  override fun invoke(it: Any): Boolean {
    when (kind) {
      0 -> {
        val parentSemanticsNode = it as ParentSemanticsNode
        parentSemanticsNode.L = true
        parentSemanticsNode.K.invoke(`$this_with`)
        DelegatableNodeKt.g(
            parentSemanticsNode
        )
            .W()
        // Kind 0 always returns false once its steps are done.
        return false
      }
      else -> {
        // A null value from b() ends the call with false and leaves the receiver unchanged.
        val checkState = (it as FillableData).b() ?: return false
        // True maps to ToggleableState.On and false to ToggleableState.Off.
        SemanticsPropertiesKt.q(
            `$this_with`,
            if (checkState) ToggleableState.On else ToggleableState.Off
        )
        return true
      }
    }
  }

}
