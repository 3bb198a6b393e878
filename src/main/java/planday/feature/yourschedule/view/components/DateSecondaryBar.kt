/*
 * A 48dp-tall bar that shows a date label between a left and a right chevron button. It holds no
 * state: the date text is passed in, and each arrow only calls its callback. For the label to
 * change, the caller must update date and recompose.
 */
package planday.feature.yourschedule.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import planday.feature.yourschedule.R
import planday.ui.components.buttons.IconButton
import planday.ui.components.buttons.IconButtonStyle
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun DateSecondaryBar(
    date: String,
    onLeftArrowClicked: () -> Unit,
    onRightArrowClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            iconRes = R.drawable.arrow_chevron_left,
            onButtonClick = onLeftArrowClicked,
            style = IconButtonStyle.SUBTLE,
        )

        Text(
            modifier = Modifier.weight(1f),
            text = date,
            style = LocalTypographySpecification.current.bodyStrong,
            textAlign = TextAlign.Center,
            color = LocalOrbitColor.current.textPrimary,
        )

        IconButton(
            iconRes = R.drawable.arrow_chevron_right,
            onButtonClick = onRightArrowClicked,
            style = IconButtonStyle.SUBTLE,
        )
    }
}
