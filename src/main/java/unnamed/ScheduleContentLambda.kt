/*
 * Packs many small callback bodies behind one three-argument function. invoke switches on the
 * constructor's selector and casts its three untyped arguments to the types that branch expects,
 * so each selector must be paired with matching arguments or a ClassCastException is thrown. Most
 * branches emit UI through the Composer passed second: text labels, icon buttons, warning and info
 * tiles, section headers inside a background box, an empty-state view and a check-circle image.
 * Selectors 1 and 2 instead measure a child and report a size reduced by twice an inset, selector
 * 3 returns a Modifier, and selector 4 filters chat messages down to the current user's. Selector
 * 27 delegates to breakMissingTimeItem, any selector outside 0 to 27 falls into the punch-clock
 * info tile, and the instance holds no state besides selector.
 */
package unnamed

import android.util.Size

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt

import com.dorvofen.ui.compose.FullScreenErrorKt
import com.dorvofen.ui.compose.PaginationFooterLoadingStateKt

import io.getstream.chat.android.extensions.MessagesExtensionsKt
import io.getstream.chat.android.models.Config
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

import java.util.Locale

import planday.ui.components.buttons.IconButtonKt
import planday.ui.components.buttons.IconButtonStyle
import planday.ui.components.contentstructure.InfoTileKt
import planday.ui.components.contentstructure.InfoTileType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

