/*
 * Registers the overview screen's view models and use cases in a Koin module so they can be
 * injected by type. View models use Koin's view-model definitions, which tie them to the owner's
 * ViewModelStore, while use cases are factories built fresh on each request. The module must be
 * loaded into Koin before any of these classes are injected, or resolution fails at runtime.
 */
package planday.feature.overview.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import planday.domain.punchclock.entities.GeolocationEntity
import planday.domain.punchclock.entities.PunchClockRestrictionsEntity
import planday.feature.overview.view.widgets.punchclock.PunchClockListener
import planday.feature.overview.view.widgets.attendance.usecase.GoToAttendanceDepartmentSelectorUseCase
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewModel
import planday.feature.overview.view.widgets.events.viewmodel.EventWidgetViewModel
import planday.feature.overview.view.widgets.news.viewmodel.NewsWidgetViewModel
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewModel
import planday.feature.overview.view.widgets.punchclock.usecase.GetPunchClockAlertStateUseCase
import planday.feature.overview.view.widgets.punchclock.usecase.GoToPunchClockExtraShiftUseCase
import planday.feature.overview.view.widgets.punchclock.viewmodel.ConfirmationDialogViewModel
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel
import planday.feature.overview.view.widgets.request.viewmodel.RequestsWidgetViewModel
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetViewModel
import planday.feature.overview.viewmodel.OverviewViewModel

val overviewFeatureModule = module {
    // viewModelOf reads the constructor reference and resolves every parameter from the graph, so
    // a new constructor dependency only needs its own Koin definition.
    viewModelOf(::OverviewViewModel)
    // Factory scope gives each consumer a separate use case instance, so no state is shared
    // between the view models that use it.
    factoryOf(::GoToAttendanceDepartmentSelectorUseCase)
    viewModelOf(::AttendanceDepartmentSelectorViewModel)

    factoryOf(::GetPunchClockAlertStateUseCase)
    factoryOf(::GoToPunchClockExtraShiftUseCase)

    viewModelOf(::NewsWidgetViewModel)
    viewModelOf(::EventWidgetViewModel)
    viewModelOf(::YourScheduleWidgetViewModel)
    viewModelOf(::OpenShiftWidgetViewModel)

    viewModelOf(::ConfirmationDialogViewModel)
    viewModelOf(::RequestsWidgetViewModel)
    // A plain factory rather than viewModel makes Koin build a new instance on every request
    // instead of keeping one per owner. Each get() fills one constructor parameter by type, in
    // order, so the number of calls must match the constructor.
    factory { PunchClockWidgetViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The sheet's restrictions and geofences may be null, which Koin cannot match by type, so they are taken by position.
    viewModel { (listener: PunchClockListener, restrictions: PunchClockRestrictionsEntity?, geolocations: List<GeolocationEntity>?) ->
        PunchClockExtraShiftViewModel(listener, restrictions, geolocations, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModelOf(::AttendanceWidgetViewModel)
}
