/*
 * Holds a currency's symbol, code and symbol position, and turns a Double amount into a
 * whole-number display string.
 */
package planday.feature.schedule.v2.view.components.grid

import androidx.compose.runtime.Stable
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Currency used to display labor-cost amounts. Defaults to EUR.
 */
@Stable
data class ScheduleCurrency(val symbol: String, val code: String, val symbolBeforeAmount: Boolean) {

    fun formatAmount(amount: Double): String {
        // Rounds to the nearest whole unit and groups digits per the default locale, e.g. 1234.6
        // becomes "1,235" where commas group.
        val number = String.format(Locale.getDefault(), "%,d", amount.roundToLong())
        // The symbol sits flush before the number, or after it with a space.
        return if (symbolBeforeAmount) {
            "$symbol$number"
        } else {
            "$number $symbol"
        }
    }

    companion object {
        val Euro: ScheduleCurrency = ScheduleCurrency(symbol = "€", code = "EUR", symbolBeforeAmount = true)
    }
}
