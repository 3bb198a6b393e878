/*
 * Reacts to observed values for SignDocumentActivity according to the variant. Variant 0 keeps
 * only the contracts whose access mode requires an answer and requests a download for the first of
 * them. Variant 1 stores the document bytes. Any other variant shows a warning snackbar when it
 * receives true.
 */
package unnamed

import androidx.lifecycle.Observer
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import planday.features.documents.R
import planday.features.documents.view.activities.SignDocumentActivity
import planday.features.documents.view.model.ContractUnsignedAccessMode
import planday.features.documents.view.model.ContractViewData
import planday.util.logger.TLog

internal class SignDocumentObserver : Observer<Any?> {
    private val activity: SignDocumentActivity
    private val variant: Int

    constructor(
        activity: SignDocumentActivity,
        variant: Int,
    ) {
        this.activity = activity
        this.variant = variant
    }

    override fun onChanged(
        p1: Any?,
    ) {
        when (this.variant) {
            0 -> {
                p1 as List<*>
                val filter = ContractUnsignedAccessMode.RequireAnswer

                val filteredContracts = ArrayList<ContractViewData>()
                for (item in p1) {
                    val contract: ContractViewData = item as ContractViewData
                    // The enum constant's name is compared with unsignedAccessMode ignoring case,
                    // so for example "requireanswer" and "REQUIREANSWER" both match; a null mode
                    // never matches.
                    if (filter.name.equals(
                            contract.unsignedAccessMode,
                            true
                        )
                    ) {
                        filteredContracts.add(contract)
                    }
                }

                // The contracts field is replaced even when the filtered list is empty, so an
                // earlier list is cleared when nothing matches.
                activity.contracts = filteredContracts

                // With no matching contract, nothing is downloaded.
                if (filteredContracts.isEmpty()) {
                    return
                }
                // Only the first matching contract is downloaded, so the incoming list's order
                // decides which one that is.
                val firstContract: ContractViewData = filteredContracts.get(0)
                TLog.printInfo("Get contract document for:" + firstContract.id)

                activity.viewModel.downloadContracts(firstContract.employeeId, firstContract.id)
                return
            }

            1 -> {
                // A null value is stored as it is, which clears any earlier document data.
                activity.documentData = p1 as ByteArray?
                return
            }

            else -> {
                p1 as Boolean

                if ((p1 == true)) {
                    // Any open progress dialog is dismissed before the warning is shown; a null
                    // dialog is skipped.
                    if ((activity.progressDialog != null)) {
                        activity.progressDialog!!.dismiss()
                    }
                    val message: String = activity.getString(R.string.Error)
                    ViewUtils.showViewSnackBar(activity, activity.coordinatorLayout, message, SnackBarMessageType.WARNING)
                }

                return
            }
        }
    }
}
