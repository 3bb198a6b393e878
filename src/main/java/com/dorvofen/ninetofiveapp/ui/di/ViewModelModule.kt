/*
 * Registers the app's view models with Koin so screens can request them by type, each built fresh
 * from a constructor reference whose arguments come from the container when the screen asks for
 * it; one entry instead takes two values supplied by the caller.
 */
package com.dorvofen.ninetofiveapp.ui.di

import com.dorvofen.ninetofiveapp.ui.activities.PlandayViewModel
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginViewModel
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityViewModel
import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityViewModel
import com.dorvofen.ninetofiveapp.ui.activities.openid.OpenIDRefreshTokenViewModel
import com.dorvofen.ninetofiveapp.ui.activities.splash.SplashAuthViewModel
import com.dorvofen.ninetofiveapp.models.model.Event
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsViewModel
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventsViewModel
import com.dorvofen.ninetofiveapp.ui.fragments.people.employee.CreateEmployeeSelectDepartmentViewModel
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeToCreateShiftViewModel
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module
import planday.feature.news.list.viewmodel.NewsViewModel
import planday.features.documents.viewmodel.ContractsViewModel
import planday.features.documents.viewmodel.DocumentViewModel
import planday.features.documents.viewmodel.DocumentsViewModel
import planday.features.documents.viewmodel.PayslipsViewModel
import planday.features.documents.viewmodel.SignDocumentViewModel
import planday.features.documents.viewmodel.SignDocumentViewerViewModel

// Every constructor parameter of these view models is resolved from the Koin scope.
val viewModelModule = module {
    // Dependencies are resolved at lookup, not when the module loads, so a constructor parameter
    // with no definition in the graph fails only when that screen opens.
    viewModelOf(::DocumentsViewModel)
    viewModelOf(::PreLoginViewModel)
    viewModelOf(::AvailabilityViewModel)
    viewModelOf(::ContractsViewModel)
    viewModelOf(::CreateEmployeeSelectDepartmentViewModel)
    viewModelOf(::DocumentViewModel)
    viewModelOf(::EditAvailabilityViewModel)
    viewModelOf(::EventsViewModel)
    // Callers must pass parameters in order, an Event first and a Long second, for example
    // parametersOf(event, 42L); a missing or mistyped value makes the lookup throw, while the
    // three get() calls fill the remaining arguments by type.
    factory { EventDetailsViewModel(it.elementAt(0, Event::class), it.elementAt(1, Long::class), get(), get(), get()) }
    viewModelOf(::NewsViewModel)
    viewModelOf(::OpenIDRefreshTokenViewModel)
    viewModelOf(::PlandayViewModel)
    viewModelOf(::PayslipsViewModel)
    viewModelOf(::SelectEmployeeToCreateShiftViewModel)
    viewModelOf(::SignDocumentViewerViewModel)
    viewModelOf(::SignDocumentViewModel)
    viewModelOf(::YourHoursContainerViewModel)
    // Entry order has no effect on resolution.
    viewModelOf(::SplashAuthViewModel)
}
