/*
 * Formats doubles as truncated decimals or as locale currency with a caller-given symbol.
 */
package planday.util.extensions.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

import planday.domain.language.LocaleProvider

/**
 * Format decimal to 0-2 fraction digits, rounding down.
 * */
fun Double.formatDecimal(): String {
    return DecimalFormat("0.##").apply {
        // Truncates toward zero: 2.679 gives "2.67", and 2.5 stays "2.5" because # drops trailing
        // zeros.
        roundingMode = RoundingMode.DOWN
    }.format(this)
}

/**
 * Format double to currency.
 * */
fun Double.formatCurrency(currencySymbol: String): String {
    val currentLocale = LocaleProvider.getSupportedDeviceLocale()
    val format = (NumberFormat.getCurrencyInstance(currentLocale)).apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }
    if (format is DecimalFormat) {
        // The getter returns a copy, so the edited symbols must be set back; formats other than
        // DecimalFormat keep the locale's own symbol.
        format.decimalFormatSymbols = format.decimalFormatSymbols.apply {
            this.currencySymbol = currencySymbol
        }
    }
    return format.format(this)
}
