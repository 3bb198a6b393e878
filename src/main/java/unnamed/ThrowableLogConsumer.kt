package unnamed

import io.reactivex.functions.Consumer

import planday.util.logger.TLog

/**
 * Error consumer that only logs the throwable (MultiCallback's accept for type 3 in a class of its
 * own). Anything that is not a Throwable throws ClassCastException.
 */
class ThrowableLogConsumer : Consumer<Any> {
    override fun accept(throwable: Any) {
        throwable as Throwable
        TLog.logThrowable(throwable)
    }
}
