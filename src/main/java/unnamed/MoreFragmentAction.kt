package unnamed

import planday.feature.more.list.view.MoreFragment
import planday.feature.more.usecase.execute

/**
 * Banner actions of the More screen: kind 0 the release note's "Got it" (hides the hours and pay
 * banner), 1 the survey banner's "Read more" (opens the survey sheet), any other kind its "No
 * thanks" (dismisses the survey banner).
 */
class MoreFragmentAction(val fragment: MoreFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.viewModel.dismissHoursAndPayBanner()
            }
            1 -> {
                val viewModel = fragment.viewModel
                val userName = viewModel.dataLiveData.value?.userName ?: "User"
                // The survey sheet opens as a dialog with no animation.
                viewModel.goToSurveyBottomSheetUseCase.execute(userName)
            }
            else -> {
                fragment.viewModel.dismissSurveyBanner()
            }
        }
        return Unit
    }
}
