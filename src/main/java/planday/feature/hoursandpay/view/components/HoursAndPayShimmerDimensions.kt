/*
 * Shared sizes and shapes for loading placeholders: a card with 24dp corners, wide and narrow line
 * widths, a line height, spacing, and a pill with 50 percent corners.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

internal val ShimmerCardShape = RoundedCornerShape(24.dp)
internal val ShimmerWideWidth = 140.dp
internal val ShimmerLineHeight = 36.dp
internal val ShimmerNarrowWidth = 70.dp
internal val ShimmerSpacing = 20.dp
internal val ShimmerPillShape = RoundedCornerShape(50)
