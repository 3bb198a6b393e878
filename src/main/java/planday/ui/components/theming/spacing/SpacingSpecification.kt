package planday.ui.components.theming.spacing

import androidx.compose.ui.unit.Dp

/**
 * Spacing specification definitions.
 *
 * @param XXS The extra, extra small spacing.
 * @param XS The extra small spacing.
 * @param S The small spacing.
 * @param M The medium spacing.
 * @param L The large spacing.
 * @param XL The extra large spacing.
 */
public data class SpacingSpecification(
  public val XXS: Dp,
  public val XS: Dp,
  public val S: Dp,
  public val M: Dp,
  public val L: Dp,
  public val XL: Dp,
)
