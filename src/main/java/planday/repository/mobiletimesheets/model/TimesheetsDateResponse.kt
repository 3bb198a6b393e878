/*
 * Deserializes one date's group of timesheets, reading the date through a custom LocalDate
 * serializer. Groups can be combined with plus, which builds a new response instead of changing
 * either side.
 */
package planday.repository.mobiletimesheets.model

import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.TimesheetDateEntity
import planday.domain.mobiletimesheets.data.TimesheetListItemEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

@Serializable
data class TimesheetsDateResponse(
    @Serializable(with = JavaTimeLocalDateSerializer::class) @SerialName("date")
    override val date: LocalDate,
    @SerialName("timesheets") private val timesheetsDto: List<TimesheetListItemResponse>
) : TimesheetDateEntity {

    /**
     * Returns a new copy on each read, so callers who change the list leave the stored timesheets
     * untouched.
     */
    override val shifts: ArrayList<TimesheetListItemEntity>
        get() = ArrayList(timesheetsDto)

    override operator fun plus(newItem: TimesheetDateEntity): TimesheetsDateResponse {
        val merged = ArrayList<TimesheetListItemResponse>()
        merged.addAll(this.timesheetsDto)
        // Only items from another TimesheetsDateResponse are added, and the result keeps this
        // object's date, so merging 2 and 3 items gives 5.
        if (newItem is TimesheetsDateResponse) {
            merged.addAll(newItem.timesheetsDto)
        }
        return TimesheetsDateResponse(date, merged)
    }
}
