/*
 * Break handling mode; each constant maps to the PascalCase string used in JSON, such as
 * ManualBreaks.
 */
package planday.repository.approveshifts.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BreakType {
    @SerialName("AutomaticBreaks")
    AUTOMATIC_BREAKS,

    @SerialName("ManualBreaks")
    MANUAL_BREAKS,

    @SerialName("None")
    NONE
}
