/*
 * Lays out one clickable card body as a column: a title row ending in a small bordered count card,
 * then a full-width box holding an AvatarRow. invoke chooses one of two branches by kind, and both
 * build the same tree. They differ only in the title string, the avatar list, the tags given to
 * ClickCallback and ValueChangeCallback2, and the kind given to AttendanceCountContent. A
 * MutableState kept in the composer links the box to the avatar count. It is handed to the size
 * callback, and its value sets how many avatars the row may show.
 */
package unnamed

import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.IntSize

import planday.feature.overview.R
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewState
import planday.ui.components.contentstructure.AvatarRow
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.shapes.ShapesSpecification
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

// Card body of the attendance widget: kind 0 shows the punched-in employees,
// any other kind the employees late to punch out.
class AttendanceWidgetCardContent(
    val onClick: () -> Unit,
    val viewState: AttendanceWidgetViewState,
    val onAvatarClick: () -> Unit,
    val kind: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Kind 0 takes the punched-in data; every other value, negative ones included, takes the
     * late-to-punch-out branch. A change to layout, padding or sizing in one branch has to be
     * repeated in the other, or the two cards will drift apart.
     */
    override fun invoke(scope: ColumnScope, `$composer`: Composer, `$changed`: Int): Unit = when (kind) {
        0 -> {
            // The second argument is false only when the bits 0x11 of $changed equal exactly 16.
            // For example, 18 gives 18 and 0x11 = 16, so false, while 17 gives 17, so true. When q
            // returns false, none of the body runs and only F() is called in the else branch.
            if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                var layoutInfo = `$composer`.y()
                val empty = Composer.Companion.a
                // A new state starting at IntSize(0L) is built only when the read returns `empty`;
                // otherwise whatever object was read back is used as the state.
                if (layoutInfo == empty) {
                    layoutInfo = SnapshotStateKt.g(IntSize(0L))
                    `$composer`.r(layoutInfo)
                }
                // The unchecked cast relies on the slot holding the state stored just above. The
                // same object is handed to the size callback and read for maxAvatars, so both
                // sides share it.
                val avatarsLayoutInfo = layoutInfo as MutableState<*>
                val onClickChanged = `$composer`.M(onClick)
                var clickCallback = `$composer`.y()
                // The wrapper is rebuilt whenever onClickChanged is true, not just on the first
                // pass. Otherwise the stored ClickCallback would keep calling an onClick the
                // caller has already replaced.
                if (onClickChanged || clickCallback == empty) {
                    // Tag 11 here and 10 in the other branch. Both branches wrap the same onClick.
                    clickCallback = ClickCallback(11, onClick)
                    `$composer`.r(clickCallback)
                }
                // clickableModifier is the base of columnModifier, so it covers the whole column,
                // the title row and the avatar box included.
                val clickableModifier = ClickableKt.d(Modifier, false, null, null, clickCallback as () -> Unit, 15)
                val columnModifier = PaddingKt.f(clickableModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).m)
                val columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, `$composer`, 0)
                // hCurrent, compositionLocalMap and modifierMaterialized are all taken before the
                // node is started. They are then passed to the Updater calls below in this order:
                // measure policy, locals, key hash, reuse, modifier.
                val hCurrent = `$composer`.m().hashCode()
                val compositionLocalMap = `$composer`.o()
                val modifierMaterialized = ComposedModifierKt.c(`$composer`, columnModifier)
                val nodeFactory = ComposeUiNode.Companion.b
                if (`$composer`.j() == null) ComposablesKt.b()
                `$composer`.D()
                // nodeFactory is used only when f() is true; otherwise p() is called instead. The
                // Updater steps after this run in both cases.
                if (`$composer`.f()) {
                    `$composer`.E(nodeFactory)
                } else {
                    `$composer`.p()
                }
                // These setter values from ComposeUiNode.Companion are read once here and reused
                // for the row and the box below.
                val setMeasurePolicy = ComposeUiNode.Companion.f
                Updater.d(`$composer`, columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.Companion.e
                Updater.d(`$composer`, compositionLocalMap, setLocalMap)
                val setKeyHash = ComposeUiNode.Companion.g
                Updater.a(`$composer`, hCurrent, setKeyHash)
                val onReuse = ComposeUiNode.Companion.h
                Updater.c(`$composer`, onReuse)
                val setModifier = ComposeUiNode.Companion.d
                Updater.d(`$composer`, modifierMaterialized, setModifier)
                // Only the fourth padding value is non-zero, taken from spacing xxs; the other
                // three are 0.0f. The 1.0f given to ColumnScope.a is applied before the padding.
                val rowModifier = PaddingKt.j(ColumnScope.a(Modifier, 1.0f), 0.0f, 0.0f, 0.0f, (`$composer`.l(LocalSpacing) as SpacingSpecification).xxs, 7)
                val rowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, `$composer`, 0)
                val hCurrent1 = `$composer`.m().hashCode()
                val compositionLocalMap1 = `$composer`.o()
                val modifierMaterialized1 = ComposedModifierKt.c(`$composer`, rowModifier)
                if (`$composer`.j() == null) ComposablesKt.b()
                `$composer`.D()
                if (`$composer`.f()) {
                    `$composer`.E(nodeFactory)
                } else {
                    `$composer`.p()
                }
                Updater.d(`$composer`, rowMeasurePolicy, setMeasurePolicy)
                Updater.d(`$composer`, compositionLocalMap1, setLocalMap)
                // Where the column calls Updater.a and then Updater.c, the row and the box pass
                // the same hash, setter and onReuse values to ComposeHelpers.updateComposition
                // instead.
                ComposeHelpers.updateComposition(hCurrent1, `$composer`, setKeyHash, `$composer`, onReuse)
                Updater.d(`$composer`, modifierMaterialized1, setModifier)
                val textModifier = RowScopeInstance.a.c(Modifier, 1.0f, true)
                val title = StringResources_androidKt.b(`$composer`, R.string.Attendance_ListViewPunchedIn)
                val textStyle = (`$composer`.l(LocalTypographySpecification) as TypographySpecification).bodyGeneric
                // The color comes from the palette's textColor and the style from bodyGeneric.
                // Every other argument is left at the zero, null or false value shown.
                TextKt.d(title, textModifier, (`$composer`.l(LocalColorPalette) as ColorPalette).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, `$composer`, 0, 0, 131064)
                val elevation = CardDefaults.b(0, 62)
                val badgeSize = 28f
                val badgeModifier = SizeKt.r(badgeSize, badgeSize, Modifier)
                val colors = CardDefaults.a((`$composer`.l(LocalColorPalette) as ColorPalette).cardColor, 0L, `$composer`, 0, 14)
                val stroke = BorderStrokeKt.a((`$composer`.l(LocalColorPalette) as ColorPalette).borderColor, 1)
                // The count inside the card comes from AttendanceCountContent(viewState, 1) here
                // and (viewState, 0) in the other branch. So this class's kind 0 pairs with that
                // class's kind 1, and the pairing must be kept if kinds are added.
                CardKt.a(badgeModifier, (`$composer`.l(LocalShapes) as ShapesSpecification).cornerRadiusM, colors, elevation, stroke, ComposableLambdaKt.b(-830767253, AttendanceCountContent(viewState, 1), `$composer`), `$composer`, 196614, 0)
                // This s() comes after the count card and before the box is started, so the box
                // below is built after the row as another child of the column.
                `$composer`.s()
                val boxModifier = SizeKt.f(Modifier, 1.0f)
                var onSizeChanged = `$composer`.y()
                // Unlike clickCallback, this callback is built only on the first pass. It captures
                // avatarsLayoutInfo, which is itself cached, so there is no newer value for it to
                // capture. Its tag is 4 here and 3 in the other branch.
                if (onSizeChanged == empty) {
                    onSizeChanged = ValueChangeCallback2(4, avatarsLayoutInfo)
                    `$composer`.r(onSizeChanged)
                }
                val measuredModifier = OnRemeasuredModifierKt.a(boxModifier, onSizeChanged as (IntSize) -> Unit)
                val boxMeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                val hCurrent2 = `$composer`.m().hashCode()
                val compositionLocalMap2 = `$composer`.o()
                val modifierMaterialized2 = ComposedModifierKt.c(`$composer`, measuredModifier)
                if (`$composer`.j() == null) ComposablesKt.b()
                `$composer`.D()
                if (`$composer`.f()) {
                    `$composer`.E(nodeFactory)
                } else {
                    `$composer`.p()
                }
                Updater.d(`$composer`, boxMeasurePolicy, setMeasurePolicy)
                Updater.d(`$composer`, compositionLocalMap2, setLocalMap)
                ComposeHelpers.updateComposition(hCurrent2, `$composer`, setKeyHash, `$composer`, onReuse)
                Updater.d(`$composer`, modifierMaterialized2, setModifier)
                // Below, maxAvatars keeps only the upper 32 bits of the stored size. A value of
                // 400 there gives 400 / 80 = 5 slots, 239 gives 2 because the division truncates,
                // and anything under 80 gives 0.
                val avatars = viewState.attendanceData.punchedIn.avatars
                // One avatar slot per 80 px of the measured width
                val maxAvatars = ((avatarsLayoutInfo.value as IntSize).a shr 32).toInt() / 80
                val invalidateAvatars = viewState.invalidateAvatars
                // maxAvatars is read from the state during composition, so a newly measured size
                // reaches AvatarRow only on a later composition of this lambda.
                AvatarRow(null, avatars, maxAvatars, onAvatarClick, invalidateAvatars, `$composer`, 0, 1)
                `$composer`.s()
                // Two s() calls end the branch: one after the box content and one for the column.
                // With the one after the card, that makes three, one for each D() call above.
                `$composer`.s()
            } else {
                `$composer`.F()
            }
        }
        else -> {
            // This branch uses ClickCallback tag 10, ValueChangeCallback2 tag 3,
            // AttendanceCountContent kind 0, Attendance_ListViewLateToPunchOut and
            // lateToPunchOut.avatars. Everything else matches the kind 0 branch line for line.
            if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                var layoutInfo = `$composer`.y()
                val empty = Composer.Companion.a
                if (layoutInfo == empty) {
                    layoutInfo = SnapshotStateKt.g(IntSize(0L))
                    `$composer`.r(layoutInfo)
                }
                val avatarsLayoutInfo = layoutInfo as MutableState<*>
                val onClickChanged = `$composer`.M(onClick)
                var clickCallback = `$composer`.y()
                if (onClickChanged || clickCallback == empty) {
                    clickCallback = ClickCallback(10, onClick)
                    `$composer`.r(clickCallback)
                }
                val clickableModifier = ClickableKt.d(Modifier, false, null, null, clickCallback as () -> Unit, 15)
                val columnModifier = PaddingKt.f(clickableModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).m)
                val columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, `$composer`, 0)
                val hCurrent = `$composer`.m().hashCode()
                val compositionLocalMap = `$composer`.o()
                val modifierMaterialized = ComposedModifierKt.c(`$composer`, columnModifier)
                val nodeFactory = ComposeUiNode.Companion.b
                if (`$composer`.j() == null) ComposablesKt.b()
                `$composer`.D()
                if (`$composer`.f()) {
                    `$composer`.E(nodeFactory)
                } else {
                    `$composer`.p()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.f
                Updater.d(`$composer`, columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.Companion.e
                Updater.d(`$composer`, compositionLocalMap, setLocalMap)
                val setKeyHash = ComposeUiNode.Companion.g
                Updater.a(`$composer`, hCurrent, setKeyHash)
                val onReuse = ComposeUiNode.Companion.h
                Updater.c(`$composer`, onReuse)
                val setModifier = ComposeUiNode.Companion.d
                Updater.d(`$composer`, modifierMaterialized, setModifier)
                val rowModifier = PaddingKt.j(ColumnScope.a(Modifier, 1.0f), 0.0f, 0.0f, 0.0f, (`$composer`.l(LocalSpacing) as SpacingSpecification).xxs, 7)
                val rowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, `$composer`, 0)
                val hCurrent1 = `$composer`.m().hashCode()
                val compositionLocalMap1 = `$composer`.o()
                val modifierMaterialized1 = ComposedModifierKt.c(`$composer`, rowModifier)
                if (`$composer`.j() == null) ComposablesKt.b()
                `$composer`.D()
                if (`$composer`.f()) {
                    `$composer`.E(nodeFactory)
                } else {
                    `$composer`.p()
                }
                Updater.d(`$composer`, rowMeasurePolicy, setMeasurePolicy)
                Updater.d(`$composer`, compositionLocalMap1, setLocalMap)
                ComposeHelpers.updateComposition(hCurrent1, `$composer`, setKeyHash, `$composer`, onReuse)
                Updater.d(`$composer`, modifierMaterialized1, setModifier)
                val textModifier = RowScopeInstance.a.c(Modifier, 1.0f, true)
                val title = StringResources_androidKt.b(`$composer`, R.string.Attendance_ListViewLateToPunchOut)
                val textStyle = (`$composer`.l(LocalTypographySpecification) as TypographySpecification).bodyGeneric
                TextKt.d(title, textModifier, (`$composer`.l(LocalColorPalette) as ColorPalette).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, `$composer`, 0, 0, 131064)
                val elevation = CardDefaults.b(0, 62)
                val badgeSize = 28f
                val badgeModifier = SizeKt.r(badgeSize, badgeSize, Modifier)
                val colors = CardDefaults.a((`$composer`.l(LocalColorPalette) as ColorPalette).cardColor, 0L, `$composer`, 0, 14)
                val stroke = BorderStrokeKt.a((`$composer`.l(LocalColorPalette) as ColorPalette).borderColor, 1)
                CardKt.a(badgeModifier, (`$composer`.l(LocalShapes) as ShapesSpecification).cornerRadiusM, colors, elevation, stroke, ComposableLambdaKt.b(1868752774, AttendanceCountContent(viewState, 0), `$composer`), `$composer`, 196614, 0)
                `$composer`.s()
                val boxModifier = SizeKt.f(Modifier, 1.0f)
                var onSizeChanged = `$composer`.y()
                if (onSizeChanged == empty) {
                    onSizeChanged = ValueChangeCallback2(3, avatarsLayoutInfo)
                    `$composer`.r(onSizeChanged)
                }
                val measuredModifier = OnRemeasuredModifierKt.a(boxModifier, onSizeChanged as (IntSize) -> Unit)
                val boxMeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                val hCurrent2 = `$composer`.m().hashCode()
                val compositionLocalMap2 = `$composer`.o()
                val modifierMaterialized2 = ComposedModifierKt.c(`$composer`, measuredModifier)
                if (`$composer`.j() == null) ComposablesKt.b()
                `$composer`.D()
                if (`$composer`.f()) {
                    `$composer`.E(nodeFactory)
                } else {
                    `$composer`.p()
                }
                Updater.d(`$composer`, boxMeasurePolicy, setMeasurePolicy)
                Updater.d(`$composer`, compositionLocalMap2, setLocalMap)
                ComposeHelpers.updateComposition(hCurrent2, `$composer`, setKeyHash, `$composer`, onReuse)
                Updater.d(`$composer`, modifierMaterialized2, setModifier)
                // Only the list differs here; the width cap below is computed exactly as in the
                // kind 0 branch.
                val avatars = viewState.attendanceData.lateToPunchOut.avatars
                // One avatar slot per 80 px of the measured width
                val maxAvatars = ((avatarsLayoutInfo.value as IntSize).a shr 32).toInt() / 80
                val invalidateAvatars = viewState.invalidateAvatars
                AvatarRow(null, avatars, maxAvatars, onAvatarClick, invalidateAvatars, `$composer`, 0, 1)
                `$composer`.s()
                `$composer`.s()
            } else {
                `$composer`.F()
            }
        }
    }
}
