/*
 * Shows the legal screen. When the view is set up, it hands the taps on its three rows to
 * LegalViewModel, which opens the matching page, and its toolbar shows a legal title with a close
 * button.
 */
package planday.feature.more.legal.view

import android.view.View
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.PDString
import planday.feature.more.R
import planday.feature.more.databinding.FragmentLegalBinding
import planday.feature.more.legal.viewmodel.LegalViewModel
import reactivecircus.flowbinding.android.view.clicks

class LegalFragment : BaseFragmentViewModel<FragmentLegalBinding, LegalViewModel>(
    layoutId = R.layout.fragment_legal,
) {
    override fun initView(view: View) {
        // clicks() flows are cold, so no listener is attached until the view model collects them
        // in its own scope.
        viewModel.init(
            LegalViewModel.LegalInput(
                termsAndConditionsClicked = viewBinding.termsAndConditions.clicks(),
                privacyPolicyClicked = viewBinding.privacyPolicy.clicks(),
                endUserLicenseClicked = viewBinding.endUserLicense.clicks(),
            )
        )
    }

    override val toolbarConfiguration: ToolbarConfiguration get() {
        return ToolbarConfiguration(PDString(stringRes = R.string.CommonTermLegal), NavigationType.CLOSE)
    }

    override fun clearBindings() {
        // Nothing to destroy
    }

    companion object
}
