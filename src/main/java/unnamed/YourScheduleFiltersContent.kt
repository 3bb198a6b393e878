/*
 * Supplies the composable body of a schedule filter panel as a (Composer, Int) function, with kind
 * choosing between building the panel in place and delegating to the drawer functions. The
 * in-place layout is a full-size column with the theme background and content padding. It holds a
 * header row with the Filters title and a close button, an optional Availability checkbox, a
 * Schedule History checkbox, and a LazyDslKt.a list whose content comes from an ImeActionCallback.
 * The view state supplies the visibility and checked flags, while the callbacks receive checkbox
 * toggles, filter changes, apply and dismiss.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt

import planday.feature.yourschedule.view.components.YourScheduleFiltersDrawerKt
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState
import planday.ui.components.R
import planday.ui.components.buttons.IconButtonKt
import planday.ui.components.buttons.IconButtonStyle
import planday.ui.components.contentstructure.CheckBoxListItemKt
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

class YourScheduleFiltersContent : (Composer, Int) -> Unit {
    val viewState: YourScheduleViewState

    val onAvailabilityChange: (Boolean) -> Unit

    val onScheduleHistoryChange: (Boolean) -> Unit

    val onFilterChange: (Boolean) -> Unit

    /**
     * Takes two untyped arguments; kind 0 never calls it directly and only hands it to the
     * ImeActionCallback that builds the list content.
     */
    val onApply: (Any?, Any?) -> Unit

    val onDismiss: () -> Unit

    /**
     * 0 builds the layout in place, 1 calls YourScheduleFiltersDrawer without reading the Int
     * argument, and any other value calls YourScheduleFiltersDrawerContent behind the same bit
     * test as kind 0.
     */
    val kind: Int

    /**
     * The two constructors take the same types in different orders: with onApply fifth, this one
     * keeps the given kind, while a call with onApply third resolves to the secondary one and
     * always gets kind 1.
     */
    constructor(
        viewState: YourScheduleViewState,
        onAvailabilityChange: (Boolean) -> Unit,
        onScheduleHistoryChange: (Boolean) -> Unit,
        onFilterChange: (Boolean) -> Unit,
        onApply: (Any?, Any?) -> Unit,
        onDismiss: () -> Unit,
        kind: Int,
    ) {
        this.viewState = viewState
        this.onAvailabilityChange = onAvailabilityChange
        this.onScheduleHistoryChange = onScheduleHistoryChange
        this.onFilterChange = onFilterChange
        this.onApply = onApply
        this.onDismiss = onDismiss
        this.kind = kind
    }

    // Always builds the recompose-restart variant; the passed kind is ignored
    constructor(
        viewState: YourScheduleViewState,
        onAvailabilityChange: (Boolean) -> Unit,
        onApply: (Any?, Any?) -> Unit,
        onScheduleHistoryChange: (Boolean) -> Unit,
        onFilterChange: (Boolean) -> Unit,
        onDismiss: () -> Unit,
        kind: Int,
    ) : this(viewState, onAvailabilityChange, onScheduleHistoryChange, onFilterChange, onApply, onDismiss, 1)

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val composer = p1
                val intValue = p2
                // The low bits of p2 gate the body: for p2 = 2, (2 and 3) != 2 is false; for p2 =
                // 3 it is true; p2 and 1 is passed alongside. When q returns false, only F() runs.
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val companion = Modifier.Companion.a
                    val base = BackgroundKt.b(SizeKt.e(companion, 1.0F),
                            (composer.l(OrbitThemeKt.LocalOrbitColor) as OrbitColor).backgroundColor, RectangleShapeKt.a)
                    val spacingLocal: StaticProvidableCompositionLocal<*> = OrbitThemeKt.LocalSpacing
                    val modifier1 = PaddingKt.f(base, (composer.l(spacingLocal) as SpacingSpecification).contentPadding)
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val hashCode = composer.m().hashCode()
                    val map: PersistentCompositionLocalMap = composer.o()
                    val modifier2 = ComposedModifierKt.c(composer, modifier1)
                    val ctor = ComposeUiNode.Companion.b
                    // The column and the row repeat the same emit sequence: check j(), call D(),
                    // call E(ctor) when f() is true or p() otherwise, then apply the measure
                    // policy, local map, key hash and modifier updates.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw null
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(ctor)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, policy, setMeasurePolicy)
                    val setCompositionLocalMap = ComposeUiNode.Companion.e
                    Updater.d(composer, map, setCompositionLocalMap)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written only when f() is true or y() differs from the hash
                    // computed above; an unchanged hash skips MiscHelpers.withGroupContent.
                    if (composer.f() || composer.y() != hashCode) {
                        MiscHelpers.withGroupContent(hashCode, hashCode, composer, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, modifier2, setModifier)
                    // Header row: title, spacer and close button
                    val policy1 = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                    val hashCode1 = composer.m().hashCode()
                    val map1: PersistentCompositionLocalMap = composer.o()
                    val modifier3 = ComposedModifierKt.c(composer, companion)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw null
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(ctor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy1, setMeasurePolicy)
                    Updater.d(composer, map1, setCompositionLocalMap)
                    if (composer.f() || composer.y() != hashCode1) {
                        MiscHelpers.withGroupContent(hashCode1, hashCode1, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, modifier3, setModifier)
                    // The title uses itemPadding while the column used contentPadding, both read
                    // from the same LocalSpacing.
                    val modifier4 = PaddingKt.f(companion, (composer.l(spacingLocal) as SpacingSpecification).itemPadding)
                    TextKt.d(StringResources_androidKt.b(composer,
                            R.string.CommonTerms_Filters), modifier4, 0L, 0L, null, 0L, null,
                            0L, 2, false, 1, 0, null, (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).title,
                            composer, 0, 24960, 110588)
                    SpacerKt.a(composer, RowScopeInstance.a.c(companion, 1.0F, true))
                    val close = R.drawable.close
                    val style = IconButtonStyle.SUBTLE
                    // In this kind, onDismiss is reached only through this SUBTLE close icon
                    // button.
                    IconButtonKt.IconButton(null, close, null, onDismiss, null, false, style, false, false, null, composer, 1572864,
                            949)
                    composer.s()
                    val state = viewState
                    // The Availability row appears only when the view state allows it, while the
                    // Schedule History row below is emitted every time; each branch passes its own
                    // constant to N before the shared H() call.
                    if (state.isAvailabilityFilterVisible) {
                        composer.N(-236182058)
                        val item = ListItemType.SingleLineListItem(StringResources_androidKt.b(composer,
                                R.string.Availability), null, 6)
                        CheckBoxListItemKt.CheckBoxListItem(null, false, state.availabilityFilterChecked, false, false, false, null, item, null, onAvailabilityChange,
                                composer, 0, 379)
                    } else {
                        composer.N(-239766185)
                    }
                    composer.H()
                    val item = ListItemType.SingleLineListItem(StringResources_androidKt.b(composer,
                            R.string.YourSchedule_Filters_ScheduleHistory), null, 6)
                    CheckBoxListItemKt.CheckBoxListItem(null, false, state.scheduleHistoryFilterChecked, false, false, false, null, item, null, onScheduleHistoryChange, composer, 0,
                            379)
                    // Kotlin's Boolean or does not short-circuit, so A(state) and both M checks
                    // run on every pass; switching to || would skip the later calls once an
                    // earlier one returns true.
                    val stateChanged = composer.A(state)
                    val filterCallback = onFilterChange
                    val filterChanged = stateChanged or composer.M(filterCallback)
                    val applyCallback = onApply
                    val invalid = filterChanged or composer.M(applyCallback)
                    // Remembered content of the filter list
                    var listContent = composer.y()
                    // A new ImeActionCallback is built when any of the three checks above is true
                    // or when y() returned Composer.Companion.a; otherwise the value read from y()
                    // is reused as is.
                    if (invalid || listContent == Composer.Companion.a) {
                        listContent = ImeActionCallback(state, filterCallback, applyCallback, 21)
                        composer.r(listContent)
                    }
                    // The remembered value is cast to a one-argument function, so anything stored
                    // there other than such a function makes this cast throw.
                    LazyDslKt.a(null, null, null, false, null, null, null, false, null, listContent as (Any?) -> Any?, composer, 0,
                            511)
                    composer.s()
                } else {
                    composer.F()
                }
                return
            }
            1 -> {
                val composer = p1
                // RecomposeScopeImplKt.a(1) is passed as the first argument and p2 is never read,
                // so this kind calls the drawer on every invocation, with no bit test.
                YourScheduleFiltersDrawerKt.YourScheduleFiltersDrawer(RecomposeScopeImplKt.a(1), composer, onDismiss, onAvailabilityChange,
                        onScheduleHistoryChange, onFilterChange, onApply, viewState)
                return
            }
            else -> {
                val composer = p1
                val intValue = p2
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // Uses the same gate as kind 0, but delegates the content with 0 as its first
                    // argument, along with the same callbacks and state.
                    YourScheduleFiltersDrawerKt.YourScheduleFiltersDrawerContent(0, composer, onDismiss, onAvailabilityChange,
                            onScheduleHistoryChange, onFilterChange, onApply, viewState)
                } else {
                    composer.F()
                }
                return
            }
        }
    }
}
