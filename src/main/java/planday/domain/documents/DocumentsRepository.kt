package planday.domain.documents

import java.text.ParseException
import kotlin.jvm.Throws

interface DocumentsRepository {

    suspend fun getDocumentFolders(): DataResult<List<DocumentFolder>>

    suspend fun getDocumentsByFolder(folderId: Long): DataResult<List<DocumentItem>>

    /**
     * A ParseException can escape to the caller instead of arriving inside the DataResult.
     */
    @Throws(ParseException::class)
    suspend fun getPayslips(): DataResult<List<DocumentItem>>

    suspend fun downloadDocument(url: String, fileName: String): DataResult<Unit>

    suspend fun downloadPayslip(payslipId: Long, type: String): DataResult<Unit>

}
