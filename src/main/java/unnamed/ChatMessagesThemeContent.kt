/*
 * Supplies the two composable bodies of the chat messages screen as one function object selected
 * by lambdaId. Body 0 calls OrbitTheme and gives it a new instance of this class with id 1 as its
 * content, so body 1 is composed inside the Orbit theme and can read its composition locals. Body
 * 1 copies the Stream default colors, dimensions, typography and message composer theme and
 * replaces selected entries with Orbit values. It then passes them, together with
 * MessagesScreenContent for the fragment, to ChatThemeKt.a.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.ColorResources_androidKt
import io.getstream.chat.android.compose.ui.theme.ChatThemeKt
import io.getstream.chat.android.compose.ui.theme.MessageComposerTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamDimens
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import io.getstream.chat.android.compose.ui.theme.messages.composer.AudioRecordingTheme
import planday.features.messages.chat.messages.ChatMessagesFragment
import planday.features.messages.chat.messages.MessagesScreenContent
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification

/**
 * Composable content of the chat messages screen: id 0 wraps the screen in the Orbit theme,
 * any other id applies the Stream chat theme built from the Orbit colors, spacing and typography.
 */
class ChatMessagesThemeContent(fragment: ChatMessagesFragment, lambdaId: Int) : (Any?, Any?) -> Any?
{
    @JvmField val lambdaId: Int = lambdaId
    @JvmField val fragment: ChatMessagesFragment = fragment

    override fun invoke(o: Any?, o1: Any?): Any?
    {
        val fragment = this.fragment
        when (lambdaId) {
            0 -> {
                val composer = o as Composer
                val changed = o1 as Int
                // composer.q receives the lowest bit of changed and whether the low two bits of
                // changed differ from 2. For example, changed = 2 gives 0 and false, while changed
                // = 3 gives 1 and true. When it returns false, composer.F() runs instead of the
                // body.
                if (composer.q(changed and 1, (changed and 3) != 2))
                {
                    // The content is this class with id 1 and the same fragment, so the Stream
                    // theme body below runs with the Orbit locals provided.
                    OrbitThemeKt.OrbitTheme(48, 1, composer,
                            ComposableLambdaKt.b(1440309293, ChatMessagesThemeContent(fragment, 1), composer))
                }
                else
                {
                    composer.F()
                }
                return Unit
            }
            else -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.q(changed and 1, (changed and 3) != 2))
                {
                    // Starts from the Stream default colors read through composer, then collects
                    // the Orbit palette, the Orbit colors and the orbit_grey_10 resource for the
                    // copy below.
                    val colors = StreamColors.Companion.a(composer)
                    val grey10 = planday.ui.components.R.color.orbit_grey_10
                    val grey10Color = ColorResources_androidKt.a(composer, grey10)
                    val paletteLocal = OrbitThemeKt.LocalColorPalette
                    val palettePrimary = (composer.l(paletteLocal) as ColorPalette).primary
                    val colorLocal = OrbitThemeKt.LocalOrbitColor
                    val surface = (composer.l(colorLocal) as OrbitColor).surface
                    val textSecondary = (composer.l(colorLocal) as OrbitColor).textSecondary
                    val textPrimary = (composer.l(colorLocal) as OrbitColor).textPrimary
                    val paletteSecondary = (composer.l(paletteLocal) as ColorPalette).secondary
                    // The grey, primary and secondary values are read again for further arguments
                    // of the copy, and they come from the same locals and resource as the values
                    // above.
                    val grey10ColorAgain = ColorResources_androidKt.a(composer, grey10)
                    val palettePrimaryAgain = (composer.l(paletteLocal) as ColorPalette).primary
                    val paletteSecondaryAgain = (composer.l(paletteLocal) as ColorPalette).secondary
                    // The copy starts from colors, and the text colors, surface and the grey,
                    // primary and secondary values are passed into it as replacement arguments.
                    val chatColors = StreamColors.a(colors, textPrimary, textSecondary, grey10Color,
                            (composer.l(paletteLocal) as ColorPalette).primary, palettePrimary, surface, 0L,
                            grey10ColorAgain, palettePrimaryAgain, paletteSecondary, paletteSecondaryAgain, -25266294)
                    val dimens = StreamDimens.Companion.a()
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    // Both replaced dimensions take the same Orbit spacing value m.
                    val chatDimens = StreamDimens.a(dimens, (composer.l(spacingLocal) as SpacingSpecification).m,
                            (composer.l(spacingLocal) as SpacingSpecification).m)
                    val typography = StreamTypography.Companion.a()
                    val typographyLocal = OrbitThemeKt.LocalOrbitTypography
                    val emphasisStyle = (composer.l(typographyLocal) as OrbitTypographySpecification).emphasisStyle
                    // The Orbit body style and emphasis style are passed into a copy of the
                    // default Stream typography.
                    val chatTypography = StreamTypography.a(typography,
                            (composer.l(typographyLocal) as OrbitTypographySpecification).bodyStyle, emphasisStyle, null,
                            8151)
                    // The default message composer theme is used only as a source: its parts are
                    // put back together below, with the new audio recording theme in place of the
                    // default one.
                    val composerTheme = MessageComposerTheme.Companion.a(false, null, null, null, composer, 24582, 14)
                    val audioTheme = composerTheme.audioRecording
                    val recordingOption = audioTheme.b
                    val recordButton = audioTheme.recordButton
                    val floatingIcons = audioTheme.floatingIcons
                    val slideToCancel = audioTheme.slideToCancel
                    val playback = audioTheme.playback
                    val controls = audioTheme.controls
                    val holdToRecord = audioTheme.holdToRecord
                    val permissionRationale = audioTheme.permissionRationale
                    // Audio recording turned on, everything else taken from the default composer theme
                    val audioRecording = AudioRecordingTheme(true, recordingOption, false, recordButton, floatingIcons,
                            slideToCancel, playback, controls, holdToRecord, permissionRationale)
                    val attachmentCancelIcon = composerTheme.attachmentCancelIcon
                    val linkPreview = composerTheme.linkPreview
                    val inputField = composerTheme.inputField
                    val actionsTheme = composerTheme.actionsTheme
                    val attachmentsPreview = composerTheme.attachmentsPreview
                    // Receives the built colors, dimensions, typography and message composer
                    // theme, and wraps MessagesScreenContent for this fragment as its content.
                    ChatThemeKt.a(false, null, chatColors, chatDimens, chatTypography, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, false, null, false, null, null,
                            null, null, MessageComposerTheme(attachmentCancelIcon, linkPreview, inputField, actionsTheme,
                                    audioRecording, attachmentsPreview), null, null, null,
                            null, null, null,
                            ComposableLambdaKt.b(1455550909, MessagesScreenContent(fragment), composer), composer, 6,
                            2097152, 2147483198, 4161535)
                }
                else
                {
                    composer.F()
                }
                return Unit
            }
        }
    }
}
