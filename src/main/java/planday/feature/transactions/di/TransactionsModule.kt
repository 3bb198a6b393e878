/*
 * Declares the Koin dependency graph for the shift handover and swap transaction screens: seven
 * view models, two shared flow objects and two use cases. Koin fills every constructor argument of
 * these classes from this module or other loaded modules, so each dependency needs a definition
 * before injection, or resolution fails at runtime.
 */
package planday.feature.transactions.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.shiftrequests.ShiftHandoverTransactionFlow
import planday.domain.shiftrequests.ShiftSwapTransactionFlow
import planday.domain.shiftrequests.usecases.GoToHandoverTransactionUseCase
import planday.domain.shiftrequests.usecases.GoToSwapTransactionUseCase
import planday.feature.transactions.handover.colleagues.viewmodel.HandoverColleagueListViewModel
import planday.feature.transactions.handover.container.ShiftHandoverTransactionFlowImpl
import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel
import planday.feature.transactions.handover.overview.viewmodel.HandoverOverviewViewModel
import planday.feature.transactions.swap.colleagues.viewmodel.SwapColleagueListViewModel
import planday.feature.transactions.swap.container.ShiftSwapTransactionFlowImpl
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel
import planday.feature.transactions.swap.overview.viewmodel.SwapTransactionOverviewViewModel
import planday.feature.transactions.swap.shifts.viewmodel.SwapShiftListViewModel
import planday.feature.transactions.usecase.GoToHandoverTransactionUseCaseImpl
import planday.feature.transactions.usecase.GoToSwapTransactionUseCaseImpl

val transactionsModule = module {
    // viewModelOf hands creation to the Android ViewModel machinery, so each owner, such as an
    // activity or fragment, keeps one instance across configuration changes instead of getting a
    // new one per injection.
    viewModelOf(::HandoverOverviewViewModel)
    viewModelOf(::HandoverShiftViewModel)
    viewModelOf(::HandoverColleagueListViewModel)

    viewModelOf(::SwapTransactionViewModel)
    viewModelOf(::SwapTransactionOverviewViewModel)
    viewModelOf(::SwapShiftListViewModel)
    viewModelOf(::SwapColleagueListViewModel)

    // Single instances for the whole Koin application, so the two flows share state with every
    // injection site. They are resolved through the flow interfaces the use cases ask for.
    singleOf(::ShiftSwapTransactionFlowImpl) bind ShiftSwapTransactionFlow::class
    singleOf(::ShiftHandoverTransactionFlowImpl) bind ShiftHandoverTransactionFlow::class
    // factoryOf builds a new use case on every request; bind also registers it under the domain
    // interface, so callers that ask for that interface receive this implementation.
    factoryOf(::GoToHandoverTransactionUseCaseImpl) bind GoToHandoverTransactionUseCase::class
    factoryOf(::GoToSwapTransactionUseCaseImpl) bind GoToSwapTransactionUseCase::class
}
