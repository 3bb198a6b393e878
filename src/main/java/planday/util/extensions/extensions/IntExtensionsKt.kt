package planday.util.extensions.extensions

/**
 * Return integer if not null, or zero otherwise
 */
val Int?.orZero: Int
    get() = this ?: 0
