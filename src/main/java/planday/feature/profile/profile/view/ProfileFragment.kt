/*
 * Shows the user's profile and routes its taps to ProfileViewModel. initView feeds each tappable
 * row and the full-screen error retry into the view model as click flows. bindViewModel then
 * observes three streams: profile data redraws the rows, events are handled here, and load state
 * toggles the progress indicator. Only the copy-link event has a handler, which puts the link on
 * the clipboard and confirms with a snackbar.
 */
package planday.feature.profile.profile.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import kotlinx.coroutines.flow.Flow
import planday.feature.profile.R
import planday.feature.profile.databinding.FragmentProfileBinding
import planday.feature.profile.profile.viewmodel.ProfileViewData
import planday.feature.profile.profile.viewmodel.ProfileViewModel
import reactivecircus.flowbinding.android.view.clicks

class ProfileFragment : BaseFragmentViewModel<FragmentProfileBinding, ProfileViewModel>(R.layout.fragment_profile) {
    /**
     * Built anew on every read; the toolbar shows the profile title with a close action rather
     * than a back arrow.
     */
    override val toolbarConfiguration get() = ToolbarConfiguration(
        PDString(R.string.ProfileScreenTitleName),
        NavigationType.CLOSE,
    )

    /**
     * All clicks go to the view model as flows in one input object, so the view model decides what
     * each tap does. The retry flow comes from the base layout's error view, not from this
     * fragment's own binding.
     */
    override fun initView(view: View) {
        val clicksRetry: Flow<Unit> = baseBinding!!.fullscreenErrorView.clicksFullScreenErrorRetry

        viewModel.init(
            ProfileViewModel.ProfileInput(
                profileFullScreenErrorTryAgainClicked = clicksRetry,
                profileAccountClicked = viewBinding.accountProfileItem.clicks(),
                profileEditRowClicked = viewBinding.editProfileRow.clicks(),
                profileLanguageRowClicked = viewBinding.languageRow.clicks(),
                profileNotificationsRow = viewBinding.notificationsRow.clicks(),
                profileCardButton = viewBinding.cardButton.clicks(),
                deleteAccountClicked = viewBinding.deleteAccountRow.clicks(),
            )
        )
        // Same error view whose retry clicks were wired above; here it gets the profile load-error
        // message.
        baseBinding!!.fullscreenErrorView.setErrorText(R.string.MobileProfileLoadErrorState)
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, this::updateUi)
        observe(viewModel.event, this::handleEvents)
        observe(viewModel.stateLiveData, this::setProgressVisible)
    }

    /**
     * Runs only while the fragment has a context; when detached, the update is skipped and the
     * result is null.
     */
    private fun updateUi(data: ProfileViewData) =
        context?.run {
            viewBinding.avatarView
                .createAvatarBuilder()
                .setEmployeeId(data.employeeId)
                .setFirstName(data.firstName)
                .setLastName(data.lastName)
                .build(this)

            viewBinding.accountProfileItem.title = data.portalName
            viewBinding.languageRow.value = data.selectedLanguage
            // A false enabled flag in the view data disables the row but leaves it on screen.
            viewBinding.languageRow.disabled = !data.languageEnabled
            viewBinding.notificationsRow.disabled = !data.notificationsEnabled
            // The delete row's title is painted red on every update, and the row's visibility then
            // follows isDeleteVisible.
            viewBinding.deleteAccountRow.titleTextView.setTextColor(this@ProfileFragment.resources.getColor(R.color.red_60, null))

            viewBinding.deleteAccountRow.setVisible(data.isDeleteVisible)
        }

    private fun handleEvents(event: BaseEvent) {
        when (event) {
            is ProfileViewModel.ProfileViewModelEvents.CopyLink -> {
                val link = event.link
                // The as? cast yields null when there is no activity or the service is not a
                // ClipboardManager, and then the event is dropped without a snackbar.
                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

                if (clipboard != null) {
                    // Stores the link as plain text labelled Calendar URL, then confirms with a
                    // success snackbar on the activity.
                    clipboard.setPrimaryClip(ClipData.newPlainText("Calendar URL", link))

                    ViewUtils.showActivitySnackBarRes(
                        requireActivity(),
                        R.string.iCal_Settings_MenuPointSubTitleAndroidCopyURLBtnToastMessage,
                        SnackBarMessageType.SUCCESS,
                    )
                }
            }

            else -> {}
        }
    }

    companion object
}
