/*
 * Renders selectable list rows in three layouts (single line, two line and multiple line) plus a
 * custom slot, and selectionListItem picks one from the ListItemType it receives. Each layout
 * builds a Row with a start slot, a weighted text box and an end slot. When a supporting visual is
 * given, it fills the start slot and the selection control goes to the end. Otherwise the control
 * goes to the start and optional meta data fills the end. selectionControl draws a progress
 * spinner, a radio button, a plain checkbox or a tri-state checkbox. Clicks reach the caller's
 * listener in two ways: through the row's clickable, which reports a locally toggled flag, and
 * through the control's own onClick, which reports a value derived from its inputs.
 */
package planday.ui.components.contentstructure.subcomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.ui.components.contentstructure.IconStampStyle
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.MetaData
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.contentstructure.IconStamp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Lays out a primary and secondary text pair where the secondary text may wrap. The Row aligns its
 * children to the top, and each start visual gets top padding of spacing.s so it lines up with the
 * first text line. The single-line and two-line variants centre their children instead. Reached
 * through selectionListItem for ListItemType.MultipleLineListItem.
 */
@Composable
internal fun multipleLineListItem(
    modifier: Modifier,
    primaryText: String,
    secondaryText: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    isTriStateSelection: Boolean,
    isClickable: Boolean,
    metaData: MetaData?,
    supportingVisual: SupportingVisual?,
    onListItemClickedListener: (Boolean) -> Unit,
    selectionListItemType: SelectionListItemType,
) {
    // Spacing, typography and colours are read from composition locals, so the row follows
    // whatever the enclosing theme provides.
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val palette = LocalOrbitColor.current
    // Flipped on every row click before it is reported to the listener.
    var isChecked = isEnabled
    // The 56.dp minimum height can grow when the secondary text wraps. The whole row is a click
    // target, in addition to any click handling of the selection control inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .clickable {
                // isChecked starts from isEnabled, not isSelected. It is a plain local rather than
                // remembered state, so every recomposition resets it. With isEnabled = false, the
                // first click reports true and a second click before recomposition reports false.
                isChecked = !isChecked
                onListItemClickedListener.invoke(isChecked)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The subtype of the supporting visual chooses the start slot. Each listed visual is
        // dimmed or switched to a disabled look when the row is not selected, so isSelected also
        // acts as the row's visual enabled state.
        when (supportingVisual) {
            is SupportingVisual.Avatar -> {
                // An unselected avatar keeps its content and is drawn at 32 percent opacity.
                Avatar(
                    modifier = Modifier
                        .padding(start = spacing.m, top = spacing.s)
                        .alpha(if (isSelected) 1f else 0.32f),
                    avatarUrl = supportingVisual.avatarUrl,
                    initials = supportingVisual.initials,
                )
            }
            is SupportingVisual.IconStamp -> {
                // IconStamp has its own disabled style, which replaces the caller's style whenever
                // the row is not selected.
                IconStamp(
                    Modifier.padding(start = spacing.m, top = spacing.s),
                    supportingVisual.iconDrawableId,
                    style = if (isSelected) supportingVisual.style else IconStampStyle.Disabled,
                )
            }
            is SupportingVisual.Icon -> {
                // A selected row uses iconTint, or Color.Unspecified when iconTint is null, which
                // leaves the drawable's own colours as they are. An unselected row tints the icon
                // with palette.textDisabled.
                Icon(
                    painter = painterResource(supportingVisual.iconDrawableId),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        start = spacing.m,
                        end = spacing.m,
                        top = spacing.s,
                    ),
                    tint = if (isSelected) supportingVisual.iconTint ?: Color.Unspecified else palette.textDisabled,
                )
            }
            else -> {
                // The else branch covers a null supporting visual and places the control at the
                // start. Arguments change roles in this call: isEnabled becomes the control's
                // checked state, isSelected its enabled flag and isClickable its loading flag, so
                // isClickable = true replaces the control with a spinner. Passing true as
                // isEnabled picks the padding set used by this taller layout.
                selectionControl(
                    isEnabled = true,
                    isSelected = isEnabled,
                    isTriStateSelection = isTriStateSelection,
                    isClickable = isSelected,
                    isLoading = isClickable,
                    selectionListItemType = selectionListItemType,
                    onListItemClickedListener = onListItemClickedListener,
                )
            }
        }
        // weight(1f) makes Row measure this box after the unweighted start and end slots and give
        // it the width that remains. Long text therefore ellipsizes instead of pushing the end
        // slot out of the row.
        Box(modifier = Modifier.weight(1f)) {
            Column {
                Text(
                    text = primaryText,
                    modifier = Modifier.padding(
                        start = spacing.m,
                        top = spacing.s,
                        end = spacing.m,
                    ),
                    color = if (isSelected) palette.textPrimary else palette.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.subtitleGeneric,
                )
                // This secondary text sets no maxLines or overflow, so it wraps onto as many lines
                // as it needs. That is the difference from twoLineListItem, which cuts it to one
                // line.
                Text(
                    text = secondaryText,
                    modifier = Modifier.padding(
                        start = spacing.m,
                        end = spacing.m,
                        bottom = spacing.s,
                    ),
                    color = palette.textSecondary,
                    style = typography.bodyGeneric,
                )
            }
        }
        // Without a supporting visual the control sits at the start, so the end shows the meta data instead.
        if (supportingVisual == null) {
            // Null meta data leaves the end slot empty, and MetaData.Custom draws nothing here.
            // Each remaining subtype sets its own alignment and width fraction directly in the
            // Row, while the other two layouts wrap every subtype in one shared Box.
            metaData?.let { data ->
                when (data) {
                    is MetaData.Text -> {
                        // Plain meta text is capped at 20 percent of the width still available to
                        // it and is pinned to the top beside the primary line. For example, with
                        // 400 dp available it gets at most 80 dp, end padding included, and then
                        // ellipsizes.
                        Text(
                            text = data.text,
                            modifier = Modifier
                                .align(Alignment.Top)
                                .fillMaxWidth(0.2f)
                                .padding(top = spacing.s, end = spacing.m),
                            color = palette.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.caption,
                        )
                    }
                    is MetaData.ProminentText -> {
                        // Prominent text gets a 40 percent share, twice that of plain text, and is
                        // centred vertically instead of top aligned. When selected it uses its own
                        // textColor, or palette.textPrimary if that is null. When unselected it
                        // uses textSecondary.
                        Text(
                            text = data.text,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .fillMaxWidth(0.4f)
                                .padding(end = spacing.m),
                            color = if (isSelected) data.textColor ?: palette.textPrimary else palette.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.bodyStrong,
                        )
                    }
                    is MetaData.Icon -> {
                        // The caller's iconModifier starts the chain, and this layout's top
                        // alignment, 20 percent width and padding are appended after it.
                        // Color.Unspecified keeps the drawable's colours while the row is
                        // selected.
                        Icon(
                            painter = painterResource(data.iconDrawableId),
                            contentDescription = null,
                            modifier = data.iconModifier
                                .align(Alignment.Top)
                                .fillMaxWidth(0.2f)
                                .padding(top = spacing.s, end = spacing.m),
                            tint = if (isSelected) Color.Unspecified else palette.textDisabled,
                        )
                    }
                    is MetaData.Custom -> {
                    }
                }
            }
        } else {
            // When a supporting visual takes the start slot, the control moves to the end and meta
            // data is not drawn, even if it was given. The arguments are mapped the same way as in
            // the start-slot call.
            selectionControl(
                isEnabled = true,
                isSelected = isEnabled,
                isTriStateSelection = isTriStateSelection,
                isClickable = isSelected,
                isLoading = isClickable,
                selectionListItemType = selectionListItemType,
                onListItemClickedListener = onListItemClickedListener,
            )
        }
    }
}

