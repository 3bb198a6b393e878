package planday.ui.components.theming.shapes

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Corner radius specification definitions.
 */
public data class ShapesSpecification(
  public val CornerRadiusXS: RoundedCornerShape,
  public val CornerRadiusS: RoundedCornerShape,
  public val CornerRadiusM: RoundedCornerShape,
  public val CornerRadiusL: RoundedCornerShape,
  public val CornerRadiusCircle: RoundedCornerShape,
)
