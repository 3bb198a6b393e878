/*
 * Serves the people screens by forwarding most calls straight to the connector's api and returning
 * the results unchanged. getCustomImage downloads an image, names it from its MIME type and writes
 * it to a download path away from the caller's thread. createEmployee and updateEmployee go
 * through the connector's own methods with the app context. Both turn any thrown failure into a
 * response with id 0 plus a validation error, so callers read failures from the result instead of
 * catching them. Each api call needs serverConnector.api to be set first, because the !! throws
 * when it is null.
 */
package planday.repositories.mobilepeopleapp

import android.content.Context
import android.webkit.MimeTypeMap
import com.dorvofen.biz.utils.getErrorBodyString
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import planday.domain.general.usecases.GetFileDownloadPathFromFileNameUseCase
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.CreateEmployeeEntity
import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity
import planday.domain.mobilepeopleapp.entities.UpdateEmployeeEntity
import planday.repositories.mobilepeopleapp.network.MobilePeopleServerConnector
import planday.repositories.mobilepeopleapp.network.model.CreateEmployeeResponse
import planday.repositories.mobilepeopleapp.network.model.EmployeeValidationError
import planday.repositories.mobilepeopleapp.network.model.UpdateEmployeeResponse
import planday.repositories.repository_base.extensions.writeBodyToFile
import planday.util.logger.TLog
import retrofit2.HttpException

class MobilePeopleAppRepositoryImpl(
    private val serverConnector: MobilePeopleServerConnector,
    private val fileDownloadPathUseCase: GetFileDownloadPathFromFileNameUseCase,
    private val context: Context,
) : MobilePeopleAppRepository {

    override suspend fun getPeopleGroups() = serverConnector.api!!.getEmployeeGroups()

    override suspend fun canCreateEmployee() = serverConnector.api!!.canCreateEmployees()

    override suspend fun getPhonePrefixes() = serverConnector.api!!.getPhonePrefixes()

    override suspend fun getCreateEmployeeForm() = serverConnector.api!!.getCreateEmployeeForm()

    override suspend fun getSecurityGroups() = serverConnector.api!!.getSecurityGroups()

    override suspend fun getCountries() = serverConnector.api!!.getCountries()

    // Saves the image under its name plus the extension of its MIME type.
    override suspend fun getCustomImage(employeeId: Long, imageName: String): File {
        val fileResponse = serverConnector.api!!.getCustomImage(employeeId, imageName)
        // The extension comes only from the response's content type header; for example, image/png
        // maps to png.
        val fromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileResponse.contentType()?.toString())
        // For example, an imageName of photo with an image/png body becomes photo.png, which the
        // use case turns into the full destination path.
        val fileName = imageName.plus('.').plus(fromMimeType)
        val destination = fileDownloadPathUseCase.getFileDownloadPath(fileName)
        // The body is written on the IO dispatcher so the blocking file write stays off the
        // calling coroutine's thread, and the written file is returned.
        return withContext(Dispatchers.IO) {
            fileResponse.writeBodyToFile(destination)
        }
    }

    /**
     * The name filter and paging values pass through unchanged, so offset and limit keep whatever
     * units the api expects.
     */
    override suspend fun getPeopleDepartments(departmentName: String?, offset: Long, limit: Long) =
        serverConnector.api!!.getDepartments(departmentName, offset, limit)

    // The api takes the group id before the department id.
    override suspend fun getPeoplePage(search: String?, departmentId: Long?, groupId: Long?, skip: Long, take: Long) =
        serverConnector.api!!.getEmployees(search, groupId, departmentId, skip, take)

    override suspend fun getExistingEmployeeForm(employeeId: Long) = serverConnector.api!!.getExistingEmployeeForm(employeeId)

    override suspend fun createEmployee(createEmployeeInput: CreateOrEditInputEntity) : CreateEmployeeEntity{
        val response = try {
            serverConnector.createEmployee(createEmployeeInput, context)
        } catch (exception: Throwable) {
            // Only a 409 conflict has its error body parsed. Every other failure, HTTP or not,
            // gets a generic error with status 0 and an empty message.
            if (exception is HttpException && exception.code() == 409) {
                val errorBody = exception.getErrorBodyString()
                val errorResponse = errorBody?.let {
                    // ignoreUnknownKeys lets a body with extra fields still decode into
                    // EmployeeValidationError.
                    val json = Json { ignoreUnknownKeys = true }
                    try {
                        json.decodeFromString(EmployeeValidationError.serializer(), it)
                    } catch (e: Exception) {
                        // An unreadable body is logged and dropped, so the result carries id 0 and
                        // a null error.
                        TLog.logThrowable(e)
                        null
                    }
                }
                CreateEmployeeResponse(0L, errorResponse)
            } else {
                CreateEmployeeResponse(0L, EmployeeValidationError(null, null, null, 0, "", null))
            }
        }
        return response
    }

    override suspend fun updateEmployee(employeeId: Long, createEmployeeInput: CreateOrEditInputEntity) : UpdateEmployeeEntity {
        val response = try {
            serverConnector.updateEmployee(employeeId, createEmployeeInput, context)
        } catch (exception: Throwable) {
            // Unlike createEmployee, every failure has its error body read here, whatever its
            // status.
            val errorBody = exception.getErrorBodyString()
            val errorResponse = errorBody?.let {
                val json = Json { ignoreUnknownKeys = true }
                try {
                    json.decodeFromString(EmployeeValidationError.serializer(), it)
                } catch (e: Exception) {
                    TLog.logThrowable(e)
                    null
                }
            }
            UpdateEmployeeResponse(
                0L,
                errorResponse ?: EmployeeValidationError(null, null, null, 500, "", null)
            )
        }
        return response
    }


    override suspend fun inviteEmployee(employeeId: Long) {
        // The call's result is discarded, and nothing here catches a failure, so it reaches the
        // caller as an exception.
        serverConnector.api!!.inviteEmployee(employeeId)
    }
    override suspend fun getStatesForCountry(countryId: Long) = serverConnector.api!!.getStates(countryId)
}
