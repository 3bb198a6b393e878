package unnamed

import android.view.View
import android.view.WindowManager

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment

/**
 * Back click of the breaks screen.
 */
class BreaksInShiftBackClickListener(private val target: BreaksInShiftFragment) : View.OnClickListener {

    override fun onClick(view: View) {
                // The soft input mode is set first; requireActivity() throws when the fragment is not
                // attached.
                target.requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                // When opened from PC approval, back is pressed first. Dismissing the dialog and
                // calling popBackStack still only happen while an activity exists.
                if (target.fromPcApproval && target.activity != null) {
                    target.activity?.onBackPressed()
                }
                if (target.activity != null) {
                    target.loadingDialog.dismiss()
                    target.requireActivity().supportFragmentManager.popBackStack()
                }
    }
}
