/*
 * Wraps one call on a text field selection state as a no-argument action. It holds two mutable
 * long references that the call receives. Kinds 0 and 1 call the static g, and any other kind
 * calls h. Every call passes the state, the anchor reference and the focus reference in that
 * order.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class SelectionAction(
    val anchorRef: Ref.LongRef,
    val focusRef: Ref.LongRef,
    val selectionState: TextFieldSelectionState,
    val kind: Int
) : () -> Unit {
    /**
     * Takes the state before the focus reference but only reorders the arguments, so both
     * constructors build the same object.
     */
    constructor(
        anchorRef: Ref.LongRef,
        selectionState: TextFieldSelectionState,
        focusRef: Ref.LongRef,
        kind: Int
    ) : this(anchorRef, focusRef, selectionState, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                val stateObj: TextFieldSelectionState = selectionState
                val anchor: Ref.LongRef = anchorRef
                // Despite the local name, this holds the focus reference, passed as the third
                // argument.
                val startLong: Ref.LongRef = focusRef
                TextFieldSelectionState.g(stateObj, anchor, startLong)
            }
            1 -> {
                val stateObj: TextFieldSelectionState = selectionState
                val anchor: Ref.LongRef = anchorRef
                val startLong: Ref.LongRef = focusRef
                TextFieldSelectionState.g(stateObj, anchor, startLong)
            }
            2 -> {
                val stateObj: TextFieldSelectionState = selectionState
                val anchor: Ref.LongRef = anchorRef
                val startLong: Ref.LongRef = focusRef
                TextFieldSelectionState.h(stateObj, anchor, startLong)
            }
            else -> {
                val stateObj: TextFieldSelectionState = selectionState
                val anchor: Ref.LongRef = anchorRef
                val startLong: Ref.LongRef = focusRef
                TextFieldSelectionState.h(stateObj, anchor, startLong)
            }
        }
    }
}
