/*
 * Draws parts of the timesheet-details screen from one TimesheetDetailsViewState and one callback,
 * choosing the part by variant. Variant 0 builds a column node by hand that holds the
 * start/end/total time summary and, in a padded box, a full-width approve button. The last branch
 * wraps a fresh variant-0 instance in a Surface, so both share the same state and callback.
 * Variant 1 draws the top app bar with the details title and passes that same callback to it. Each
 * branch either emits its content or skips its group, depending on the changed flags.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import com.dorvofen.ui.compose.PDTopAppBarKt
import planday.feature.timesheetapproval.view.components.TimesheetTimeSummaryKt
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.LabeledButtonKt
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.features.timesheetapproval.R as TimesheetApprovalR

// Variant 0: time summary with the approve button, 1: top app bar, otherwise: a surface hosting variant 0.
class TimesheetDetailsComposables(
    @JvmField val state: TimesheetDetailsViewState,
    @JvmField val onApprove: Function0<*>,
    i: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Fixed per instance. The surface branch creates its content with variant 0, so 0 must stay
     * the summary-and-button layout.
     */
    @JvmField val variant: Int = i

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val changed = o2 as Int
        return when (variant) {
            0 -> {
                // When q rejects the flags, the branch falls to skipToGroupEnd and the column is
                // not rebuilt.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val modifierCompanion = Modifier
                    val columnModifier = ComposedModifierKt.c(composer, modifierCompanion)
                    val constructor = ComposeUiNode.Constructor
                    // A node can only be emitted through an applier. Without one, the code calls
                    // ComposablesKt.b and throws NullPointerException before touching the node
                    // tree.
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On the first composition a new layout node is made from the constructor; on
                    // later passes the existing node is reused. The measure policy, locals and
                    // modifier below are written to that node either way.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.d(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, so an unchanged node skips this update.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHashUpdater.update(columnKeyHash, columnKeyHash, composer, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.d(composer, columnModifier, setModifier)
                    val startText = state.startText
                    val approved = state.isApproved
                    val localContext = AndroidCompositionLocals_androidKt.b
                    // Each of the three text objects is turned into a string with the Context
                    // consumed from the composition, one consume call per text.
                    TimesheetTimeSummaryKt.TimesheetTimeSummary(
                        startText.build(composer.consume(localContext) as Context),
                        state.endText.build(composer.consume(localContext) as Context),
                        state.totalText.build(composer.consume(localContext) as Context),
                        composer,
                        0,
                    )
                    val localSpacing = OrbitThemeKt.LocalSpacing
                    val bottomPadding = (composer.consume(localSpacing) as SpacingSpecification).medium
                    // The medium spacing from LocalSpacing is read three times, and bottomPadding
                    // carries the same value, alongside one 0f.
                    val boxModifier = PaddingKt.j(
                        modifierCompanion,
                        (composer.consume(localSpacing) as SpacingSpecification).medium,
                        0.0f,
                        (composer.consume(localSpacing) as SpacingSpecification).medium,
                        bottomPadding,
                        2,
                    )
                    val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val materializedBoxModifier = ComposedModifierKt.c(composer, boxModifier)
                    // This second node is opened while the column is still open, so the box
                    // becomes the column's child below the time summary.
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.d(composer, boxPolicy, setMeasurePolicy)
                    Updater.d(composer, boxLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositeKeyHashUpdater.update(boxKeyHash, boxKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, materializedBoxModifier, setModifier)
                    val approveText = StringResources_androidKt.b(composer, TimesheetApprovalR.string.Approve)
                    // Enabling needs both conditions: canApprove = true with isReadOnly = true
                    // still disables the button. Loading is passed to the button separately.
                    val enabled = state.canApprove && !state.isReadOnly
                    val loading = state.isLoading
                    val color: Color?
                    if (approved) {
                        composer.startReplaceGroup(2044317636)
                        color = ColorResolver.resolve(
                            (composer.consume(OrbitThemeKt.LocalColorPalette) as ColorPalette).approvedColor,
                            composer,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1050649920)
                        composer.endReplaceGroup()
                        color = null
                    }
                    val buttonType = LabeledButtonType.ContainedButton(color)
                    val width = OrbitButtonWidth.FILL_MAX_WIDTH
                    val height = 48f
                    val shape = RoundedCornerShapeKt.b(4f)
                    val icon: IconType.IconResource?
                    if (approved) {
                        val checkCircle = TimesheetApprovalR.drawable.check_circle
                        icon = IconType.IconResource(checkCircle)
                    } else {
                        icon = null
                    }
                    LabeledButtonKt.LabeledButton(
                        null, approveText, buttonType, onApprove, loading, enabled, null, width, height, shape, icon,
                        composer, 113246208, 65,
                    )
                    // Closes the box and then the column, matching the two startReusableNode calls
                    // in reverse order. Dropping either call would leave the node tree unbalanced.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val title = StringResources_androidKt.b(
                        composer,
                        TimesheetApprovalR.string.Timesheets_TimesheetDetails,
                    )
                    val topBarLoading = state.isTopBarLoading
                    // The actions slot is a composable lambda built from the same state and
                    // created with a fixed key.
                    val actions = ComposableLambdaKt.b(1420139145, ViewStateComposableLambda(state, 21), composer)
                    // The onApprove callback is passed here as the app bar's third argument, as
                    // well as to the button in variant 0.
                    PDTopAppBarKt.PDTopAppBar(null, title, onApprove, topBarLoading, actions, composer, 24576, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                if (composer.q(1 and changed, (changed and 3) != 2)) {
                    val onApprove = this.onApprove
                    // The surface's content is a new instance of this class with variant 0,
                    // carrying the same state and callback, so the summary and approve button
                    // render inside the surface.
                    SurfaceKt.a(
                        null, null, 0L, 0L, 0.0f, 4f, null,
                        ComposableLambdaKt.b(1716730721, TimesheetDetailsComposables(state, onApprove, 0), composer),
                        composer, 12779520, 95,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
