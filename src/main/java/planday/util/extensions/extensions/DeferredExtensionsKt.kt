package planday.util.extensions.extensions

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

suspend fun <T : Any?> Deferred<T>.awaitOrNull(): T? = try {
    await()
} catch (throwable: Throwable) {
    // Any Throwable becomes null, indistinguishable from a null result, unless the calling coroutine was cancelled.
    coroutineContext.ensureActive()
    null
}
