package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import planday.feature.overview.view.widgets.punchclock.component.PunchClockAlertStateViewKt
import planday.feature.overview.view.widgets.punchclock.component.PunchClockMapViewKt
import planday.feature.overview.view.widgets.punchclock.component.PunchClockShiftCardKt
import planday.feature.overview.view.widgets.punchclock.component.PunchClockShiftCardType
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockShiftViewState
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewState
import planday.ui.components.buttons.LabeledButtonKt
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.contentstructure.InfoTileKt
import planday.ui.components.contentstructure.InfoTileType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.shapes.ShapesSpecification
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification
import java.util.Locale

/**
 * Page content of the punch clock pager: one page per shift, plus a last page for starting
 * an extra shift when the view state asks for it.
 */
class PunchClockPagerContent(
    @JvmField val viewState: PunchClockWidgetViewState,
    @JvmField val pagerState: PagerState,
    @JvmField val onStartNewShift: () -> Unit,
    @JvmField val alertPrimaryAction: () -> Unit,
    @JvmField val alertSecondaryAction: () -> Unit,
    @JvmField val alertTertiaryAction: () -> Unit,
    @JvmField val onAlertContentAction: () -> Unit
) : (Any?, Any?, Any?, Any?) -> Any?
{
    /**
     * o1 is the page index and o2 is the composer. o and o3 are never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any?
    {
        val page = o1 as Int
        val composer = o2 as Composer
        val state = viewState
        val hasExtraShift = state.hasExtraShift
        val mapState = state.mapState
        val modifier = Modifier
        val horizontalAlignment = Alignment.Companion.n
        // With an extra shift, the page at pagerState.o() - 1 shows the start-new-shift content.
        // Every other page reads a shift.
        if (hasExtraShift && page == pagerState.o() - 1)
        {
            composer.N(-1680229689)
            val columnModifier = SizeKt.f(PaddingKt.j(modifier, 0.0f, 0.0f, 0.0f, 14.0f, 7), 1.0f)
            val columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 48)
            val keyHash = composer.m().hashCode()
            val localMap = composer.o()
            val materializedModifier = ComposedModifierKt.c(composer, columnModifier)
            val constructor = ComposeUiNode.Companion.b
            if (composer.j() == null)
            {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f())
            {
                composer.E(constructor)
            }
            else
            {
                composer.p()
            }
            Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f)
            Updater.d(composer, localMap, ComposeUiNode.Companion.e)
            Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
            Updater.c(composer, ComposeUiNode.Companion.h)
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
            // Each branch passes its own key to composer.N, and the composer.H below closes
            // whichever one was opened. The map's presence therefore changes the group key.
            if (mapState.showMap)
            {
                composer.N(-1390270267)
                PunchClockMapViewKt.PunchClockMapView(mapState, composer, 0)
            }
            else
            {
                composer.N(-1412495190)
            }
            composer.H()
            val spacingLocal = OrbitThemeKt.LocalSpacing
            val textModifier = PaddingKt.g((composer.l(spacingLocal) as SpacingSpecification).m, 40, modifier)
            TextKt.d(StringResources_androidKt.b(composer, planday.feature.overview.R.string.WorkingExtraShiftToday),
                    textModifier, ColorResources_androidKt.a(composer, planday.feature.overview.R.color.grey_50), 0L, null,
                    0L, null, 0L, 2, false, 1, 0, null,
                    (composer.l(OrbitThemeKt.LocalTypographySpecification) as TypographySpecification).bodyStyle,
                    composer, 0, 24960, 110584)
            val buttonModifier = PaddingKt.h(modifier, (composer.l(spacingLocal) as SpacingSpecification).m, 0.0f, 2)
            val buttonText = StringResources_androidKt.b(composer, planday.feature.overview.R.string.PunchClock_StartNewShift)
                    .uppercase(Locale.ROOT)
            val buttonType = LabeledButtonType.OutlinedButton(false)
            val buttonWidth = OrbitButtonWidth.FILL_MAX_WIDTH
            val startNewShift = onStartNewShift
            val changed = composer.M(startNewShift)
            var clickAction = composer.y()
            // The click lambda is rebuilt only when onStartNewShift changed or the cached slot
            // still holds Composer.Companion.a. Otherwise the cached instance is passed again.
            if (changed || clickAction == Composer.Companion.a)
            {
                clickAction = InvokeActionLambda(16, startNewShift)
                composer.r(clickAction)
            }
            LabeledButtonKt.LabeledButton(buttonModifier, buttonText, buttonType, clickAction as () -> Unit, false, false,
                    null, buttonWidth, 0.0f, null, null, composer, 12582912, 1904)
            // One composer.s closes the column node, then composer.H closes the group opened with
            // key -1680229689. Keep these counts in step with the openings.
            composer.s()
            composer.H()
        }
        else
        {
            composer.N(-1678383050)
            // The page indexes state.shifts directly. Every page except the extra-shift page needs
            // an entry, or this throws.
            val shiftState = state.shifts[page] as PunchClockShiftViewState
            val columnModifier = SizeKt.f(modifier, 1.0f)
            val columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 48)
            val keyHash = composer.m().hashCode()
            val localMap = composer.o()
            val materializedModifier = ComposedModifierKt.c(composer, columnModifier)
            val constructor = ComposeUiNode.Companion.b
            if (composer.j() == null)
            {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f())
            {
                composer.E(constructor)
            }
            else
            {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.d(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.e
            Updater.d(composer, localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.Companion.g
            Updater.a(composer, keyHash, setKeyHash)
            val nodeCheck = ComposeUiNode.Companion.h
            Updater.c(composer, nodeCheck)
            val setModifier = ComposeUiNode.Companion.d
            Updater.d(composer, materializedModifier, setModifier)
            if (mapState.showMap)
            {
                composer.N(-490395250)
                PunchClockMapViewKt.PunchClockMapView(mapState, composer, 0)
            }
            else
            {
                composer.N(-514335341)
            }
            composer.H()
            val isPunchedIn = shiftState.isPunchedIn
            val shiftHasEnded = shiftState.shiftHasEnded
            // A punched-in shift shows punchClockTime first and shiftTime second. Otherwise
            // shiftTime leads and the third value is null. The card type depends only on
            // shiftHasEnded.
            if (isPunchedIn)
            {
                composer.N(-490188945)
                PunchClockShiftCardKt.PunchClockShiftCard(shiftState.punchClockTime, shiftState.shiftTime,
                        shiftState.functionString,
                        if (shiftHasEnded) PunchClockShiftCardType.ShiftEnded else PunchClockShiftCardType.PunchIn,
                        composer, 0, 0)
                composer.H()
            }
            else
            {
                composer.N(-489610113)
                PunchClockShiftCardKt.PunchClockShiftCard(shiftState.shiftTime, shiftState.functionString, null,
                        if (shiftHasEnded) PunchClockShiftCardType.ShiftEnded else PunchClockShiftCardType.PunchIn,
                        composer, 0, 4)
                composer.H()
            }
            val boxSizeModifier = SizeKt.j(modifier, 48.0f, 0.0f, 2)
            val spacingLocal = OrbitThemeKt.LocalSpacing
            val boxModifier = PaddingKt.j(boxSizeModifier, (composer.l(spacingLocal) as SpacingSpecification).m, 0.0f,
                    (composer.l(spacingLocal) as SpacingSpecification).m,
                    (composer.l(spacingLocal) as SpacingSpecification).s, 2)
            val boxPolicy = BoxKt.d(Alignment.Companion.h, false)
            val boxKeyHash = composer.m().hashCode()
            val boxLocalMap = composer.o()
            val boxMaterializedModifier = ComposedModifierKt.c(composer, boxModifier)
            // The box repeats the same node steps as the column, in the same order. It reuses the
            // column's constructor and setters.
            if (composer.j() == null)
            {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f())
            {
                composer.E(constructor)
            }
            else
            {
                composer.p()
            }
            Updater.d(composer, boxPolicy, setMeasurePolicy)
            Updater.d(composer, boxLocalMap, setLocalMap)
            ComposeNodeUpdates.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeCheck)
            Updater.d(composer, boxMaterializedModifier, setModifier)
            // An ended shift shows a success tile in place of the alert view, so the alert actions
            // are not reachable on that page.
            if (shiftHasEnded)
            {
                composer.N(477728764)
                InfoTileKt.InfoTile(ClipKt.a(PaddingKt.j(modifier, 0.0f, 0.0f, 0.0f, 14.0f, 7),
                        (composer.l(OrbitThemeKt.LocalShapes) as ShapesSpecification).roundedShape), 0,
                        SupportingVisual.Icon(planday.feature.overview.R.drawable.punch_clock_check, null),
                        InfoTileType.SUCCESS,
                        AnnotatedString(StringResources_androidKt.b(composer,
                                planday.feature.overview.R.string.PunchclockWidget_ShiftEnded)), null, null, null, null,
                        false, composer, 3072, 994)
                composer.H()
            }
            else
            {
                composer.N(478508197)
                val alertState = state.alertState
                // The alert content captures state and onAlertContentAction, so it is rebuilt with
                // them.
                val alertContent = ComposableLambdaKt.b(-1423665318,
                        ComposableContentLambda(19, state, onAlertContentAction), composer)
                PunchClockAlertStateViewKt.PunchClockAlertStateView(alertState, alertPrimaryAction, alertSecondaryAction,
                        alertTertiaryAction, alertContent, composer, 24576)
                composer.H()
            }
            // Two composer.s calls close the box and then the column, innermost first, before
            // composer.H closes the page group.
            composer.s()
            composer.s()
            composer.H()
        }
        return Unit
    }
}
