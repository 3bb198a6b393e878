/*
 * Shows an email-notification switch and connects it to NotificationsViewModelLegacy in both
 * directions. initView hands the switch's user toggles to the view model as a flow. bindViewModel
 * mirrors the view model's data back into the switch and disables it while loading. The starting
 * flag comes in as a fragment argument and is exposed through parameters.
 */
package planday.feature.profile.notifications.view

import android.view.View
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import org.koin.core.parameter.parametersOf
import planday.feature.profile.R
import planday.feature.profile.databinding.FragmentNotificationsBinding
import planday.feature.profile.notifications.viewmodel.NotificationsViewModelLegacy
import reactivecircus.flowbinding.android.widget.checkedChanges

class NotificationsFragmentLegacy :
    BaseFragmentViewModelArguments<FragmentNotificationsBinding, NotificationsViewModelLegacy>(
        R.layout.fragment_notifications
    ) {

    override val toolbarConfiguration: ToolbarConfiguration get() {
        return ToolbarConfiguration(
            PDString(R.string.ProfileScreenNotifications)
        )
    }

    override fun initView(view: View) {
        // skipInitialValue drops the state emitted when collection starts, so only real toggles
        // reach the view model's analytics logging and profile update.
        viewModel.init(
            viewBinding.switchEmailNotify.groupItemSwitch
                .checkedChanges()
                .skipInitialValue()
        )

        with(viewBinding.switchEmailNotify.groupItemSwitch) {
            contentDescription = getString(R.string.EmailNotify)
        }
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData) { result ->
            with(result) {
                // Inside with(result), emailNotificationsEnabled resolves to the data field, not
                // the fragment argument, because the innermost receiver takes precedence.
                viewBinding.switchEmailNotify.groupItemSwitch.setChecked(
                    emailNotificationsEnabled,
                    false
                )
            }
        }

        observe(viewModel.stateLiveData) { isLoading ->
            setProgressVisible(isLoading)
            // Prevents toggling while the view model reports loading.
            viewBinding.switchEmailNotify.groupItemSwitch.isClickable = isLoading.not()
        }
    }

    override val parameters get() = parametersOf(emailNotificationsEnabled)

    var emailNotificationsEnabled: Boolean by FragmentArgumentDelegate()

    companion object
}
