package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The validation result of one time sheet. The keys are the camel-case forms of the legacy
 * validation fields (Id, ConflictingTimeSheets, UnionRuleResult); a missing list decodes as empty.
 */
@Serializable
data class TimeSheetValidateResponses(
    @SerialName("id")
    val itemId: Long,
    @SerialName("conflictingTimeSheets")
    val conflictingItems: List<ConflictingTimeSheets> = emptyList(),
    @SerialName("unionRuleResult")
    val unionRules: List<String> = emptyList(),
)
