/*
 * Renders a tappable list-item header with a chevron, and below it shows or hides the given
 * content with a vertical expand or shrink animation. The open state lives in a local flag seeded
 * from `expanded`. A tap on the header flips that flag and then calls onClick. The chevron's
 * rotation, the header's label and the content's visibility all follow the flag.
 */
package planday.ui.components.contentstructure

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import planday.ui.components.R
import planday.util.extensions.extensions.withTestTag

@Composable
fun ExpansionPanel(expansionPanelTitleListItem: ListItemType, supportingVisual: SupportingVisual? = null,
                   expanded: Boolean = false, onClick: () -> Unit = {}, content : @Composable (() -> Unit)? = null) {

    // Without keys, remember reads `expanded` only on first composition, so later changes to that
    // argument by the caller do not open or close the panel.
    val isExpanded = remember { mutableStateOf(expanded) }

    // Opening takes 250 ms while closing takes 200 ms, and both use the same easing.
    val heightAnimDuration = 250

    val enterTransition = expandVertically(animationSpec = tween(
            heightAnimDuration, easing = LinearOutSlowInEasing)
        )

    val exitTransition = shrinkVertically(
            animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing)
        )

    Column(modifier = Modifier.withTestTag("ExpandableSummary")) {

        // The chevron turns to 180 degrees, pointing up, while open, and back to 0 when closed,
        // animating with the default spec.
        val rotateDegrees = animateFloatAsState(targetValue = if (isExpanded.value) 180f else 0f)
        val expandLabel = stringResource(R.string.MobileCommonTermsExpand)
        val collapseLabel = stringResource(R.string.MobileCommonTermsCollapse)
        // The label names what the next tap will do, so an open panel reads as collapse.
        val toggleLabel = if (isExpanded.value) collapseLabel else expandLabel

        GenericListItem(
            type = expansionPanelTitleListItem,
            visual = supportingVisual,
            data = MetaData.Icon(R.drawable.arrow_chevron_down, iconModifier = Modifier.rotate(rotateDegrees.value)),
            state = SnackbarHostState(),
            actionListener = {
                isExpanded.value = !isExpanded.value
                onClick()},
            label = toggleLabel)

        //Panel content
        AnimatedVisibility(
            visible = isExpanded.value,
            enter = enterTransition,
            exit = exitTransition,
            content = { content?.let { it() } }
        )
    }
}
