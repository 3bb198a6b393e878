/*
 * Holds a public DocumentsRepository reference and declares no methods.
 */
package planday.domain.documents.usecases

import planday.domain.documents.DocumentsRepository

class DownloadDocumentUseCase(val repository: DocumentsRepository) {

}
