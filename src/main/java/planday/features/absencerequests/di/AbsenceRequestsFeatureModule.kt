package planday.features.absencerequests.di

import org.koin.core.module.Module
import org.koin.dsl.module

val absenceRequestsFeatureModule: Module =
    module {
        // A factory definition, so every injection request builds a new use case.
        factory(definition = AbsenceRequestsUseCaseFactory())
    }
