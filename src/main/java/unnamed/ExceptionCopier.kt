package unnamed

import java.lang.reflect.Constructor
import kotlinx.coroutines.internal.ExceptionsConstructorKt

/**
 * Creates a copy of a throwable by reflectively invoking an exception constructor,
 * branching on creation mode:
 *  0 = `(String, Throwable)`   — message + cause
 *  1 = `(String)` + `initCause` — message, cause applied afterwards
 *  2 = `(Throwable)`            — cause-only constructor
 *  otherwise `()` + `initCause` — no-arg, cause applied afterwards
 */
class ExceptionCopier(
    val constructor: Constructor<*>,
    val mode: Int,
) : Function1<Throwable, Throwable?> {
    /**
     * Constructor failures surface from newInstance as InvocationTargetException; every branch
     * here returns a non-null throwable.
     */
    override fun invoke(original: Throwable): Throwable? =
        when (mode) {
            0 -> {
                @Suppress("UNUSED_VARIABLE") val fieldsCount = ExceptionsConstructorKt.a
                val e = constructor.newInstance(original.message, original)
                e as Throwable
            }
            1 -> {
                @Suppress("UNUSED_VARIABLE") val fieldsCount = ExceptionsConstructorKt.a
                val instance = constructor.newInstance(original.message) as Throwable
                // initCause returns the same instance, so this is the copy with its cause set; it
                // throws IllegalStateException if the constructor already set a cause.
                instance.initCause(original)
            }
            2 -> {
                @Suppress("UNUSED_VARIABLE") val fieldsCount = ExceptionsConstructorKt.a
                constructor.newInstance(original) as Throwable
            }
            else -> {
                @Suppress("UNUSED_VARIABLE") val fieldsCount = ExceptionsConstructorKt.a
                val instance = constructor.newInstance() as Throwable
                instance.initCause(original)
            }
        }
}
