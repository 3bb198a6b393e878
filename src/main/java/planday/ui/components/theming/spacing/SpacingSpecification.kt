package planday.ui.components.theming.spacing

import androidx.compose.ui.unit.Dp

/**
 * Spacing specification definitions.
 *
 * @param xxs The extra, extra small spacing.
 * @param xs The extra small spacing.
 * @param s The small spacing.
 * @param m The medium spacing.
 * @param l The large spacing.
 * @param xl The extra large spacing.
 */
public data class SpacingSpecification(
  public val xxs: Dp,
  public val xs: Dp,
  public val s: Dp,
  public val m: Dp,
  public val l: Dp,
  public val xl: Dp,
)
