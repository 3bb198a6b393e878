/*
 * Builds a view for the captured Player from the Context passed to invoke(). An argument that is
 * not a Context makes the cast throw.
 */
package unnamed

import android.content.Context

import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

import io.getstream.chat.android.compose.ui.attachments.preview.internal.StreamMediaPlayerContentKt

// Creates a PlayerView for the captured Player
// Captures: Player
class PlayerViewFactory(
    val player: Player,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(context: Any?): Any? {
        val ctx = context as Context
        when (kind) {
            0 -> {
                return StreamMediaPlayerContentKt.d(ctx, player)
            }
            else -> {
                val view = StreamMediaPlayerContentKt.d(ctx, player)
                // Every kind except 0 also calls view.h with view.g() before returning the view.
                view.h(view.g())
                return view
            }
        }
    }
}
