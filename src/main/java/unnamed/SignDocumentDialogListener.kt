/*
 * Signs the shown contract with the typed signature when the dialog's positive button is pressed.
 * It hides the keyboard, and for non-empty text shows a loading indicator and asks the fragment's
 * view model to sign, passing the contract's employee id and contract id.
 */
package unnamed

import android.content.DialogInterface
import android.text.TextUtils
import android.widget.EditText
import com.dorvofen.ui.utils.PlandayUtils
import planday.features.documents.R
import planday.features.documents.view.SignDocumentViewerFragment
import planday.features.documents.view.activities.SignDocumentActivity
import planday.features.documents.view.model.ContractViewData

/**
 * Positive button of the sign document dialog: first is the EditText with the typed signature,
 * second the SignDocumentViewerFragment.
 */
class SignDocumentDialogListener(val first: Any, val second: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
                // Both casts throw if the listener was built with other types, before any work is
                // done.
                val editText = first as EditText
                val fragment = second as SignDocumentViewerFragment
                val input = editText.text.toString()
                val activity: SignDocumentActivity = fragment.requireActivity() as SignDocumentActivity
                PlandayUtils.hideKeyboard(activity, editText)
                // Empty input only hides the keyboard; no signing request is made.
                if (!TextUtils.isEmpty(input)) {
                    val contract: ContractViewData = fragment.contract!!
                    fragment.showProgress(fragment.getString(R.string.Loading))
                    fragment.viewModel.signContract(contract.employeeId, contract.id, input)
                }
    }
}
