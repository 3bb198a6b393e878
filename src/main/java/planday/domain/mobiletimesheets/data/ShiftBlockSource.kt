/*
 * Where a shift block came from, each paired with its type string.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

enum class ShiftBlockSource(val type: String) : Serializable {
    NONE("None"),
    CONTRACT_RULE("ContractRule"),
    PUNCH_CLOCK("PunchClock"),
}
