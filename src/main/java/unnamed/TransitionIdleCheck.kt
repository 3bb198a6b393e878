/*
 * Kind 0 returns true if state d's value differs from a.a(), or i() is true, or state h holds
 * true; any other kind returns transition.b().
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.SnapshotMutableStateImpl

class TransitionIdleCheck(
    val transition: Transition<*>,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val t = transition
                (t.d as SnapshotMutableStateImpl<*>).value != t.a.a() || t.i() ||
                    (t.h as SnapshotMutableStateImpl<*>).value as Boolean
            }
            else -> transition.b()
        }
}
