package planday.util.extensions.extensions

import kotlinx.coroutines.Deferred

suspend fun <T : Any?> Deferred<T>.awaitOrNull(): T? = try {
    await()
} catch (throwable: Throwable) {
    // Any Throwable, cancellation included, becomes null, indistinguishable from a null result.
    null
}
