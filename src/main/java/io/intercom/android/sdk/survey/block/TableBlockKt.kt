/*
 * Renders a table block as a Compose card: a caption header with an expand or close action above a
 * grid that scrolls both ways, with the first row pinned at the top while the body scrolls
 * vertically. TableBlock turns the Block into a model once and picks inline or expanded sizing. It
 * then either shows a shimmering placeholder, when a streamed table has no body rows yet, or hands
 * the model to TableBody. TableBody reads the available width and passes it, with the vertical
 * scroll state, to TableGrid, whose custom measure policy sizes columns from the measured cells
 * and places rows, dividers and the pinned header. ExpandedTableBlockDialog hosts the same
 * composable full screen in Expanded mode, and the previews build sample blocks from small builder
 * helpers.
 */
package io.intercom.android.sdk.survey.block

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.text.style.TextOverflow

import io.intercom.android.sdk.R
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TableCell
import io.intercom.android.sdk.blocks.lib.models.TableRow
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.theme.IntercomTheme

import unnamed.TextJoiner
import unnamed.ComposeSlotHelper

/**
 * Upper bound, in dp, on a cell's width; TableGrid converts it to pixels and measures every cell
 * with it as maxWidth, so longer text wraps instead of widening its column.
 */
private const val TABLE_MAX_COLUMN_WIDTH               = 220f

private const val TABLE_COLUMN_SPACING                 = 16f

private const val TABLE_HORIZONTAL_PADDING             = 16f

private const val TABLE_CELL_VERTICAL_PADDING          = 8f

private const val TABLE_BOTTOM_PADDING                 = 8f

private const val TABLE_DIVIDER_HEIGHT                 = 1f

/**
 * Height cap in dp applied only in inline mode; the expanded dialog lets the table take whatever
 * height it is given.
 */
private const val TABLE_MAX_HEIGHT                     = 370f

private const val TABLE_CORNER_RADIUS                  = 8f

private const val TABLE_EXPANDED_CORNER_RADIUS         = 12f

private const val HEADER_ICON_SIZE                     = 20f

private const val HEADER_ICON_BUTTON_SIZE              = 40f

private const val TABLE_HEADER_TOP_PADDING             = 16f

private const val EXPANDED_DIALOG_MARGIN               = 16f

private const val TABLE_GENERATING_PLACEHOLDER_BOTTOM_PADDING = 16f

/**
 * Used both for the body fade-in while streaming and for the expand action's fade in and out.
 */
private const val TABLE_REVEAL_DURATION_MS             = 500

/**
 * Length of one left-to-right sweep of the placeholder shimmer; with the default restart mode the
 * band jumps back to the left after each sweep.
 */
private const val TABLE_SHIMMER_DURATION_MS            = 1200

/**
 * Empty-column tables render nothing; a streamed table with no body rows yet shows the
 * placeholder; otherwise the grid is drawn. The optional shape replaces the default rounded
 * corners (8dp inline, 12dp expanded) for the clip and the border alike.
 */
