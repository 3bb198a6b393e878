/*
 * Lays out a pay-period selector: a previous arrow, a bordered tile and a next arrow in one row.
 * PeriodCard only wires the callbacks and flags. The tile's content and its click handling come
 * from PeriodTileContent, which receives the state, the default-period flag, the previous-disabled
 * flag and the card click. Each of the three parts carries a test tag.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import planday.feature.hoursandpay.R
import planday.feature.hoursandpay.viewmodel.viewstate.PayPeriodViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonShape
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.buttons.OrbitIconButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.OrbitTheme

/**
 * Public constants, so the same tag strings can be used wherever these nodes are looked up.
 */
const val TAG_PERIOD_TILE = "hoursAndPay_period_tile"
const val TAG_PERIOD_PREV = "hoursAndPay_period_prev"
const val TAG_PERIOD_NEXT = "hoursAndPay_period_next"

/**
 * The Card itself gets no click handler here. onCardClick, isDefaultPeriod and isPreviousDisabled
 * pass straight to PeriodTileContent, which decides how they are used.
 */
@Composable
fun PeriodCard(
    state: PayPeriodViewState,
    isPreviousDisabled: Boolean,
    isDefaultPeriod: Boolean,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onCardClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = OrbitTheme.spacings.s05),
        horizontalArrangement = Arrangement.spacedBy(OrbitTheme.spacings.s03),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The previous arrow is enabled exactly when isPreviousDisabled is false. The same flag
        // also reaches the tile content, so both parts react to it.
        OrbitIconButton(
            modifier = Modifier
                .size(40.dp)
                .testTag(TAG_PERIOD_PREV),
            icon = IconType.IconResource(R.drawable.arrow_chevron_left),
            orbitButtonType = OrbitButtonType.LowEmphasisIcon,
            onClick = onPreviousClick,
            orbitButtonShape = OrbitButtonShape.ROUNDED,
            orbitButtonSize = OrbitButtonSize.MEDIUM,
            enabled = !isPreviousDisabled,
            contentDescription = stringResource(R.string.Earnings_PayPeriod_PreviousPeriod),
        )
        // weight(1f) gives the tile all the width left after the two 40dp arrows and the two s03
        // gaps. The transparent container, zero elevation and 1dp border make it draw as an
        // outline only.
        Card(
            modifier = Modifier
                .weight(1f)
                .testTag(TAG_PERIOD_TILE),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
            border = BorderStroke(
                width = 1.dp,
                color = OrbitTheme.colors.lighterEpicBlue
            ),
        ) {
            PeriodTileContent(
                modifier = Modifier.fillMaxWidth(),
                isPreviousDisabled = isPreviousDisabled,
                onCardClick = onCardClick,
                isDefaultPeriod = isDefaultPeriod,
                state = state,
            )
        }

        // The next arrow is always enabled, so this composable places no limit on moving forward.
        OrbitIconButton(
            modifier = Modifier
                .size(40.dp)
                .testTag(TAG_PERIOD_NEXT),
            icon = IconType.IconResource(R.drawable.arrow_chevron_right),
            orbitButtonType = OrbitButtonType.LowEmphasisIcon,
            onClick = onNextClick,
            orbitButtonSize = OrbitButtonSize.MEDIUM,
            orbitButtonShape = OrbitButtonShape.ROUNDED,
            enabled = true,
            contentDescription = stringResource(R.string.Earnings_PayPeriod_NextPeriod),
        )
    }
}
