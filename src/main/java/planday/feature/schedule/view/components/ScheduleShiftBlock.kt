/*
 * Draws one shift tile for the schedule grid from a ShiftBlockViewState. The shift status supplies
 * both the background and the text colour resource ids, so all text and the for-sale icon follow
 * the same status colouring. Title, start time, end time and an icon row stack from the top-left,
 * with an optional colour dot pinned to the bottom-right corner. A tap reports the view state
 * together with its status.
 */
package planday.feature.schedule.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import planday.feature.schedule.viewmodel.viewstate.ShiftBlockViewState
import planday.ui.components.R
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The caller sets the width, and the height is fixed at 64 dp; the caller's modifier runs before
 * the clip, size, background and click handling.
 */
@Composable
fun ShiftBlock(
    blockWidth: Dp,
    modifier: Modifier = Modifier,
    shiftBlockViewState: ShiftBlockViewState,
    onClickShiftBlock: (ShiftBlockViewState, ScheduleShiftBlockStatus) -> Unit,
) {
    val shapes = LocalShapes.current
    val colors = LocalColorPalette.current
    val typographySpecification = LocalTypographySpecification.current

    // Clipping comes before size and background, so the fill and the click ripple both stay inside
    // the rounded corners.
    Box(
        modifier = modifier
            .clip(shapes.cornerRadiusS)
            .size(blockWidth, 64.dp)
            .background(colorResource(shiftBlockViewState.shiftStatus.backgroundColorId))
            .clickable(onClick = { onClickShiftBlock(shiftBlockViewState, shiftBlockViewState.shiftStatus) }),
        contentAlignment = Alignment.TopStart,
    ) {
        // The rows below add 16 + 16 + 14 dp of fixed height plus the title line and 4 dp of
        // padding; anything past the 64 dp box is hidden by the clip.
        Column(
            modifier = Modifier.padding(2.dp).height(IntrinsicSize.Min),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is kept to one ellipsized line so a long name cannot push the time rows
            // down.
            Text(
                text = shiftBlockViewState.shiftTitle,
                color = colorResource(shiftBlockViewState.shiftStatus.textColorId),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typographySpecification.caption2,
            )
            // Start and end times share one style and a fixed 16 dp height, with a size range of 6
            // to 12 sp and the style set at the 12 sp upper bound.
            AutoResizeText(
                text = shiftBlockViewState.shiftTimeStart,
                color = colorResource(shiftBlockViewState.shiftStatus.textColorId),
                fontSizeRange = FontSizeRange(min = 6.sp, max = 12.sp),
                maxLines = 1,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.sp,
                    lineHeight = 14.sp,
                ),
                modifier = Modifier.height(16.dp),
            )
            AutoResizeText(
                text = shiftBlockViewState.shiftTimeEnd,
                color = colorResource(shiftBlockViewState.shiftStatus.textColorId),
                fontSizeRange = FontSizeRange(min = 6.sp, max = 12.sp),
                maxLines = 1,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.sp,
                    lineHeight = 14.sp,
                ),
                modifier = Modifier.height(16.dp),
            )
            // This row keeps its 14 dp height whether or not an icon is shown, so every status
            // lays out its text in the same place.
            Box(
                modifier = Modifier.fillMaxWidth().height(14.dp).padding(top = 2.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only FOR_SALE draws the hand icon, tinted with the status text colour; other
                // statuses leave the row empty.
                when (shiftBlockViewState.shiftStatus) {
                    ScheduleShiftBlockStatus.FOR_SALE ->
                        Icon(
                            modifier = Modifier.size(14.dp, 14.dp).align(Alignment.BottomStart),
                            painter = painterResource(R.drawable.hand_offer),
                            tint = colorResource(shiftBlockViewState.shiftStatus.textColorId),
                            contentDescription = null,
                        )
                    else -> {}
                }
            }
        }
        // The 12 dp white circle is drawn first and the 10 dp coloured one over it. Both align to
        // the bottom end, so the white shows as a 2 dp edge on the top and left and none on the
        // bottom and right.
        shiftBlockViewState.shiftStateColor?.also { label ->
            // Ring drawn behind the state colour dot
            Canvas(
                modifier = Modifier.size(12.dp).align(Alignment.BottomEnd),
            ) { drawCircle(Color.White) }
            val labelColor = label.resolveColor()
            Canvas(
                modifier = Modifier.size(10.dp).align(Alignment.BottomEnd),
            ) { drawCircle(labelColor) }
        }
    }
}
