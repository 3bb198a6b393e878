/*
 * Builds the people service API client through BaseServerConnector and turns create or edit form
 * input into multipart requests. Each form item becomes one part. Value items become text fields.
 * File items have their content URI read through the ContentResolver, together with its display
 * name and MIME type. createEmployee and updateEmployee share this loop but treat unreadable files
 * differently: create sends an empty file part, while update sends a plain empty text field. Both
 * then call the matching endpoint through the inherited api property.
 */
package planday.repositories.mobilepeopleapp.network

import android.content.Context
import android.net.Uri

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import planday.domain.mobilepeopleapp.entities.CreateOrEditFormItemEntity
import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity
import planday.repositories.mobilepeopleapp.network.model.CreateEmployeeResponse
import planday.repositories.mobilepeopleapp.network.model.UpdateEmployeeResponse
import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.util.extensions.extensions.getDisplayName
import planday.util.extensions.extensions.getMimeType

class MobilePeopleServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener,
) : BaseServerConnector<MobilePeopleAppApi>(
    sessionManager,
    networkHandler,
) {
    override fun getClazz() = MobilePeopleAppApi::class.java

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType =
        GetDiscoveryUrlUseCase.ServiceType.MobilePeopleApi

    /**
     * Asks the base connector to put authorization into the request headers for every call of this
     * API.
     */
    override val isRequireAuthorizationInHeader = true

    override fun getConverterFactoryMode() = ConverterFactoryMode.KXS

    /**
     * Returns null rather than the networkHandler passed into the base constructor.
     */
    override fun getNetworkListener() = null

    override val isRestEndPoint = false

    override val isGetMethod: Boolean? = null

    suspend fun createEmployee(
        createOrEditInputEntity: CreateOrEditInputEntity,
        context: Context,
    ): CreateEmployeeResponse {
        // Only the built parts are kept, and Retrofit's @Multipart wraps them in a body with its
        // own boundary. So the fixed boundary given here is not the one sent.
        val parts = MultipartBody.Builder("--XXX").apply {
            createOrEditInputEntity.items.forEach { item ->
                when (item) {
                    is CreateOrEditFormItemEntity.FileItem -> {
                        // The URI string is parsed three times: for the display name, the bytes
                        // and the MIME type. A null value gives an empty filename, a zero-length
                        // body and no media type, but the file part is still added.
                        addFormDataPart(
                            name = item.id,
                            filename = item.value
                                ?.let { Uri.parse(it) }
                                ?.let { uri ->
                                    uri.getDisplayName(context)
                                } ?: "",
                            body = (item.value?.let { Uri.parse(it) }
                                ?.let { uri -> context.contentResolver?.openInputStream(uri) }
                                ?.use { it.readBytes() } ?: ByteArray(0)).toRequestBody(
                                item.value?.let { Uri.parse(it) }
                                    ?.let { uri ->
                                        uri.getMimeType(context)
                                    }?.toMediaTypeOrNull(),
                            )
                        )
                    }
                    is CreateOrEditFormItemEntity.ValueItem -> {
                        // A null value is sent as an empty string, so the field is always present
                        // in the request.
                        addFormDataPart(item.id, item.value ?: "")
                    }
                }
            }
        }.build().parts
        // api must be non-null here, or this throws NullPointerException.
        return api!!.createEmployee(parts)
    }

    suspend fun updateEmployee(
        employeeId: Long,
        editInputEntity: CreateOrEditInputEntity,
        context: Context,
    ): UpdateEmployeeResponse {
        val parts = MultipartBody.Builder("--XXX").apply {
            editInputEntity.items.forEach { item ->
                when (item) {
                    is CreateOrEditFormItemEntity.FileItem -> {
                        // Same empty-filename fallback as in createEmployee when the value is null
                        // or the name cannot be resolved.
                        val filename = item.value
                            ?.let { Uri.parse(it) }
                            ?.let { uri -> uri.getDisplayName(context) }
                            ?: ""
                        // A null MIME type, or one toMediaTypeOrNull cannot parse, leaves the part
                        // without a Content-Type header.
                        val mediaType = item.value
                            ?.let { Uri.parse(it) }
                            ?.let { uri -> uri.getMimeType(context) }
                            ?.toMediaTypeOrNull()
                        // readBytes loads the whole file into memory, and use closes the stream
                        // even if reading throws. A null value or a null stream makes body null.
                        val body = item.value
                            ?.let { uriString ->
                                Uri.parse(uriString)
                                    ?.let { uri ->
                                        context.contentResolver?.openInputStream(uri)
                                    }?.use { inputStream ->
                                        inputStream.readBytes()
                                    }?.let { byteArray ->
                                        byteArray.toRequestBody(mediaType)
                                    }
                            }
                        // Without readable file content the field is sent empty
                        if (body != null) {
                            // The readable case matches createEmployee: a file part with its
                            // display name and content.
                            addFormDataPart(item.id, filename, body)
                        } else {
                            addFormDataPart(item.id, "")
                        }
                    }
                    is CreateOrEditFormItemEntity.ValueItem -> {
                        // A null value again becomes an empty string, keeping the field in the
                        // edit request.
                        addFormDataPart(item.id, item.value ?: "")
                    }
                }
            }
        }.build().parts
        // As in createEmployee, a null api throws here.
        return api!!.updateEmployee(employeeId, parts)
    }
}
