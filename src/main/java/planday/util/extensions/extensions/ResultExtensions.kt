package planday.util.extensions.extensions

import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching also catches the CancellationException of a cancelled coroutine; this rethrows it so
 * cancellation still propagates, and returns any other result unchanged.
 */
fun <T> Result<T>.checkResult(): Result<T> {
    val error = exceptionOrNull()
    if (error is CancellationException) throw error
    return this
}