@Composable
fun TableBlock(
    block: Block,
    modifier: Modifier = Modifier,
    mode: TableBlockMode = TableBlockMode.Inline(),
    shape: Shape? = null,
    isStreaming: Boolean = false,
) {
    // The model is rebuilt only when the block instance changes, so recompositions caused by the
    // streaming flag or mode reuse it.
    val model = remember(block) { block.toTableModel() }
    // With no columns there is nothing to lay out, so nothing is emitted at all, not even the
    // caption.
    if (model.columnCount == 0) return
    // Generating means rows are still expected but none beyond the header has arrived; once a body
    // row exists, the grid is shown even while streaming.
    val isGenerating = isStreaming && model.rows.isEmpty()
    val isExpanded   = mode is TableBlockMode.Expanded
    val cornerRadius = if (isExpanded) TABLE_EXPANDED_CORNER_RADIUS else TABLE_CORNER_RADIUS
    val resolvedShape = shape ?: RoundedCornerShape(cornerRadius.dp)
    // Inline tables stop at 370dp tall and scroll inside that; expanded tables take the height the
    // caller provides.
    var tableModifier = if (isExpanded) modifier else modifier.heightIn(max = TABLE_MAX_HEIGHT.dp)
    // Clipping before the background keeps the square background fill inside the rounded corners,
    // and the border uses the same shape so its outline matches the clip.
    tableModifier = tableModifier.fillMaxWidth().clip(resolvedShape)
    tableModifier = tableModifier.background(
        IntercomTheme.colors.container.codeBlock,
        RectangleShape,
    )
    tableModifier = tableModifier.border(1.dp, IntercomTheme.colors.border.neutral, resolvedShape)

    Column(modifier = tableModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TableHeader(
            text = block.caption.ifBlank { stringResource(R.string.intercom_data_table) },
            mode = mode,
            showExpandAction = !isGenerating,
            isStreaming = isStreaming,
        )
        // Inline, weight with fill = false lets a short table wrap its rows while a long one
        // shrinks to the space left under the header, so the header stays visible within the
        // height cap; expanded, the body fills all remaining height.
        val contentModifier = if (isExpanded) Modifier.weight(1f) else Modifier.weight(1f, fill = false)
        if (isGenerating) {
            GeneratingTablePlaceholder(contentModifier)
        } else {
            // Rows arriving while streaming fade in; otherwise the table is shown at full opacity.
            val revealAlpha = remember { Animatable(if (isStreaming) 0f else 1f) }
            // Keyed on Unit, this runs once when the body first enters composition; whether it
            // fades depends on isStreaming at that moment, so a table that was never streaming
            // starts opaque and is not faded again later.
            LaunchedEffect(Unit) {
                if (isStreaming) {
                    revealAlpha.animateTo(1f, tween(TABLE_REVEAL_DURATION_MS, easing = LinearEasing))
                }
            }
            // Alpha is set inside a graphics layer lambda, so each animation frame updates only
            // the layer without recomposing the grid.
            TableBody(
                model = model,
                isExpanded = isExpanded,
                modifier = contentModifier.graphicsLayer { alpha = revealAlpha.value },
            )
        }
    }
}

/**
 * Faint left-to-right shimmer drawn over the generating placeholder text. A highlight band sweeps
 * the width on loop, cued by [shimmerProgress] in 0..1. The band is drawn with SrcAtop so it only
 * tints the text that has already been drawn.
 */
private fun ContentDrawScope.drawShimmer(
    textColor: Color,
    shimmerHighlight: Color,
    shimmerProgress: State<Float>,
) {
    // The text is drawn first so the band has destination pixels to blend onto.
    drawContent()
    val width = size.width
    // Band slides from fully off-left to fully off-right.
    val bandCenterX = width * (shimmerProgress.value * 2f - 1f)
    // The gradient runs one full width from the computed start: at progress 0 it spans -width..0
    // and is off screen, at 0.5 it spans 0..width with the highlight at width / 2, and at 1 it
    // spans width..2 * width; outside that span the plain text colour is clamped.
    val band = Brush.linearGradient(
        colors = listOf(textColor, shimmerHighlight, textColor),
        start = Offset(bandCenterX, 0f),
        end = Offset(bandCenterX + width, 0f),
    )
    // SrcAtop keeps the destination's alpha, so transparent pixels around the glyphs stay
    // transparent and only text pixels take the gradient colour.
    drawRect(brush = band, blendMode = BlendMode.SrcAtop)
}

/**
 * Shows one line of localized placeholder text with a looping shimmer; the modifier from
 * TableBlock carries the column weight so the placeholder sits where the grid will appear.
 */
