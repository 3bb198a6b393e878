package unnamed

import android.content.DialogInterface
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity

/**
 * Button of the pre-login dialog: closes the add-account flow, or goes back.
 */
class PreLoginBackDialogListener(
    val target: Any,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        var inScope = this.target
            inScope = inScope as PreLoginActivity
            dialog.dismiss()
            // The add-account flow finishes the activity. Otherwise it goes through normal
            // back handling.
            if (inScope.isAddAccountFlow()) {
                inScope.finish()
            } else {
                inScope.onBackPressed()
            }
    }
}
