package unnamed

import android.util.Log

import io.reactivex.functions.Consumer

/**
 * Error consumer of the create shift screen's lookups: logs the message under the
 * CreateShiftFragment tag.
 * Anything that is not a Throwable throws ClassCastException.
 */
class CreateShiftErrorLogConsumer : Consumer<Any> {
    override fun accept(error: Any) {
        error as Throwable
        Log.i("CreateShiftFragment", error.message ?: error.toString())
    }
}