@Composable
private fun GeneratingTablePlaceholder(modifier: Modifier = Modifier) {
    // One infinite 0 -> 1 loop drives the shimmer band.
    val shimmerProgress = rememberInfiniteTransition(label = "TableGeneratingShimmer")
        .animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = TABLE_SHIMMER_DURATION_MS, easing = LinearEasing),
            ),
            label = "TableGeneratingShimmerProgress",
        )
    // The base colour is the same one the grid uses for header text and the highlight is the one
    // it uses for body text, so the sweep moves from one toward the other and back.
    val textColor = TextJoiner.secondaryTextColor(IntercomTheme)
    val shimmerHighlight = ComposeSlotHelper.primaryTextColor(IntercomTheme)
    Text(
        text = stringResource(R.string.intercom_generating_table),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = TABLE_HORIZONTAL_PADDING.dp,
                top = TABLE_CELL_VERTICAL_PADDING.dp,
                end = TABLE_HORIZONTAL_PADDING.dp,
                bottom = TABLE_GENERATING_PLACEHOLDER_BOTTOM_PADDING.dp,
            )
            // Offscreen layer so the SrcAtop shimmer only blends with the text's own pixels.
            .graphicsLayer(alpha = 0.99f)
            .drawWithContent { drawShimmer(textColor, shimmerHighlight, shimmerProgress) },
        style = IntercomTheme.typography.type04Point5,
        color = textColor,
    )
}

/**
 * Wraps the grid in vertical scrolling, reads the width available there, then lets the grid scroll
 * horizontally inside it; the vertical scroll state is handed down so the grid can pin its header
 * row.
 */
@Composable
private fun TableBody(
    model: TableModel,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
) {
    val verticalScrollState = rememberScrollState()
    val bodyModifier = modifier
        .fillMaxWidth()
        .verticalScroll(verticalScrollState)

    // BoxWithConstraints exposes the incoming max width, which the grid uses as a minimum table
    // width so narrow tables still stretch edge to edge.
    BoxWithConstraints(modifier = bodyModifier) {
        val availableWidthPx = with(LocalDensity.current) { maxWidth.roundToPx() }
        val horizontalScrollState = rememberScrollState()
        TableGrid(
            model = model,
            availableWidthPx = availableWidthPx,
            state = verticalScrollState,
            modifier = Modifier.horizontalScroll(horizontalScrollState),
        )
    }
}

/**
 * Lays out header and body rows as one custom Layout so column widths are shared across rows and
 * the header can be pinned; each cell is a separate child, and the measure policy pairs them back
 * up by index.
 */
