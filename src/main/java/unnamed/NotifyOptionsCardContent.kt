/*
 * Composable content for a column scope that emits one column padded by the LocalSpacing content
 * padding and holding an inbox checkbox row, a divider and an SMS checkbox row. Each row shows its
 * own checked flag ANDed with smsEnabled, and both rows also receive smsEnabled. Each row reports
 * toggles through its own callback; the card stores no state. When the skip check fails, nothing
 * is emitted and F() is called instead.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import planday.feature.schedule.R
import planday.ui.components.orbit.orbitCheckBoxListItem
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.spacing.SpacingSpecification

class NotifyOptionsCardContent(
    val inboxChecked: Boolean,
    val smsEnabled: Boolean,
    val onInboxChanged: (Boolean) -> Unit,
    val smsChecked: Boolean,
    val onSmsChanged: (Boolean) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        // The first argument is bit 0 of changed; the second is false only when bit 4 is set and
        // bit 0 is clear, so changed = 16 gives false and changed = 17 gives true.
        if (composer.q(changed and 1, (changed and 17) != 16)) {
            val spacingSpecification = composer.l(LocalSpacing) as SpacingSpecification
            val modifier = PaddingKt.f(Modifier, spacingSpecification.contentPadding)
            // The same contentPadding value is passed to Arrangement.g, so one spacing value sets
            // both the outer padding and the column arrangement.
            val measurePolicy = ColumnKt.a(
                Arrangement.g((composer.l(LocalSpacing) as SpacingSpecification).contentPadding),
                Alignment.Companion.m,
                composer,
                0
            )
            // This hash is compared with y() below to decide whether the composition-locals setter
            // must run again.
            val hash = composer.m().hashCode()
            val compositionLocalMap = composer.o()
            val materializedModifier = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b

            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }

            composer.D()
            // Exactly one of E with the factory or p() runs, and it must come before the Updater
            // calls below.
            if (composer.f()) {
                composer.E(factory)
            } else {
                composer.p()
            }

            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.d(composer, measurePolicy, setMeasurePolicy)

            val setCompositionLocalMap = ComposeUiNode.Companion.e
            Updater.d(composer, compositionLocalMap, setCompositionLocalMap)

            val setResolvedCompositionLocals = ComposeUiNode.Companion.g
            // The setter runs when f() is true or when y() no longer equals the hash taken above;
            // otherwise it is skipped.
            if (composer.f() || composer.y() != hash) {
                MiscHelpers.withGroupContent(hash, hash, composer, setResolvedCompositionLocals)
            }

            val setModifier = ComposeUiNode.Companion.d
            Updater.d(composer, materializedModifier, setModifier)

            val notifyInboxTitle = StringResources_androidKt.b(composer, R.string.Schedule_Shift_InboxMessage)
            val notifyInboxSubtitle = StringResources_androidKt.b(
                composer,
                R.string.Schedule_ShiftCreation_NotifyEmployeeSubtext_No_Parentheses
            )
            // Example: inboxChecked = true with smsEnabled = false shows the inbox row unchecked,
            // whatever the caller stored.
            val inboxChecked = this.inboxChecked && this.smsEnabled
            val smsEnabled = this.smsEnabled

            orbitCheckBoxListItem(
                null,
                notifyInboxTitle,
                notifyInboxSubtitle,
                inboxChecked,
                false,
                smsEnabled,
                null,
                this.onInboxChanged,
                composer,
                0,
                81
            )

            DividerKt.b(null, 0.0f, 0L, composer, 0, 7)

            val smsTitle = StringResources_androidKt.b(composer, R.string.Sms)
            val smsSubtitle = StringResources_androidKt.b(
                composer,
                R.string.Schedule_ShiftEditor_NotifyOptions_SendSMS_No_Parentheses
            )
            // Same rule as the inbox row: smsChecked only shows as checked while smsEnabled is
            // true.
            val smsChecked = this.smsChecked && this.smsEnabled
            val smsEnabled2 = this.smsEnabled

            orbitCheckBoxListItem(
                null,
                smsTitle,
                smsSubtitle,
                smsChecked,
                false,
                smsEnabled2,
                null,
                this.onSmsChanged,
                composer,
                0,
                81
            )

            // s() is reached only on the emitting path, after both rows and the divider.
            composer.s()
        } else {
            composer.F()
        }
    }
}
