/*
 * Koin module that wires the absence-requests feature: a navigation use case bound to its domain
 * interface, and the screen's view model.
 */
package planday.features.absencerequests.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.general.usecases.GoToAbsenceRequestsUseCase
import planday.features.absencerequests.viewmodel.AbsenceRequestsViewModel

val absenceRequestsFeatureModule: Module =
    module {
        // A factory gives a new instance on each lookup, and bind lets callers resolve it by the
        // interface type.
        factory(definition = AbsenceRequestsUseCaseFactory()) bind GoToAbsenceRequestsUseCase::class
        viewModelOf(::AbsenceRequestsViewModel)
    }