/**
 * Draws the selection widget, or a 24 dp spinner in its place when isLoading is true; the spinner
 * takes no clicks. Here isEnabled only chooses between two padding sets, and isClickable decides
 * whether the widget accepts input. The callers shown pass the row's isEnabled as isSelected, its
 * isSelected as isClickable and its isClickable as isLoading.
 */
@Composable
internal fun selectionControl(
    isEnabled: Boolean,
    isSelected: Boolean,
    isTriStateSelection: Boolean,
    isClickable: Boolean,
    isLoading: Boolean,
    selectionListItemType: SelectionListItemType,
    onListItemClickedListener: (Boolean) -> Unit,
) {
    val spacing = LocalSpacing.current
    if (isLoading) {
        // With isEnabled = true the padding is 16 dp horizontal and 20 dp vertical, so the 24 dp
        // spinner fills 56 by 64 dp. Otherwise 16 dp on every side gives 56 by 56 dp.
        CircularProgressIndicator(
            modifier = if (isEnabled) {
                Modifier.padding(horizontal = 16.dp, vertical = 20.dp).size(24.dp)
            } else {
                Modifier.padding(16.dp).size(24.dp)
            },
            strokeWidth = 2.dp,
        )
    } else {
        // The same isEnabled switch applies to the controls: theme spacing xs horizontally and xxs
        // vertically, or xs on all sides.
        val modifier = if (isEnabled) {
            Modifier.padding(horizontal = spacing.xs, vertical = spacing.xxs)
        } else {
            Modifier.padding(spacing.xs)
        }

        // RadioButtonType is compared as a single value. CheckboxType is matched by type and
        // carries its own isTriStateSelection flag, which is read below.
        when (selectionListItemType) {
            SelectionListItemType.RadioButtonType -> {
                // On click the radio button reports the current isSelected unchanged, so its own
                // click never reports a toggled value.
                RadioButton(
                    selected = isSelected,
                    modifier = modifier,
                    onClick = { onListItemClickedListener.invoke(isSelected) },
                    enabled = isClickable,
                )
            }
            is SelectionListItemType.CheckboxType -> {
                // The flag on the checkbox type decides whether a tri-state box is drawn at all.
                // The isTriStateSelection parameter only decides whether an unselected tri-state
                // box shows as indeterminate. A plain checkbox ignores that parameter.
                if (selectionListItemType.isTriStateSelection) {
                    // isSelected takes priority over the indeterminate flag. Selected gives On
                    // whatever the flag is, unselected with the flag gives Indeterminate, and
                    // anything else gives Off.
                    val state = if (isSelected) {
                        ToggleableState.On
                    } else if (isTriStateSelection) {
                        ToggleableState.Indeterminate
                    } else {
                        ToggleableState.Off
                    }
                    // A click reports true only from Off. On reports !true && … = false.
                    // Indeterminate (isSelected false, flag true) reports true && false = false.
                    // Off (both false) reports true && true = true. Clicking an indeterminate box
                    // therefore reports false.
                    TriStateCheckbox(
                        state = state,
                        modifier = modifier,
                        onClick = { onListItemClickedListener(!isSelected && !isTriStateSelection) },
                        enabled = isClickable,
                    )
                } else {
                    // Checkbox hands the listener the toggled value it derives from checked, so
                    // with isSelected = false a click reports true.
                    Checkbox(
                        checked = isSelected,
                        modifier = modifier,
                        onCheckedChange = { onListItemClickedListener(it) },
                        enabled = isClickable,
                    )
                }
            }
        }
    }
}

