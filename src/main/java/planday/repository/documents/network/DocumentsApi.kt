/*
 * Declares the Retrofit endpoints for folders, folder documents, payslips and downloads; list
 * calls return parsed models, while download calls return the raw Response so its body can be
 * streamed to disk.
 */
package planday.repository.documents.network

import okhttp3.ResponseBody

import planday.repository.documents.network.model.Document
import planday.repository.documents.network.model.DocumentFolders
import planday.repository.documents.network.model.PayslipListResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DocumentsApi {
    @GET("v1.0/folders")
    suspend fun getFolders(): DocumentFolders

    @GET("v1.0/Folders/{folderId}/documents")
    suspend fun getFolderDocuments(
        @Path("folderId") folderId: Long,
    ): List<Document>

    @GET("v1/payslips/")
    suspend fun getPayslips(): PayslipListResponse

    /**
     * A raw Response is returned so toFile can write the bytes without buffering them into a
     * model.
     */
    @GET("v1/payslips/{id}")
    suspend fun downloadPayslip(
        @Path("id") id: Long,
    ): Response<ResponseBody>

    @GET("v1.0/Documents/{documentGuid}")
    suspend fun downloadDocument(
        @Path("documentGuid") documentGuid: String,
    ): Response<ResponseBody>
}
