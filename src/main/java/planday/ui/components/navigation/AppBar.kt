/*
 * Draws a themed top app bar in Compose. AppBar either hands off to SearchAppBar or draws a title
 * bar. The title bar shows a one-line title inline, or, when a prominent style is given, puts a
 * larger title block under the navigation row. ProminentTitle maps each ProminentAppBarStyle
 * subclass to SingleLineTitle, DoubleLineTitle or LargeIconTitle, which share one padding scheme
 * and differ in line count and in whether an icon is drawn. Colors, spacing and text styles all
 * come from composition locals, so every part follows the theme that provides them.
 */
package planday.ui.components.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import planday.ui.components.R
import planday.ui.components.contentstructure.IconStamp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The title is read with stringResource, so titleStringId must name a real string resource.
 * navigationIcon is drawn only when navigationStyle is not NONE.
 */
@Composable
fun AppBar(
    titleStringId: Int,
    navigationStyle: AppBarNavigationStyle = AppBarNavigationStyle.NONE,
    onNavigationClick: () -> Unit,
    prominentStyle: ProminentAppBarStyle? = null,
    actions: @Composable RowScope.() -> Unit = {},
    isSearchActive: Boolean = false,
    searchQuery: String = "",
    onSearchClose: () -> Unit = {},
    searchActions: @Composable RowScope.() -> Unit = {},
    searchPlaceholder: String = "",
    searchHintStringId: Int = R.string.Search,
    onSearchClick: () -> Unit = {},
    onSearchDone: () -> Unit = {},
    onSearchQueryChange: (String) -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
) {
    // An active search replaces the whole bar
    if (isSearchActive) {
        // Only the query, close callback and search actions are passed on, and the return keeps
        // the title bar from also being drawn.
        SearchAppBar(searchQuery, onSearchClose, searchActions)
        return
    }
    // The title bar uses the primary color with an 8.dp shadow, twice the shadow of the search
    // bar.
    Surface(
        shape = RectangleShape,
        color = LocalOrbitColor.current.primary,
        contentColor = LocalOrbitColor.current.onPrimary,
        shadowElevation = 8.dp,
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With NONE the button is left out entirely rather than left empty, so the title
                // starts at the row's edge.
                if (navigationStyle != AppBarNavigationStyle.NONE) {
                    IconButton(onClick = onNavigationClick) {
                        navigationIcon()
                    }
                }
                // weight(1f) gives the title all width left after the navigation button and
                // actions, so actions stay pinned to the end and long titles are cut to one
                // ellipsized line.
                if (prominentStyle == null) {
                    Text(
                        text = stringResource(titleStringId),
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                } else {
                    // The spacer takes the title's weighted slot, so actions keep their end
                    // position while the title moves to the row below.
                    Spacer(Modifier.weight(1f))
                }
                actions()
            }
            // As the Column's second child, the prominent title is laid out under the navigation
            // row, inside the same Surface and shadow.
            if (prominentStyle != null) {
                ProminentTitle(prominentStyle, titleStringId)
            }
        }
    }
}

@Composable
fun SearchAppBar(
    query: String,
    onClose: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    // The search bar inverts the title bar's colors: onPrimary becomes the background and
    // contentPrimary the content color.
    Surface(
        shape = RectangleShape,
        color = LocalOrbitColor.current.onPrimary,
        contentColor = LocalOrbitColor.current.contentPrimary,
        shadowElevation = 4.dp,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) {}
            // The query is drawn as read-only Text clipped to one line, not as an editable field.
            Text(
                text = query,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            actions()
        }
    }
}

@Composable
fun DoubleLineTitle(titleStringId: Int, descriptionStringId: Int?) {
    // The start inset is a fixed 68.dp, while the other three sides come from LocalSpacing.
    Column(
        modifier = Modifier.padding(
            start = 68.dp,
            top = LocalSpacing.current.small,
            end = LocalSpacing.current.large,
            bottom = LocalSpacing.current.extraLarge,
        )
    ) {
        // With softWrap off, the text is not broken at soft line breaks. A second line appears
        // only where the string has an explicit line break, and overflow is ellipsized.
        Text(
            text = stringResource(titleStringId),
            color = LocalOrbitColor.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
            style = LocalTypographySpecification.current.title,
        )
        // The description is a caption in textSecondary, omitted when the id is null.
        if (descriptionStringId != null) {
            Text(
                text = stringResource(descriptionStringId),
                color = LocalOrbitColor.current.textSecondary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = LocalTypographySpecification.current.caption,
            )
        }
    }
}

@Composable
fun LargeIconTitle(iconDrawableId: Int, titleStringId: Int, descriptionStringId: Int?) {
    Row(
        modifier = Modifier.padding(
            start = LocalSpacing.current.medium,
            top = LocalSpacing.current.small,
            end = LocalSpacing.current.large,
            bottom = LocalSpacing.current.extraLarge,
        )
    ) {
        // The small top padding moves the icon down relative to the text column beside it.
        IconStamp(Modifier.padding(top = LocalSpacing.current.small), iconDrawableId)
        Column(modifier = Modifier.padding(start = LocalSpacing.current.large)) {
            Text(
                text = stringResource(titleStringId),
                color = LocalOrbitColor.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = LocalTypographySpecification.current.title,
            )
            if (descriptionStringId != null) {
                Text(
                    text = stringResource(descriptionStringId),
                    color = LocalOrbitColor.current.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = LocalTypographySpecification.current.caption,
                )
            }
        }
    }
}

@Composable
fun ProminentTitle(style: ProminentAppBarStyle, titleStringId: Int) {
    // Every branch passes null as the description, so the description lines of the three title
    // composables never appear on this path. The LargeIcon branch passes 0 as the icon id.
    when (style) {
        is ProminentAppBarStyle.SingleLineTitle -> SingleLineTitle(titleStringId, null)
        is ProminentAppBarStyle.DoubleLineTitle -> DoubleLineTitle(titleStringId, null)
        is ProminentAppBarStyle.LargeIcon -> LargeIconTitle(0, titleStringId, null)
    }
}

@Composable
fun SingleLineTitle(titleStringId: Int, descriptionStringId: Int?) {
    // This matches DoubleLineTitle except that the title is held to one line.
    Column(
        modifier = Modifier.padding(
            start = 68.dp,
            top = LocalSpacing.current.small,
            end = LocalSpacing.current.large,
            bottom = LocalSpacing.current.extraLarge,
        )
    ) {
        Text(
            text = stringResource(titleStringId),
            color = LocalOrbitColor.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = LocalTypographySpecification.current.title,
        )
        if (descriptionStringId != null) {
            Text(
                text = stringResource(descriptionStringId),
                color = LocalOrbitColor.current.textSecondary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = LocalTypographySpecification.current.caption,
            )
        }
    }
}
