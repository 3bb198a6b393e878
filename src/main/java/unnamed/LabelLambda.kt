/*
 * Packs many two-argument callbacks into one class: invoke picks a branch by classId and casts its
 * untyped arguments to match, so a classId that does not fit the call site fails with
 * ClassCastException. In most branches obj is a Composer. Branches that also read obj2 treat it as
 * an Int bitmask and make their content call only when q returns true, calling composer.F
 * otherwise. The rest hand label straight to one function and ignore obj2. Case 21 is the only
 * branch that returns something other than Unit: a String key built from label and an Int index.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import com.dorvofen.ui.compose.SectionTitle
import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentContentKt
import io.getstream.chat.android.compose.ui.components.composer.ComposerLinkPreviewKt
import io.getstream.chat.android.compose.ui.components.poll.PollMoreOptionsDialogKt
import io.getstream.chat.android.compose.ui.components.poll.PollViewResultDialogKt
import planday.feature.login.viewmodel.signup.SignUpBusinessTypeViewState
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * Every branch reads label, and classId is fixed at construction, so each instance always takes
 * the same branch.
 */
class LabelLambda(
    val label: String,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is accepted and discarded, so the result matches the primary constructor
     * called with the same label and classId.
     */
    constructor(label: String, ignored: Int, classId: Int) : this(label, classId)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Any classId outside 0 to 24 reaches else, which runs the same code as case 4.
        return when (classId) {
            // Cases 0 and 1 are identical, as are 2 and 3. They read only obj and pass
            // RecomposeScopeImplKt.a(1) as the third argument, so whatever obj2 holds, even null,
            // is ignored.
            0 -> {
                val composer = obj as Composer
                ComposerLinkPreviewKt.b(label, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            1 -> {
                val composer = obj as Composer
                ComposerLinkPreviewKt.b(label, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            2 -> {
                val composer = obj as Composer
                ComposerLinkPreviewKt.f(label, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            3 -> {
                val composer = obj as Composer
                ComposerLinkPreviewKt.f(label, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            // Cases 4, 5, 6, 11, 12, 14, 17, 18, 20, 23 and else share this exact body, and
            // editing one affects only that classId.
            4 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                // q gets bit 0 of changed and whether its low two bits differ from 2: changed = 2
                // gives 0 and false, changed = 3 gives 1 and true, and changed = 0 gives 0 and
                // true.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Only label and composer carry values here; every other slot is null, 0, 0L
                    // or false.
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
            5 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
            6 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
            7 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Both values come from composer.l keyed by composition locals and are cast to
                    // their spec types, so a provider holding another type makes this throw
                    // ClassCastException.
                    val style: TextStyle = (composer.l(LocalTypographySpecification) as TypographySpecification).bodyGeneric
                    val padding = (composer.l(LocalSpacing) as SpacingSpecification).padding
                    // Unlike the plain branches, this call gets a Modifier built from the spacing
                    // padding and the bodyGeneric style, and its final integer is 131068 instead
                    // of 262142.
                    TextKt.d(label, PaddingKt.f(Modifier, padding), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068)
                } else {
                    composer.F()
                }
                Unit
            }
            8 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // label is not shown directly. It is the only element of the argument array
                    // passed with the People_EmployeeForm_InviteEmployeeConfirmation_Description
                    // resource id, and the text uses the subtitleGeneric style.
                    TextKt.d(StringResources_androidKt.a(planday.feature.people.R.string.People_EmployeeForm_InviteEmployeeConfirmation_Description, arrayOf<Any>(label), composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.l(LocalTypographySpecification) as TypographySpecification).subtitleGeneric, composer, 0, 0, 131070)
                } else {
                    composer.F()
                }
                Unit
            }
            9 -> {
                val composer = obj as Composer
                // Like cases 0 to 3, this passes label to LinkAttachmentContentKt.e and ignores
                // obj2.
                LinkAttachmentContentKt.e(label, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            10 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Both the color slot and the style slot are filled here, from
                    // LocalOrbitColor's bodyTextColor and LocalOrbitTypography's bodyL, whereas
                    // case 7 reads LocalTypographySpecification.
                    TextKt.d(label, null, (composer.l(LocalOrbitColor) as OrbitColor).bodyTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).bodyL, composer, 0, 0, 131066)
                } else {
                    composer.F()
                }
                Unit
            }
            11 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
            12 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
            13 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Only the style slot is filled, with the title style.
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.l(LocalTypographySpecification) as TypographySpecification).title, composer, 0, 0, 131070)
                } else {
                    composer.F()
                }
                Unit
            }
            14 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
            15 -> {
                val composer = obj as Composer
                // Cases 15 and 16 call the e functions of two different dialog files with the same
                // argument shape, and neither reads obj2.
                PollMoreOptionsDialogKt.e(label, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            16 -> {
                val composer = obj as Composer
                PollViewResultDialogKt.e(label, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            17 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
            18 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
            19 -> {
                val composer = obj as Composer
                SectionTitle(label, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            20 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
            // Key for a business type bottom sheet item
            21 -> {
                // obj is an Int index here, not a Composer. The cast on obj2 only checks its type,
                // so null or another type throws. Example: label "a" with index 3 gives
                // "BusinessBottomSheet-a3". There is no separator, so label "a" with index 12 and
                // label "a1" with index 2 give the same key.
                val index = obj as Int
                obj2 as SignUpBusinessTypeViewState
                "BusinessBottomSheet-" + label + index
            }
            22 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Same pattern as case 10, but with the headlineXXS style and
                    // headlineTextColor from the Orbit locals.
                    val style: TextStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).headlineXXS
                    val color = (composer.l(LocalOrbitColor) as OrbitColor).headlineTextColor
                    TextKt.d(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.F()
                }
                Unit
            }
            23 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
            24 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // label fills the second argument of IconKt.a, the slot BadgedIconLambda fills
                    // with its description. The painter comes from the trailing_error drawable and
                    // the color from ColorPalette.errorIconColor.
                    IconKt.a(PainterResources_androidKt.a(planday.ui.components.R.drawable.trailing_error, composer, 0), label, null, (composer.l(LocalColorPalette) as ColorPalette).errorIconColor, composer, 0, 4)
                } else {
                    composer.F()
                }
                Unit
            }
            else -> {
                // Every classId not listed above lands here, so a new case must be added before
                // it.
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextKt.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.F()
                }
                Unit
            }
        }
    }
}
