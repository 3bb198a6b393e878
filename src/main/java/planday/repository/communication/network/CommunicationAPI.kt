/*
 * Declares the Retrofit suspend calls of the communication service: deleting messages and updating
 * their status, listing folders, reading portal details, searching contacts, and uploading,
 * fetching and deleting attachments. Most paths take the API version as a path value placed after
 * "v". Calls declared to return Response report HTTP errors through their status code, while calls
 * returning a model type directly throw on a non-2xx reply.
 */
package planday.repository.communication.network

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import planday.repository.communication.network.model.Folders
import planday.repository.communication.network.model.communicationapi.PortalDetailsResponse
import planday.repository.communication.network.model.communicationapi.SearchContactsRequest
import planday.repository.communication.network.model.communicationapi.SearchContactsResponse
import planday.repository.communication.network.model.communicationapi.UpdateMessageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface CommunicationAPI {

    @DELETE("/v{version}/messages/{id}")
    suspend fun deleteMessage(
        @Path("version") version: String,
        @Path("id") messageId: Long,
    ): Response<ResponseBody>

    @GET("/v{version}/folders")
    suspend fun getFolders(
        @Path("version") version: String
    ): Folders

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * paths that start with "/" resolve from the host root.
     */
    @GET("v{version}/portal/details")
    suspend fun getPortalDetails(@Path("version") version: String): PortalDetailsResponse

    @POST("v{version}/contacts/search")
    suspend fun searchContacts(
        @Path("version") version: String,
        @Body requestBody: SearchContactsRequest
    ): SearchContactsResponse


    @Multipart
    @POST("/v{version}/attachments")
    suspend fun uploadAttachment(
        @Path("version") version: String,
        @Part file: MultipartBody.Part
    ):  Response<String>

    /**
     * Retrofit rejects a null path value with IllegalArgumentException before any request is sent.
     */
    @GET("/v{version}/attachments/{guid}")
    suspend fun getAttachment(
        @Path("version") version: String,
        @Path("guid") guid: String?
    ):  Response<ResponseBody>


    /**
     * The version here is fixed at 1.0 in the path rather than passed in.
     */
    @PUT("/v1.0/messages/{id}/status")
    suspend fun updateMessageStatus(
        @Path("id") messageId: Long,
        @Body status: UpdateMessageRequest
    ): Response<ResponseBody>

    @DELETE("/v{version}/attachments/{guid}")
    suspend fun deleteAttachment(
        @Path("version") version: String,
        @Path("guid") guid: String
    ): Response<ResponseBody>
}
