/*
 * Draws a button's content row as a composable whose single argument is ignored. While loading it
 * shows an 18 dp spinner; otherwise it shows the icon when one is given. Either is followed by an
 * xs spacer, then comes the upper-cased label carrying the description in its semantics. The
 * secondary constructor fills the private untyped fields, and invoke casts them back. The three
 * kinds draw the same content and differ only in the spinner colour, which kind 0 takes from
 * onPrimary.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.ui.components.buttons.IconType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The inside of a labeled button (moved out of OrbitButtonContent2): a spinner or the icon, then
 * the label in capitals. kind 0 is the contained button, 1 the text button, 2 the outlined one.
 */
class LabeledButtonContent private constructor(
  private var kind: Int = 0,
  private var first: Any? = null,
  private var second: Any? = null,
  private var label: Any? = null,
  private var loading: Boolean = false,
) : @Composable (Any?) -> Unit {

  /**
   * kind picks the button variant: 0, 1 or 2.
   */
  constructor(loading: Boolean, iconType: IconType?, contentDescription: String, rawText: String, kind: Int) : this() {
    // The primary constructor runs with its defaults first; these assignments then overwrite every
    // field, so invoke never sees the default nulls for text and description.
    this.kind = kind
    this.loading = loading
    first = iconType
    second = contentDescription
    label = rawText
  }

  @Composable
  override fun invoke(scope: Any?) {
    // A kind other than 0, 1 or 2 matches no branch and draws nothing, without an error.
    when (kind) {
      0 -> {
        // A null iconType is allowed and means no icon; the nullable cast keeps the null.
        val iconType = first as IconType?
        val contentDescription = second as String
        val rawText = label as String
        // Loading wins over the icon: a given icon stays hidden until loading is false.
        if (loading) {
          // Only this branch sets the spinner colour to onPrimary; kinds 1 and 2 keep the
          // indicator's default colour.
          CircularProgressIndicator(
              modifier = Modifier.size(18.dp),
              color = LocalOrbitColor.current.onPrimary,
              strokeWidth = 2.dp
          )
          // Spinner and icon are both 18 dp and both get the same xs spacer, so with an icon
          // present the label does not shift when loading toggles.
          Spacer(Modifier.width(LocalSpacing.current.xs))
        } else {
          // Without an icon the spacer is skipped as well, so the label starts at the content's
          // start.
          if (iconType != null) {
            when (iconType) {
              is IconType.IconImageVector -> {
                // The icon has no description of its own; the description is set on the label's
                // semantics instead.
                Icon(
                    imageVector = iconType.icon, contentDescription = null, modifier = Modifier.size(18.dp)
                )
              }

              is IconType.IconResource -> {
                Icon(
                    painter = painterResource(id = iconType.iconResourceId),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
              }
            }
            Spacer(Modifier.width(LocalSpacing.current.xs))
          }
        }
        // Kotlin's uppercase ignores the device locale, so "save" becomes "SAVE" in every
        // language. At most two lines are shown, and longer text ends in an ellipsis.
        Text(
            text = rawText.uppercase(),
            modifier = Modifier.semantics { this.contentDescription = contentDescription },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypographySpecification.current.button
        )
      }

      // Same content as kind 0, except that the spinner keeps the default colour.
      1 -> {
        val iconType = first as IconType?
        val contentDescription = second as String
        val rawText = label as String
        if (loading) {
          CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
          Spacer(Modifier.width(LocalSpacing.current.xs))
        } else {
          if (iconType != null) {
            when (iconType) {
              is IconType.IconImageVector -> {
                Icon(
                    imageVector = iconType.icon, contentDescription = null, modifier = Modifier.size(18.dp)
                )
              }

              is IconType.IconResource -> {
                Icon(
                    painter = painterResource(id = iconType.iconResourceId),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
              }
            }
            Spacer(Modifier.width(LocalSpacing.current.xs))
          }
        }
        Text(
            text = rawText.uppercase(),
            modifier = Modifier.semantics { this.contentDescription = contentDescription },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypographySpecification.current.button
        )
      }

      // Draws exactly what kind 1 draws, call for call.
      2 -> {
        val iconType = first as IconType?
        val contentDescription = second as String
        val rawText = label as String
        if (loading) {
          CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
          Spacer(Modifier.width(LocalSpacing.current.xs))
        } else {
          if (iconType != null) {
            when (iconType) {
              is IconType.IconImageVector -> {
                Icon(
                    imageVector = iconType.icon, contentDescription = null, modifier = Modifier.size(18.dp)
                )
              }

              is IconType.IconResource -> {
                Icon(
                    painter = painterResource(id = iconType.iconResourceId),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
              }
            }
            Spacer(Modifier.width(LocalSpacing.current.xs))
          }
        }
        Text(
            text = rawText.uppercase(),
            modifier = Modifier.semantics { this.contentDescription = contentDescription },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypographySpecification.current.button
        )
      }
    }
  }
}
