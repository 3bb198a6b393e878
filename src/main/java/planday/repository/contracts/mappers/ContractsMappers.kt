package planday.repository.contracts.mappers

import android.util.Base64
import okhttp3.ResponseBody
import planday.domain.contracts.entities.ContractResponseEntity
import planday.util.logger.TLog
import retrofit2.Response
import java.io.IOException

fun Response<*>.toContractResponseEntity() = ContractResponseEntity(
    successful = this.isSuccessful,
    contractFile = try {
        (this.body() as ResponseBody?)?.let {
            // Drops everything up to the first comma; with no comma, the whole text is decoded.
            val encodedPdf = it.string().substringAfter(",")
            Base64.decode(encodedPdf, Base64.DEFAULT)
        }
    } catch (e: IOException) {
        TLog.printInfo("Decode file failed")
        null
    },
    errorMessage = this.message(),
)
