package unnamed

import android.widget.CompoundButton
import com.dorvofen.ui.custom.PDSwitchCompat

/**
 * The checked-change listener PDSwitchCompat hands to SwitchCompat:
 * forwards to the caller's listener unless the switch is suppressing
 * callbacks. A null listener forwards nothing.
 */
class SwitchCallbackForwarder(
    val owner: PDSwitchCompat,
    val extra: CompoundButton.OnCheckedChangeListener?,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, b: Boolean) {
        // Forwards to the external listener unless the switch is suppressing callbacks
        if (!owner.ignoreCallback) {
            extra?.onCheckedChanged(buttonView, b)
        }
    }
}
