package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

public class DragValueSetter public constructor(
    @JvmField public val target: Ref.FloatRef,
    @JvmField public val id: kotlin.Int
) : (PointerInputChange, Float) -> Unit {
    /**
     * Every id, including unknown ones, behaves the same: change.consume() runs first, then the ref is
     * overwritten with the latest delta.
     */
    public override operator fun invoke(change: PointerInputChange, delta: Float) {
        when (id) {
            1 -> {
            change.consume()
            target.element = delta
            return
            }

            0 -> {
            change.consume()
            target.element = delta
            return
            }

            else -> {
            change.consume()
            target.element = delta
            return
            }
        }
    }
}