@Composable
private fun TableGrid(
    model: TableModel,
    availableWidthPx: Int,
    state: ScrollState,
    modifier: Modifier = Modifier,
) {
    // Row 0 is always the header, so allRows is never empty and rowHeights.first() below always
    // has a value.
    val allRows = remember(model) { listOf(model.header) + model.rows }
    val columnCount = model.columnCount
    // One divider sits below each row except the last; for example 4 rows give 3 dividers and a
    // header-only table gets none.
    val dividerCount = maxOf(allRows.size - 1, 0)
    val textStyle = IntercomTheme.typography.type04Point5
    val headerTextColor = TextJoiner.secondaryTextColor(IntercomTheme)
    val bodyTextColor = ComposeSlotHelper.primaryTextColor(IntercomTheme)
    val dividerColor = IntercomTheme.colors.border.neutral
    val containerColor = IntercomTheme.colors.container.codeBlock

    val density = LocalDensity.current
    // All dp sizes are converted to whole pixels here, so the measure policy works in integers and
    // is rebuilt when density changes those values.
    val maxColumnWidthPx = with(density) { TABLE_MAX_COLUMN_WIDTH.dp.roundToPx() }
    val columnSpacingPx = with(density) { TABLE_COLUMN_SPACING.dp.roundToPx() }
    val horizontalPaddingPx = with(density) { TABLE_HORIZONTAL_PADDING.dp.roundToPx() }
    val verticalPaddingPx = with(density) { TABLE_CELL_VERTICAL_PADDING.dp.roundToPx() }
    val bottomPaddingPx = with(density) { TABLE_BOTTOM_PADDING.dp.roundToPx() }
    val dividerHeightPx = with(density) { TABLE_DIVIDER_HEIGHT.dp.roundToPx() }

    // Every captured value is a key, so the policy is rebuilt only when an input changes; the
    // scroll state is read only inside placement, so scrolling reruns placement without
    // remeasuring cells.
    val measurePolicy = remember(
        allRows,
        columnCount,
        dividerCount,
        maxColumnWidthPx,
        verticalPaddingPx,
        columnSpacingPx,
        horizontalPaddingPx,
        availableWidthPx,
        state,
        bottomPaddingPx,
        dividerHeightPx,
    ) {
        MeasurePolicy { measurables, constraints ->
            // Children are laid out as: every cell row by row, then the dividers, then the header background.
            val cellCount = allRows.size * columnCount
            // The slicing relies on the Layout content emitting exactly columnCount cells per row,
            // then dividerCount dividers, then one background box, in that order; changing that
            // order or a row's cell count shifts these offsets.
            val cellMeasurables = measurables.subList(0, cellCount)
            val dividerMeasurables = measurables.subList(cellCount, cellCount + dividerCount)
            val backgroundMeasurable = measurables[cellCount + dividerCount]

            // Each cell gets only a max width, so short text measures to its natural width and
            // long text wraps at the column cap.
            val cellPlaceables = cellMeasurables.map { it.measure(Constraints(maxWidth = maxColumnWidthPx)) }
            val cellWidths = allRows.indices.map { row ->
                (0 until columnCount).map { column -> cellPlaceables[row * columnCount + column].width }
            }
            // columnWidths receives the row-by-column grid of measured widths and the cap, and
            // returns one width per column that every row then uses for its x positions.
            val columnWidthsPx = columnWidths(cellWidths, maxColumnWidthPx)
            // A row is as tall as its tallest cell plus top and bottom padding; with 8px padding
            // and cells 20, 40 and 20px tall, the row is 56px.
            val rowHeights = allRows.indices.map { row ->
                verticalPaddingPx * 2 + (0 until columnCount).maxOf { column ->
                    cellPlaceables[row * columnCount + column].height
                }
            }

            // At density 1, widths 100, 80 and 120 with 16px spacing give 300 + 32 = 332, plus 32
            // of side padding is 364; with 320px available the table is 364 wide and scrolls
            // horizontally, while with 400px available it widens to 400.
            val contentWidth = columnWidthsPx.sum() + columnSpacingPx * maxOf(columnCount - 1, 0)
            val tableWidth = maxOf(
                horizontalPaddingPx * 2 + contentWidth,
                maxOf(availableWidthPx, constraints.minWidth),
            )
            // Height is the rows plus a bottom gap only; dividers sit over the bottom pixels of a
            // row rather than adding height.
            val tableHeight = rowHeights.sum() + bottomPaddingPx
            // Dividers span the table between the side paddings, including any width added to fill
            // the viewport.
            val dividerWidth = maxOf(tableWidth - horizontalPaddingPx * 2, 0)
            val dividerPlaceables = dividerMeasurables.map {
                it.measure(Constraints.fixed(dividerWidth, dividerHeightPx))
            }
            val headerHeight = rowHeights.first()
            // The background box is exactly header-high and full table width, so it hides body
            // rows that scroll under the pinned header.
            val backgroundPlaceable = backgroundMeasurable.measure(Constraints.fixed(tableWidth, headerHeight))

            // Children draw in the order they are placed, which is why body rows and dividers are
            // placed first and the background and header last.
            layout(tableWidth, tableHeight) {
                // state.value is the vertical scroll distance in pixels; placing the header at
                // that y inside the scrolled content keeps it at the viewport's top edge.
                val scrollOffset = state.value
                // Tops are accumulated in advance, so row heights of 56, 40 and 40 give tops 0, 56
                // and 96.
                val rowTops = IntArray(allRows.size)
                var top = 0
                for (row in allRows.indices) {
                    rowTops[row] = top
                    top += rowHeights[row]
                }
                // Body rows start at index 1; the header cells are skipped here and placed after
                // everything else.
                for (row in 1 until allRows.size) {
                    var x = horizontalPaddingPx
                    for (column in 0 until columnCount) {
                        cellPlaceables[row * columnCount + column].place(x, rowTops[row] + verticalPaddingPx)
                        x += columnWidthsPx[column] + columnSpacingPx
                    }
                }
                // Divider i is drawn inside the bottom edge of row i; divider 0 belongs to the
                // pinned header, so this loop starts at 1.
                for (divider in 1 until dividerCount) {
                    dividerPlaceables[divider].place(
                        horizontalPaddingPx,
                        rowTops[divider] + rowHeights[divider] - dividerHeightPx,
                    )
                }
                // The header row is placed last and offset by the vertical scroll so it stays pinned on top.
                backgroundPlaceable.place(0, scrollOffset)
                // Header cells use the same column widths and spacing as the body, so each header
                // label lines up with its column.
                var headerX = horizontalPaddingPx
                for (column in 0 until columnCount) {
                    cellPlaceables[column].place(headerX, scrollOffset + verticalPaddingPx)
                    headerX += columnWidthsPx[column] + columnSpacingPx
                }
                // Only tables with at least one body row have a divider to draw under the pinned
                // header.
                if (dividerCount > 0) {
                    dividerPlaceables[0].place(horizontalPaddingPx, scrollOffset + headerHeight - dividerHeightPx)
                }
            }
        }
    }

    // Emits the children in the exact order the measure policy slices them: header cells in the
    // header colour, body cells in the body colour, then plain coloured boxes for the dividers and
    // the header background.
    Layout(
        content = {
            allRows.forEachIndexed { rowIndex, row ->
                val isHeaderRow = rowIndex == 0
                row.forEach { cell ->
                    TableCellContent(cell, textStyle, if (isHeaderRow) headerTextColor else bodyTextColor)
                }
            }
            repeat(dividerCount) {
                // Dividers and the header background are empty boxes whose size comes only from
                // the fixed constraints in the measure policy.
                Box(Modifier.background(dividerColor, RectangleShape))
            }
            Box(Modifier.background(containerColor, RectangleShape))
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * The wrapping width comes from the grid's measure constraints; this only picks the text, style
 * and row colour.
 */
@Composable
private fun TableCellContent(cell: Cell, style: TextStyle, color: Color) {
    Text(text = cell.text, style = style, color = color)
}

/**
 * Inline captions stay on one line with an ellipsis and are centred with the icon; expanded
 * captions wrap fully and align to the top of the row.
 */
@Composable
private fun TableHeader(
    text: String,
    mode: TableBlockMode,
    showExpandAction: Boolean,
    isStreaming: Boolean,
) {
    val isExpanded = mode is TableBlockMode.Expanded
    val textStyle = IntercomTheme.typography.type04Point5.copy(fontWeight = FontWeight.Bold)
    // Expanded, the action box is one text line tall, so with top alignment the icon centres on
    // the caption's first line; inline, it is the full button size.
    val actionLayoutHeight = if (isExpanded) {
        with(LocalDensity.current) { textStyle.lineHeight.toDp() }
    } else {
        HEADER_ICON_BUTTON_SIZE.dp
    }
    // Expanded headers leave room for the icon button centred on the first line of text.
    val headerMinHeight = TABLE_HEADER_TOP_PADDING.dp + actionLayoutHeight / 2 + HEADER_ICON_BUTTON_SIZE.dp / 2

    // The min height includes the paddings: with a 24dp line height it is 16 + 12 + 20 = 48dp, so
    // the lower half of the 40dp button, centred at 28dp, still ends inside the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (isExpanded) Modifier.heightIn(min = headerMinHeight) else Modifier)
            .padding(
                start  = TABLE_HORIZONTAL_PADDING.dp,
                top    = TABLE_HEADER_TOP_PADDING.dp,
                end    = 12.dp,
                bottom = TABLE_CELL_VERTICAL_PADDING.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4f.dp),
        verticalAlignment = if (isExpanded) Alignment.Top else Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = textStyle,
            color = ComposeSlotHelper.primaryTextColor(IntercomTheme),
            maxLines = if (isExpanded) Int.MAX_VALUE else 1,
            overflow = if (isExpanded) TextOverflow.Clip else TextOverflow.Ellipsis,
        )
        val actionColor = IntercomTheme.colors.icon.muted
        when (mode) {
            is TableBlockMode.Inline -> {
                // Inline tables show no expand action when the caller passes no onExpand callback.
                val onExpand = mode.onExpand
                if (onExpand != null) {
                    // Starting hidden while streaming makes the icon fade in once rows arrive;
                    // when not streaming it starts at its final state with no animation, and
                    // reassigning targetState on each recomposition animates later changes.
                    val visibleState = remember { MutableTransitionState(if (isStreaming) false else showExpandAction) }.also {
                        it.targetState = showExpandAction
                    }
                    androidx.compose.animation.AnimatedVisibility(
                        visibleState = visibleState,
                        enter = fadeIn(tween(TABLE_REVEAL_DURATION_MS, easing = LinearEasing)),
                        exit = fadeOut(tween(TABLE_REVEAL_DURATION_MS, easing = LinearEasing)),
                    ) {
                        TableHeaderAction(
                            iconRes = io.intercom.android.sdk.ui.R.drawable.intercom_ic_expand,
                            contentDescription = "Expand table",
                            tint = actionColor,
                            onClick = onExpand,
                            actionLayoutHeight = actionLayoutHeight,
                        )
                    }
                }
            }

            is TableBlockMode.Expanded -> {
                // Expanded mode always shows the close action, wired to onClose.
                TableHeaderAction(
                    iconRes = io.intercom.android.sdk.ui.R.drawable.intercom_ic_close,
                    contentDescription = "Close expanded table",
                    tint = actionColor,
                    onClick = mode.onClose,
                    actionLayoutHeight = actionLayoutHeight,
                )
            }
        }
    }
}

/**
 * Centres a 40dp icon button in a box of the given height; the accessibility label and button role
 * sit on the button, so the icon carries no description of its own.
 */
@Composable
private fun TableHeaderAction(
    iconRes: Int,
    contentDescription: String,
    tint: Color,
    onClick: () -> Unit,
    actionLayoutHeight: Dp,
) {
    Box(
        modifier = Modifier.height(actionLayoutHeight),
        contentAlignment = Alignment.Center,
    ) {
        IconButton(
            onClick  = onClick,
            modifier = Modifier
                .size(HEADER_ICON_BUTTON_SIZE.dp)
                .semantics {
                    this.contentDescription = contentDescription
                    role = Role.Button
                },
        ) {
            Icon(
                painter            = painterResource(iconRes),
                contentDescription = null,
                modifier           = Modifier.size(HEADER_ICON_SIZE.dp),
                tint               = tint,
            )
        }
    }
}

/**
 * Shows the table in a full-window dialog: platform default width is turned off so the dialog is
 * not narrowed, the system drawing insets and a 16dp margin keep it off the bars and edges, and
 * fillMaxHeight gives the weighted body the full height; close and dismiss both call onDismiss.
 */
@Composable
fun ExpandedTableBlockDialog(
    block: Block,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        TableBlock(
            block = block,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(EXPANDED_DIALOG_MARGIN.dp)
                .fillMaxHeight(),
            mode = TableBlockMode.Expanded(onClose = onDismiss),
        )
    }
}

