/*
 * Renders a bottom sheet for one absence account: a section header with the account title, then
 * two label and value rows. The first row pairs the time period with the closing balance, and the
 * second pairs a fixed balance-before label with the opening balance.
 */
package planday.features.absence.view.item

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource
import com.dorvofen.absence.R
import com.dorvofen.ui.compose.BottomSheetLayout
import com.dorvofen.ui.compose.BottomSheetSurface
import com.dorvofen.ui.compose.SectionHeader
import com.dorvofen.ui.compose.SpacedRow
import planday.ui.components.theming.LocalTypography

@Composable
fun AbsenceAccountDetailsBottomSheet(
    accountTitle: String,
    timePeriod: String,
    closingBalance: String?,
    openingBalance: String
) {
    BottomSheetSurface {
        BottomSheetLayout {
            SectionHeader(headerTitle = accountTitle)
            // Both rows read LocalTextStyle, so providing the paragraph body style here styles
            // them together without passing a style to each row.
            CompositionLocalProvider(
                LocalTextStyle provides LocalTypography.current.bodyMedium.paragraph
            ) {
                // closingBalance is nullable and is handed to SpacedRow unchanged, even when it is
                // null.
                SpacedRow(
                    label = timePeriod,
                    value = closingBalance
                )
                SpacedRow(
                    label = stringResource(R.string.balance_before),
                    value = openingBalance
                )
            }
        }
    }
}
