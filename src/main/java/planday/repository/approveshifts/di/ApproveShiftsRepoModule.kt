/*
 * Registers the approve-shifts server connector and repository as Koin singletons, each built once
 * with constructor arguments resolved from the container.
 */
package planday.repository.approveshifts.di

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repository.approveshifts.ApproveShiftsRepository
import planday.repository.approveshifts.network.ApproveShiftsServerConnector

val approveShiftsRepoModule = module {
	singleOf(::ApproveShiftsServerConnector)
	singleOf(::ApproveShiftsRepository)

}
