/*
 * downloadPayslip suspends while the repository downloads a payslip by id and file name, and
 * returns the repository's result unchanged.
 */
package planday.domain.documents.usecases

import planday.domain.documents.DocumentsRepository

class DownloadPayslipsUseCase(private val payslipRespository: DocumentsRepository) {

    suspend fun downloadPayslip(payslipId: Long, fileName: String) = payslipRespository.downloadPayslip(payslipId, fileName)
}
