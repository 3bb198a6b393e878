/*
 * Shows one employee's details as a Compose screen backed by an EmployeeDetailsViewModel that Koin
 * builds from three fragment arguments. newInstance stores those arguments, and the view model is
 * created on first use from them. onCreateView registers back handling, then builds a ComposeView
 * that does two things: it turns the view model's one-shot events into snackbar messages, and it
 * wires each UI callback to a small wrapper class. Each wrapper either calls a view model use case
 * or copies the view state with one flag changed. setResult takes results coming back from
 * navigation, and EmployeeDetailsScreen is a separate composable that wraps the screen content in
 * OrbitTheme.
 */
package planday.feature.people.employeedetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.features.fragment.Notification
import com.dorvofen.ui.features.fragment.SnackBarNotificationImpl
import com.dorvofen.ui.navigation.NavigationResult
import com.dorvofen.ui.utils.extensions.addOnBackPressedCallback
import com.dorvofen.ui.utils.extensions.observeWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.mobilepeopleapp.entities.CreateEmployeeEntity
import planday.domain.mobilepeopleapp.entities.UpdateEmployeeEntity
import planday.feature.people.R
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewModel
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState
import planday.ui.components.theming.OrbitTheme

/**
 * NavigationResult is served by setResult. Notification is served through snackBarNotification,
 * which only gets a view to show messages on once onCreateView has run.
 */
class EmployeeDetailsFragment : Fragment(), NavigationResult, Notification {
    private val snackBarNotification = SnackBarNotificationImpl()
    /**
     * Read inside the viewModel factory lambda, so it must be set, as newInstance does, before
     * viewModel is first touched.
     */
    private var employeeId: Long by FragmentArgumentDelegate()
    var createEmployeeEntity: CreateEmployeeEntity? by FragmentNullableArgumentDelegate()
    var navigationPath: List<Any> by FragmentArgumentDelegate()

    /**
     * parametersOf is positional, so the order employeeId, createEmployeeEntity, navigationPath is
     * what the Koin definition receives. The lambda runs once, on first access.
     */
    private val viewModel by viewModel<EmployeeDetailsViewModel> {
        parametersOf(
            employeeId,
            createEmployeeEntity,
            navigationPath
        )
    }

    companion object {
        /**
         * Creating the fragment through this method makes sure all three argument delegates are
         * written before the fragment is used.
         */
        fun newInstance(
            employeeId: Long,
            createEmployeeEntity: CreateEmployeeEntity?,
            navigationPath: List<Any>
        ): EmployeeDetailsFragment =
            EmployeeDetailsFragment().also {
                it.employeeId = employeeId
                it.createEmployeeEntity = createEmployeeEntity
                it.navigationPath = navigationPath
            }
    }

    /**
     * Only an UpdateEmployeeEntity is acted on; any other result, including null, is ignored.
     * Details are refetched first, and save errors are shown only when both validationError and
     * its errors are non-null.
     */
    override fun setResult(result: Any?) {
        when (result) {
            is UpdateEmployeeEntity -> {
                viewModel.run {
                    fetchEmployeeDetails()
                    result.validationError?.errors?.let {
                        showSaveErrors(it)
                    }
                }
            }
        }
    }

