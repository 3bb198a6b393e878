package unnamed

import android.content.DialogInterface
import android.text.TextUtils
import android.widget.EditText
import com.dorvofen.ui.utils.PlandayUtils
import planday.features.documents.R
import planday.features.documents.view.SignDocumentViewerFragment
import planday.features.documents.view.activities.SignDocumentActivity
import planday.features.documents.view.model.ContractViewData
import planday.features.punchclockapproval.list.view.PunchclockApprovalFragment
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData

/**
 * For kind 0, first must be a PunchclockApprovalFragment and second its awaiting data. Otherwise,
 * first is an EditText and second a SignDocumentViewerFragment. Wrong types throw
 * ClassCastException.
 */
class DialogClickListener(val kind: Int, val first: Any, val second: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val fragment = first as PunchclockApprovalFragment
                val data = second as PunchClockApprovalAwaitingData
                fragment.viewModel.approve(data)
            }
            else -> {
                val editText = first as EditText
                val fragment = second as SignDocumentViewerFragment
                val input = editText.text.toString()
                val activity: SignDocumentActivity = fragment.signDocumentActivity!!
                // The keyboard is hidden before the empty check, so it closes even when nothing is
                // signed.
                PlandayUtils.hideKeyboard(activity, editText)
                // Empty input stops here: no progress is shown and no sign request is sent.
                if (!TextUtils.isEmpty(input)) {
                    val contract: ContractViewData = fragment.contract!!
                    fragment.showProgress(fragment.getString(R.string.Loading))
                    fragment.viewModel.signDocument(contract.employeeId, contract.id, input)
                }
            }
        }
    }
}
