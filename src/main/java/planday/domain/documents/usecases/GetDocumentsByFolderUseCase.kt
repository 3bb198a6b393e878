/*
 * Keeps its DocumentsRepository public and adds no operations on top of it.
 */
package planday.domain.documents.usecases

import planday.domain.documents.DocumentsRepository

class GetDocumentsByFolderUseCase(val repository: DocumentsRepository) {

}
