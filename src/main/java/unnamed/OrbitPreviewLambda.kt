/*
 * Picks one of 29 fixed Compose preview bodies by index and exposes it as a plain two-argument
 * function. The `content` lambda captures `previewIndex` and branches on it each time it runs.
 * `invoke` checks the same index: for 0..28 it casts `content` to a function of a `Composer` and
 * an `Int`, then calls it with the two arguments. For any other index it returns at once and
 * leaves both arguments alone. Slots 0..28 must therefore be invoked from inside a composition, or
 * the casts throw `ClassCastException`.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.getstream.chat.android.compose.ui.theme.ChatTheme

import planday.ui.components.R
import planday.ui.components.orbit.OrbitTextField
import planday.ui.components.orbit.SelectionField
import planday.ui.components.orbit.SelectionFieldIcon
import planday.ui.components.orbit.TrailingIcon
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * `previewIndex` is fixed at construction and never range-checked. An out-of-range value yields a
 * function that does nothing.
 */
class OrbitPreviewLambda(val previewIndex: Int) : Function2<Any?, Any?, Unit> {
    // Composable bodies of the preview slots 0..28.
    private val content: @Composable () -> Unit = {
        when (previewIndex) {
            // Chevron icons fill both sides, and the empty `onClick` lets the field render as
            // clickable without doing anything.
            0 ->
                SelectionField(
                    value = "Selection field ",
                    hint = "Hint",
                    leadingIcon = R.drawable.plus,
                    label = "Title",
                    leadingContent = { SelectionFieldIcon(R.drawable.arrow_chevron_left) },
                    trailingContent = { SelectionFieldIcon(R.drawable.arrow_chevron_right) },
                    onClick = {},
                )
            // Padding, size and tint come from composition locals, so the result depends on the
            // theme providers above the call site.
            1 ->
                Icon(
                    painter = painterResource(id = R.drawable.alert),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(start = LocalSpacing.current.xs)
                            .size(16.dp),
                    tint = LocalOrbitColor.current.alertIcon,
                )
            2 -> SelectionFieldIcon(R.drawable.arrow_chevron_left)
            3 -> SelectionFieldIcon(R.drawable.arrow_chevron_right)
            // A `null` `contentDescription` makes the icon decorative to accessibility services,
            // and no tint is passed, so `Icon` uses its default.
            4 ->
                Icon(
                    painter = painterResource(id = R.drawable.close),
                    contentDescription = null,
                )
            // `isPassword` is set together with a trailing icon whose click is a no-op.
            5 ->
                OrbitTextField(
                    value = "Password text",
                    label = "Password",
                    isPassword = true,
                    trailingContent = { TrailingIcon(icon = R.drawable.plus, onClick = {}) },
                    onValueChange = {},
                )
            // Slots 6 and 7 pass `onClick = null`, while slot 13 passes an empty lambda, so the
            // two trailing-icon variants can be compared.
            6 -> TrailingIcon(icon = R.drawable.plus, onClick = null)
            7 -> TrailingIcon(icon = R.drawable.plus, onClick = null)
            // The empty value combined with a placeholder, hint, label, both side contents and
            // `maxLength = 100` shows the field before any input.
            8 ->
                OrbitTextField(
                    placeholder = "Placeholder text",
                    value = "",
                    hint = "Hint",
                    leadingIcon = R.drawable.plus,
                    label = "Title",
                    maxLength = 100,
                    leadingContent = { TrailingIcon(icon = R.drawable.plus, onClick = null) },
                    trailingContent = { TrailingIcon(icon = R.drawable.plus, onClick = null) },
                    onValueChange = {},
                )
            // Only the value and the change callback are given, so every other parameter takes its
            // default.
            9 ->
                OrbitTextField(
                    value = "",
                    onValueChange = {},
                )
            10 ->
                OrbitTextField(
                    value = "Filled text",
                    trailingIcon = R.drawable.plus,
                    onValueChange = {},
                )
            // The long value, error flag, supporting text and `maxLength` are set together for the
            // error layout.
            11 ->
                OrbitTextField(
                    value = "Filled text that exceeds the limit, Filled text that exceeds the limit, Filled text that exceeds the limit, Filled text that exceeds the limit, Filled text that exceeds the limit, Filled text that exceeds the limit",
                    supportingText = "Error text",
                    trailingIcon = R.drawable.plus,
                    isError = true,
                    maxLength = 255,
                    onValueChange = {},
                )
            // No `value` is passed, so this slot relies on `OrbitTextField`'s default for it.
            12 ->
                OrbitTextField(
                    isError = true,
                    onValueChange = {},
                )
            13 -> TrailingIcon(icon = R.drawable.plus, onClick = {})
            14 -> Text(text = "This is an error")
            15 -> {
            }
            16 -> {
            }
            17 -> {
            }
            18 -> {
            }
            19 -> {
            }
            20 ->
                Icon(
                    painter = painterResource(id = R.drawable.trailing_error),
                    contentDescription = null,
                    tint = LocalOrbitColor.current.errorIcon,
                )
            21 -> Text(text = "error")
            // The title string comes from another module's resources, while the color and style
            // are read from the theme locals.
            22 ->
                Text(
                    text = stringResource(id = planday.feature.overview.R.string.ProfileScreenTitleName),
                    color = LocalColorPalette.current.titleText,
                    style = LocalTypographySpecification.current.bodyGeneric,
                )
            // The `contentDescription` comes from the clear-button accessibility string, so screen
            // readers announce this icon.
            23 ->
                Icon(
                    painter = painterResource(id = com.dorvofen.ui.base.R.drawable.close),
                    contentDescription =
                        stringResource(
                            id = com.dorvofen.ui.base.R.string.Common_AccessibilityLabel_ClearButton,
                        ),
                )
            // Slots 24 and 25 both take their tint from `navigationIcon`.
            24 ->
                Icon(
                    painter = painterResource(id = com.dorvofen.ui.base.R.drawable.back),
                    contentDescription = stringResource(id = com.dorvofen.ui.base.R.string.Back),
                    tint = LocalOrbitColor.current.navigationIcon,
                )
            25 ->
                Icon(
                    painter = painterResource(id = com.dorvofen.ui.base.R.drawable.ic_search_icon),
                    contentDescription = stringResource(id = com.dorvofen.ui.base.R.string.Search),
                    tint = LocalOrbitColor.current.navigationIcon,
                )
            // An `AutoMirrored` icon flips horizontally in right-to-left layouts.
            26 ->
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(com.dorvofen.ui.base.R.string.Back),
                )
            27 ->
                Icon(
                    painter = painterResource(com.dorvofen.ui.base.R.drawable.ic_trailing_error),
                    contentDescription = null,
                    tint = LocalOrbitColor.current.errorIcon,
                )
            // The description is a literal string rather than a resource, and the size is fixed at
            // 24 dp.
            28 ->
                Icon(
                    painter = painterResource(planday.features.messages.R.drawable.stream_compose_ic_arrow_back),
                    contentDescription = "Back",
                    modifier = Modifier.size(24.dp),
                    tint = ChatTheme.c.a,
                )
        }
    }

    /**
     * The cast is unchecked because function types are erased at runtime. A mismatch surfaces only
     * at the call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        // The range here matches the branches of `content`, so a real body exists for every index
        // that reaches the cast.
        when (previewIndex) {
            // At runtime a composable lambda is called with the composer and its change flags.
            in 0..28 -> (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            // Any other index is a (Poll, String) callback that ignores both arguments.
            else -> {
            }
        }
    }
}
