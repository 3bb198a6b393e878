/*
 * Renders one entry of a shared mutable message list inside a lazy list, pairing a swipe-to-delete
 * wrapper with a clickable details row and a trailing divider. The class keeps the list reference
 * it was given and reads it at each composition, so changes made through that list by its owner
 * show up on the next recomposition. Delete and click both report the message's id, not its
 * position.
 */
package planday.features.messages.fragments.messages

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import com.dorvofen.ui.compose.SwipeActionsConfig
import com.dorvofen.ui.compose.SwipeDismissItem
import planday.features.messages.viewmodel.viewdata.MessageViewState
import planday.ui.components.theming.LocalColorPalette

// One message row: swipe to delete, followed by a divider.
internal class MessageListItemContent(
    private val items: MutableList<MessageViewState>,
    private val onDeleteMessage: (messageId: Long) -> Unit,
    private val onMessageClicked: (messageId: Long) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must be inside the list's bounds, or items[index] throws, so the list has to
        // stay in step with the lazy list's item count.
        val message = items[index]
        // All three animation specs share the medium-low spring stiffness, so fade-in, placement
        // and fade-out move at one pace. The delete action captures the message's id when
        // composed, so it targets that message even if the list later shifts.
        SwipeDismissItem(
            Modifier.animateItem(
                fadeInSpec = spring(
                    stiffness = Spring.StiffnessMediumLow,
                ),
                placementSpec = spring(
                    stiffness = Spring.StiffnessMediumLow,
                    visibilityThreshold = IntOffset.VisibilityThreshold,
                ),
                fadeOutSpec = spring(
                    stiffness = Spring.StiffnessMediumLow,
                ),
            ),
            true,
            null,
            rightSwipeAction = SwipeActionsConfig(
                icon = Icons.Default.Delete,
                background = LocalColorPalette.current.deleteBackground,
                iconTint = LocalColorPalette.current.deleteIconTint,
                action = { onDeleteMessage(message.messageId) },
            ),
        ) {
            MessageDetailsItem(message, onMessageClicked)
        }
        // The divider is a sibling of the swipeable item rather than part of its content.
        HorizontalDivider()
    }
}
