package unnamed

import android.app.Dialog
import android.view.View

/**
 * Click on the enlarged avatar shown in a dialog by the employee detail screen (kind 1): closes
 * that dialog. The punch clock approval and sign document dialog buttons that shared this name are
 * PunchclockApproveDialogListener and SignDocumentDialogListener.
 */
class DialogClickListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
