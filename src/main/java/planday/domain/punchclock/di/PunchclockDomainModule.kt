/*
 * Registers the punch-clock use cases with Koin so other code can inject them, binding each class
 * to a factory built from its constructor reference. Koin fills every constructor parameter from
 * the loaded modules when an instance is requested, so the order of entries here has no effect on
 * how they resolve.
 */
package planday.domain.punchclock.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase
import planday.domain.punchclock.usecases.GetDeviceLocationUseCase
import planday.domain.punchclock.usecases.GetExtraShiftDetailsUseCase
import planday.domain.punchclock.usecases.GetIsGeolocationMatchUseCase
import planday.domain.punchclock.usecases.GetPunchClockBreakStopWatchListenerUseCase
import planday.domain.punchclock.usecases.GetPunchClockStopWatchListenerUseCase
import planday.domain.punchclock.usecases.IsAttendanceDepartmentsEnabledUseCase
import planday.domain.punchclock.usecases.IsAttendanceGroupsEnabledUseCase
import planday.domain.punchclock.usecases.PunchClockEndBreakUseCase
import planday.domain.punchclock.usecases.PunchClockGetOverviewUseCase
import planday.domain.punchclock.usecases.PunchClockGetShowNewWidgetUseCase
import planday.domain.punchclock.usecases.PunchClockPunchInUseCase
import planday.domain.punchclock.usecases.PunchClockPunchOutUseCase
import planday.domain.punchclock.usecases.PunchClockStartBreakUseCase
import planday.domain.punchclock.usecases.SavePunchClockShowNewWidgetUseCase
import planday.domain.punchclock.usecases.SetAttendanceDepartmentsEnabledUseCase
import planday.domain.punchclock.usecases.SetAttendanceDepartmentsUseCase
import planday.domain.punchclock.usecases.SetAttendanceGroupsEnabledUseCase
import planday.domain.punchclock.usecases.StartPunchClockBreakStopWatchUseCase
import planday.domain.punchclock.usecases.StartPunchClockStopWatchUseCase
import planday.domain.punchclock.usecases.StopPunchClockBreakStopWatchUseCase
import planday.domain.punchclock.usecases.StopPunchClockStopWatchUseCase

/**
 * The module block only collects definitions; nothing is built until the module is loaded into a
 * Koin application and a use case is requested, and a parameter that no loaded module provides
 * fails at that request, not at startup.
 */
val punchclockDomainModule = module {

	// factoryOf builds a new instance on every injection, so Koin shares no use-case instance
	// between callers; singleOf would instead keep one instance for the whole application.
	factoryOf(::PunchClockPunchInUseCase)
	factoryOf(::PunchClockPunchOutUseCase)
	factoryOf(::PunchClockGetOverviewUseCase)
	factoryOf(::PunchClockGetShowNewWidgetUseCase)
	factoryOf(::GetIsGeolocationMatchUseCase)
	factoryOf(::GetDeviceLocationUseCase)
	factoryOf(::StopPunchClockStopWatchUseCase)
	factoryOf(::StartPunchClockStopWatchUseCase)
	factoryOf(::GetPunchClockStopWatchListenerUseCase)
	factoryOf(::SavePunchClockShowNewWidgetUseCase)
	factoryOf(::GetAttendanceDepartmentsUseCase)
	factoryOf(::IsAttendanceDepartmentsEnabledUseCase)
	factoryOf(::IsAttendanceGroupsEnabledUseCase)
	factoryOf(::SetAttendanceDepartmentsUseCase)
	factoryOf(::SetAttendanceGroupsEnabledUseCase)
	factoryOf(::SetAttendanceDepartmentsEnabledUseCase)
	factoryOf(::StopPunchClockBreakStopWatchUseCase)
	factoryOf(::StartPunchClockBreakStopWatchUseCase)
	factoryOf(::PunchClockStartBreakUseCase)
	factoryOf(::PunchClockEndBreakUseCase)
	factoryOf(::GetPunchClockBreakStopWatchListenerUseCase)
	// A new use case needs its own factoryOf entry in a loaded module before it can be injected.
	factoryOf(::GetExtraShiftDetailsUseCase)
}
