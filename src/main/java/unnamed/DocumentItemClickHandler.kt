/*
 * Handles a click on a document list item, with kind choosing the handling. Kind 0 treats the
 * argument as a folder and opens it through the view model's folder use case. Any other kind
 * treats it as a file and sends a download-permission request event on the view model's event
 * channel.
 */
package unnamed

import com.dorvofen.ui.base.BaseViewModel
import planday.domain.documents.entities.DocumentFolderEntity
import planday.features.documents.view.DocumentFragment
import planday.features.documents.view.model.DocumentFileViewData
import planday.features.documents.view.model.DocumentFolderViewData
import planday.features.documents.viewmodel.DocumentViewModel

class DocumentItemClickHandler(
    val fragment: DocumentFragment,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind 0 handler is given anything other
                // than folder view data.
                val documentFolderViewData = p0 as DocumentFolderViewData
                DocumentFragment.DEFAULT_INDEX
                val viewModel = fragment.getViewModel() as DocumentViewModel
                // The entity is rebuilt from the view data, and the !! throws NullPointerException
                // when folders is null.
                val folder = DocumentFolderEntity(
                    documentFolderViewData.documentCount,
                    documentFolderViewData.id,
                    documentFolderViewData.title,
                    documentFolderViewData.folders!!
                )
                viewModel.goToDocumentsFragmentUseCase.openFolder(folder)
            }
            else -> {
                val fileViewData = p0 as DocumentFileViewData
                DocumentFragment.DEFAULT_INDEX
                val viewModel: BaseViewModel = fragment.getViewModel() as DocumentViewModel
                val event = DocumentViewModel.DocumentEvents.RequestDocumentDownloadPermissions(fileViewData)
                viewModel.event.send(event)
            }
        }
    }
}
