/*
 * Lays out an icon and its label in one tappable row, taking the icon as a drawable resource id
 * and using one caller-chosen color and size for both.
 */
package planday.feature.more.survey.view.item

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A text link with an icon before it; the whole row takes the click. The icon is tinted like the text.
 */
@Composable
fun clickableIconText(
    text: String,
    @DrawableRes iconLeft: Int,
    textColor: Color,
    fontSize: TextUnit,
    onClick: () -> Unit,
) {
    // The click modifier is on the Row, so the icon, the label and the gap between them all call
    // onClick.
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null content description, screen readers announce only the label that follows.
        Icon(
            painter = painterResource(iconLeft),
            contentDescription = null,
            tint = textColor,
            modifier = Modifier.padding(end = 4.dp),
        )
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
        )
    }
}
