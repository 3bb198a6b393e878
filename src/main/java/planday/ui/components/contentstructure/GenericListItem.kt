/*
 * Draws one row of a list in one of four layouts, chosen by the ListItemType variant that
 * GenericListItem receives. Each layout puts an optional leading visual (avatar, icon stamp or
 * icon) before a weighted text area, and an optional trailing metadata box after it. Each row
 * tracks a remembered pressed flag that its long click sets, which switches the background to the
 * pressed colour. In the three text layouts the long click also runs a copy action object: the
 * chosen text goes to the clipboard, and a confirmation snackbar may be launched in the
 * composable's coroutine scope.
 */
package planday.ui.components.contentstructure

import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.util.extensions.extensions.withFloatLayout

/**
 * Entry point for every list item. The enabled flag defaults to false and only allows the copied
 * snackbar on long click. clickEnabled turns both click and long click on or off. A null state
 * means no snackbar can be shown, but the clipboard copy still happens. label is the accessibility
 * label for the click action.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun GenericListItem(
    modifier: Modifier = Modifier,
    type: ListItemType,
    visual: SupportingVisual? = null,
    data: MetaData? = null,
    state: SnackbarHostState? = null,
    actionListener: () -> Unit,
    label: String? = null,
    enabled: Boolean = false,
    clickEnabled: Boolean = true,
) {
    // The when has a branch for every variant, so adding a ListItemType variant needs a branch
    // here. CustomItem ignores modifier and state, and its clickEnabled lands in CustomListItem's
    // parameter named enabled.
    when (type) {
        is ListItemType.SingleLineListItem ->
            SingleLineListItem(modifier, type.text, type.textColor, visual, data, state, actionListener, label, enabled, clickEnabled)

        is ListItemType.TwoLineListItem ->
            TwoLineListItem(modifier, type.text, type.secondaryText, type.secondaryTextColorRes, visual, data, state, actionListener, label, enabled, clickEnabled)

        is ListItemType.MultipleLineListItem ->
            MultipleLineListItem(modifier, type.text, type.secondaryText, visual, data, state, actionListener, label, enabled, clickEnabled)

        is ListItemType.CustomItem ->
            CustomListItem(type.content, visual, data, actionListener, label, clickEnabled)
    }
}

/**
 * One-line layout. The row is at least 48dp tall, and its text, the metadata text and the metadata
 * caption are each held to one ellipsized line. A long click copies text, the only string this
 * layout has.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun SingleLineListItem(
    modifier: Modifier,
    text: String,
    textColor: Color?,
    visual: SupportingVisual?,
    data: MetaData?,
    state: SnackbarHostState?,
    actionListener: () -> Unit,
    label: String?,
    enabled: Boolean,
    clickEnabled: Boolean,
) {
    // pressed is remembered per item and read when computing bg, so writing true to it from the
    // long-click action recomposes the row with subtlePressed as its background.
    val pressed = remember { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    // stringResource is composable, so the confirmation message is resolved here during
    // composition and passed into the action, which runs outside composition.
    val copied = stringResource(R.string.CopiedConfirmationMessage)

    val color = LocalOrbitColor.current
    val bg = if (pressed.value) color.subtlePressed else color.background
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current

    // Because clickEnabled is handed to combinedClickable, false disables the tap and the
    // long-press copy together. The copy action is rebuilt on each recomposition, so it always
    // captures the current text, state and enabled values.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .background(bg, RectangleShape)
            .combinedClickable(
                enabled = clickEnabled,
                onClickLabel = label,
                onClick = actionListener,
                onLongClick = CopySnackbarAction(enabled, state, clipboard, text, scope, copied, pressed),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null visual, like any other unmatched case, falls to else and draws nothing, so the
        // text starts at the row's edge plus its own start padding.
        when (visual) {
            is SupportingVisual.Avatar -> {
                Avatar(
                    modifier = Modifier.padding(start = spacing.m),
                    avatarUrl = visual.avatarUrl,
                    initials = visual.initials,
                    size = visual.avatarSize,
                )
            }
            is SupportingVisual.IconStamp -> {
                IconStamp(
                    modifier = Modifier.padding(start = spacing.m),
                    iconId = visual.iconDrawableId,
                    style = visual.style,
                )
            }
            is SupportingVisual.Icon -> {
                Icon(
                    painter = painterResource(visual.iconDrawableId),
                    contentDescription = null,
                    modifier = Modifier.padding(start = spacing.m, end = spacing.m),
                    tint = visual.iconTint ?: Color.Unspecified,
                )
            }
            else -> Unit
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // In a Row, weighted children are measured after unweighted ones. The text box
            // therefore takes whatever width the metadata box leaves, and long text ellipsizes
            // instead of pushing the metadata out.
            Box(
                modifier = Modifier
                    .weight(1f, true),
            ) {
                // Without a supporting visual the text gets less vertical padding.
                val verticalPadding = if (visual == null) spacing.s else spacing.m
                // A null textColor falls back to the theme's textPrimary.
                Text(
                    text = text,
                    modifier = Modifier.padding(start = spacing.m, top = verticalPadding, end = spacing.m, bottom = verticalPadding),
                    color = textColor ?: color.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.subtitleGeneric,
                )
            }

            // The fraction passed to withFloatLayout depends on the metadata kind. ProminentText
            // and Custom get 0.4f, while Text and Icon get 0.20f. For example, a MetaData.Icon
            // uses 0.20f and a MetaData.Custom uses 0.4f.
            if (data != null) {
                val isProminent = data is MetaData.ProminentText
                Box(
                    modifier = Modifier.withFloatLayout(if (isProminent || data is MetaData.Custom) 0.4f else 0.20f)
                        .align(Alignment.CenterVertically)
                        .padding(end = spacing.m),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Text uses the secondary colour and caption style. ProminentText uses its own
                    // colour, or textPrimary when that is null, with bodyStrong. Icon is drawn
                    // untinted with the caller's modifier, and Custom runs the caller's
                    // composable.
                    when (data) {
                        is MetaData.Text -> Text(
                            text = data.text,
                            color = color.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.caption,
                        )

                        is MetaData.ProminentText -> Text(
                            text = data.text,
                            color = data.textColor ?: color.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.bodyStrong,
                        )

                        is MetaData.Icon -> {
                            Icon(
                                painter = painterResource(data.iconDrawableId),
                                contentDescription = null,
                                modifier = data.iconModifier,
                                tint = Color.Unspecified,
                            )
                        }

                        is MetaData.Custom -> data.content()
                    }
                }
            }
        }
    }
}

/**
 * Two-line layout: a one-line primary text over a one-line secondary text. It differs from the
 * single-line row in three ways: it has no 48dp minimum height, the icon stamp's start padding is
 * spacing.s, and a long click copies the secondary text, not the primary.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun TwoLineListItem(
    modifier: Modifier,
    text: String,
    secondaryText: String,
    secondaryTextColorRes : Int?,
    visual: SupportingVisual?,
    data: MetaData?,
    state: SnackbarHostState?,
    actionListener: () -> Unit,
    label: String?,
    enabled: Boolean,
    clickEnabled: Boolean,
) {
    val pressed = remember { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    val copied = stringResource(R.string.CopiedConfirmationMessage)

    val color = LocalOrbitColor.current
    val bg = if (pressed.value) color.subtlePressed else color.background
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current

    // copyPrimaryText = false makes the action copy secondaryText. With text "Title" and
    // secondaryText "Subtitle", the clipboard gets "Subtitle", and the snackbar, if allowed, goes
    // through TwoLineSnackbarDismissal.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(bg, RectangleShape)
            .combinedClickable(
                enabled = clickEnabled,
                onClickLabel = label,
                onClick = actionListener,
                onLongClick = ListItemSnackbarAction(
                    enabled, state, clipboard, text, secondaryText, scope, copied, pressed, copyPrimaryText = false
                ),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (visual) {
            is SupportingVisual.Avatar -> {
                Avatar(
                    modifier = Modifier.padding(start = spacing.m),
                    avatarUrl = visual.avatarUrl,
                    initials = visual.initials,
                    size = visual.avatarSize,
                )
            }
            is SupportingVisual.IconStamp -> {
                IconStamp(
                    modifier = Modifier.padding(start = spacing.s),
                    iconId = visual.iconDrawableId,
                    style = visual.style,
                )
            }
            is SupportingVisual.Icon -> {
                Icon(
                    painter = painterResource(visual.iconDrawableId),
                    contentDescription = null,
                    modifier = Modifier.padding(start = spacing.m, end = spacing.s),
                    tint = visual.iconTint ?: Color.Unspecified,
                )
            }
            else -> Unit
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(
                modifier = Modifier
                    .weight(1f, true),
            ) {
                // The primary line has only top padding and the secondary line only bottom
                // padding, so the pair shares one spacing.s above and below without a gap between
                // the lines.
                Column {
                    Text(
                        text = text,
                        modifier = Modifier.padding(start = spacing.m, top = spacing.s, end = spacing.m),
                        color = color.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.subtitleGeneric,
                    )
                    // A non-null colour resource id is resolved with colorResource. Otherwise the
                    // theme's textSecondary applies.
                    Text(
                        text = secondaryText,
                        modifier = Modifier.padding(start = spacing.m, end = spacing.m, bottom = spacing.s),
                        color = secondaryTextColorRes?.let { colorResource(it) } ?: color.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.bodyGeneric,
                    )
                }
            }

            // As in the single-line row, the metadata box is centred vertically against the two
            // text lines.
            if (data != null) {
                val isProminent = data is MetaData.ProminentText
                Box(
                    modifier = Modifier.withFloatLayout(if (isProminent || data is MetaData.Custom) 0.4f else 0.20f)
                        .align(Alignment.CenterVertically)
                        .padding(end = spacing.m),
                    contentAlignment = Alignment.TopStart,
                ) {
                    when (data) {
                        is MetaData.Text -> Text(
                            text = data.text,
                            color = color.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.caption,
                        )

                        is MetaData.ProminentText -> Text(
                            text = data.text,
                            color = data.textColor ?: color.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.bodyStrong,
                        )

                        is MetaData.Icon -> {
                            Icon(
                                painter = painterResource(data.iconDrawableId),
                                contentDescription = null,
                                modifier = data.iconModifier,
                                tint = Color.Unspecified,
                            )
                        }

                        is MetaData.Custom -> data.content()
                    }
                }
            }
        }
    }
}


/**
 * Layout for caller-supplied content, with no modifier parameter. Here enabled gates both click
 * and long click. The long click only sets pressed: nothing is copied and no snackbar is shown,
 * which is why this layout needs no clipboard, scope or message.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun CustomListItem(
    content: @Composable () -> Unit,
    visual: SupportingVisual?,
    data: MetaData?,
    actionListener: () -> Unit,
    label: String?,
    enabled: Boolean,
) {
    val pressed = remember { mutableStateOf(false) }

    val color = LocalOrbitColor.current
    val bg = if (pressed.value) color.subtlePressed else color.background
    val spacing = LocalSpacing.current

    // Without a verticalAlignment the Row aligns children to the top. For that reason the visuals
    // and the metadata get top padding instead of being centred.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg, RectangleShape)
            .combinedClickable(
                enabled = enabled,
                onClickLabel = label,
                onClick = actionListener,
                onLongClick = { pressed.value = true },
            ),
    ) {
        when (visual) {
            is SupportingVisual.Avatar -> {
                // No size is passed here, so Avatar uses its own default rather than the variant's
                // avatarSize.
                Avatar(
                    modifier = Modifier.padding(start = spacing.m, top = spacing.s),
                    avatarUrl = visual.avatarUrl,
                    initials = visual.initials,
                )
            }
            is SupportingVisual.IconStamp -> {
                IconStamp(
                    modifier = Modifier.padding(start = spacing.m, top = spacing.s),
                    iconId = visual.iconDrawableId,
                    style = visual.style,
                )
            }
            is SupportingVisual.Icon -> {
                Icon(
                    painter = painterResource(visual.iconDrawableId),
                    contentDescription = null,
                    modifier = Modifier.padding(start = spacing.m, top = spacing.s, end = spacing.m),
                    tint = visual.iconTint ?: Color.Unspecified,
                )
            }
            else -> Unit
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The caller's content gets spacing.s above and below and fills the width the metadata
            // box leaves.
            Box(modifier = Modifier.weight(1f, true).padding(vertical = spacing.s)) {
                content()
            }

            if (data != null) {
                val isProminent = data is MetaData.ProminentText
                // The metadata box sits at the top with spacing.m top padding, not centred, to
                // line up with the top-aligned row.
                Box(
                    modifier = Modifier.withFloatLayout(if (isProminent || data is MetaData.Custom) 0.4f else 0.20f)
                        .padding(top = spacing.m, end = spacing.m),
                    contentAlignment = Alignment.TopStart,
                ) {
                    when (data) {
                        is MetaData.Text -> Text(
                            text = data.text,
                            color = color.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalTypographySpecification.current.caption,
                        )

                        is MetaData.ProminentText -> Text(
                            text = data.text,
                            color = data.textColor ?: color.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalTypographySpecification.current.bodyStrong,
                        )

                        is MetaData.Icon -> {
                            Icon(
                                painter = painterResource(data.iconDrawableId),
                                contentDescription = null,
                                modifier = data.iconModifier,
                                tint = Color.Unspecified,
                            )
                        }

                        is MetaData.Custom -> data.content()
                    }
                }
            }
        }
    }
}


/**
 * Multi-line layout: a one-line primary text over a secondary text with no line limit. The row is
 * top-aligned, and a long click copies the primary text.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun MultipleLineListItem(
    modifier: Modifier,
    text: String,
    secondaryText: String,
    visual: SupportingVisual?,
    data: MetaData?,
    state: SnackbarHostState?,
    actionListener: () -> Unit,
    label: String?,
    enabled: Boolean,
    clickEnabled: Boolean,
) {
    val pressed = remember { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    val copied = stringResource(R.string.CopiedConfirmationMessage)

    val color = LocalOrbitColor.current
    val bg = if (pressed.value) color.subtlePressed else color.background
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current

    // copyPrimaryText = true copies text, not secondaryText, and routes the snackbar through
    // MultipleLineSnackbarDismissal. The row has no verticalAlignment, so children align to the
    // top.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(bg, RectangleShape)
            .combinedClickable(
                enabled = clickEnabled,
                onClickLabel = label,
                onClick = actionListener,
                onLongClick = ListItemSnackbarAction(
                    enabled, state, clipboard, text, secondaryText, scope, copied, pressed, copyPrimaryText = true
                ),
            ),
    ) {
        when (visual) {
            is SupportingVisual.Avatar -> {
                Avatar(
                    modifier = Modifier.padding(start = spacing.m, top = spacing.s),
                    avatarUrl = visual.avatarUrl,
                    initials = visual.initials,
                    size = visual.avatarSize,
                )
            }
            is SupportingVisual.IconStamp -> {
                IconStamp(
                    modifier = Modifier.padding(start = spacing.m, top = spacing.s),
                    iconId = visual.iconDrawableId,
                    style = visual.style,
                )
            }
            is SupportingVisual.Icon -> {
                Icon(
                    painter = painterResource(visual.iconDrawableId),
                    contentDescription = null,
                    modifier = Modifier.padding(start = spacing.m, top = spacing.s, end = spacing.m),
                    tint = visual.iconTint ?: Color.Unspecified,
                )
            }
            else -> Unit
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(
                modifier = Modifier.weight(1f, true),
            ) {
                Column {
                    Text(
                        text = text,
                        modifier = Modifier.padding(start = spacing.m, top = spacing.s, end = spacing.m),
                        color = color.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.subtitleGeneric,
                    )
                    // Without maxLines or overflow, the secondary text wraps onto as many lines as
                    // it needs, which is what makes this row grow in height.
                    Text(
                        text = secondaryText,
                        modifier = Modifier.padding(start = spacing.m, end = spacing.m, bottom = spacing.s),
                        color = color.textSecondary,
                        style = typography.bodyGeneric,
                    )
                }
            }
            // With a top-aligned row and spacing.m top padding, the metadata lines up near the
            // primary line even when the secondary text wraps.
            if (data != null) {
                val isProminent = data is MetaData.ProminentText
                Box(
                    modifier = Modifier.withFloatLayout(if (isProminent || data is MetaData.Custom) 0.4f else 0.20f)
                        .padding(top = spacing.m, end = spacing.m),
                    contentAlignment = Alignment.TopStart,
                ) {
                    when (data) {
                        is MetaData.Text -> Text(
                            text = data.text,
                            color = color.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.caption,
                        )

                        is MetaData.ProminentText -> Text(
                            text = data.text,
                            color = data.textColor ?: color.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.bodyStrong,
                        )

                        is MetaData.Icon -> {
                            Icon(
                                painter = painterResource(data.iconDrawableId),
                                contentDescription = null,
                                modifier = data.iconModifier,
                                tint = Color.Unspecified,
                            )
                        }

                        is MetaData.Custom -> data.content()
                    }
                }
            }
        }
    }
}


// Marks the item as pressed, copies its text and, when enabled, shows the copied confirmation.
private class CopySnackbarAction(
    private val enabled: Boolean,
    private val state: SnackbarHostState?,
    private val clipboard: ClipboardManager,
    private val text: String,
    private val scope: CoroutineScope,
    private val copied: String,
    private val pressed: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The clipboard copy and the pressed flag always happen. Only the snackbar needs enabled, a
     * non-null state and an API level below 33, from which the system shows its own confirmation.
     */
    override fun invoke() {
        pressed.value = true
        clipboard.setText(AnnotatedString(text))
        if (enabled && state != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // scope comes from rememberCoroutineScope in the composable, so the snackbar coroutine
            // is cancelled if the item leaves composition.
            scope.launch {
                SingleLineSnackbarDismissal(state, copied)
            }
        }
    }
}

