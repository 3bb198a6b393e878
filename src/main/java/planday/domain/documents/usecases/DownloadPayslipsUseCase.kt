package planday.domain.documents.usecases

import planday.domain.documents.DocumentsRepository

class DownloadPayslipsUseCase(private val payslipRespository: DocumentsRepository) {

}
