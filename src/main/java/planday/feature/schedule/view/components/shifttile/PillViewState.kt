/*
 * Describes the pill on a shift tile as one of four sealed variants, so a `when` over it can be
 * exhaustive: plain text, an icon with an optional label, a request count with an optional avatar
 * and accessibility text, or a variant with no data.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
sealed interface PillViewState {
    data class TextOnly(
        val text: String,
        val backgroundColor: Color,
        val textColor: Color,
        val padding: PillPadding = PillPadding.DEFAULT,
    ) : PillViewState

    /**
     * TextOnly defaults its padding to DEFAULT, while IconWithLabel and RequestCount must set
     * their end padding explicitly.
     */
    enum class PillPadding {
        NONE,
        COMPACT,
        DEFAULT,
    }

    data class IconWithLabel(
        val iconRes: Int,
        @StringRes val iconContentDescRes: Int,
        val iconTint: Color,
        val circleBackgroundColor: Color,
        val labelText: String,
        val labelColor: Color,
        val backgroundColor: Color,
        val showLabel: Boolean,
        val endPadding: PillPadding,
    ) : PillViewState

    /**
     * Avatar URI and accessibility resource may be null, but initials and the argument list are
     * always required.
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
        @StringRes val accessibilityDescRes: Int?,
        val accessibilityDescArgs: List<Any>,
        val endPadding: PillPadding,
    ) : PillViewState

    data object Hidden : PillViewState
}
