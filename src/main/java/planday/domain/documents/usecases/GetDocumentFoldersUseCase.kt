/*
 * Exposes a DocumentsRepository as a public property, with no methods of its own.
 */
package planday.domain.documents.usecases

import planday.domain.documents.DocumentsRepository

class GetDocumentFoldersUseCase(val repository: DocumentsRepository) {

}