/**
 * Public entry point that picks the layout from listItemType and passes every other argument
 * through unchanged. By default isSelected is true, tri-state is off, meta data and supporting
 * visual are null, and isClickable is false, which in the layouts means no loading spinner.
 */
@Composable
fun selectionListItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean = true,
    isEnabled: Boolean,
    isTriStateSelection: Boolean = false,
    isClickable: Boolean = false,
    metaData: MetaData? = null,
    listItemType: ListItemType,
    selectionListItemType: SelectionListItemType,
    supportingVisual: SupportingVisual? = null,
    onListItemClickedListener: (Boolean) -> Unit,
) {
    when (listItemType) {
        is ListItemType.SingleLineListItem -> {
            // Only the single-line layout takes hasMultilineHeadline, read from the item type,
            // which can lift its one-line limit.
            singleLineListItem(
                modifier = modifier,
                singleLineText = listItemType.text,
                isSelected = isSelected,
                isEnabled = isEnabled,
                isTriStateSelection = isTriStateSelection,
                isClickable = isClickable,
                metaData = metaData,
                supportingVisual = supportingVisual,
                onListItemClickedListener = onListItemClickedListener,
                selectionListItemType = selectionListItemType,
                hasMultilineHeadline = listItemType.hasMultilineHeadline,
            )
        }

        is ListItemType.TwoLineListItem -> {
            twoLineListItem(
                modifier = modifier,
                primaryText = listItemType.text,
                secondaryText = listItemType.secondaryText,
                isSelected = isSelected,
                isEnabled = isEnabled,
                isTriStateSelection = isTriStateSelection,
                isClickable = isClickable,
                metaData = metaData,
                supportingVisual = supportingVisual,
                onListItemClickedListener = onListItemClickedListener,
                selectionListItemType = selectionListItemType,
            )
        }

        is ListItemType.MultipleLineListItem -> {
            multipleLineListItem(
                modifier = modifier,
                primaryText = listItemType.text,
                secondaryText = listItemType.secondaryText,
                isSelected = isSelected,
                isEnabled = isEnabled,
                isTriStateSelection = isTriStateSelection,
                isClickable = isClickable,
                metaData = metaData,
                supportingVisual = supportingVisual,
                onListItemClickedListener = onListItemClickedListener,
                selectionListItemType = selectionListItemType,
            )
        }

        is ListItemType.CustomItem -> {
            // A custom item renders only its own content. The modifier, selection flags, meta
            // data, supporting visual and listener are all ignored, and no clickable row is
            // wrapped around it.
            listItemType.content.invoke()
        }
    }
}

