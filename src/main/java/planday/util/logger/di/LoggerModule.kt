package planday.util.logger.di

import org.koin.dsl.module
import planday.util.logger.AndroidLogPrinter
import planday.util.logger.LogPrinter

/**
 * Binds the LogPrinter that TLog resolves on its first log call.
 */
val loggerModule = module {
    single<LogPrinter> { AndroidLogPrinter() }
}
