/*
 * Picks a result by kind: 0 and 1 read a carousel static and return args[2] as an Int, 2 and 3
 * hand all of args to Handshake.Companion, and any other kind returns the classifier of the KType
 * at args[0].
 */
package unnamed

import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState

import kotlin.reflect.KType

import okhttp3.Handshake

class ListItemSupplier(
    @JvmField val kind: Int,
    @JvmField val args: List<Any?>,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                CarouselPagerState.L
                return args[2] as Int
            }
            1 -> {
                CarouselState.b
                return args[2] as Int
            }
            2 -> return Handshake.Companion.b(args)
            3 -> return Handshake.Companion.a(args)
            4 -> return (args[0] as KType).classifier
            else -> return (args[0] as KType).classifier
        }
    }
}
