package unnamed

import com.dorvofen.ui.utils.PDStringBuilder

/**
 * Small string helpers: a message prefix followed by a number, and a builder holding one plain
 * text part.
 */
object ConcatUtils {

    @JvmStatic
    fun concatInt(value: Int, prefix: String): String = prefix + value

    @JvmStatic
    fun concat(value: Int, prefix: String): String = prefix + value

    fun pdStringBuilderOf(text: String): PDStringBuilder = PDStringBuilder().apply { addString(text) }
}