/**
 * Lays out a single headline text in a vertically centred row with a 56 dp minimum height. It has
 * the same start slot, weighted text box and end slot as the other layouts.
 */
@Composable
internal fun singleLineListItem(
    modifier: Modifier,
    singleLineText: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    isTriStateSelection: Boolean,
    isClickable: Boolean,
    metaData: MetaData?,
    supportingVisual: SupportingVisual?,
    onListItemClickedListener: (Boolean) -> Unit,
    selectionListItemType: SelectionListItemType,
    hasMultilineHeadline: Boolean,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val palette = LocalOrbitColor.current
    // Flipped on every row click before it is reported to the listener.
    var isChecked = isEnabled
    // Children are centred vertically, so the start visuals here need no top padding, unlike in
    // the multiple-line layout.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .clickable {
                isChecked = !isChecked
                onListItemClickedListener.invoke(isChecked)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (supportingVisual) {
            is SupportingVisual.Avatar -> {
                Avatar(
                    modifier = Modifier
                        .padding(start = spacing.m)
                        .alpha(if (isSelected) 1f else 0.32f),
                    avatarUrl = supportingVisual.avatarUrl,
                    initials = supportingVisual.initials,
                )
            }

            is SupportingVisual.IconStamp -> {
                IconStamp(
                    Modifier.padding(start = spacing.m),
                    supportingVisual.iconDrawableId,
                    style = if (isSelected) supportingVisual.style else IconStampStyle.Disabled,
                )
            }

            is SupportingVisual.Icon -> {
                Icon(
                    painter = painterResource(supportingVisual.iconDrawableId),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        start = spacing.m,
                        end = spacing.m,
                    ),
                    tint = if (isSelected) supportingVisual.iconTint ?: Color.Unspecified else palette.textDisabled,
                )
            }

            else -> {
                // Passing false as isEnabled selects the compact padding: xs on all sides for the
                // control, or 16 dp on all sides for the spinner. The arguments are mapped the
                // same way as in the other callers.
                selectionControl(
                    isEnabled = false,
                    isSelected = isEnabled,
                    isTriStateSelection = isTriStateSelection,
                    isClickable = isSelected,
                    isLoading = isClickable,
                    selectionListItemType = selectionListItemType,
                    onListItemClickedListener = onListItemClickedListener,
                )
            }
        }
        Box(modifier = Modifier.weight(1f)) {
            // With hasMultilineHeadline the text wraps without limit; otherwise it is cut to one
            // line with an ellipsis. Padding of spacing.m on every side sets the vertical space
            // around the text.
            Text(
                text = singleLineText,
                modifier = Modifier.padding(spacing.m),
                color = if (isSelected) palette.textPrimary else palette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (hasMultilineHeadline) Int.MAX_VALUE else 1,
                style = typography.subtitleGeneric,
            )
        }
        // Without a supporting visual the control sits at the start, so the end shows the meta data instead.
        if (supportingVisual == null) {
            // One Box wraps every meta data subtype, so all of them share vertical centring and
            // end padding, and only the width fraction changes: 0.4 for prominent text and 0.2 for
            // the rest. A MetaData.Custom value still produces this Box, sized but empty.
            metaData?.let { data ->
                val isProminentText = data is MetaData.ProminentText
                Box(
                    modifier = Modifier
                        .fillMaxWidth(if (isProminentText) 0.4f else 0.2f)
                        .align(Alignment.CenterVertically)
                        .padding(end = spacing.m),
                ) {
                    when (data) {
                        is MetaData.Text -> {
                            Text(
                                text = data.text,
                                color = palette.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.caption,
                            )
                        }

                        is MetaData.ProminentText -> {
                            Text(
                                text = data.text,
                                color = if (isSelected) data.textColor ?: palette.textPrimary else palette.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.bodyStrong,
                            )
                        }

                        is MetaData.Icon -> {
                            // The icon gets only the caller's iconModifier, and the enclosing Box
                            // sets its width and placement.
                            Icon(
                                painter = painterResource(data.iconDrawableId),
                                contentDescription = null,
                                modifier = data.iconModifier,
                                tint = if (isSelected) Color.Unspecified else palette.textDisabled,
                            )
                        }

                        is MetaData.Custom -> {
                        }
                    }
                }
            }
        } else {
            // A supporting visual moves the control to the end slot and hides any meta data.
            selectionControl(
                isEnabled = false,
                isSelected = isEnabled,
                isTriStateSelection = isTriStateSelection,
                isClickable = isSelected,
                isLoading = isClickable,
                selectionListItemType = selectionListItemType,
                onListItemClickedListener = onListItemClickedListener,
            )
        }
    }
}

