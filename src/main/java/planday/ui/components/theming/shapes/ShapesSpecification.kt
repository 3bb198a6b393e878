package planday.ui.components.theming.shapes

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Corner radius specification definitions.
 */
public data class ShapesSpecification(
  public val cornerRadiusXS: RoundedCornerShape,
  public val cornerRadiusS: RoundedCornerShape,
  public val cornerRadiusM: RoundedCornerShape,
  public val cornerRadiusL: RoundedCornerShape,
  public val cornerRadiusCircle: RoundedCornerShape,
)
