/*
 * Renders one TagsViewData in one of three ways, chosen by delegateTypeId. Id 0 emits a row
 * holding the label text, in the palette's contentColor and the typography's labelStyle. Id 1, and
 * any other id, emits the primary-department icon only for a DepartmentChipViewData whose
 * isPrimaryDepartment is true. That icon is coloured contentColor for id 1 and accentColor for any
 * other id. Colours and text style are read on each pass through composer.l from LocalColorPalette
 * and LocalTypography.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import planday.feature.people.R
import planday.feature.people.createoreditemployee.viewmodel.TagsViewData
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.typography.TypographySpecification

// Content composables of TagsViewData
class TagsViewDataContent(val viewData: TagsViewData, val delegateTypeId: Int) : Function2<Composer, Int, Unit> {

    /**
     * Every branch first checks the changed mask with composer.q. Bit 0 is its first argument, and
     * the second is false only when the low two bits are 2. A false result leads only to
     * composer.F.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (delegateTypeId) {
            0 -> {
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // RowKt.a turns Arrangement.a and Alignment.Companion.j into the measure
                    // policy that is set on the node below.
                    val policy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                    // Unlike the box in ComposableSlotLambda, which takes composer.I(), the key
                    // hash here is the hashCode of composer.m().
                    val hash = composer.m().hashCode()
                    val locals = composer.o()
                    val modifier = ComposedModifierKt.c(composer, Modifier.Companion.a)
                    val constructor = ComposeUiNode.Companion.b
                    // With no value from composer.j(), ComposablesKt.b runs and a
                    // NullPointerException is thrown before any node work.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // Emit the row node and apply its measure policy, locals and modifier
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, locals, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != hash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(hash, hash, composer, setHash)
                    }
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d)
                    val label = viewData.label
                    // The style and colour both come from casting composer.l results; a value of
                    // any other type makes the cast throw ClassCastException.
                    val labelStyle = (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).labelStyle
                    TextKt.d(
                        label, null, (composer.l(OrbitThemeKt.LocalColorPalette) as ColorPalette).contentColor,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066
                    )
                    composer.s()
                } else {
                    composer.F()
                }
            }
            1 -> {
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val departmentViewData = viewData
                    // Data that is not a department chip, or a department that is not primary,
                    // draws no icon; copying viewData into a local lets the is-check smart-cast it
                    // so that isPrimaryDepartment can be read.
                    if (departmentViewData is TagsViewData.DepartmentChipViewData && departmentViewData.isPrimaryDepartment) {
                        // Each path passes its own constant to composer.N and both end in
                        // composer.H, so the icon and no-icon cases get separate keys.
                        composer.N(-2069738292)
                        IconKt.a(
                            PainterResources_androidKt.a(R.drawable.ic_primary_department_icon, composer, 0),
                            null, null, (composer.l(OrbitThemeKt.LocalColorPalette) as ColorPalette).contentColor,
                            composer, 48, 4
                        )
                    } else {
                        composer.N(-2072014312)
                    }
                    composer.H()
                } else {
                    composer.F()
                }
            }
            else -> {
                // Any id other than 0 and 1 lands here, including negatives; this repeats the id-1
                // logic with accentColor and with different group keys.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val departmentViewData = viewData
                    if (departmentViewData is TagsViewData.DepartmentChipViewData && departmentViewData.isPrimaryDepartment) {
                        composer.N(-1040379181)
                        IconKt.a(
                            PainterResources_androidKt.a(R.drawable.ic_primary_department_icon, composer, 0),
                            null, null, (composer.l(OrbitThemeKt.LocalColorPalette) as ColorPalette).accentColor,
                            composer, 48, 4
                        )
                    } else {
                        composer.N(-1043913057)
                    }
                    composer.H()
                } else {
                    composer.F()
                }
            }
        }
    }
}
