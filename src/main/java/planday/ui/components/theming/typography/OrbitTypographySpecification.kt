package planday.ui.components.theming.typography

import androidx.compose.ui.text.TextStyle

/**
 * Orbit design system's typography specification type.
 *
 * @property titleL Defines the title with large size.
 * @property titleM Defines the title with medium size.
 * @property titleS Defines the title with small size.
 * @property headlineL Defines the headline with large size.
 * @property headlineM Defines the headline with medium size.
 * @property headlineS Defines the headline with small size.
 * @property headlineXS Defines the headline with extra small size.
 * @property headlineXXS Defines the headline with extra, extra small size.
 * @property headlineXXXS Defines the headline with extra, extra, extra small size.
 * @property bodyXL Defines the body with extra large size.
 * @property bodyL Defines the body with large size.
 * @property bodyM Defines the body with medium size.
 * @property bodyS Defines the body with small size.
 * @property bodyXS Defines the body with extra small size.
 * @property labelS Defines the label with small size.
 * @property labelM Defines the label with medium size.
 * @property labelL Defines the label with large size.
 * @property buttonM Defines the button with medium size.
 */
public data class OrbitTypographySpecification(
  public val titleL: TextStyle,
  public val titleM: TextStyle,
  public val titleS: TextStyle,
  public val headlineL: TextStyle,
  public val headlineM: TextStyle,
  public val headlineS: TextStyle,
  public val headlineXS: TextStyle,
  public val headlineXXS: TextStyle,
  public val headlineXXXS: TextStyle,
  public val bodyXL: TextStyle,
  public val bodyL: TextStyle,
  public val bodyM: TextStyle,
  public val bodyS: TextStyle,
  public val bodyXS: TextStyle,
  public val labelS: TextStyle,
  public val labelM: TextStyle,
  public val labelL: TextStyle,
  public val buttonM: TextStyle,
)
