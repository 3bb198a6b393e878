package planday.ui.components.shifttile

import androidx.compose.ui.graphics.Color

/**
 * Fully resolved view state for a status pill. Contains no domain types —
 * all colours are pre-resolved [Color] values and all resource IDs are kept
 * as raw `Int`.
 */
sealed interface PillViewState {
    /**
     * Renders no pill at all.
     */
    data object Hidden : PillViewState

    /**
     * Only this variant defaults its padding; the others must be given endPadding explicitly.
     */
    data class TextOnly(
        val text: String,
        val backgroundColor: Color,
        val textColor: Color,
        val padding: PillPadding = PillPadding.DEFAULT,
    ) : PillViewState

    data class IconWithLabel(
        val iconRes: Int,
        val iconContentDescRes: Int,
        val iconTint: Color,
        val circleBackgroundColor: Color,
        val labelText: String,
        val labelColor: Color,
        val backgroundColor: Color,
        val showLabel: Boolean,
        val endPadding: PillPadding,
    ) : PillViewState

    /**
     * accessibilityDescArgs are formatting arguments for accessibilityDescRes, which may be null.
     */
    data class RequestCount(
        val countText: String,
        val labelText: String,
        val backgroundColor: Color,
        val labelColor: Color,
        val circleBg: Color,
        val circleTextColor: Color,
        val showLabel: Boolean,
        val showRequesterAvatar: Boolean,
        val requesterAvatarUri: String?,
        val requesterAvatarInitials: String,
        val accessibilityDescRes: Int?,
        val accessibilityDescArgs: List<Any>,
        val endPadding: PillPadding,
    ) : PillViewState

    enum class PillPadding { NONE, COMPACT, DEFAULT }
}
