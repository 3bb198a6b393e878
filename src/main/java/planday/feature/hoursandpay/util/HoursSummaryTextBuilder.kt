/*
 * Wraps a string resource id and nested builder arguments into a single PDStringBuilder for
 * summary text.
 */
package planday.feature.hoursandpay.util

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder

internal fun buildSummaryText(stringResId: Int, vararg arguments: PDStringBuilder): PDStringBuilder {
    return PDStringBuilder(
        text = PDString(stringResId),
        arguments = arguments,
    )
}