/**
 * Lays out primary and secondary text, each limited to one line, in a vertically centred row.
 * Apart from the second line and the taller minimum height, it matches singleLineListItem.
 */
@Composable
internal fun twoLineListItem(
    modifier: Modifier,
    primaryText: String,
    secondaryText: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    isTriStateSelection: Boolean,
    isClickable: Boolean,
    metaData: MetaData?,
    supportingVisual: SupportingVisual?,
    onListItemClickedListener: (Boolean) -> Unit,
    selectionListItemType: SelectionListItemType,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val palette = LocalOrbitColor.current
    // Flipped on every row click before it is reported to the listener.
    var isChecked = isEnabled
    // The 68 dp minimum is taller than the 56 dp of the other two layouts, leaving room for two
    // text lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 68.dp)
            .clickable {
                isChecked = !isChecked
                onListItemClickedListener.invoke(isChecked)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (supportingVisual) {
            is SupportingVisual.Avatar -> {
                Avatar(
                    modifier = Modifier
                        .padding(start = spacing.m)
                        .alpha(if (isSelected) 1f else 0.32f),
                    avatarUrl = supportingVisual.avatarUrl,
                    initials = supportingVisual.initials,
                )
            }

            is SupportingVisual.IconStamp -> {
                IconStamp(
                    Modifier.padding(start = spacing.m),
                    supportingVisual.iconDrawableId,
                    style = if (isSelected) supportingVisual.style else IconStampStyle.Disabled,
                )
            }

            is SupportingVisual.Icon -> {
                Icon(
                    painter = painterResource(supportingVisual.iconDrawableId),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        start = spacing.m,
                        end = spacing.m,
                    ),
                    tint = if (isSelected) supportingVisual.iconTint ?: Color.Unspecified else palette.textDisabled,
                )
            }

            else -> {
                // Uses the compact padding and the same argument mapping as singleLineListItem.
                selectionControl(
                    isEnabled = false,
                    isSelected = isEnabled,
                    isTriStateSelection = isTriStateSelection,
                    isClickable = isSelected,
                    isLoading = isClickable,
                    selectionListItemType = selectionListItemType,
                    onListItemClickedListener = onListItemClickedListener,
                )
            }
        }
        Box(modifier = Modifier.weight(1f)) {
            Column {
                Text(
                    text = primaryText,
                    modifier = Modifier.padding(
                        start = spacing.m,
                        top = spacing.s,
                        end = spacing.m,
                    ),
                    color = if (isSelected) palette.textPrimary else palette.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.subtitleGeneric,
                )
                // Unlike in the multiple-line layout, the secondary text is capped at one line and
                // ellipsized, which keeps the text column at two lines.
                Text(
                    text = secondaryText,
                    modifier = Modifier.padding(
                        start = spacing.m,
                        end = spacing.m,
                        bottom = spacing.s,
                    ),
                    color = palette.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.bodyGeneric,
                )
            }
        }
        // Without a supporting visual the control sits at the start, so the end shows the meta data instead.
        if (supportingVisual == null) {
            // Meta data is wrapped in one Box exactly as in singleLineListItem: centred
            // vertically, at 40 percent width for prominent text and 20 percent otherwise.
            metaData?.let { data ->
                val isProminentText = data is MetaData.ProminentText
                Box(
                    modifier = Modifier
                        .fillMaxWidth(if (isProminentText) 0.4f else 0.2f)
                        .align(Alignment.CenterVertically)
                        .padding(end = spacing.m),
                ) {
                    when (data) {
                        is MetaData.Text -> {
                            Text(
                                text = data.text,
                                color = palette.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.caption,
                            )
                        }

                        is MetaData.ProminentText -> {
                            Text(
                                text = data.text,
                                color = if (isSelected) data.textColor ?: palette.textPrimary else palette.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.bodyStrong,
                            )
                        }

                        is MetaData.Icon -> {
                            Icon(
                                painter = painterResource(data.iconDrawableId),
                                contentDescription = null,
                                modifier = data.iconModifier,
                                tint = if (isSelected) Color.Unspecified else palette.textDisabled,
                            )
                        }

                        is MetaData.Custom -> {
                        }
                    }
                }
            }
        } else {
            // As in the other layouts, a supporting visual at the start pushes the control to the
            // end and leaves no room for meta data.
            selectionControl(
                isEnabled = false,
                isSelected = isEnabled,
                isTriStateSelection = isTriStateSelection,
                isClickable = isSelected,
                isLoading = isClickable,
                selectionListItemType = selectionListItemType,
                onListItemClickedListener = onListItemClickedListener,
            )
        }
    }
}
