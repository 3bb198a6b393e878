package unnamed

import android.widget.CompoundButton
import com.fasterxml.jackson.databind.JsonNode
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment

/**
 * Checked-change listener; [kind] selects whether the new state is stored on the employee
 * details or forwarded to the switch's external listener.
 */
class SwitchToggleListener(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Kind 0 stores the button's current checked state under the node's text as key. In the other
     * kind a null extra is allowed and forwards nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, b: Boolean) {
        when (kind) {
            // Kind 1 (PDSwitchCompat's forwarding) is now SwitchCallbackForwarder.
            else -> (owner as EmployeeDetailFragment).employeeJson!!
                .put((extra as JsonNode).asText(), buttonView.isChecked)
        }
    }
}
