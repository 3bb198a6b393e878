/*
 * Draws one absence-account row, picking the item by its index in items. The row shows the account
 * name over its validity period. Only when a balance exists, it adds a bold balance at the end,
 * which may carry a chevron. Tapping anywhere on the row passes the item to onClick, and every row
 * is followed by a divider.
 */
package planday.features.absence.view.fragment

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorvofen.ui.base.R
import planday.features.absence.model.AbsenceAccountViewState
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.MetaData
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.util.extensions.extensions.withTestTag

internal class AccountItemContent(
    private val items: List<AbsenceAccountViewState>,
    private val onClick: (AbsenceAccountViewState) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The test tag repeats the resolved texts. With no balance and no details it reads like
        // accountName= X, validityPeriod= Y, balance= , hasChevron= false.
        GenericListItem(
            modifier = Modifier
                .withTestTag("accountName= ${item.accountName}, validityPeriod= ${item.validityPeriod.resolve()}, balance= ${item.balanceDays?.resolve() ?: ""}, hasChevron= ${item.hasDetails}"),
            type = ListItemType.TwoLineListItem(
                item.accountName, item.validityPeriod.resolve(), null
            ),
            data = item.balanceDays?.let { balanceDays ->
                MetaData.Custom {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = balanceDays.resolve(),
                            modifier = Modifier.padding(end = LocalSpacing.current.xxs),
                            style = LocalTypographySpecification.current.bodyStrong
                        )
                        // The chevron sits inside the balance block, so an item with hasDetails
                        // but a null balanceDays shows no chevron, though onClick still fires on
                        // tap.
                        if (item.hasDetails) {
                            Icon(
                                painter = painterResource(R.drawable.arrow_chevron_right),
                                contentDescription = null,
                                tint = LocalOrbitColor.current.contentPrimary
                            )
                        }
                    }
                }
            },
            actionListener = { onClick(item) }
        )
        // Emitted after every row, the last one included.
        Divider()
    }
}
