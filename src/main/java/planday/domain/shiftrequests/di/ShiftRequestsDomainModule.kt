package planday.domain.shiftrequests.di

import org.koin.dsl.module
import planday.domain.shiftrequests.usecases.AcceptHandoverToColleagueUseCase
import planday.domain.shiftrequests.usecases.AcceptSwapWithColleagueUseCase
import planday.domain.shiftrequests.usecases.ApproveHandoverAsAdminUseCase
import planday.domain.shiftrequests.usecases.ApproveSwapAsAdminUseCase
import planday.domain.shiftrequests.usecases.CancelHandoverToColleagueUseCase
import planday.domain.shiftrequests.usecases.CancelRequestShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.CancelSellShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.CancelSellShiftUseCase
import planday.domain.shiftrequests.usecases.CancelShiftRequestUseCase
import planday.domain.shiftrequests.usecases.CancelTradeWithColleagueUseCase
import planday.domain.shiftrequests.usecases.GetAdministratorTimeSheetsAwaitingApprovalUseCase
import planday.domain.shiftrequests.usecases.GetEmployeeTimeSheetsAwaitingApprovalUseCase
import planday.domain.shiftrequests.usecases.GetEmployeesAvailableForHandoverUseCase
import planday.domain.shiftrequests.usecases.GetEmployeesAvailableForSwapUseCase
import planday.domain.shiftrequests.usecases.GetOnColleagueSelectedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnRequestHandoverClickedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnRequestSwapClickedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnResultHandoverOverviewDataChangedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnResultSwapOverviewDataChangedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnSwapColleagueSelectedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnSwapShiftSelectedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnTextChangesSearchHandoverListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnTextChangesSearchSwapListenerUseCase
import planday.domain.shiftrequests.usecases.GetShiftsAvailableForSwapUseCase
import planday.domain.shiftrequests.usecases.HandoverShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.HandoverToColleagueUseCase
import planday.domain.shiftrequests.usecases.OnColleagueSelectedUseCase
import planday.domain.shiftrequests.usecases.OnRequestHandoverClickedUseCase
import planday.domain.shiftrequests.usecases.OnRequestSwapClickedUseCase
import planday.domain.shiftrequests.usecases.OnResultHandoverDataChangedUseCase
import planday.domain.shiftrequests.usecases.OnResultSwapOverviewDataChangedUseCase
import planday.domain.shiftrequests.usecases.OnSwapColleagueSelectedUseCase
import planday.domain.shiftrequests.usecases.OnSwapShiftSelectedUseCase
import planday.domain.shiftrequests.usecases.OnTextChangesSearchHandoverUseCase
import planday.domain.shiftrequests.usecases.OnTextChangesSearchSwapUseCase
import planday.domain.shiftrequests.usecases.RejectHandoverAsAdminUseCase
import planday.domain.shiftrequests.usecases.RejectHandoverToColleagueUseCase
import planday.domain.shiftrequests.usecases.RejectSwapAsAdminUseCase
import planday.domain.shiftrequests.usecases.RejectSwapWithColleagueUseCase
import planday.domain.shiftrequests.usecases.RequestShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.RequestShiftUseCase
import planday.domain.shiftrequests.usecases.SellShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.SellShiftUseCase
import planday.domain.shiftrequests.usecases.SwapShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.TradeWithColleagueUseCase
import planday.domain.shiftrequests.usecases.ValidateTimeSheetsUseCase
import org.koin.dsl.bind
import planday.domain.shiftrequests.usecases.CancelRequestShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.CancelSellShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.RequestShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.SellShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.HandoverShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.SwapShiftTransactionUseCase

/**
 * Every definition here is a factory, so Koin builds a new use case instance each time one is
 * resolved, and no two consumers ever share an instance; any state a use case holds lives only in
 * the copy given to that one consumer. Each constructor takes a single argument, filled by get(),
 * whose type Koin infers from that constructor parameter, so changing a parameter type changes
 * which definition must exist elsewhere. That lookup happens when the use case is first requested,
 * not when this module is declared, so a missing dependency fails only at that first resolution.
 * Each binding is keyed by the type argument in angle brackets, which here is always the
 * concrete class itself, including the classes ending in Impl; a consumer has to ask for exactly
 * that class, unless a bind adds its interface. Nothing here resolves until this module is loaded
 * into Koin.
 */
