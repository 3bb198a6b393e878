/*
 * Opens a document folder screen. It creates a DocumentFragment, sets its current folder from the
 * given entity, and then navigates to it with the fixed DOCUMENT_FRAGMENT tag.
 */
package planday.features.documents.usecases

import com.dorvofen.ui.navigation.Navigator

import planday.domain.documents.entities.DocumentFolderEntity
import planday.domain.documents.usecases.GoToDocumentsFragmentUseCase
import planday.features.documents.view.DocumentFragment
import planday.features.documents.view.model.DocumentFolderViewData

internal class GoToDocumentsFragmentUseCaseImpl(
    private val navigator: Navigator,
) : GoToDocumentsFragmentUseCase {
    override fun openFolder(entity: DocumentFolderEntity?) {
        val targetFragment = DocumentFragment()
        // A null entity leaves currentFolder null. Otherwise the entity is converted through
        // DocumentFolderViewData.fromEntity, and this happens before navigateTo.
        targetFragment.currentFolder = (
            entity?.let {
                DocumentFolderViewData.fromEntity(
                    it
                )
            }
        )
        navigator.navigateTo(
            fragment = targetFragment,
            tag = "DOCUMENT_FRAGMENT"
        )
    }
}
