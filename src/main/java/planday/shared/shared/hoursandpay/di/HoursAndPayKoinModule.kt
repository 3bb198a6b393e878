/*
 * Registers the hours-and-pay dependencies with Koin as factories, so every lookup builds a new
 * instance. PayrollAPI is built from the shared HTTP client and discovery URL use case, and the
 * repository binding hides it behind EmployeeEarningsRepository.
 */
package planday.shared.shared.hoursandpay.di

import org.koin.core.module.Module
import org.koin.dsl.module
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.hoursandpay.data.network.PayrollAPI
import planday.shared.shared.hoursandpay.data.repository.EmployeeEarningsRepositoryImpl
import planday.shared.shared.hoursandpay.domain.repository.EmployeeEarningsRepository
import planday.shared.shared.hoursandpay.domain.usecase.GetMyEarningsUseCase

val hoursAndPayKoinModule: Module = module {
    factory { PayrollAPI(get<SharedModuleHTTPClient>(), get<GetDiscoveryUrlUseCase>()) }

    factory<EmployeeEarningsRepository> { EmployeeEarningsRepositoryImpl(get<PayrollAPI>()) }

    // Needs no constructor arguments because the use case resolves its repository from Koin
    // itself.
    factory { GetMyEarningsUseCase() }
}
