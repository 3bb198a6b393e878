/*
 * Runs one of two AndroidComposeView tasks chosen by kind: kind 0 runs the callbacks queued in
 * view.v, and any other kind clears view.Z0 and passes the stored event in view.R0 to view.j0.
 */
package unnamed

import android.os.Trace
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

class AndroidComposeViewRunnable(val view: AndroidComposeView, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    // Drain the queued callbacks, newest first
                    while (!view.v.isEmpty()) {
                        (view.v.removeLast() as Function0<*>).invoke()
                    }
                } finally {
                    // The section is closed even if a callback throws, and any callbacks left in
                    // the queue stay there.
                    Trace.endSection()
                }
            }
            else -> {
                view.Z0 = false
                val event: MotionEvent = view.R0!!
                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other action throws, and a null R0
                // already fails at the !! above.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.j0(event)
            }
        }
    }
}
