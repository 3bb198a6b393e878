/*
 * Turns an integer scene index into one small piece of Compose UI and exposes it through an
 * untyped two-argument function. PreviewContentLambda keeps the index and a composable lambda that
 * calls PreviewScene. Its invoke either does nothing (index 0) or casts its arguments to a
 * Composer and changed flags and runs that lambda. PreviewScene is a single when over the index:
 * some scenes draw a text, icon, dot or sheet, one draws a scrollable gallery of shift tile
 * previews, some draw nothing, and any unlisted index shows a search icon.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text as Text3
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.schedule.R
import planday.feature.schedule.quickcreate.state.QuickCreateViewState
import planday.feature.schedule.quickcreate.view.picker.components.quickCreatePickerItemPillContent
import planday.feature.schedule.quickcreate.view.quickCreateBottomSheetContent
import planday.feature.schedule.view.components.shifttile.ShiftTileAllSignalsPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileBasicPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileDefaultPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileOffsetPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileSingleTimePreview
import planday.feature.schedule.view.components.shifttile.ShiftTileStatefulPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileTimeRangesPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileToggleStatePreview
import planday.feature.schedule.view.components.shifttile.previewWidth
import planday.ui.components.orbit.OrbitPill
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing

/**
 * The index is fixed at construction and alone decides what every later invoke call renders.
 */
class PreviewContentLambda(val sceneIndex: Int) : Function2<Any?, Any?, kotlin.Unit> {
    /**
     * Built once per instance and capturing sceneIndex, this lambda is the only route from invoke
     * into PreviewScene.
     */
    private val content: @Composable () -> kotlin.Unit = { PreviewScene(sceneIndex) }

    // Index 0 is a (Poll, String) callback that ignores both arguments;
    // every other index runs as composable content with (Composer, changed flags).
    override fun invoke(`$composer`: Any?, `$changed`: Any?): kotlin.Unit = when (sceneIndex) {
        // Neither argument is cast on this path, so any values, including nulls, are accepted.
        0 -> run {
        }

        else -> run {
            // Works because a composable lambda is callable at runtime with a Composer and an Int.
            // If the arguments have other types the casts throw; for example, invoke(null, 0) on
            // an instance with index 3 fails at the Composer cast before anything is drawn.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> kotlin.Unit)(`$composer` as Composer, `$changed` as Int)
        }
    }
}