/**
 * Inline preview with a caption and a few body rows.
 */
@IntercomPreviews
@Composable
fun TableBlockPreview() {
    IntercomTheme {
        TableBlock(block = sampleTableBlock())
    }
}

/**
 * Without a caption, the header falls back to the localized data table label.
 */
@IntercomPreviews
@Composable
fun CaptionlessTableBlockPreview() {
    IntercomTheme {
        TableBlock(block = captionlessSampleTableBlock())
    }
}

/**
 * Many rows, to show the inline height cap, vertical scrolling and the pinned header.
 */
@IntercomPreviews
@Composable
fun TallTableBlockPreview() {
    IntercomTheme {
        TableBlock(block = tallSampleTableBlock())
    }
}

/**
 * The same tall data in Expanded mode; fillMaxHeight lets the body take the remaining height, and
 * the close callback does nothing.
 */
@IntercomPreviews
@Composable
fun ExpandedTableBlockPreview() {
    IntercomTheme {
        TableBlock(
            block  = tallSampleTableBlock(),
            modifier = Modifier.fillMaxHeight(),
            mode   = TableBlockMode.Expanded(onClose = {}),
        )
    }
}

/**
 * Streaming with a single row, for the generating placeholder and its shimmer.
 */
@IntercomPreviews
@Composable
fun GeneratingTableBlockPreview() {
    IntercomTheme {
        TableBlock(
            block = headerOnlyTableBlock(),
            isStreaming = true,
        )
    }
}

