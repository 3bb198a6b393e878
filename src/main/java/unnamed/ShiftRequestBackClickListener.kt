package unnamed

import android.app.Activity
import android.view.View

import com.dorvofen.ninetofiveapp.ui.fragments.shiftsrequest.ShiftRequestFragment

/**
 * Toolbar navigation click of the shift request screen: cancels back to the target fragment.
 */
class ShiftRequestBackClickListener(val target: ShiftRequestFragment) : View.OnClickListener {
    override fun onClick(view: View) {
                val fragment = target
                // The target fragment receives RESULT_CANCELED
                // with its request code and no data intent. This happens
                // before the back press removes this fragment.
                fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, Activity.RESULT_CANCELED, null)
                fragment.requireActivity().onBackPressed()
    }
}