@Composable
private fun PreviewScene(sceneIndex: Int) {
    // Index 0 would land in else here, but invoke never reaches this for 0. So through
    // PreviewContentLambda only 1 to 28 and out-of-range values arrive.
    when (sceneIndex) {
        1 -> run {
            // Uses the material Text with an empty literal, unlike the material3 texts below.
            Text(text = "")
        }

        2 -> run {
            // Scenes 2 and 4 read the same title resource and render identically.
            androidx.compose.material3.Text(text = androidx.compose.ui.res.stringResource(id = R.string.Schedule_ShiftEditor_CreateShiftError_Title))
        }

        3 -> run {
            androidx.compose.material3.Text(text = androidx.compose.ui.res.stringResource(id = R.string.Schedule_ShiftEditor_CreateShiftError_Description))
        }

        4 -> run {
            androidx.compose.material3.Text(text = androidx.compose.ui.res.stringResource(id = R.string.Schedule_ShiftEditor_CreateShiftError_Title))
        }

        5 -> run {
            // Text is resolved from resources, so it follows the device locale.
            androidx.compose.material3.Text(text = androidx.compose.ui.res.stringResource(id = R.string.MobileCommonTermsInternetConnectionErrorTryAgain))
        }

        // Scenes 6, 17 to 22 and 28 emit no UI at all.
        6 -> run {
        }

        7 -> run {
            // Unlike the icons below, this one sets a localized content description, so
            // accessibility services announce it.
            Icon(painter = androidx.compose.ui.res.painterResource(id = R.drawable.close), contentDescription = androidx.compose.ui.res.stringResource(id = R.string.Close))
        }

        8 -> run {
            // The tint comes from the theme composition local, so it changes with whatever theme
            // is provided above.
            androidx.compose.material3.Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Select", tint = LocalOrbitColor.current.contentPrimary)
        }

        9 -> run {
            // A default state and a no-op dismiss mean dismissing the sheet here changes nothing.
            quickCreateBottomSheetContent(state = QuickCreateViewState(), onDismiss = {})
        }

        10 -> run {
            // Loads the drawable from the shared components module's R class rather than this
            // feature's.
            Icon(painter = painterResource(id = planday.ui.components.R.drawable.users), contentDescription = null)
        }

        11 -> run {
            // Clipping to CircleShape makes the 12dp dot round even though the background itself
            // uses RectangleShape. Scene 12 is identical.
            Box(modifier = Modifier.size(12.dp).clip(CircleShape).background(color = Color.h, shape = RectangleShape))
        }

        12 -> run {
            Box(modifier = Modifier.size(12.dp).clip(CircleShape).background(color = Color.h, shape = RectangleShape))
        }

        13 -> run {
            Text3(text = "Available")
        }

        14 -> run {
            OrbitPill(content = quickCreatePickerItemPillContent)
        }

        15 -> run {
            Image(painter = painterResource(id = planday.ui.components.R.drawable.daily_note_icon), contentDescription = null, modifier = Modifier.size(48.dp).clip(CircleShape))
        }

        16 -> run {
            // Fills the width and keeps to one line, cutting overflow with an ellipsis.
            Text3(text = "This is available on request", modifier = Modifier.fillMaxWidth(1.0f), color = LocalOrbitColor.current.contentSecondary, overflow = TextOverflow.Ellipsis, maxLines = 1, style = LocalOrbitTypography.current.body)
        }

        17 -> run {
        }

        18 -> run {
        }

        19 -> run {
        }

        20 -> run {
        }

        21 -> run {
        }

        22 -> run {
        }

        23 -> run {
            // Colored from LocalColorPalette, while the other themed texts use LocalOrbitColor.
            Text3(text = androidx.compose.ui.res.stringResource(id = R.string.Schedule_ScheduleSettings_TurnOffNewScheduleDialog_Title), color = LocalColorPalette.current.textPrimary)
        }

        24 -> run {
            // Scenes 24 and 27 both draw this back icon without a content description.
            Icon(painter = painterResource(id = R.drawable.back), contentDescription = null)
        }

        25 -> run {
            // The fixed height gives the scrolling column a finite maximum height. A vertically
            // scrolling child measured with unbounded height makes Compose throw.
            Box(modifier = Modifier.fillMaxWidth(1.0f).height(previewWidth)) {
                // Padding comes after verticalScroll, so it scrolls with the content. Every child
                // is separated by the l spacing.
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier.fillMaxWidth(1.0f).verticalScroll(state = rememberScrollState()).padding(all = LocalSpacing.current.m),
                    verticalArrangement = Arrangement.spacedBy(space = LocalSpacing.current.l),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each label text is placed directly before one preview, so the alternating
                    // pairs fix the on-screen order of the eight previews.
                    Text3(text = "All states (sheet)", color = LocalOrbitColor.current.contentPrimary, style = LocalOrbitTypography.current.labelL)
                    ShiftTileDefaultPreview()
                    Text3(text = "7-day row", color = LocalOrbitColor.current.contentPrimary, style = LocalOrbitTypography.current.labelL)
                    ShiftTileBasicPreview()
                    Text3(text = "Signals", color = LocalOrbitColor.current.contentPrimary, style = LocalOrbitTypography.current.labelL)
                    ShiftTileOffsetPreview()
                    Text3(text = "Six signal icons", color = LocalOrbitColor.current.contentPrimary, style = LocalOrbitTypography.current.labelL)
                    ShiftTileAllSignalsPreview()
                    Text3(text = "Checked states", color = LocalOrbitColor.current.contentPrimary, style = LocalOrbitTypography.current.labelL)
                    ShiftTileToggleStatePreview()
                    Text3(text = "24h / 12h", color = LocalOrbitColor.current.contentPrimary, style = LocalOrbitTypography.current.labelL)
                    ShiftTileSingleTimePreview()
                    Text3(text = "Avatars", color = LocalOrbitColor.current.contentPrimary, style = LocalOrbitTypography.current.labelL)
                    ShiftTileTimeRangesPreview()
                    Text3(text = "Checkbox + avatar", color = LocalOrbitColor.current.contentPrimary, style = LocalOrbitTypography.current.labelL)
                    ShiftTileStatefulPreview()
                }
            }
        }

        26 -> run {
            // This string comes from another module's R class rather than this feature's.
            androidx.compose.material3.Text(text = androidx.compose.ui.res.stringResource(id = com.dorvofen.absencerequests.R.string.CommonTerms_ShiftType))
        }

        27 -> run {
            Icon(painter = painterResource(id = R.drawable.back), contentDescription = null)
        }

        28 -> run {
        }

        else -> run {
            // Catches every index not listed above, including negatives and values above 28.
            Icon(painter = painterResource(id = planday.feature.login.R.drawable.orbit_search), contentDescription = null)
        }
    }
}
