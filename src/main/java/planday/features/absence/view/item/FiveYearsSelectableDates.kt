/*
 * Limits a Material3 date picker to a fixed window whose bounds are worked out once, when the
 * object is first used, and then kept for the life of the process.
 */
package planday.features.absence.view.item

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset

// Allows picking dates from yesterday up to five years ahead.
@OptIn(ExperimentalMaterial3Api::class)
internal object FiveYearsSelectableDates : SelectableDates {
    /**
     * Local midnight of yesterday is read as if it were UTC, so startMillis is that calendar day's
     * UTC midnight whatever the device zone is.
     */
    private val startDateTime: LocalDateTime = LocalDate.now().minusDays(1).atStartOfDay()
    private val endDateTime: LocalDateTime = startDateTime.plusYears(5)
    val startMillis = startDateTime.toInstant(ZoneOffset.UTC).toEpochMilli()
    val endMillis = endDateTime.toInstant(ZoneOffset.UTC).toEpochMilli()

    override fun isSelectableYear(year: Int): Boolean {
        return year in startDateTime.year..endDateTime.year
    }

    /**
     * Both ends are inclusive. The last day passes only at its exact midnight, because endMillis
     * is that instant.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return utcTimeMillis in startMillis..endMillis
    }
}