// Runs one of several composable, layout or data lambda bodies, chosen by [selector].
class ScheduleContentLambda1(val selector: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Emits the missing-time warning tile for a lazy list item. It has the same shape as branches
     * 24 to 26 and differs only in the string resource. The boolean handed to composer.q is true
     * unless bits 0 and 4 of int are exactly 16: for int = 16 it is false, and for int = 0 or int
     * = 17 it is true. When composer.q returns false, composer.F() is called and no tile is built.
     * The result is always Unit, and invoke returns it unchanged for selector 27.
     */
    private fun breakMissingTimeItem(item: LazyItemScope, composer: Composer, int: Int): Any? {
        if (composer.q(int and 1, int and 0x11 != 16)) {
            // Spacing is read from OrbitThemeKt.LocalSpacing through the composer, so the tile's
            // spacing.small offset follows the active theme.
            val spacing = composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification
            // Every argument except the string resource matches branches 24 to 26, so a change to
            // the tile's look has to be made in all four places.
            InfoTileKt.InfoTile(PaddingKt.j(Modifier.Companion.a, 0f, spacing.small, 0f, 0f, 13), 0, SupportingVisual.Icon(planday.feature.schedule.R.drawable.alert, null), InfoTileType.WARNING, AnnotatedString(StringResources_androidKt.b(composer, planday.feature.schedule.R.string.FullShift_Breaks_Error_MissingTime)), null, null, null, null, true, composer, 805309440, 482)
        } else {
            // Reached only when composer.q returns false; nothing else is emitted on this path.
            composer.F()
        }
        return Unit
    }

    /**
     * Dispatches on selector and casts p1, p2 and p3 separately in each branch. Every cast comes
     * before that branch's first UI call, so a mismatched argument throws ClassCastException
     * before anything is emitted. Branches 1 and 2 return a measure result, 3 returns a Modifier,
     * 4 returns the result of MessagesExtensionsKt.a or null, and 27 returns the helper's value.
     * Every other branch ends with Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (selector) {
            // A box holding a check-circle image whose ColorFilter is built from the theme's
            // successIcon colour.
            0 -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // This branch does not test the flags before emitting. The cast only checks that
                // the third argument is an Int.
                p3 as Int

                // The box modifier is built from BoxScopeInstance.a with Alignment.Companion.e,
                // and the same alignment is handed to BoxKt.d for the measure policy.
                val boxScope = BoxScopeInstance.a
                val modifier = boxScope.k(boxScope.i(Modifier.Companion.a, Alignment.Companion.e))
                val measurePolicy = BoxKt.d(Alignment.Companion.e, false)
                // The hash of composer.m() is captured before the node calls. It is compared
                // against composer.y() below to decide whether ComposerUtils.applyCompositeKeyHash
                // has to run.
                val compositeKeyHash = composer.m().hashCode()
                val localMap = composer.o()
                val materializedModifier = ComposedModifierKt.c(composer, modifier)
                val factory = ComposeUiNode.Companion.b
                // If composer.j() returns null, ComposablesKt.b() is called and a
                // NullPointerException is thrown. The node calls below therefore only run when
                // that result is non-null.
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                // composer.D() is paired with the composer.s() after the image, and the Image call
                // has to stay between the two. Branches 8 to 11 use the same ordering.
                composer.D()
                // composer.f() picks one of two calls: composer.E receives the value from
                // ComposeUiNode.Companion.b when it is true, and composer.p() runs otherwise. The
                // same test is repeated for the hash update below.
                if (composer.f()) {
                    composer.E(factory)
                } else {
                    composer.p()
                }
                // The measure policy, local map and materialized modifier each go to Updater.d
                // with a different ComposeUiNode.Companion member. Every box branch in this class
                // uses this order.
                Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                val setCompositeKeyHash = ComposeUiNode.Companion.g
                // Worked case: if composer.f() is false and composer.y() returns the same value as
                // compositeKeyHash, say 42 and 42, the update is skipped. A differing value or a
                // true composer.f() triggers it.
                if (composer.f() || composer.y() != compositeKeyHash) {
                    ComposerUtils.applyCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                }
                Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                // The image is sized with 80f through SizeKt.p. Its ColorFilter comes from
                // successIcon in the theme's ColorPalette, so the colour tracks the theme rather
                // than the drawable.
                val iconModifier = SizeKt.p(Modifier.Companion.a, 80f)
                ImageKt.a(
                    PainterResources_androidKt.a(com.dorvofen.absencerequests.R.drawable.check_circle, composer, 0),
                    null,
                    iconModifier,
                    null,
                    null,
                    0f,
                    ColorFilter.Companion.b((composer.l(OrbitThemeKt.LocalColors) as ColorPalette).successIcon),
                    composer,
                    432,
                    56,
                )
                // Runs after the image so that the pairing with composer.D() above holds.
                composer.s()
            }

            in 1..2 -> {
                // Selectors 1 and 2 share these casts and differ only in which axis is inset. Both
                // return directly, so they never reach the trailing Unit.
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints

                return if (selector == 1) {
                    // The value from AccessibilityUtilKt.a, passed through measureScope.O0, is
                    // doubled to cover both sides. Worked case: if O0 returns 12, inset is 24, and
                    // a child measured 200 wide is reported as 176 wide at its own height.
                    val horizontal = measureScope.O0(AccessibilityUtilKt.a)
                    val inset = horizontal * 2
                    // The child is measured with constraints built from inset in the first
                    // position, constraints.a in the second and 0 in the third. The vertical
                    // branch moves inset to the third position.
                    val placeable = measurable.W(ConstraintsKt.i(inset, constraints.a, 0))
                    val height = placeable.b
                    // The reported width subtracts inset from the child's width. PaddedPlacement
                    // receives the one-side value and 1, while the vertical branch passes 0.
                    MeasureScope.L1(measureScope, placeable.a - inset, height, PaddedPlacement(placeable, horizontal, 1))
                } else {
                    val vertical = measureScope.O0(AccessibilityUtilKt.b)
                    val inset = vertical * 2
                    // Vertical counterpart: inset goes in the third position of ConstraintsKt.i,
                    // and the child's width is kept as measured.
                    val placeable = measurable.W(ConstraintsKt.i(0, constraints.a, inset))
                    // Worked case: with O0 returning 8, inset is 16, so a child 40 high is
                    // reported as 24 high.
                    val height = placeable.b - inset
                    MeasureScope.L1(measureScope, placeable.a, height, PaddedPlacement(placeable, vertical, 0))
                }
            }

            // Modifier branch: p1 is the incoming modifier. The result is that modifier extended
            // through f1 with DrawModifierKt.c and a ColorDrawLambda.
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                p3 as Int

                // composer.N with this fixed key is matched by composer.H just before the return.
                // Any new early exit here should keep that pair balanced.
                composer.N(-2126899193)
                // The colour is field a of the TextSelectionColors read from
                // TextSelectionColorsKt.a. composer.e(cursorColor), together with the stored
                // value, decides whether a fresh lambda is needed.
                val cursorColor = (composer.l(TextSelectionColorsKt.a) as TextSelectionColors).a
                val colorChanged = composer.e(cursorColor)
                var onDraw = composer.y()
                // A new ColorDrawLambda is built and stored through composer.r only when the
                // colour check reports a change or the stored value is identical to
                // Composer.Companion.a. Otherwise the earlier lambda is reused, so only a colour
                // change replaces it.
                if (colorChanged || onDraw === Composer.Companion.a) {
                    onDraw = ColorDrawLambda(0, cursorColor)
                    composer.r(onDraw)
                }
                @Suppress("UNCHECKED_CAST")
                val result = modifier.f1(DrawModifierKt.c(Modifier.Companion.a, onDraw as Function1<Any?, Any?>))
                composer.H()
                return result
            }

            // Data branch that uses no composer: p1 is the current user, p2 the chat Config and p3
            // the message list.
            4 -> {
                val currentUser = p1 as User?
                val config = p2 as Config
                @Suppress("UNCHECKED_CAST")
                val messages = p3 as List<Message>

                // A null current user yields null without the messages being looked at.
                val currentUserId = currentUser?.id ?: return null
                // Only messages whose sender id equals the current user's id are passed on,
                // together with config.skipLastMsgUpdateForSystemMsgs. Worked case: for three
                // messages sent by u1, u2 and u1 with current user u1, the first and third go
                // through in their original order. An empty list, or a list with no match, passes
                // an empty list.
                return MessagesExtensionsKt.a(
                    messages.filter { message ->
                        message.user.id == currentUserId
                    },
                    config.skipLastMsgUpdateForSystemMsgs,
                )
            }

            // Row content with the Cancel label coloured from the theme's dismissText.
            5 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val colors = composer.l(OrbitThemeKt.LocalColors) as ColorPalette
                    // Among the text branches, this one and branches 8 to 10 and 21 pass a theme
                    // colour in the third slot, while branches 6, 7, 13 and 14 pass 0L there.
                    TextKt.d(
                        StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.Cancel),
                        null,
                        colors.dismissText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262138,
                    )
                }
            }

            // Title text for the overlapping-shifts cover prompt, styled with typography.title.
            // Branch 7 supplies the matching description with typography.body.
            6 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val spacing = composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification
                    // PaddingKt.h receives spacing.medium, and the result is wrapped by SizeKt.f
                    // with 1f. Branch 7 instead uses PaddingKt.j with spacing.medium in its second
                    // slot.
                    val modifier = SizeKt.f(PaddingKt.h(Modifier.Companion.a, 0f, spacing.medium, 1), 1f)
                    val text = StringResources_androidKt.b(composer, com.dorvofen.absencerequests.R.string.ApproveTimeOff_Approve_OverlappingShifts_CoverShifts_Title)
                    val typography = composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification
                    // TextAlign(5) is built from a raw value and is shared with branch 7. Changing
                    // both together keeps the title and description aligned alike.
                    TextKt.d(
                        text,
                        modifier,
                        0L,
                        0L,
                        null,
                        0L,
                        TextAlign(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography.title,
                        composer,
                        0,
                        0,
                        130044,
                    )
                }
            }

            // Description text under the branch 6 title, using typography.body and the same
            // TextAlign value.
            7 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val spacing = composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification
                    val modifier = SizeKt.f(PaddingKt.j(Modifier.Companion.a, 0f, spacing.medium, 0f, 0f, 13), 1f)
                    val text = StringResources_androidKt.b(composer, com.dorvofen.absencerequests.R.string.ApproveTimeOff_Approve_OverlappingShifts_CoverShifts_Description)
                    val typography = composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification
                    TextKt.d(
                        text,
                        modifier,
                        0L,
                        0L,
                        null,
                        0L,
                        TextAlign(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography.body,
                        composer,
                        0,
                        0,
                        130044,
                    )
                }
            }

            // Section header for the available-balances list: a background box holding an
            // upper-cased label, followed by a divider.
            8 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    // The colour composition local is kept in colors and read twice, once for
                    // sectionBackground and once for the label's sectionText, so both come from
                    // the same palette.
                    val colors = OrbitThemeKt.LocalColors
                    val background = (composer.l(colors) as ColorPalette).sectionBackground
                    val modifier = SizeKt.f(BackgroundKt.b(Modifier.Companion.a, background, RectangleShapeKt.a), 1f)
                    val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    // The node calls below repeat the sequence from branch 0: hash capture, the
                    // null check on composer.j(), composer.D(), the composer.f() choice and the
                    // Updater.d writes.
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposerUtils.applyCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                    val spacing = OrbitThemeKt.LocalSpacing
                    // The padding reads LocalSpacing three times: medium in the first slot, small
                    // in the second and fourth, and 0f in the third.
                    val headerModifier = PaddingKt.j(
                        Modifier.Companion.a,
                        (composer.l(spacing) as SpacingSpecification).medium,
                        (composer.l(spacing) as SpacingSpecification).small,
                        0f,
                        (composer.l(spacing) as SpacingSpecification).small,
                        4,
                    )
                    // Locale.ROOT makes the upper-casing independent of the device's default
                    // locale, so the header text does not vary with the user's language setting.
                    val title = StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.TimeOff_Available_Balances).uppercase(Locale.ROOT)
                    TextKt.d(
                        title,
                        headerModifier,
                        (composer.l(colors) as ColorPalette).sectionText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).sectionLabel,
                        composer,
                        0,
                        0,
                        131064,
                    )
                    // composer.s() runs before the divider here, so the divider follows the closed
                    // box rather than sitting inside it. Branch 10 uses the same order.
                    composer.s()
                    DividerKt.b(null, 0f, 0L, composer, 0, 7)
                }
            }

            // Same header layout as branch 8, titled with the pending-requests string.
            9 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val colors = OrbitThemeKt.LocalColors
                    val background = (composer.l(colors) as ColorPalette).sectionBackground
                    val modifier = SizeKt.f(BackgroundKt.b(Modifier.Companion.a, background, RectangleShapeKt.a), 1f)
                    val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposerUtils.applyCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                    val spacing = OrbitThemeKt.LocalSpacing
                    val headerModifier = PaddingKt.j(
                        Modifier.Companion.a,
                        (composer.l(spacing) as SpacingSpecification).medium,
                        (composer.l(spacing) as SpacingSpecification).small,
                        0f,
                        (composer.l(spacing) as SpacingSpecification).small,
                        4,
                    )
                    // The title is upper-cased with Locale.ROOT, as in branches 8 and 10.
                    val title = StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.AbsencePendingRequests).uppercase(Locale.ROOT)
                    TextKt.d(
                        title,
                        headerModifier,
                        (composer.l(colors) as ColorPalette).sectionText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).sectionLabel,
                        composer,
                        0,
                        0,
                        131064,
                    )
                    // Here the divider is emitted before composer.s(), so it sits inside the
                    // background box, whereas branches 8 and 10 emit it after.
                    DividerKt.b(null, 0f, 0L, composer, 0, 7)
                    composer.s()
                }
            }

            // Same header layout as branch 8, titled with the actioned-requests string, with the
            // divider after composer.s().
            10 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val colors = OrbitThemeKt.LocalColors
                    val background = (composer.l(colors) as ColorPalette).sectionBackground
                    val modifier = SizeKt.f(BackgroundKt.b(Modifier.Companion.a, background, RectangleShapeKt.a), 1f)
                    val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposerUtils.applyCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                    val spacing = OrbitThemeKt.LocalSpacing
                    val headerModifier = PaddingKt.j(
                        Modifier.Companion.a,
                        (composer.l(spacing) as SpacingSpecification).medium,
                        (composer.l(spacing) as SpacingSpecification).small,
                        0f,
                        (composer.l(spacing) as SpacingSpecification).small,
                        4,
                    )
                    val title = StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.AbsenceActionedRequests).uppercase(Locale.ROOT)
                    TextKt.d(
                        title,
                        headerModifier,
                        (composer.l(colors) as ColorPalette).sectionText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).sectionLabel,
                        composer,
                        0,
                        0,
                        131064,
                    )
                    composer.s()
                    DividerKt.b(null, 0f, 0L, composer, 0, 7)
                }
            }

            // Empty-state item: a box holding FullScreenError, with the flags first adjusted from
            // the item itself.
            11 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                var int = p3 as Int

                // If bits 1 and 2 of int are both clear, one of them is set from composer.M(item):
                // 4 when it returns true, 2 otherwise. Worked case: int = 0 becomes 2 or 4, while
                // int = 18 already has bit 1 set and is left unchanged.
                if ((int and 6) == 0) {
                    int = int or (if (composer.M(item)) 4 else 2)
                }
                // This test masks with 0x13, which adds bit 1 to bits 0 and 4. Worked case: int =
                // 18 gives 18 and 0x13 = 18, so the boolean is false; int = 2 gives 2, so it is
                // true.
                if (!composer.q(int and 1, int and 0x13 != 18)) {
                    composer.F()
                } else {
                    // Unlike the header boxes, the modifier comes from item.e(). This is the only
                    // use of the item in this branch besides composer.M.
                    val modifier = item.e()
                    val measurePolicy = BoxKt.d(Alignment.Companion.e, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposerUtils.applyCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                    // FullScreenError receives the empty-state string, the calendar-clock drawable
                    // and an android.util.Size of 100 by 100.
                    FullScreenErrorKt.FullScreenError(
                        null,
                        com.dorvofen.absencerequests.R.string.ApproveTimeOff_List_EmptyState,
                        com.dorvofen.absencerequests.R.drawable.calendarclockgreen,
                        Size(100, 100),
                        0,
                        null,
                        composer,
                        0,
                        49,
                    )
                    // Closes the box after FullScreenError, keeping the pairing with composer.D()
                    // above.
                    composer.s()
                }
            }

            12 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    // Only PaginationFooterLoadingState is emitted here, with no modifier or theme
                    // lookups.
                    PaginationFooterLoadingStateKt.PaginationFooterLoadingState(composer, 0)
                }
            }

            13 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    // color0 fills every long-valued slot with 0L. Branch 14 does the same for its
                    // Cancel label, and only the string resource differs.
                    val color0 = 0L
                    TextKt.d(
                        StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.OpenPlayStore),
                        null,
                        color0,
                        color0,
                        null,
                        color0,
                        null,
                        color0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                }
            }

            14 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val color0 = 0L
                    TextKt.d(
                        StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.Cancel),
                        null,
                        color0,
                        color0,
                        null, color0, null, color0, 0, false, 0, 0, null,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                }
            }

            15 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                // Emits nothing: only the flag test runs, with composer.F() on the false path.
                // Branches 17 and 18 have the same effect.
                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                }
                // Returns Unit early, the same value the shared return at the end would give.
                return Unit
            }

            16 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    // Search button followed by an overflow button, both in the default style.
                    val search = planday.ui.components.R.drawable.search
                    var onSearchClick = composer.y()
                    // ClickActionLambda(20) is created and stored with composer.r only when
                    // composer.y() returns Composer.Companion.a. No key is compared, so later
                    // calls reuse the stored instance.
                    if (onSearchClick === Composer.Companion.a) {
                        onSearchClick = ClickActionLambda(20)
                        composer.r(onSearchClick)
                    }
                    IconButtonKt.IconButton(
                        null,
                        search,
                        null,
                        onSearchClick as Function0<*>,
                        null,
                        false,
                        null,
                        false,
                        false,
                        null,
                        composer,
                        3072,
                        1013,
                    )
                    // The overflow button follows the same pattern with ClickActionLambda(21). The
                    // two composer.y() lookups always run in this fixed order.
                    val moreVertical = planday.ui.components.R.drawable.more_vertical
                    var onMoreClick = composer.y()
                    if (onMoreClick === Composer.Companion.a) {
                        onMoreClick = ClickActionLambda(21)
                        composer.r(onMoreClick)
                    }
                    IconButtonKt.IconButton(
                        null,
                        moreVertical,
                        null,
                        onMoreClick as Function0<*>,
                        null,
                        false,
                        null,
                        false,
                        false,
                        null,
                        composer,
                        3072,
                        1013,
                    )
                }
            }

            // Same no-content body as branch 15, ending through the shared Unit return.
            17 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                }
            }

            // Same no-content body as branches 15 and 17.
            18 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                }
            }

            // Search and overflow buttons like branch 16, but both take IconButtonStyle.WHITE and
            // use ClickActionLambda(24) and ClickActionLambda(25).
            19 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val search = planday.ui.components.R.drawable.search
                    var onSearchClick = composer.y()
                    if (onSearchClick === Composer.Companion.a) {
                        onSearchClick = ClickActionLambda(24)
                        composer.r(onSearchClick)
                    }
                    val searchAction = onSearchClick as Function0<*>
                    // The one style value is passed to both buttons, so they always share an
                    // appearance.
                    val style = IconButtonStyle.WHITE
                    IconButtonKt.IconButton(null, search, null, searchAction, null, false, style, false, false, null, composer, 1575936, 949)
                    val moreVertical = planday.ui.components.R.drawable.more_vertical
                    var onMoreClick = composer.y()
                    if (onMoreClick === Composer.Companion.a) {
                        onMoreClick = ClickActionLambda(25)
                        composer.r(onMoreClick)
                    }
                    IconButtonKt.IconButton(null, moreVertical, null, onMoreClick as Function0<*>, null, false, style, false, false, null, composer, 1575936, 949)
                }
            }

            // Same as branch 16, except that the stored lambdas are ClickActionLambda(22) and
            // ClickActionLambda(23).
            20 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val search = planday.ui.components.R.drawable.search
                    var onSearchClick = composer.y()
                    if (onSearchClick === Composer.Companion.a) {
                        onSearchClick = ClickActionLambda(22)
                        composer.r(onSearchClick)
                    }
                    IconButtonKt.IconButton(
                        null, search, null, onSearchClick as Function0<*>, null, false, null, false, false, null,
                        composer, 3072, 1013,
                    )
                    val moreVertical = planday.ui.components.R.drawable.more_vertical
                    var onMoreClick = composer.y()
                    if (onMoreClick === Composer.Companion.a) {
                        onMoreClick = ClickActionLambda(23)
                        composer.r(onMoreClick)
                    }
                    IconButtonKt.IconButton(
                        null, moreVertical, null, onMoreClick as Function0<*>, null, false, null, false, false, null,
                        composer, 3072, 1013,
                    )
                }
            }

            21 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    // A send-message icon followed by an upper-cased label. The label has
                    // spacing.small in the padding's first slot and uses the theme's buttonContent
                    // colour and buttonLabel style.
                    IconKt.a(
                        PainterResources_androidKt.a(planday.feature.people.R.drawable.ic_send_message, composer, 0),
                        null, null, 0L,
                        composer, 48, 12,
                    )
                    val spacing = composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification
                    val modifier = PaddingKt.j(Modifier.Companion.a, spacing.small, 0f, 0f, 0f, 14)
                    val text = StringResources_androidKt.b(composer, planday.feature.people.R.string.SendMessage)
                        .uppercase(Locale.ROOT)
                    val typography = composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification
                    val colors = composer.l(OrbitThemeKt.LocalColors) as ColorPalette
                    TextKt.d(
                        text,
                        modifier,
                        colors.buttonContent,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false, 0, 0,
                        null,
                        typography.buttonLabel,
                        composer, 0, 0, 131064,
                    )
                }
                // Explicit Unit return, the same value as the shared one.
                return Unit
            }

            // Forwards to a composable lambda received as p1.
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val innerFn = p1 as Function2<Composer, Int, Any?>
                val composer = p2 as Composer
                var int = p3 as Int

                // When bits 1 and 2 are clear, one of them is set from composer.A(innerFn): 4 if
                // it returns true, 2 otherwise.
                if ((int and 6) == 0) {
                    int = int or (if (composer.A(innerFn)) 4 else 2)
                }
                if (composer.q(int and 1, int and 0x13 != 18)) {
                    // The inner function receives only bits 1 to 3 of the flags. Worked case: int
                    // = 19 passes the 0x13 test, since 19 is not 18, and 19 and 0x0E gives 2,
                    // dropping bits 0 and 4.
                    innerFn.invoke(composer, int and 0x0E)
                } else {
                    composer.F()
                }
            }

            // Same forwarding body as branch 22, ending with an explicit Unit.
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val innerFn = p1 as Function2<Composer, Int, Any?>
                val composer = p2 as Composer
                var int = p3 as Int
                if ((int and 6) == 0) {
                    int = int or (if (composer.A(innerFn)) 4 else 2)
                }
                if (composer.q(int and 1, int and 0x13 != 18)) {
                    innerFn.invoke(composer, int and 0x0E)
                } else {
                    composer.F()
                }
                return Unit
            }

            // Warning tile for missing shift times. Branches 25 and 26 and breakMissingTimeItem
            // differ from it only in the string resource.
            24 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val int = p3 as Int
                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val spacing = composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification
                    InfoTileKt.InfoTile(
                        PaddingKt.j(Modifier.Companion.a, 0f, spacing.small, 0f, 0f, 13),
                        0,
                        SupportingVisual.Icon(planday.feature.schedule.R.drawable.alert, null),
                        InfoTileType.WARNING,
                        AnnotatedString(StringResources_androidKt.b(composer, planday.feature.schedule.R.string.FullShift_Breaks_Error_MissingShiftTimes)),
                        null,
                        null,
                        null,
                        null,
                        true,
                        composer,
                        805309440,
                        482,
                    )
                }
                return Unit
            }

            // Warning tile for breaks that fall outside the shift.
            25 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val int = p3 as Int
                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val spacing = composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification
                    InfoTileKt.InfoTile(
                        PaddingKt.j(Modifier.Companion.a, 0f, spacing.small, 0f, 0f, 13),
                        0,
                        SupportingVisual.Icon(planday.feature.schedule.R.drawable.alert, null),
                        InfoTileType.WARNING,
                        AnnotatedString(StringResources_androidKt.b(composer, planday.feature.schedule.R.string.FullShift_Breaks_Error_BreaksOutsideShift)),
                        null, null,
                        null,
                        null,
                        true,
                        composer,
                        805309440,
                        482,
                    )
                }
            }

            // Warning tile for an automatic break of zero duration.
            26 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val int = p3 as Int
                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val spacing = composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification
                    InfoTileKt.InfoTile(
                        PaddingKt.j(Modifier.Companion.a, 0f, spacing.small, 0f, 0f, 13),
                        0,
                        SupportingVisual.Icon(planday.feature.schedule.R.drawable.alert, null),
                        InfoTileType.WARNING,
                        AnnotatedString(StringResources_androidKt.b(composer, planday.feature.schedule.R.string.FullShift_Breaks_Error_AutomaticBreakZeroDuration)),
                        null,
                        null,
                        null,
                        null,
                        true,
                        composer,
                        805309440,
                        482,
                    )
                }
            }

            27 -> {
                // Casts inline and returns whatever breakMissingTimeItem returns, which is Unit.
                return breakMissingTimeItem(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            }

            else -> {
                // Reached by selector 28 and above and by any negative selector. It shows the
                // punch-clock break banner, so an unknown selector with a p1 that is not a
                // LazyItemScope throws ClassCastException here.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val int = p3 as Int
                if (!composer.q(int and 1, int and 0x11 != 16)) {
                    composer.F()
                } else {
                    val spacing = composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification
                    // InfoTileType.INFO and the clock drawable set this tile apart from the
                    // WARNING tiles with the alert icon; all the other arguments are the same.
                    InfoTileKt.InfoTile(
                        PaddingKt.j(Modifier.Companion.a, 0f, spacing.small, 0f, 0f, 13),
                        0,
                        SupportingVisual.Icon(planday.feature.schedule.R.drawable.clock, null),
                        InfoTileType.INFO,
                        AnnotatedString(StringResources_androidKt.b(composer, planday.feature.schedule.R.string.Schedule_ShiftEditor_PunchClockBreak_BannerMessage)),
                        null,
                        null,
                        null,
                        null,
                        true,
                        composer,
                        805309440,
                        482,
                    )
                }
            }
        }

        // Every branch that has not returned earlier ends here, so the branches that only emit UI
        // hand Unit back to the caller.
        return Unit
    }
}
