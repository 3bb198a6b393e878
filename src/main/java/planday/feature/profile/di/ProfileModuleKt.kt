package planday.feature.profile.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.feature.profile.notifications.viewmodel.NotificationsViewModelLegacy
import planday.feature.profile.profile.viewmodel.DeleteAccountViewModel
import planday.feature.profile.usecase.GoToDeleteAccountFragmentUseCase
import planday.feature.profile.usecase.GoToManageAccountsUseCaseImpl
import planday.feature.profile.usecase.GoToProfileActivityImpl

val profileFeatureModule = module {
    // notifications
    viewModelOf(::NotificationsViewModelLegacy)

    // profile
    factoryOf(::GoToManageAccountsUseCaseImpl)
    // factoryOf builds a new instance on every injection; Koin resolves constructor parameters by
    // type, so each must be bound.
    factoryOf(::GoToProfileActivityImpl)
    factoryOf(::GoToDeleteAccountFragmentUseCase)

    // viewModelOf keeps one instance per ViewModelStoreOwner, so it survives configuration
    // changes.
    viewModelOf(::DeleteAccountViewModel)
}
