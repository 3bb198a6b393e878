/*
 * Starts SignDocumentActivity for one contract through an ActivityResultLauncher, so the
 * activity's result goes back to whoever registered that launcher. The contract is converted to
 * ContractViewData and packed into the intent extras together with a view mode value.
 */
package planday.features.documents.usecases

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import planday.domain.contracts.entities.ContractEntity
import planday.domain.contracts.usecases.GoToSignContractUseCase
import planday.features.documents.view.activities.SignDocumentActivity
import planday.features.documents.view.model.ContractViewData

internal class GoToSignContractUseCaseImpl(
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>
) : GoToSignContractUseCase {
    override fun navigate(contract: ContractEntity) {
        val intent = Intent(context, SignDocumentActivity::class.java)
        val extras = Bundle().apply {
            // Every contract sent through this path uses the same fixed view mode value, 2.
            putInt(
                "KEY_VIEW_MODE",
                2
            )
            // The single contract is wrapped in a one-element list because the extra is stored as
            // a parcelable array list.
            putParcelableArrayList(
                "KEY_CONTRACTS_LIST",
                arrayListOf(ContractViewData.fromEntity(contract))
            )
        }
        intent.putExtras(extras)
        launcher.launch(intent)
    }
}
