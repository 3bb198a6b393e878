/*
 * Supplies the content of an alert dialog button as a composable lambda: it uppercases the
 * button's text and draws it in the text-button colour and button typography read from the two
 * theme composition locals. The caseId chooses a branch, but both branches run the same steps, so
 * any caseId gives the same result.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import com.dorvofen.ui.compose.PDAlertDialogButton
import java.util.Locale
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.typography.TypographySpecification

class AlertDialogButtonContent(
    val button: PDAlertDialogButton,
    val caseId: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (caseId) {
            0 -> {
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: changed = 16 gives false, while 0, 1 and 17 give true.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Locale.ROOT keeps the uppercased label the same whatever the device
                    // language.
                    val text = button.text.uppercase(Locale.ROOT)
                    TextKt.d(
                        text, null, (composer.l(LocalOrbitColor) as OrbitColor).textButton, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, (composer.l(LocalTypographySpecification) as TypographySpecification).button, composer, 0, 0,
                        131066,
                    )
                } else {
                    composer.F()
                }
            }

            else -> {
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val text = button.text.uppercase(Locale.ROOT)
                    TextKt.d(
                        text, null, (composer.l(LocalOrbitColor) as OrbitColor).textButton, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, (composer.l(LocalTypographySpecification) as TypographySpecification).button, composer, 0, 0,
                        131066,
                    )
                } else {
                    composer.F()
                }
            }
        }
    }
}
