/*
 * Dialog button listener that hands the confirm step to the documents screen's view model.
 */
package unnamed

import android.content.DialogInterface
import planday.features.documents.view.DocumentsFragment
import planday.features.documents.viewmodel.DocumentsViewModel

/**
 * Confirm button of the documents screen dialog: starts the user confirmation.
 */
class DocumentsConfirmUserDialogListener(
    val target: Any,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        var inScope = this.target
            // A target that is not a DocumentsFragment throws ClassCastException; the dialog and
            // button index are not used.
            inScope = inScope as DocumentsFragment
            val documentsViewModel = inScope.viewModel as DocumentsViewModel
            documentsViewModel.startConfirmUser()
    }
}
