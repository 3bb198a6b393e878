/*
 * Draws a horizontal stack of overlapping circular avatars, capped at maxCount entries, where the
 * last allowed slot shows a count of the remaining people instead of a picture. Each entry is a
 * Box shifted 28 dp further right than the one before, so later entries are drawn over earlier
 * ones. Images and initials come from AvatarRowData and are drawn by Avatar at the DEFAULT size.
 */
@file:JvmName("AvatarRowKt")

package planday.ui.components.contentstructure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalTypographySpecification

@Composable
public fun AvatarRow(
  modifier: Modifier = Modifier,
   avatarList: List<AvatarRowData>,
   maxCount: Int = Int.MAX_VALUE,
   onClick: () -> Unit = {},
   enabled: Boolean = false,
) {
  // Number of entries to draw is the smaller of the list size and maxCount, so the subList below
  // never reads past the end of the list.
  val size = if (avatarList.size < maxCount) avatarList.size else maxCount
  Box(modifier = modifier) {
    // Each slot is 44 dp wide but only 28 dp from the next, so neighbours overlap by 16 dp. The
    // slot's 2 dp ring in the background colour keeps the circles visibly apart.
    avatarList.subList(0, size).forEachIndexed { index, data ->
      if (index == maxCount - 1) {
        // The last allowed slot shows how many avatars are left instead of an avatar
        Box(
          modifier = Modifier
            .padding(start = (index * 28).dp)
            .size(AvatarSize.DEFAULT.size + 4.dp)
            .clip(CircleShape)
            .background(LocalOrbitColor.current.background, RectangleShape),
          contentAlignment = Alignment.Center,
        ) {
          Box(
            modifier = Modifier
              .size(AvatarSize.DEFAULT.size)
              .clip(CircleShape)
              .background(LocalOrbitColor.current.subtle, RectangleShape),
            contentAlignment = Alignment.Center,
          ) {
            // The count covers this slot and every entry after it. With 7 avatars and maxCount 4,
            // index 3 shows "+4".
            Text(
              text = "+${avatarList.size - index}",
              color = LocalOrbitColor.current.textPrimary,
              textAlign = TextAlign.Center,
              overflow = TextOverflow.Ellipsis,
              style = LocalTypographySpecification.current.captionStrong,
            )
          }
        }
      } else {
        Box(
          modifier = Modifier
            .padding(start = (index * 28).dp)
            .size(AvatarSize.DEFAULT.size + 4.dp)
            .clip(CircleShape)
            .background(LocalOrbitColor.current.background, RectangleShape),
          contentAlignment = Alignment.Center,
        ) {
          Avatar(
            avatarUrl = data.avatarUrl,
            initials = data.initials,
            size = AvatarSize.DEFAULT,
          )
        }
      }
      // Called once the last visible entry has been composed
      if (index == size - 1) {
        onClick()
      }
    }
  }
}
