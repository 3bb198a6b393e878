/*
 * Adapts FeedbackInputDialog to a four-argument composable lambda, taking visible, trigger and
 * items from the constructor and ignoring the second argument.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.dorvofen.ui.utils.feedback.FeedbackInputDialog
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger

class FeedbackDialogContent(
    val visible: Boolean,
    val trigger: FeedbackTrigger,
    val items: List<*>
) : Function4<() -> Unit, Function1<*, *>, Composer, Int, Unit> {
    override fun invoke(onDismiss: () -> Unit, ignored: Function1<*, *>, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.A(onDismiss)) 4 else 2)
        }
        if (composer.q(flags and 1, (flags and 0x83) != 130)) {
            // The shift and mask move the low flag bits into bits 10–12: flags 4 becomes 0x800,
            // and flags 6 becomes 0xC00.
            FeedbackInputDialog(visible, trigger, items, onDismiss, composer, (flags shl 9) and 0x1c00)
        } else {
            composer.F()
        }
    }
}
