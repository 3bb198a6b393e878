/*
 * Registers the absence feature's navigation use cases and view models with Koin so screens can
 * fetch them by type. Use cases are factories, built anew on each lookup; view models follow their
 * owner's ViewModel lifecycle, and constructor arguments come from the loaded Koin graph.
 */
package planday.features.absence.di

import com.android.planday.calendarpicker.SelectDateViewModel
import com.android.planday.calendarpicker.view.CalendarViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.general.usecases.GoToTimeOffUseCase
import planday.features.absence.usecase.GoToTimeOffUseCaseImpl
import planday.features.absence.usecase.GoToAbsenceAccountDetailsUseCase
import planday.features.absence.usecase.GoToReviewRequestUseCase
import planday.features.absence.usecase.GoToSelectAccountUseCase
import planday.features.absence.usecase.GoToSelectDateRangeForNewAbsenceUseCase
import planday.features.absence.viewmodel.AbsenceAccountDetailsViewModel
import planday.features.absence.viewmodel.AbsenceAccountDetailsViewModelLegacy
import planday.features.absence.viewmodel.AbsenceOverviewViewModel
import planday.features.absence.viewmodel.AbsenceSelectAccountViewModel
import planday.features.absence.viewmodel.AbsenceSelectDateRangeForNewAbsenceViewModel
import planday.features.absence.viewmodel.AbsenceViewModelLegacy
import planday.features.absence.viewmodel.OverviewViewModelLegacy
import planday.features.absence.viewmodel.ReviewRequestViewModel

val absenceViewModelModule = module {
    // The explicit type binds this implementation to requests for GoToTimeOffUseCase; each get()
    // resolves one constructor argument by its parameter type, failing at lookup if none is
    // registered.
    factory<GoToTimeOffUseCase> { GoToTimeOffUseCaseImpl(get(), get(), get(), get()) }
    // factoryOf resolves every constructor parameter with get(), like the hand-written lambda
    // above.
    factoryOf(::GoToAbsenceAccountDetailsUseCase)
    factoryOf(::GoToReviewRequestUseCase)
    factoryOf(::GoToSelectAccountUseCase)
    factoryOf(::GoToSelectDateRangeForNewAbsenceUseCase)

    // viewModelOf gives one instance per ViewModelStoreOwner, kept across configuration changes.
    viewModelOf(::CalendarViewModel)
    viewModelOf(::SelectDateViewModel)
    viewModelOf(::AbsenceViewModelLegacy)
    viewModelOf(::AbsenceOverviewViewModel)
    viewModelOf(::AbsenceSelectAccountViewModel)
    viewModelOf(::OverviewViewModelLegacy)
    viewModelOf(::ReviewRequestViewModel)
    viewModelOf(::AbsenceAccountDetailsViewModel)
    viewModelOf(::AbsenceAccountDetailsViewModelLegacy)
    viewModelOf(::AbsenceSelectDateRangeForNewAbsenceViewModel)
}
