/*
 * Builds one list row in Compose: a weighted left box holds GenericListItem, wired to the main
 * listener, and an unweighted right box adds a vertical divider and an IconButton, wired to the
 * secondary listener, only when trailingCount is non-null. Row body taps and icon taps reach
 * separate callbacks. Colors and spacing come from the theme composition locals.
 */
package com.dorvofen.ui.compose.zeroheight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import planday.ui.components.buttons.IconButton
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.util.extensions.extensions.withTestTag

/**
 * List item with a main tap target and, when an icon is given, a secondary icon button behind a divider.
 */
@Composable
fun TwoTapTargetItem(
    modifier: Modifier = Modifier,
    listItemType: ListItemType,
    visual: SupportingVisual? = null,
    trailingCount: Int?,
    color: Color? = null,
    testTag: String = "",
    selected: Boolean = false,
    snackbarHostState: SnackbarHostState? = null,
    mainActionListener: () -> Unit,
    secondaryActionListener: () -> Unit,
    mainActionEnabled: Boolean = true,
    secondaryActionEnabled: Boolean = true
) {
    // Read once per composition; supplies both the row background and the divider color.
    val colorPalette = LocalOrbitColor.current

    // The caller's modifier is extended, not replaced, so its settings apply to the whole row;
    // fillMaxSize makes the row take all the space its parent allows.
    Row(
        modifier
            .fillMaxSize()
            .background(colorPalette.background, shape = RectangleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Row measures unweighted children first, so weight(1f) gives this box only the width
        // the trailing part leaves over. Long main content is constrained instead of pushing the
        // icon out.
        Box(
            modifier = Modifier.weight(1f, fill = true),
            contentAlignment = Alignment.TopStart
        ) {
            // Main tap target: the listener and the enabled flag go to GenericListItem, and the
            // nullable snackbar host state is passed on as its state.
            GenericListItem(
                type = listItemType,
                visual = visual,
                state = snackbarHostState,
                actionListener = mainActionListener,
                enabled = mainActionEnabled
            )
        }

        // Unweighted, so it is only as wide as the divider plus the button, or empty when
        // trailingCount is null.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.CenterEnd
        ) {
            // A null trailingCount drops both the divider and the button. Any other value is
            // passed as the button's iconRes.
            trailingCount?.let {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Divider(
                        modifier = Modifier.width(1.dp).height(24.dp),
                        color = colorPalette.divider
                    )
                    // secondaryActionEnabled is passed as the button's visible flag. The test tag
                    // and the theme's m horizontal padding apply to this button only.
                    IconButton(
                        modifier = Modifier
                            .withTestTag(testTag)
                            .height(IntrinsicSize.Max)
                            .padding(horizontal = LocalSpacing.current.m),
                        iconRes = trailingCount,
                        tint = color,
                        onButtonClick = secondaryActionListener,
                        visible = secondaryActionEnabled
                    )
                }
            }
        }
    }
}
