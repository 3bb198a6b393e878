package unnamed

import android.os.Bundle

import androidx.savedstate.read

/**
 * Returns true when the key is absent from bundle. Both kinds run the same check, and the argument must be a
 * String.
 */
class MissingArgPredicate(@JvmField val kind: Int, @JvmField val bundle: Bundle) : (Any?) -> Any {

    override fun invoke(argument: Any?): Any {
        val key = argument as String
        val contains: Boolean
        when (kind) {
            0 -> contains = bundle.read { contains(key) }
            else -> contains = bundle.read { contains(key) }
        }
        return !contains
    }
}
