package planday.features.punchclockapproval.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val punchclockApprovalModule = module {
   viewModel(definition = PunchclockApprovalViewModelFactory())

   viewModel(definition = PunchclockApprovalDetailsViewModelFactory())

   // factory builds a new use case on every injection.
   factory(definition = GoToPunchclockApprovalUseCaseFactory())
}
