/*
 * Draws one icon for a BoxScope slot from the drawable id iconRes and the fixed color, with a
 * description looked up from the string id label when label is not null and left null otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt

class BadgedIconLambda(
    val iconRes: Int,
    val label: Int?,
    val color: Long
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Only bit 0 of changed and the 0x11 test reach q: changed = 16 passes 0 and false, and
        // changed = 17 passes 1 and true.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val painter = PainterResources_androidKt.a(iconRes, composer, 0)
            val description: String?
            // Separate replace groups for the with- and without-description branches
            if (label == null) {
                composer.N(-600729567)
                composer.H()
                description = null
            } else {
                composer.N(-600729566)
                description = StringResources_androidKt.b(composer, label)
                composer.H()
            }
            IconKt.a(painter, description, null, color, composer, 0, 4)
        } else {
            composer.F()
        }
    }
}
