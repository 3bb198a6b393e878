/*
 * Packs thirty composable content blocks into one two-argument function object, and the index
 * fixed at construction picks which block runs. Every branch except index 1 takes a Composer first
 * and an Int flag word second. It emits its content only when composer.q accepts values taken from
 * those flags, and otherwise it only calls composer.F. The blocks draw themed text, icons, a
 * hand-built column with two text lines, or SelectionField previews whose () -> Unit argument is
 * obtained through composer.y and composer.r. The index is the only state held, and every branch
 * returns Unit.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt
import androidx.compose.material.icons.filled.CheckCircleKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewOption
import io.getstream.chat.android.models.Attachment
import planday.ui.components.orbit.SelectionField
import planday.ui.components.orbit.SelectionFieldIcon
import planday.ui.components.orbit.selectionFieldPreviewContent
import planday.ui.components.orbit.selectionFieldPreviewEndIcon
import planday.ui.components.orbit.selectionFieldPreviewStartIcon
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * The index is read on every invoke, so an instance always runs the same branch. Any index outside
 * 0 to 28, including negative values, falls through to the last branch.
 */
class ComposeLambda2(
    val index: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both parameters are untyped, so each branch casts them itself. A wrong argument type throws
     * ClassCastException at the cast, before anything is emitted.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (index) {
            0 -> {
                val composer = first as Composer
                val intValue = second as Int
                // Both values passed to q come from the flag word: bit 0 on its own, and whether
                // the low two bits differ from 2. For intValue = 2 the call gets 0 and false, for
                // intValue = 3 it gets 1 and true, and for intValue = 0 it gets 0 and true. The
                // same test guards every Composer branch.
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // The title string comes from the people feature resources, looked up through
                    // the Composer. It is drawn with the title style from
                    // LocalTypographySpecification, not the Orbit body style that the later text
                    // branches use.
                    val title = StringResources_androidKt.b(composer, planday.feature.people.R.string.People_EmployeeForm_InviteEmployeeConfirmation_Title)
                    TextKt.d(title, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, (composer.l(LocalTypographySpecification) as TypographySpecification).title, composer, 0, 0, 131070)
                } else {
                    // On the failing path composer.F is the only call, so no text is drawn.
                    composer.F()
                }
                return Unit
            }
            1 -> {
                // Index 1 only casts its arguments to Attachment and MediaGalleryPreviewOption and
                // returns Unit. A Composer passed here fails the first cast.
                val attachment = first as Attachment
                val option = second as MediaGalleryPreviewOption
                return Unit
            }
            2 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // The close button drawable comes from the onboarding feature resources. Its
                    // tint is read from Color.m, not through composer.l as in indexes 3 and 22.
                    val painter = PainterResources_androidKt.a(planday.feature.onboarding.R.drawable.close_button, composer, 0)
                    val tint = Color.m
                    IconKt.a(painter, null, null, tint, composer, 3120, 4)
                } else {
                    composer.F()
                }
                return Unit
            }
            3 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // The spacing and the tint are both read through composer.l, so they follow
                    // the LocalSpacing and LocalOrbitColor values in effect where this content is
                    // composed.
                    val startPadding = (composer.l(LocalSpacing) as SpacingSpecification).xs
                    val modifier = Modifier.Companion.a
                    // Only the first padding value is the xs spacing; the other three values are
                    // 0.
                    val paddingModifier = PaddingKt.j(modifier, startPadding, 0.0f, 0.0f, 0.0f, 14)
                    val size = SizeKt.p(paddingModifier, 16f)
                    val iconPainter = PainterResources_androidKt.a(planday.ui.components.R.drawable.alert, composer, 0)
                    val tint = (composer.l(LocalOrbitColor) as OrbitColor).alertIconTint
                    IconKt.a(iconPainter, null, size, tint, composer, 48, 0)
                } else {
                    composer.F()
                }
                return Unit
            }
            4 -> {
                val composer = first as Composer
                val intValue = second as Int
                // Index 4 emits nothing. When the flag test passes, the branch returns straight
                // away, and only the failing case calls composer.F.
                if (!composer.q(intValue and 1, (intValue and 3) != 2)) {
                    composer.F()
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // Indexes 5, 9, 12, 15 and 18 all make this same IconKt.b call on
                    // CheckCircleKt.a(), so their output is identical.
                    IconKt.b(CheckCircleKt.a(), null, null, 0, composer, 48, 12)
                } else {
                    composer.F()
                }
                return Unit
            }
            6 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // Indexes 6, 10, 13, 16 and 19 all make this same IconKt.b call on
                    // KeyboardArrowLeftKt.a(), so their output is identical.
                    IconKt.b(KeyboardArrowLeftKt.a(), null, null, 0, composer, 48, 12)
                } else {
                    composer.F()
                }
                return Unit
            }
            7 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // Index 7 builds its layout node step by step. It takes a measure policy from
                    // ColumnKt.a with Arrangement.c and Alignment.Companion.m, sets the node's
                    // values, adds two text children, and finishes with composer.s.
                    val arrangement = Arrangement.c
                    val alignmentVertical = Alignment.Companion.m
                    val measurePolicy = ColumnKt.a(arrangement, alignmentVertical, composer, 0)
                    // The Composer's Long value from m() is folded into an Int hash. The hash is
                    // compared with composer.y() further down to decide whether
                    // MiscHelpers.withGroupContent runs.
                    val composerHash = java.lang.Long.hashCode(composer.m())
                    val currentCompositeLocalMap = composer.o()
                    val modifier = Modifier.Companion.a
                    val composedModifier = ComposedModifierKt.c(composer, modifier)
                    val createNode = ComposeUiNode.Companion.b
                    // A null from composer.j() ends the branch: ComposablesKt.b() is called and
                    // then a NullPointerException is thrown, so none of the node setup below runs.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // composer.f() chooses the path. When it is true, E receives the createNode
                    // factory; otherwise p is called. The same f() check is made again before the
                    // hash step.
                    if (composer.f()) {
                        composer.E(createNode)
                    } else {
                        composer.p()
                    }
                    // The three Updater.d calls store the measure policy, the local map and the
                    // composed modifier under three different ComposeUiNode keys. The first two
                    // are written before the hash step and the modifier after it.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, currentCompositeLocalMap, ComposeUiNode.Companion.e)
                    val cursorPos = ComposeUiNode.Companion.g
                    // MiscHelpers.withGroupContent runs when f() is true or when y() differs from
                    // the hash. When f() is false and the hash is unchanged, it is skipped.
                    if (composer.f() || composer.y() != composerHash) {
                        MiscHelpers.withGroupContent(composerHash, composerHash, composer, cursorPos)
                    }
                    Updater.d(composer, composedModifier, ComposeUiNode.Companion.d)
                    // Both children show the same literal text in the Orbit body style, stacked by
                    // the measure policy built above.
                    val text = "Expanded Content"
                    TextKt.d(text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).body, composer, 6, 0, 131070)
                    val text2 = "Expanded Content"
                    TextKt.d(text2, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).body, composer, 6, 0, 131070)
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
            8 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // Indexes 8, 11, 14, 17, 20 and 21 all draw this same "Reason" text in the
                    // Orbit body style.
                    val text = "Reason"
                    TextKt.d(text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).body, composer, 6, 0, 131070)
                } else {
                    composer.F()
                }
                return Unit
            }
            9 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    IconKt.b(CheckCircleKt.a(), null, null, 0, composer, 48, 12)
                } else {
                    composer.F()
                }
                return Unit
            }
            10 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    IconKt.b(KeyboardArrowLeftKt.a(), null, null, 0, composer, 48, 12)
                } else {
                    composer.F()
                }
                return Unit
            }
            11 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val text = "Reason"
                    TextKt.d(text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).body, composer, 6, 0, 131070)
                } else {
                    composer.F()
                }
                return Unit
            }
            12 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    IconKt.b(CheckCircleKt.a(), null, null, 0, composer, 48, 12)
                } else {
                    composer.F()
                }
                return Unit
            }
            13 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    IconKt.b(KeyboardArrowLeftKt.a(), null, null, 0, composer, 48, 12)
                } else {
                    composer.F()
                }
                return Unit
            }
            14 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val text = "Reason"
                    TextKt.d(text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).body, composer, 6, 0, 131070)
                } else {
                    composer.F()
                }
                return Unit
            }
            15 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    IconKt.b(CheckCircleKt.a(), null, null, 0, composer, 48, 12)
                } else {
                    composer.F()
                }
                return Unit
            }
            16 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    IconKt.b(KeyboardArrowLeftKt.a(), null, null, 0, composer, 48, 12)
                } else {
                    composer.F()
                }
                return Unit
            }
            17 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val text = "Reason"
                    TextKt.d(text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).body, composer, 6, 0, 131070)
                } else {
                    composer.F()
                }
                return Unit
            }
            18 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    IconKt.b(CheckCircleKt.a(), null, null, 0, composer, 48, 12)
                } else {
                    composer.F()
                }
                return Unit
            }
            19 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    IconKt.b(KeyboardArrowLeftKt.a(), null, null, 0, composer, 48, 12)
                } else {
                    composer.F()
                }
                return Unit
            }
            20 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val text = "Reason"
                    TextKt.d(text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).body, composer, 6, 0, 131070)
                } else {
                    composer.F()
                }
                return Unit
            }
            21 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val text = "Reason"
                    TextKt.d(text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).body, composer, 6, 0, 131070)
                } else {
                    composer.F()
                }
                return Unit
            }
            22 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // The chevron drawable comes from the shared UI components. Its tint is read
                    // from LocalOrbitColor, so it follows the theme in effect.
                    val painter = PainterResources_androidKt.a(planday.ui.components.R.drawable.orbit_chevron_right, composer, 0)
                    val tint = (composer.l(LocalOrbitColor) as OrbitColor).chevronIconTint
                    IconKt.a(painter, null, null, tint, composer, 48, 4)
                } else {
                    composer.F()
                }
                return Unit
            }
            23 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // Indexes 23 to 27 obtain their final () -> Unit argument the same way. The
                    // value from composer.y() is kept unless it equals Composer.Companion.a; in
                    // that case a new IntArgLambda is built and handed to composer.r. Whatever
                    // results is cast to () -> Unit, so y must yield a function whenever it does
                    // not return that marker.
                    var composerUnit = composer.y()
                    if (composerUnit == Composer.Companion.a) {
                        // Each of these branches passes its own IntArgLambda argument: 10, 12, 13,
                        // 15 and 14 for indexes 23 to 27.
                        composerUnit = IntArgLambda(10)
                        composer.r(composerUnit)
                    }
                    // This is the fullest preview. It sets the label, the hint, the plus drawable,
                    // the title, the preview content, and the start and end icons.
                    SelectionField(null, "Selection field ", null, "Hint", planday.ui.components.R.drawable.plus, null, selectionFieldPreviewContent, null, null, "Title", false, false, false, selectionFieldPreviewStartIcon, selectionFieldPreviewEndIcon, false, composerUnit as () -> Unit, composer, 806882352, 1600512, 40357)
                } else {
                    composer.F()
                }
                return Unit
            }
            24 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    var composerUnit = composer.y()
                    if (composerUnit == Composer.Companion.a) {
                        composerUnit = IntArgLambda(12)
                        composer.r(composerUnit)
                    }
                    // Index 24 passes an empty string as its only text and leaves every optional
                    // part null.
                    SelectionField(null, "", null, null, null, null, null, null, null, null, false, false, false, null, null, false, composerUnit as () -> Unit, composer, 48, 1572864, 65533)
                } else {
                    composer.F()
                }
                return Unit
            }
            25 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    var composerUnit = composer.y()
                    if (composerUnit == Composer.Companion.a) {
                        composerUnit = IntArgLambda(13)
                        composer.r(composerUnit)
                    }
                    // Here the plus drawable goes in the ninth argument position rather than the
                    // fifth, as it did in index 23.
                    SelectionField(null, "Filled text", null, null, null, null, null, null, planday.ui.components.R.drawable.plus, null, false, false, false, null, null, false, composerUnit as () -> Unit, composer, 48, 1572864, 65277)
                } else {
                    composer.F()
                }
                return Unit
            }
            26 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    var composerUnit = composer.y()
                    if (composerUnit == Composer.Companion.a) {
                        composerUnit = IntArgLambda(15)
                        composer.r(composerUnit)
                    }
                    // Index 26 adds an error text and sets the first of the three Boolean
                    // arguments to true.
                    SelectionField(null, "Filled text", null, null, null, null, null, "Error text", planday.ui.components.R.drawable.plus, null, true, false, false, null, null, false, composerUnit as () -> Unit, composer, 12582960, 1572870, 64125)
                } else {
                    composer.F()
                }
                return Unit
            }
            27 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    var composerUnit = composer.y()
                    if (composerUnit == Composer.Companion.a) {
                        composerUnit = IntArgLambda(14)
                        composer.r(composerUnit)
                    }
                    // Index 27 passes null for every text and icon but keeps the first Boolean
                    // true, as index 26 does.
                    SelectionField(null, null, null, null, null, null, null, null, null, null, true, false, false, null, null, false, composerUnit as () -> Unit, composer, 0, 1572870, 64511)
                } else {
                    composer.F()
                }
                return Unit
            }
            28 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // Index 28 and the fallback branch differ only in the drawable: the left
                    // chevron here, the right chevron below.
                    SelectionFieldIcon(planday.ui.components.R.drawable.arrow_chevron_left, composer, 48)
                } else {
                    composer.F()
                }
                return Unit
            }
            else -> {
                // This branch is reached for every index not matched above, so any out-of-range
                // index draws the right chevron.
                val composer = first as Composer
                val intValue = second as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    SelectionFieldIcon(planday.ui.components.R.drawable.arrow_chevron_right, composer, 48)
                } else {
                    composer.F()
                }
                return Unit
            }
        }
    }
}