    /**
     * Public so code outside the Compose events can also post a snackbar through the same
     * notification object.
     */
    fun showMessage(message: String) {
        snackBarNotification.showMessage(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This mirrors GoBack below: it pops two steps when viewModel.employee is non-null and one
        // otherwise. Change both together so the system back key and the toolbar back button
        // agree.
        addOnBackPressedCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Goes back two steps when the screen was opened right after creating an employee
                if (viewModel.employee != null) {
                    viewModel.goBackUseCase.goBack(2)
                } else {
                    viewModel.goBackUseCase.goBack(1)
                }
            }
        })

        // requireContext throws if the fragment is not attached, so this view can only be built
        // while the fragment is attached.
        return ComposeView(requireContext()).apply {
            // Snackbars are anchored to this ComposeView, so messages posted before this line have
            // no parent view.
            snackBarNotification.setParentView(this)

            // Ties disposal to the fragment's view lifecycle rather than the fragment's own, so
            // the composition is torn down each time the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Keyed on Unit, so observation starts once per composition. observeWithLifecycle
                // additionally scopes it to viewLifecycleOwner.
                LaunchedEffect(Unit) {
                    viewModel.events.observeWithLifecycle(viewLifecycleOwner) { event ->
                        when (event) {
                            is EmployeeDetailsViewModel.EmployeeDetailsEvents.InviteUserSuccess -> {
                                showMessage(getString(R.string.Invite_confirmation))
                            }

                            is EmployeeDetailsViewModel.EmployeeDetailsEvents.InviteUserFailure -> {
                                showMessage(getString(R.string.People_EmployeeForm_InvitationError_Description))
                            }

                            is EmployeeDetailsViewModel.EmployeeDetailsEvents.PictureDownloadedSuccessfully -> {
                                showMessage(getString(R.string.People_DownloadPicture_Success))
                            }

                            is EmployeeDetailsViewModel.EmployeeDetailsEvents.PictureDownloadFailed -> {
                                showMessage(getString(R.string.People_DownloadPicture_ErrorDescription))
                            }

                            is EmployeeDetailsViewModel.EmployeeDetailsEvents.UpdateFieldsFailed -> {
                                // This is the only event that carries its own text; it is resolved
                                // against the ComposeView's context. The other four events map to
                                // fixed string resources.
                                showMessage(event.message.resolveIn(this@apply.context))
                            }
                        }
                    }
                }

                // Every callback is a method reference on a fresh wrapper holding the view model.
                // The wrappers keep no state of their own, so a new instance on each run of this
                // lambda changes no behaviour.
                EmployeeDetailsContent(
                    viewModel = viewModel,
                    onBackClick = GoBack(viewModel)::invoke,
                    onRefresh = FetchDetails(viewModel)::invoke,
                    onEditClick = EditEmployee(viewModel)::invoke,
                    onShowMoreDropDown = ShowMoreDropDown(viewModel)::invoke,
                    onDismissMoreDropDown = ClearStateSecond(viewModel)::invoke,
                    onShowInviteDialog = ShowInviteDialog(viewModel)::invoke,
                    onDismissInviteDialog = ClearStateThird(viewModel)::invoke,
                    onInviteConfirmed = InviteConfirmed(viewModel)::invoke,
                    onSendMessage = ComposeToEmployee(viewModel)::invoke,
                    onSendEmail = SendEmail(viewModel)::invoke,
                    onCallNumber = CallNumber(viewModel)::invoke,
                    onSendStandaloneMessage = ComposeToEmployeeWithFlag(viewModel)::invoke,
                    onDownloadImage = DownloadImage(viewModel)::invoke,
                    onDismissArchivedEmployee = ClearStateFourth(viewModel)::invoke
                )
            }
        }
    }

    /**
     * Differs from ComposeToEmployeeWithFlag only in isSms = false. The recipient
     * name is whatever the state holds at click time.
     */
    private class ComposeToEmployee(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        /**
         * The name is read from the current view state at click time, not cached, and
         * navigationPath is forwarded from the view model.
         */
        operator fun invoke() {
            val recipient = MessageRecipientEntity(
                viewModel.employeeId,
                viewModel.viewStateHolder.state.value.employeeFullName,
                RecipientType.EMPLOYEE
            )
            viewModel.composeMessageUseCase.openComposeMessageWithRecipient(
                recipient = recipient,
                isSms = false,
                viewModel.navigationPath
            )
        }
    }

    /**
     * Same recipient as ComposeToEmployee, but the message is composed with isSms =
     * true.
     */
    private class ComposeToEmployeeWithFlag(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        operator fun invoke() {
            val recipient = MessageRecipientEntity(
                viewModel.employeeId,
                viewModel.viewStateHolder.state.value.employeeFullName,
                RecipientType.EMPLOYEE
            )
            viewModel.composeMessageUseCase.openComposeMessageWithRecipient(
                recipient = recipient,
                isSms = true,
                viewModel.navigationPath
            )
        }
    }

    private class SendEmail(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        /**
         * A null email is dropped silently, so no use case call happens.
         */
        operator fun invoke(email: String?) {
            email?.let {
                viewModel.sendEmailUseCase.sendEmail(it)
            }
        }
    }

    private class CallNumber(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        /**
         * The number is handed through unchanged; no null or format check is done here.
         */
        operator fun invoke(phoneNumber: String) {
            viewModel.callNumberUseCase.callNumber(phoneNumber)
        }
    }

    private class DownloadImage(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        /**
         * The result arrives later as a PictureDownloaded event and shows up as a snackbar in
         * onCreateView.
         */
        operator fun invoke(imageUrl: String) {
            viewModel.onDownloadImage(imageUrl)
        }
    }

    private class GoBack(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        /**
         * Same rule as the back-pressed callback: two steps when an employee entity is present,
         * otherwise one.
         */
        operator fun invoke() {
            if (viewModel.employee != null) {
                viewModel.goBackUseCase.goBack(2)
            } else {
                viewModel.goBackUseCase.goBack(1)
            }
        }
    }

    private class FetchDetails(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        operator fun invoke() {
            viewModel.fetchEmployeeDetails()
        }
    }

    private class EditEmployee(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        operator fun invoke() {
            // The use case is invoked directly as a function with the id held by the view model.
            viewModel.editEmployeeUseCase(viewModel.employeeId)
        }
    }

    private class ShowMoreDropDown(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        operator fun invoke() {
            // This and the other toggles read state.value, then write a copy to
            // mutableState.value. Only the named flags change, and all other fields keep their
            // current values.
            viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
                isShowMoreDropDownVisible = true
            )
        }
    }

    private class ClearStateSecond(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        operator fun invoke() {
            // Only closes the dropdown; any open dialog flag is left as is.
            viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
                isShowMoreDropDownVisible = false
            )
        }
    }

    private class ShowInviteDialog(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        operator fun invoke() {
            // Opening the invite dialog also closes the dropdown in the same state write, so the
            // two are never shown together.
            viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
                isShowMoreDropDownVisible = false,
                isShowInviteEmployeeDialog = true
            )
        }
    }

    private class ClearStateThird(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        operator fun invoke() {
            // Dismissing leaves the dropdown closed, since ShowInviteDialog already closed it.
            viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
                isShowInviteEmployeeDialog = false
            )
        }
    }

    private class InviteConfirmed(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        operator fun invoke() {
            // Success or failure is reported back as an InviteUserSuccess or InviteUserFailure
            // event, which shows one of the two invite snackbars.
            viewModel.onInviteEmployeeConfirmed()
        }
    }

    private class ClearStateFourth(
        private val viewModel: EmployeeDetailsViewModel
    ) {
        operator fun invoke() {
            // Resets only isArchivedEmployee, so the archived notice does not reappear until the
            // view model sets it again.
            viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
                isArchivedEmployee = false
            )
        }
    }

}

