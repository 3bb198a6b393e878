package kotlinx.coroutines.internal

import java.lang.reflect.Constructor

/**
 * Caches per exception class how to build a copy of that exception, or a function that always
 * yields null when no copy can be made.
 */
private object ClassValueCtorCache : CtorCache() {
    private val cache = object : ClassValue<Function1<Throwable, Throwable?>?>() {
        override fun computeValue(type: Class<*>): Function1<Throwable, Throwable?>? {
            // Exception types that support recovery provide their own copying method
            val method = try {
                type.getMethod("copyForStackTraceRecovery")
            } catch (ignored: NoSuchMethodException) {
                null
            } catch (ignored: SecurityException) {
                null
            }
            if (method != null) {
                // A failure thrown while invoking the copy method is not converted to null here.
                return { e: Throwable -> method.invoke(e) as Throwable? }
            }
            val nullResult: Function1<Throwable, Throwable?> = { null }
            // Constructors are only used when the field count check passes
            if (a != a(0, type)) {
                return nullResult
            }
            // Keeps the cached value non-null even when no constructor fits.
            return safeCtor(type.constructors) ?: nullResult
        }
    }

    /**
     * Creates a constructor calling function given the [from]. If no viable constructor is found, null
     * is returned, indicating the failure.
     */
    private fun safeCtor(from: Array<Constructor<*>>): Function1<Throwable, Throwable?>? {
        // Ranks constructors: (String, Throwable) 3, (String) 2, (Throwable) 1, no-arg 0; any
        // other signature is -1 and excluded.
        val prefs = from.map { ctor ->
            val pt = ctor.parameterTypes
            when (pt.size) {
                // These constructors take no cause, so initCause links the original; if the cause
                // is already set it throws and the copy becomes null.
                0 -> safeCreator { e -> (ctor.newInstance() as Throwable).also { it.initCause(e) } } to 0
                1 -> when (pt[0]) {
                    String::class.java -> safeCreator { e -> (ctor.newInstance(e.message) as Throwable).also { it.initCause(e) } } to 2
                    Throwable::class.java -> safeCreator { e -> ctor.newInstance(e) as Throwable } to 1
                    else -> null to -1
                }
                2 -> when {
                    pt[0] == String::class.java
                            && pt[1] == Throwable::class.java -> safeCreator { e -> ctor.newInstance(e.message, e) as Throwable } to 3
                    else -> null to -1
                }
                else -> null to -1
            }
        }

        // No usable constructor gives null; among equal ranks the first in array order wins.
        val p = prefs.filter { it.second != -1 }.maxByOrNull { it.second } ?: return null
        return p.first
    }

    /**
     * Wraps [block] so that a failing copy yields null instead of an exception.
     */
    private fun safeCreator(block: (Throwable) -> Throwable): Function1<Throwable, Throwable?> = { e ->
        try {
            // Any Throwable, including reflection failures, turns into null here.
            block(e)
        } catch (ignored: Throwable) {
            null
        }
    }
}
