/*
 * Decoded calendar date with an optional note that fulfils the domain date entity. The raw date
 * string doubles as the display label, and equality covers both date and note.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.ScheduleDateEntity

@Serializable
class ScheduleDateResponse(
    override val date: String,
    override val note: String?,
) : ScheduleDateEntity {

    /**
     * The label is the unformatted date string, so any change to the date's wire format shows up
     * directly wherever the label is displayed.
     */
    override val label: String
        get() = date

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleDateResponse) return false

        if (date != other.date) return false
        if (note != other.note) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        // A null note adds 0, so date "X" with no note hashes to `31 * "X".hashCode()`.
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScheduleDateResponse(date=$date, note=$note)"
    }
}
