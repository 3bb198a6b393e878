/*
 * Loads document folders, folder contents and payslips from DocumentsApi and maps each response
 * into a domain entity. Downloads are written out through the toFile mapper under the caller's
 * file name.
 */
package planday.repository.documents

import planday.domain.documents.DocumentsRepository
import planday.domain.documents.entities.DocumentEntity
import planday.domain.documents.entities.PayslipDateTimeEntity
import planday.domain.documents.entities.PayslipEntity
import planday.repository.documents.mappers.toFile
import planday.repository.documents.mappers.toFolderEntities
import planday.repository.documents.network.DocumentsApi
import planday.repository.documents.network.DocumentsServerConnector
import java.text.SimpleDateFormat

class DocumentsRepositoryImpl(
    private val serverConnector: DocumentsServerConnector,
) : DocumentsRepository {

    override suspend fun getDocumentFolders() =
        api.getFolders().folders.toFolderEntities()

    /**
     * The response's fileName becomes the entity title. The other fields are copied across
     * unchanged.
     */
    override suspend fun getDocumentsByFolder(folderId: Long) =
        api.getFolderDocuments(folderId).map { documentResponse ->
            DocumentEntity(
                id = documentResponse.id,
                fileSize = documentResponse.fileSize,
                title = documentResponse.fileName,
                mimeType = documentResponse.mimeType,
                dateCreated = documentResponse.dateCreated,
                guid = documentResponse.guid
            )
        }


    override suspend fun downloadDocument(documentId: String, fileName: String) =
        api.downloadDocument(documentId).toFile(fileName)

    /**
     * If any payslip lacks localStart, localEnd or their values, a NullPointerException fails the
     * whole list; a missing startDate or endDate does the same. A new formatter is created for
     * each payslip, so no instance is shared.
     */
    override suspend fun getPayslips(): List<PayslipEntity> = api.getPayslips().paySlips.map {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        PayslipEntity(
            id = it.id,
            localStart = PayslipDateTimeEntity(it.localStart!!.value!!),
            localEnd = PayslipDateTimeEntity(it.localEnd!!.value!!),
            startDate = format.parse(it.startDate!!),
            endDate = format.parse(it.endDate!!),
            title = it.title,
            type = it.paySlipType,
        )
    }

    override suspend fun downloadPayslip(payslipId: Long, fileName: String) =
        api.downloadPayslip(payslipId).toFile(fileName)

    /**
     * The getter reads the connector's api on each access and throws if it is null.
     */
    private val api: DocumentsApi get() = serverConnector.api!!
}