/**
 * Long-click action shared by the two-line and multi-line layouts. copyPrimaryText decides two
 * things: which string goes to the clipboard and which dismissal function shows the snackbar.
 * Implementing () -> Unit lets an instance be passed straight as onLongClick.
 */
private class ListItemSnackbarAction(
    private val enabled: Boolean,
    private val state: SnackbarHostState?,
    private val clipboard: ClipboardManager,
    private val text: String,
    private val secondaryText: String,
    private val scope: CoroutineScope,
    private val copied: String,
    private val pressed: MutableState<Boolean>,
    private val copyPrimaryText: Boolean
) : () -> Unit {
    override fun invoke() {
        // The pressed flag is set before anything else, so the background changes even when no
        // snackbar is allowed.
        pressed.value = true
        // true copies text, as the multi-line row does. false copies secondaryText, as the
        // two-line row does.
        val annotated = if (copyPrimaryText) {
            AnnotatedString(text)
        } else {
            AnnotatedString(secondaryText)
        }
        clipboard.setText(annotated)

        // Same gate as the single-line action: enabled, a non-null state and an API level below
        // TIRAMISU.
        if (enabled && state != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            scope.launch {
                // The branch follows the same copyPrimaryText flag that picked the copied string.
                if (copyPrimaryText) {
                    MultipleLineSnackbarDismissal(state, copied)
                } else {
                    TwoLineSnackbarDismissal(state, copied)
                }
            }
        }
    }
}
