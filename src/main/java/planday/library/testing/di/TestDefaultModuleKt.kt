/*
 * Koin module that binds test doubles as singletons: trampoline schedulers, fixed package info, a
 * console logger and a fake session manager.
 */
package planday.library.testing.di

import com.dorvofen.biz.modularisation.PackageInfo
import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProvider
import org.koin.dsl.module
import planday.library.testing.implementation.LogPrinterTestImpl
import planday.library.testing.implementation.PackageInfoTestImpl
import planday.library.testing.implementation.Rx2SchedulerProviderTestImpl
import planday.library.testing.implementation.SessionManagerTestImpl
import planday.util.logger.LogPrinter

val testDefaultModule = module {
    // Each cast registers the double under its interface type, so lookups by that interface
    // resolve it.
    single { Rx2SchedulerProviderTestImpl() as Rx2SchedulerProvider }
    single { PackageInfoTestImpl() as PackageInfo }
    single { LogPrinterTestImpl() as LogPrinter }
    // With no cast, this double is bound as SessionManagerTestImpl itself, not as SessionManager.
    single { SessionManagerTestImpl() }

}
