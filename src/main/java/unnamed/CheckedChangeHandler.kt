/*
 * Routes a checked-state change to one of three targets chosen by kind: a Chip, a ProducerScope,
 * or a punch clock approval details fragment.
 */
package unnamed

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import kotlinx.coroutines.channels.ProducerScope
import planday.features.punchclockapproval.details.view.PunchclockApprovalDetailsFragment
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel

class CheckedChangeHandler(
    private val target: Any,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (kind) {
            0 -> with(target as Chip) {
                C?.onCheckedChanged(this, checked)
                w?.onCheckedChanged(button, checked)
            }
            // The new checked value goes to the scope unchanged.
            1 -> (target as ProducerScope<Boolean>).j(checked)
            else -> {
                val fragment = target as PunchclockApprovalDetailsFragment
                val viewModel = fragment.getViewModel()
                // Every change, whether on or off, first records BREAK_TIME in editChanges and
                // then sets approved to checked.
                viewModel.editChanges.add(PunchclockApprovalDetailsViewModel.EditChangesMixPanel.BREAK_TIME)
                viewModel.approved = checked
            }
        }
    }
}
