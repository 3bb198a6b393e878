package planday.features.punchclockapproval.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.general.usecases.GoToPunchclockApprovalUseCase

/**
 * Registers this feature with Koin: both view models through their factory classes, plus the use
 * case as a factory also resolvable by its interface type.
 */
val punchclockApprovalModule = module {
   viewModel(definition = PunchclockApprovalViewModelFactory())

   viewModel(definition = PunchclockApprovalDetailsViewModelFactory())

   factory(definition = GoToPunchclockApprovalUseCaseFactory()) bind GoToPunchclockApprovalUseCase::class
}
