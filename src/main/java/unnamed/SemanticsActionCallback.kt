/*
 * Turns an untyped semantics argument into a text-field action for one node, returning true when
 * the action was handled and false otherwise.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.text.AnnotatedString

// Semantics callbacks of the text field node; the mode selects autofill, layout lookup or set-text.
class SemanticsActionCallback(
	@JvmField val node: CoreTextFieldSemanticsModifierNode,
	@JvmField val mode: Int
) : Function1<Any?, Any?> {
	override operator fun invoke(arg: Any?): Any? {
		return when (this.mode) {
			0 -> {
				val fillableData = arg as FillableData
				this.node.O.t.value = true
				this.node.O.s.value = true
				CoreTextFieldSemanticsModifierNode.F2(this.node.O, fillableData.a() as String, this.node.P, this.node.Q)
				true
			}

			1 -> {
				val cursorAnchorInfoBuilder = arg as MutableList<Any?>
				// When O.d() is null, nothing is added to the list and the action is reported as
				// not handled.
				if (this.node.O.d() != null) {
					val textLayoutResultProxy = this.node.O.d()
					// Appends the a field of the non-null result to the caller's list.
					cursorAnchorInfoBuilder.add(textLayoutResultProxy!!.a)
					true
				} else {
					false
				}
			}
			else -> {
				// Unlike mode 0, this branch passes b to F2 without first setting the two flags to
				// true.
				val text = arg as AnnotatedString
				CoreTextFieldSemanticsModifierNode.F2(this.node.O, 
					text.b,
					this.node.P,
					this.node.Q
				)
				true
			}
		}

	}
}