private fun captionlessSampleTableBlock(): Block = Block.Builder()
    .withType(BlockType.TABLE.serializedName)
    .withRows(
        listOf(
            row(cell("Title"), cell("Year"), cell("IMDb rating")),
            row(cell("Spirited Away"), cell("2001"), cell("8.6")),
        )
    )
    .build()

/**
 * A single row only, used by the streaming placeholder preview.
 */
private fun headerOnlyTableBlock(): Block = Block.Builder()
    .withType(BlockType.TABLE.serializedName)
    .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
    .withRows(
        listOf(
            row(cell("Title"), cell("Year"), cell("IMDb rating"), cell("Notes")),
        )
    )
    .build()

private fun sampleTableBlock(): Block = Block.Builder()
    .withType(BlockType.TABLE.serializedName)
    .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
    .withRows(
        listOf(
            row(cell("Title"), cell("Year"), cell("IMDb rating"), cell("Notes")),
            row(
                cell("Spirited Away"),
                cell("2001"),
                cell("8.6"),
                cell("Often his most acclaimed film worldwide; Oscar winner."),
            ),
            row(
                cell("Princess Mononoke"),
                cell("1997"),
                cell("8.3"),
                cell("Darker, more violent fantasy epic; consistently near the top."),
            ),
            row(
                cell("My Neighbor Totoro"),
                cell("1988"),
                cell("8.1"),
                cell("Gentle childhood fantasy that became Ghibli's mascot."),
            ),
        )
    )
    .build()

