/*
 * Converts Retrofit results and network contract models into domain entities, turning a document
 * response body into decoded bytes.
 */
package planday.repository.contracts.mappers

import android.util.Base64
import okhttp3.ResponseBody
import planday.domain.contracts.entities.ContractEntity
import planday.domain.contracts.entities.ContractResponseEntity
import planday.repository.contracts.network.model.ContractResponse
import planday.util.logger.TLog
import retrofit2.Response
import java.io.IOException

fun Response<*>.toContractResponseEntity() = ContractResponseEntity(
    isSuccessful = this.isSuccessful,
    data = try {
        (this.body() as ResponseBody?)?.let {
            // Only the text after the first comma is decoded, so a prefix such as
            // "data:...;base64," is dropped; text without a comma is decoded whole.
            val encodedPdf = it.string().substringAfter(",")
            Base64.decode(encodedPdf, Base64.DEFAULT)
        }
    } catch (e: IOException) {
        // A failed body read gives null data, while isSuccessful and message still come from the
        // response.
        TLog.printInfo("Decode file failed")
        null
    },
    message = this.message(),
)

/**
 * Maps the contract field by field, in the order of the entity's constructor.
 */
fun ContractResponse.toContractEntity() = ContractEntity(
    id,
    employeeId,
    title,
    employeeStatus,
    employeeStatusChangedAt,
    unsignedAccessMode,
    permissions
)
