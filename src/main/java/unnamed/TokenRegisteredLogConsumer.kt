package unnamed

import io.reactivex.functions.Consumer

import planday.util.logger.TLog

/**
 * Success consumer of the push device token registration; it ignores the value and only logs.
 */
class TokenRegisteredLogConsumer : Consumer<Any> {
    override fun accept(p0: Any) {
        TLog.printInfo("FCM device token registered successfully")
    }
}