private fun tallSampleTableBlock(): Block = Block.Builder()
    .withType(BlockType.TABLE.serializedName)
    .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
    .withRows(
        listOf(
            row(cell("Title"), cell("Year"), cell("IMDb rating"), cell("Notes")),
            row(cell("Spirited Away"), cell("2001"), cell("8.6"), cell("Often his most acclaimed film worldwide; Oscar winner.")),
            row(cell("Princess Mononoke"), cell("1997"), cell("8.3"), cell("Darker, more violent fantasy epic.")),
            row(cell("My Neighbor Totoro"), cell("1988"), cell("8.1"), cell("Gentle childhood fantasy; Ghibli's mascot.")),
            row(cell("Howl's Moving Castle"), cell("2004"), cell("8.2"), cell("Wartime fantasy adapted from Diana Wynne Jones.")),
            row(cell("Castle in the Sky"), cell("1986"), cell("8.0"), cell("The first official Studio Ghibli feature.")),
            row(cell("Kiki's Delivery Service"), cell("1989"), cell("7.8"), cell("Coming-of-age tale of a young witch.")),
            row(cell("Porco Rosso"), cell("1992"), cell("7.7"), cell("A seaplane-flying pilot cursed with a pig's face.")),
            row(cell("The Wind Rises"), cell("2013"), cell("7.7"), cell("Biographical drama about an aircraft designer.")),
            row(cell("Ponyo"), cell("2008"), cell("7.6"), cell("A goldfish princess who longs to become human.")),
            row(cell("The Boy and the Heron"), cell("2023"), cell("7.5"), cell("Late-career fantasy; won the Oscar for Best Animated Feature.")),
        )
    )
    .build()

/**
 * Each cell is a TableCell builder whose content is one paragraph block holding the text; the
 * builder is returned unbuilt for row to collect.
 */
private fun cell(text: String) =
    TableCell.Builder().withContent(
        listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName))
    )

/**
 * Collects cell builders in order into a row builder; every preview row keeps the same cell count
 * as its header row.
 */
private fun row(vararg cells: TableCell.Builder) =
    TableRow.Builder().withCells(cells.toList())
