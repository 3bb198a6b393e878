/*
 * Hides document and payslip storage behind suspend calls. Folders are listed first, and their ids
 * then fetch a folder's documents. Payslips are fetched separately. Both download calls take an id
 * plus a file name and return a DocumentFileEntity. Documents use String ids and payslips use Long
 * ids.
 */
package planday.domain.documents

import java.text.ParseException
import kotlin.jvm.Throws
import planday.domain.documents.entities.DocumentEntity
import planday.domain.documents.entities.DocumentFileEntity
import planday.domain.documents.entities.DocumentFolderEntity
import planday.domain.documents.entities.PayslipEntity

interface DocumentsRepository {

    suspend fun getDocumentFolders(): List<DocumentFolderEntity>

    suspend fun getDocumentsByFolder(folderId: Long): List<DocumentEntity>

    /**
     * A ParseException from a payslip date escapes to the caller.
     */
    @Throws(ParseException::class)
    suspend fun getPayslips(): List<PayslipEntity>

    suspend fun downloadDocument(documentId: String, fileName: String): DocumentFileEntity

    suspend fun downloadPayslip(payslipId: Long, fileName: String): DocumentFileEntity

}
