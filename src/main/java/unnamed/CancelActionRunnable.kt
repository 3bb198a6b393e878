/*
 * Reads holder.element only when run, so it acts on whatever was stored last: kind 0 invokes it as
 * a function, other kinds dispose it, and null does nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle

class CancelActionRunnable(
    val holder: Ref.ObjectRef<*>,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val block = holder.element as Function0<*>?
                block?.invoke()
            }
            else -> {
                val disposable = holder.element as DisposableHandle?
                disposable?.dispose()
            }
        }
    }
}
