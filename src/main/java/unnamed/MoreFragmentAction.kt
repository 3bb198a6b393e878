package unnamed

import com.dorvofen.ui.navigation.Navigator

import planday.feature.more.list.view.MoreFragment
import planday.feature.more.list.viewmodel.MoreViewData
import planday.feature.more.list.viewmodel.MoreViewModel
import planday.feature.more.survey.view.SurveyBottomSheetFragment

class MoreFragmentAction(val fragment: MoreFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A null current value is posted as null. Otherwise a copy built by copyOf is
                // posted, and the progress dialog is dismissed in either case.
                val viewModel = fragment.viewModel() as MoreViewModel
                val data = viewModel.viewData()
                val current = viewModel.viewData().value as MoreViewData?
                data.k(current?.let { MoreViewData.copyOf(it, false, false, null, null, false, false, 65535) })
                viewModel.progressDialogUseCase.state.dismiss()
            }
            1 -> {
                val viewModel = fragment.viewModel() as MoreViewModel
                val useCase = viewModel.goToSurveyBottomSheetUseCase
                val data = viewModel.viewData().value as MoreViewData?
                val userName = data?.userName ?: "User"
                val navigator = useCase.navigator
                val surveyFragment = SurveyBottomSheetFragment().apply { userNameArgument = userName }
                // The survey sheet opens as a dialog with no animation.
                navigator.showDialog(surveyFragment, Navigator.AnimType.None)
            }
            else -> {
                (fragment.viewModel() as MoreViewModel).dismissSurveyBanner()
            }
        }
        return Unit
    }
}
