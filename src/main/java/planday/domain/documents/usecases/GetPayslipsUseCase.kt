/*
 * getPayslips suspends and returns the repository's getPayslips result without change.
 */
package planday.domain.documents.usecases

import planday.domain.documents.DocumentsRepository

class GetPayslipsUseCase(private val payslipRespository: DocumentsRepository) {

    suspend fun getPayslips() = payslipRespository.getPayslips()
}