val requestsDomainModule = module {

    // Get Colleagues For Swap - Use Case
    factory<GetEmployeesAvailableForSwapUseCase> { GetEmployeesAvailableForSwapUseCase(get()) }

    // Get Shifts Available For Swap - Use Case
    factory<GetShiftsAvailableForSwapUseCase> { GetShiftsAvailableForSwapUseCase(get()) }

    // Get Employees Available for Handover - Use Case
    factory<GetEmployeesAvailableForHandoverUseCase> { GetEmployeesAvailableForHandoverUseCase(get()) }

    // On Handover Colleague Selected - Use Case
    factory<OnColleagueSelectedUseCase> { OnColleagueSelectedUseCase(get()) }

    // Get on handover colleague selected listener - Use Case
    factory<GetOnColleagueSelectedListenerUseCase> { GetOnColleagueSelectedListenerUseCase(get()) }

    // On Request Handover Clicked - Use Case
    factory<OnRequestHandoverClickedUseCase> { OnRequestHandoverClickedUseCase(get()) }

    // On Get on Request Handover Clicked Listener - Use Case
    factory<GetOnRequestHandoverClickedListenerUseCase> { GetOnRequestHandoverClickedListenerUseCase(get()) }

    // On Swap Shift Selected - Use Case
    factory<OnSwapShiftSelectedUseCase> { OnSwapShiftSelectedUseCase(get()) }

    // On Get on Swap Shift Selected Listener - Use Case
    factory<GetOnSwapShiftSelectedListenerUseCase> { GetOnSwapShiftSelectedListenerUseCase(get()) }

    // On Swap Colleague Selected - Use Case
    factory<OnSwapColleagueSelectedUseCase> { OnSwapColleagueSelectedUseCase(get()) }

    // On Get on Swap Colleague Selected Listener - Use Case
    factory<GetOnSwapColleagueSelectedListenerUseCase> { GetOnSwapColleagueSelectedListenerUseCase(get()) }

    // On Text Changes Search Swap Use Case
    factory<OnTextChangesSearchSwapUseCase> { OnTextChangesSearchSwapUseCase(get()) }

    // On Get on Text Changes Search Swap Listener - Use Case
    factory<GetOnTextChangesSearchSwapListenerUseCase> { GetOnTextChangesSearchSwapListenerUseCase(get()) }

    // On Text Changes Search Handover Use Case
    factory<OnTextChangesSearchHandoverUseCase> { OnTextChangesSearchHandoverUseCase(get()) }

    // On Get on Text Changes Search Handover Listener - Use Case
    factory<GetOnTextChangesSearchHandoverListenerUseCase> { GetOnTextChangesSearchHandoverListenerUseCase(get()) }

    // On Request Swap Clicked Use Case
    factory<OnRequestSwapClickedUseCase> { OnRequestSwapClickedUseCase(get()) }

    // On Get on Request Swap Clicked Listener Use Case
    factory<GetOnRequestSwapClickedListenerUseCase> { GetOnRequestSwapClickedListenerUseCase(get()) }

    // On result handover overview changed - Use Case
    factory<OnResultHandoverDataChangedUseCase> { OnResultHandoverDataChangedUseCase(get()) }

    // Get On Result Handover Overview Data Changed Listener - Use Case
    factory<GetOnResultHandoverOverviewDataChangedListenerUseCase> { GetOnResultHandoverOverviewDataChangedListenerUseCase(get()) }

    // On result swap overview changed - Use Case
    factory<OnResultSwapOverviewDataChangedUseCase> { OnResultSwapOverviewDataChangedUseCase(get()) }

    // Get On Result Swap Overview Data Changed Listener - Use Case
    factory<GetOnResultSwapOverviewDataChangedListenerUseCase> { GetOnResultSwapOverviewDataChangedListenerUseCase(get()) }

    // Handover Transaction - Use Case
    factory<HandoverShiftTransactionUseCaseImpl> { HandoverShiftTransactionUseCaseImpl(get()) } bind HandoverShiftTransactionUseCase::class

    // Swap Transaction - Use Case
    factory<SwapShiftTransactionUseCaseImpl> { SwapShiftTransactionUseCaseImpl(get()) } bind SwapShiftTransactionUseCase::class

    // Handover To Colleague
    factory<HandoverToColleagueUseCase> { HandoverToColleagueUseCase(get()) }

    // Reject Handover To Colleague
    factory<RejectHandoverToColleagueUseCase> { RejectHandoverToColleagueUseCase(get()) }

    // Accept Handover To Colleague
    factory<AcceptHandoverToColleagueUseCase> { AcceptHandoverToColleagueUseCase(get()) }

    // Cancel Handover To Colleague
    factory<CancelHandoverToColleagueUseCase> { CancelHandoverToColleagueUseCase(get()) }

    // Swap With Colleague
    factory<TradeWithColleagueUseCase> { TradeWithColleagueUseCase(get()) }

    // Accept Swap With Colleague
    factory<AcceptSwapWithColleagueUseCase> { AcceptSwapWithColleagueUseCase(get()) }

    // Reject Swap With Colleague
    factory<RejectSwapWithColleagueUseCase> { RejectSwapWithColleagueUseCase(get()) }

    // Cancel Swap With Colleague
    factory<CancelTradeWithColleagueUseCase> { CancelTradeWithColleagueUseCase(get()) }

    // Sell Shift
    factory<SellShiftUseCase> { SellShiftUseCase(get()) }

    // Cancel Sold Shift
    factory<CancelSellShiftUseCase> { CancelSellShiftUseCase(get()) }

    // Sell Shift Transaction
    factory<SellShiftTransactionUseCaseImpl> { SellShiftTransactionUseCaseImpl(get()) } bind SellShiftTransactionUseCase::class

    // Cancel Sell Shift Transaction
    factory<CancelSellShiftTransactionUseCaseImpl> { CancelSellShiftTransactionUseCaseImpl(get()) } bind CancelSellShiftTransactionUseCase::class

    // Request Shift Transaction
    factory<RequestShiftTransactionUseCaseImpl> { RequestShiftTransactionUseCaseImpl(get()) } bind RequestShiftTransactionUseCase::class

    // Cancel Request Shift Transaction
    factory<CancelRequestShiftTransactionUseCaseImpl> { CancelRequestShiftTransactionUseCaseImpl(get()) } bind CancelRequestShiftTransactionUseCase::class

    // Request Shift
    factory<RequestShiftUseCase>{ RequestShiftUseCase(get()) }

    // Cancel Request Shift
    factory<CancelShiftRequestUseCase>{ CancelShiftRequestUseCase(get()) }

    // Validate TimeSheets
    factory<ValidateTimeSheetsUseCase>{ ValidateTimeSheetsUseCase(get()) }

    // Approve Handover As Admin
    factory<ApproveHandoverAsAdminUseCase>{ ApproveHandoverAsAdminUseCase(get()) }

    // Reject Handover As Admin
    factory<RejectHandoverAsAdminUseCase>{ RejectHandoverAsAdminUseCase(get()) }

    // Approve Swap As Admin
    factory<ApproveSwapAsAdminUseCase>{ ApproveSwapAsAdminUseCase(get()) }

    // Reject Swap As Admin
    factory<RejectSwapAsAdminUseCase>{ RejectSwapAsAdminUseCase(get()) }

    // Get Administrator TimeSheets awaiting approval
    factory<GetAdministratorTimeSheetsAwaitingApprovalUseCase>{ GetAdministratorTimeSheetsAwaitingApprovalUseCase(get()) }

    // Get Employee TimeSheets awaiting approval
    factory<GetEmployeeTimeSheetsAwaitingApprovalUseCase>{ GetEmployeeTimeSheetsAwaitingApprovalUseCase(get()) }

}
