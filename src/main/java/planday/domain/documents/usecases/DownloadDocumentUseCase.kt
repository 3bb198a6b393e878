package planday.domain.documents.usecases

import planday.domain.documents.DocumentsRepository

class DownloadDocumentUseCase(private val documentsRepository: DocumentsRepository) {

}
