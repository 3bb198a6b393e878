/*
 * Renders a padded, full-width list of setting rows, one per item, and marks a row selected when
 * its item is in the selected set. The public constructor stores its values untyped in shared
 * fields, and invoke casts them back. The composable argument must be PaddingValues.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.ui.components.buttons.IconType
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

class OrbitButtonContent2 private constructor(
  private var kind: Int = 0,
  private var first: Any? = null,
  private var second: Any? = null,
  private var label: Any? = null,
  private var loading: Boolean = false,
) : @Composable (Any?) -> Unit {

  /**
   * Packs the four arguments into the generic fields, with enabled going into the loading flag.
   */
  constructor(
    items: Set<SettingItem>,
    enabled: Boolean,
    onSettingChanged: (SettingItem, Boolean) -> Unit,
    selectedItems: Set<SettingItem>
  ) : this() {
    kind = 3
    first = items
    loading = enabled
    second = onSettingChanged
    label = selectedItems
  }

  @Composable
  override fun invoke(scope: Any?) {
    // Only an else branch exists, so every kind value renders this list.
    when (kind) {
      else -> {
        val items = first as Set<SettingItem>
        val enabled = loading
        val onSettingChanged = second as (SettingItem, Boolean) -> Unit
        val selectedItems = label as Set<SettingItem>
        // An argument that is not PaddingValues throws ClassCastException here.
        val originalPadding = scope as PaddingValues
        // The background is applied before the padding, so it also fills the outer padding area.
        // The vertical spacing is added inside it.
        val mod = Modifier.fillMaxWidth().background(LocalOrbitColor.current.background, RectangleShape)
            .padding(originalPadding).padding(vertical = LocalSpacing.current.m)
        LazyColumn(modifier = mod) {
          // Keys come from item ids and must be unique within the list, as LazyColumn requires.
          // contentType lets rows of the same type reuse their compositions.
          items(items.toList(),
              key = { it.id },
              contentType = { it.itemContentType }) { settingItem ->
            SettingRow(
                item = settingItem,
                selected = settingItem in selectedItems,
                enabled = enabled,
                onSelectedChange = { selected -> onSettingChanged(settingItem, selected) }
            )
          }
        }
      }
    }
  }
}
