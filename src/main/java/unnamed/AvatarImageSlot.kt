/*
 * Supplies the slot content for an async avatar image: when the composer check on the low bits of
 * the passed integer succeeds, it draws an AvatarPlaceholder from the modifier, title, text style,
 * size and subtitle captured at construction, otherwise it calls composer.F().
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import kotlin.Unit
import planday.ui.components.contentstructure.AvatarKt
import planday.ui.components.contentstructure.AvatarSize

class AvatarImageSlot(private val modifier: Modifier, private val title: String, private val textStyle: TextStyle,
                      private val size: AvatarSize, private val subtitle: String, private val mode: Int) :
    Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State, Composer, Int, Unit> {
    override fun invoke(
        scope: SubcomposeAsyncImageScope,
        loading: AsyncImagePainter.State,
        composer: Composer,
        integer: Int
    ): Unit {
        // The loading state (mode 0) and the error state show the same placeholder
        if (composer.q(integer and 1, (integer and 0x81) != 128)) {
            // Neither the image scope nor the painter state is read, so every state that reaches
            // this branch draws the same placeholder.
            AvatarKt.AvatarPlaceholder(
                modifier,
                title,
                textStyle,
                size,
                subtitle,
                composer,
                0
            )
        } else {
            composer.F()
        }
    }
}
