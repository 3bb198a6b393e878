/*
 * Implementers open the given folder, and must accept a null folder.
 */
package planday.domain.documents.usecases

import planday.domain.documents.entities.DocumentFolderEntity

interface GoToDocumentsFragmentUseCase {

    fun openFolder(folder: DocumentFolderEntity?)
}
