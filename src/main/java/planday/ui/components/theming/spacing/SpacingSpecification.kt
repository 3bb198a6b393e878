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
) {
  /** The same spacings under their long names. */
  public val xxSmall: Dp get() = xxs
  public val extraSmall: Dp get() = xs
  public val small: Dp get() = s
  public val medium: Dp get() = m
  public val large: Dp get() = l
  public val extraLarge: Dp get() = xl
}
