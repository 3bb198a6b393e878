/*
 * Acts as a two-argument function over a Composer and an Int flag word, and picks one of two
 * outputs from the type its constructor stores. For type 0 it opens three nested containers
 * (outer, row and texts), each through the same sequence of composer and Updater calls. It fills
 * them with the view state's title, an icon and preference line taken from infoBlockType, an
 * optional description and an optional comment item. For any other type it passes the view state
 * to AvailabilityBottomSheet. Both fields are set once in a constructor and only read in invoke.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import planday.feature.yourschedule.view.components.AvailabilityBottomSheet
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleListItemViewState
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography
import com.dorvofen.ui.compose.zeroheight.InformativeKeyValueListItem

public class AvailabilityViewStateContent : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 gives the details layout and any other value gives the
     * bottom sheet; the shown constructors only ever set 0 or 1.
     */
    public val type: Int
    public val availabilityViewState: YourScheduleListItemViewState.AvailabilityViewState

    // Renders the availability details.
    public constructor(availabilityViewState: YourScheduleListItemViewState.AvailabilityViewState) {
        type = 0
        this.availabilityViewState = availabilityViewState
    }

    // Renders the availability bottom sheet; the extra argument only selects this variant.
    public constructor(
        availabilityViewState: YourScheduleListItemViewState.AvailabilityViewState,
        variant: Int,
    ) {
        type = 1
        this.availabilityViewState = availabilityViewState
    }

    public override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // The first argument is bit 0 of changed, and the second is false only when the
                // low two bits equal 2. For example, changed = 6 gives 6 and 3 = 2, so false,
                // while changed = 0 or 3 gives true. When q returns false, the only call made is
                // composer.F() at the end.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val spacingLocal = LocalSpacing
                    // Spacing is looked up through composer.l each time it is used rather than
                    // cached; here the medium value becomes the fourth padding value, passed with
                    // the constant 7.
                    val bottomPadding = composer.l(spacingLocal).medium
                    val baseModifier = Modifier.Companion.a
                    val outerModifier = PaddingKt.j(baseModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    val topArrangement = Arrangement.c
                    val startAlignment = Alignment.Companion.m
                    // Outer column node
                    val outerPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0)
                    // The key hash and locals are captured before D() runs and applied through
                    // Updater afterwards; the row and texts containers repeat this exact sequence.
                    val outerHash = composer.m().hashCode()
                    val outerLocals = composer.o()
                    val outerMaterialized = ComposedModifierKt.c(composer, outerModifier)
                    val nodeConstructor = ComposeUiNode.Companion.b
                    // A null from composer.j() ends the whole call with a NullPointerException
                    // after ComposablesKt.b() and before D() runs, so no part of this container is
                    // started.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // f() chooses between E with the shared nodeConstructor and p(); the same test
                    // also gates the key-hash update below.
                    if (composer.f()) {
                        composer.E(nodeConstructor)
                    } else {
                        composer.p()
                    }
                    // These four setters are read once here and reused for the row and texts
                    // containers, always applied in the order policy, locals, hash, modifier.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.d(composer, outerLocals, setLocals)
                    val setHash = ComposeUiNode.Companion.g
                    // The hash is written when f() is true or when y() differs from the hash
                    // captured above; with f() false and y() equal to outerHash, the update is
                    // skipped.
                    if (composer.f() || composer.y() != outerHash) {
                        ComposerHelpers.updateCompositeKeyHash(outerHash, outerHash, composer, setHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, outerMaterialized, setModifier)
                    // The title gets medium and small spacing and the title typography, and it is
                    // emitted in the outer container before the row.
                    val titleModifier = PaddingKt.g(
                        composer.l(spacingLocal).medium,
                        composer.l(spacingLocal).small,
                        baseModifier,
                    )
                    val title = availabilityViewState.title
                    val infoBlockType = availabilityViewState.infoBlockType
                    val typographyLocal = LocalTypography
                    TextKt.d(
                        title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer.l(typographyLocal).title, composer, 0, 0, 131068,
                    )
                    // Row with the type icon and the texts
                    val rowModifier = SizeKt.b(SizeKt.f(baseModifier, 1.0f), 0.0f, 48.0f, 1)
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val rowHash = composer.m().hashCode()
                    val rowLocals = composer.o()
                    val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeConstructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    Updater.d(composer, rowLocals, setLocals)
                    if (composer.f() || composer.y() != rowHash) {
                        ComposerHelpers.updateCompositeKeyHash(rowHash, rowHash, composer, setHash)
                    }
                    Updater.d(composer, rowMaterialized, setModifier)
                    val iconModifier = PaddingKt.j(
                        baseModifier, composer.l(spacingLocal).medium, 0.0f,
                        composer.l(spacingLocal).medium, 0.0f, 10,
                    )
                    // The icon and the preference text are both given infoBlockType.colorRes, so
                    // they share one colour source; the icon painter comes from
                    // infoBlockType.iconRes.
                    IconKt.a(
                        PainterResources_androidKt.a(infoBlockType.iconRes, composer, 0), null, iconModifier,
                        ColorResources_androidKt.a(composer, infoBlockType.colorRes), composer, 48, 0,
                    )
                    // Column with the preference and the description
                    val textsModifier = PaddingKt.h(baseModifier, 0.0f, composer.l(spacingLocal).xSmall, 1)
                    val textsPolicy = ColumnKt.a(Arrangement.e, startAlignment, composer, 6)
                    val textsHash = composer.m().hashCode()
                    val textsLocals = composer.o()
                    val textsMaterialized = ComposedModifierKt.c(composer, textsModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeConstructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, textsPolicy, setMeasurePolicy)
                    Updater.d(composer, textsLocals, setLocals)
                    if (composer.f() || composer.y() != textsHash) {
                        ComposerHelpers.updateCompositeKeyHash(textsHash, textsHash, composer, setHash)
                    }
                    Updater.d(composer, textsMaterialized, setModifier)
                    val preferenceModifier = PaddingKt.j(
                        baseModifier, composer.l(spacingLocal).medium, 0.0f,
                        composer.l(spacingLocal).medium, 0.0f, 10,
                    )
                    // Joins the PreferenceWithColon string, one space and the
                    // titleStringAvailabilityRes string, in that order, using whatever text those
                    // resources hold.
                    val preferenceText = StringHelpers.concat(
                        StringResources_androidKt.b(
                            composer,
                            planday.feature.yourschedule.R.string.PreferenceWithColon,
                        ),
                        " ",
                        StringResources_androidKt.b(composer, infoBlockType.titleStringAvailabilityRes),
                    )
                    val preferenceStyle = composer.l(typographyLocal).body
                    TextKt.d(
                        preferenceText, preferenceModifier,
                        ColorResources_androidKt.a(composer, infoBlockType.colorRes), 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, preferenceStyle, composer, 0, 0, 131064,
                    )
                    val description = availabilityViewState.description
                    // The two N keys differ by one, so each side of the description test has its
                    // own key; both sides end at the single H() after the if.
                    if (description == null) {
                        composer.N(-624040358)
                    } else {
                        composer.N(-624040357)
                        val descriptionModifier = PaddingKt.j(
                            baseModifier, composer.l(spacingLocal).medium, 0.0f,
                            composer.l(spacingLocal).medium, 0.0f, 10,
                        )
                        val descriptionStyle = composer.l(typographyLocal).caption
                        // The description uses textSecondary from LocalColorPalette and the
                        // caption style, while the preference line uses infoBlockType's colour.
                        TextKt.d(
                            description, descriptionModifier, composer.l(LocalColorPalette).textSecondary,
                            0L, null, 0L, null, 0L, 2, false, 1, 0, null, descriptionStyle,
                            composer, 0, 24960, 110584,
                        )
                    }
                    composer.H()
                    // This branch has three s() calls, one for each container opened with D(): the
                    // two here follow the texts content, and the last follows the comment item, so
                    // the comment is emitted after the row and texts containers have had their s()
                    // call.
                    composer.s()
                    composer.s()
                    val comment = availabilityViewState.comment
                    // Unlike the description test, each comment branch pairs its own N key with
                    // its own H() call.
                    if (comment == null) {
                        composer.N(1102081548)
                        composer.H()
                    } else {
                        composer.N(1102081549)
                        val commentLabel = StringResources_androidKt.b(
                            composer,
                            planday.feature.yourschedule.R.string.Comment,
                        )
                        // When composer.y() returns the very object Composer.Companion.a (checked
                        // with ===), rememberSnackbarHostState supplies the state; any other
                        // result is used as is, and the cast throws ClassCastException unless it
                        // is a SnackbarHostState.
                        val remembered = composer.y()
                        InformativeKeyValueListItem(
                            commentLabel, comment,
                            (if (remembered === Composer.Companion.a) {
                                ComposerHelpers.rememberSnackbarHostState(composer)
                            } else {
                                remembered
                            }) as SnackbarHostState,
                            0,
                            PainterResources_androidKt.a(
                                planday.feature.yourschedule.R.drawable.comment_text,
                                composer, 0,
                            ),
                            null, null, null, null, null, composer, 384, 2024,
                        )
                        composer.H()
                    }
                    composer.s()
                } else {
                    composer.F()
                }
            }
            else -> {
                // This branch ignores changed and hands the view state to AvailabilityBottomSheet
                // together with RecomposeScopeImplKt.a(1).
                AvailabilityBottomSheet(availabilityViewState, composer, RecomposeScopeImplKt.a(1))
            }
        }
    }
}
