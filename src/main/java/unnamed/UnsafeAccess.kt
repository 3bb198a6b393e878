package unnamed

import sun.misc.Unsafe

/**
 * Holds the one sun.misc.Unsafe instance, read once from its private static "theUnsafe" field, for
 * callers that read and write volatile fields by offset.
 */
object UnsafeAccess {
    @JvmField
    val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let { field ->
        field.isAccessible = true
        field.get(null) as Unsafe
    }
}
