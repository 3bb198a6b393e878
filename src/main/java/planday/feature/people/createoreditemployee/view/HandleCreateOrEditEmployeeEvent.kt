/*
 * Turns each one-shot view-model event into UI work: snackbars, a date picker, list scrolling or
 * hiding the keyboard. The snackbar and scroll handlers suspend, so they are launched in the given
 * scope and this function returns without waiting for them. The date picker, keyboard and picture
 * messages run directly. The date picker's positive button reports the chosen value back through
 * the fragment.
 */
package planday.feature.people.createoreditemployee.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.feature.people.R
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent.HideSoftInput
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent.NavigateToFirstBlankRequiredField
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent.PictureDownloadFailed
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent.PictureDownloadedSuccessfully
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent.ShowBadRequestMessage
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent.ShowDatePicker
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent.ShowNetworkConnectionMessage

internal fun handleCreateOrEditEmployeeEvent(
    event: CreateOrEditEmployeeEvent,
    scope: CoroutineScope,
    fragment: CreateOrEditEmployeeFragment,
    keyboardController: SoftwareKeyboardController?,
    snackbarHostState: SnackbarHostState,
    networkConnectionRestoredMessage: String,
    listState: LazyListState,
    composeView: ComposeView,
) {
    when (event) {
        is ShowNetworkConnectionMessage -> scope.launch {
            showSnackbarMessage(snackbarHostState, networkConnectionRestoredMessage)
        }

        is ShowDatePicker -> {
            // Captured in a local so the listener, which runs only after the user confirms, uses
            // this event's field.
            val fieldId = event.fieldId
            val datePicker = CreateOrEditEmployeeFragment.buildDatePicker(event.label)
            datePicker.addOnPositiveButtonClickListener { selection ->
                val timestamp = selection * 1e3
                fragment.setEmployeeAttribute(fieldId, timestamp)
            }

            // Shown on the parent fragment manager with no tag.
            datePicker.show(fragment.parentFragmentManager, null)
        }

        is NavigateToFirstBlankRequiredField -> scope.launch {
            navigateToFirstBlankRequiredField(listState, event.index)
        }

        is ShowBadRequestMessage -> scope.launch {
            showBadRequestMessage(snackbarHostState, event, composeView)
        }

        is HideSoftInput -> keyboardController?.hide()

        is PictureDownloadedSuccessfully -> {
            // The two picture branches show their text through the fragment's
            // snackBarNotification, not through the snackbarHostState used by the other message
            // branches.
            val message = fragment.getString(R.string.People_DownloadPicture_Success)
            fragment.snackBarNotification.showMessage(message)
        }

        is PictureDownloadFailed -> {
            val message = fragment.getString(R.string.People_DownloadPicture_ErrorDescription)
            fragment.snackBarNotification.showMessage(message)
        }
    }
}