/**
 * Takes the view state and every callback from the caller and holds no state itself. The context
 * is resolved inside composition rather than passed in.
 */
@Composable
fun EmployeeDetailsScreen(
    viewState: EmployeeDetailsViewState,
    onBackClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onEditEmployeeClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onDismissMoreClicked: () -> Unit,
    onInviteEmployeeClicked: () -> Unit,
    onDismissInviteEmployeeClicked: () -> Unit,
    onInviteEmployeeConfirmed: () -> Unit,
    onSendMessageClicked: () -> Unit,
    onEmailClicked: (String) -> Unit,
    onPhoneClicked: (String) -> Unit,
    onSendSmsClicked: () -> Unit,
    onDownloadImage: (String) -> Unit,
    onDismissActivityNotFoundToOpenFileDialog: () -> Unit,
    snackbarHostState: SnackbarHostState
) {
    // The context is read here, inside composition, and handed to EmployeeDetailsScreenContent
    // together with the callbacks.
    val context = LocalContext.current
    OrbitTheme {
        // Arguments are passed by position in an order different from this function's parameters.
        // Many are () -> Unit, so swapping two would still compile; named arguments would be
        // needed to catch that.
        EmployeeDetailsScreenContent(viewState,onDismissInviteEmployeeClicked,onInviteEmployeeConfirmed,onDismissActivityNotFoundToOpenFileDialog,onBackClicked,onEditEmployeeClicked,onMoreClicked,onDismissMoreClicked,onInviteEmployeeClicked,snackbarHostState,onTryAgainClicked,context,onSendMessageClicked,onEmailClicked,onPhoneClicked,onSendSmsClicked,onDownloadImage)
    }
}
