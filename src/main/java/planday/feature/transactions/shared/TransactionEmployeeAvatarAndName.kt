/*
 * Draws one row with an avatar built from a URL and the initials, followed by the employee's name
 * on a single line. An optional content description can be attached to the row for accessibility
 * services. The row has no padding at its start, so spacing around the avatar comes from its own
 * horizontal padding.
 */
package planday.feature.transactions.shared

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.dorvofen.ui.compose.AvatarData
import com.dorvofen.ui.compose.AvatarInitials
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun EmployeeAvatarAndName(
    name: String,
    avatarUrl: String?,
    initials: String,
    contentDescription: String? = null,
) {
    Row(
        modifier = Modifier
            .padding(end = LocalSpacing.current.m)
            .semantics(
                mergeDescendants = false,
            ) {
                if (contentDescription != null) {
                    this.contentDescription = contentDescription
                }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarInitials(
            modifier = Modifier
                .padding(horizontal = LocalSpacing.current.m, vertical = LocalSpacing.current.s),
            avatarData = AvatarData(
                avatarUrl,
                initials,
                initials,
            ),
        )
        // With maxLines 1 and Ellipsis, a long name is cut off with a trailing ellipsis instead of
        // wrapping.
        Text(
            text = name,
            style = LocalTypographySpecification.current.bodyGeneric,
            color = LocalColorPalette.current.black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
