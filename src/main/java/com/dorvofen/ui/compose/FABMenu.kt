/*
 * Draws an expandable floating action button menu whose items scale and fade in and out with a
 * staggered delay. FABMenu writes the shared top-level itemOffsetStep from the item count before
 * composing each FABMenuItem, which reads it to work out its enter delay, so that write must come
 * first. The caller owns the expansion state: the main button and the system back gesture both
 * report the toggled value through onFabClicked, and isExpanded flows back down to every item.
 */
package com.dorvofen.ui.compose

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

// Total stagger delay of the menu, 50 ms per item
var itemOffsetStep = 0

@Composable
fun FABMenu(
    fabIconCollapsed: Painter,
    @DrawableRes iconRes: Int,
    items: List<MultiFabItem>,
    isExpanded: Boolean,
    onFabClicked: (Boolean) -> Unit
) {
    Column(horizontalAlignment = Alignment.End) {
        // With three items this is 150, which gives enter delays of 150, 100 and 50 ms for indexes
        // 0, 1 and 2.
        itemOffsetStep = 50 * items.size
        items.forEachIndexed { index, item ->
            FABMenuItem(
                item = item,
                isExpanded = isExpanded,
                i = index
            )
        }
        // The handler is active only while the menu is expanded, so back collapses the menu
        // instead of being passed on.
        BackHandler(enabled = isExpanded, onBack = { onFabClicked(!isExpanded) })
        FloatingActionButton(
            onClick = { onFabClicked(!isExpanded) },
            containerColor = LocalOrbitColor.current.primary,
        ) {
            // Expanded, the button shows the iconRes drawable; collapsed, it shows the painter
            // passed in.
            Icon(painter = if (isExpanded) painterResource(iconRes) else fabIconCollapsed, null)
        }
    }
}

@Composable
fun FABMenuItem(item: MultiFabItem, isExpanded: Boolean, i: Int) {
    val spacing = LocalSpacing.current
    // Items appear in reverse order and disappear in list order
    val offsetMultiplier = (itemOffsetStep - i * 50)
    val enterSpec = tween<Float>(150, offsetMultiplier, FastOutSlowInEasing)
    // The exit delay grows with the index, giving 0, 50 and 100 ms for three items, and each
    // animation lasts 150 ms.
    val exitSpec = tween<Float>(150, i * 50, FastOutSlowInEasing)

    Row(
        modifier = Modifier.padding(end = spacing.xxs),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label and its spacer are composed only for a non-empty label, so items without a
        // label show just their button.
        if (!item.label.isNullOrEmpty()) {
            AnimatedVisibility(
                visible = isExpanded,
                enter = scaleIn(enterSpec) + fadeIn(enterSpec),
                exit = scaleOut(exitSpec) + fadeOut(exitSpec),
            ) {
                Text(text = item.label)
            }
            Spacer(Modifier.width(spacing.m))
        }

        AnimatedVisibility(
            visible = isExpanded,
            enter = scaleIn(enterSpec) + fadeIn(enterSpec),
            exit = scaleOut(exitSpec) + fadeOut(exitSpec),
        ) {
            FloatingActionButton(
                onClick = item.clickListener
            ) {
                Icon(painter = item.icon, contentDescription = null)
            }
        }
    }
}
