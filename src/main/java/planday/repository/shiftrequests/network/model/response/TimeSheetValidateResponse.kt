package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding each element needs a serializer for Any in the serializers module.
 */
@Serializable
data class TimeSheetValidateResponse(
    val timeSheets: List<@Contextual Any>
)
