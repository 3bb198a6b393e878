/*
 * Renders the approve-for-payroll checkbox row as a column-scope composable lambda. It reads the
 * content padding from LocalSpacing, looks up the title and subtitle strings, and builds a
 * trailing composable from showIcon and showDivider. It then hands all of these, with onChecked,
 * to OrbitCheckBoxListItem.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import planday.feature.schedule.R
import planday.ui.components.orbit.OrbitCheckBoxListItem
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.spacing.SpacingSpecification

class ApprovePayrollCheckbox(
    val approved: Boolean,
    val editable: Boolean,
    val highlighted: Boolean,
    val selectable: Boolean,
    val onChecked: (Boolean) -> Unit,
    val showIcon: Boolean,
    val showDivider: Boolean
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The second argument is true unless bits 0 and 4 of changed equal exactly 16: changed =
        // 16 gives false, while changed = 0 or 17 gives true.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val spacing = (composer.l(LocalSpacing) as SpacingSpecification).contentPadding
            val modifier = Modifier.padding(spacing)
            val title = StringResources_androidKt.b(composer, R.string.Schedule_ShiftEditor_ApproveForPayroll)
            val subtitle = StringResources_androidKt.b(composer, R.string.Schedule_ShiftEditor_ApproveForPayrollSubtext)
            // The box shows as checked only when both flags hold, so approved = true with editable
            // = false still renders unchecked.
            val checked = approved && editable
            val trailing = ComposableLambdaKt.b(
                -1078664197,
                ApprovePayrollCheckboxContent(showIcon, showDivider),
                composer
            )
            OrbitCheckBoxListItem(
                modifier,
                title,
                subtitle,
                highlighted,
                selectable,
                checked,
                trailing,
                onChecked,
                composer,
                1572864,
                0
            )
        } else {
            composer.F()
        }
    }
}
