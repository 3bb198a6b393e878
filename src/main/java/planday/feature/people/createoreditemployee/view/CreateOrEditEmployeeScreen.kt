/*
 * Builds the employee create-or-edit form in Compose from the view model's state.
 * CreateOrEditEmployeeContent collects the view state and the one-off event stream, finds the
 * fragment that hosts the ComposeView, and turns view-model actions into callbacks.
 * CreateEmployeeScreen holds no form state of its own, apart from the picker launchers and their
 * pending callbacks. It draws what the state says and passes each user action back through those
 * callbacks. Data moves one way: the view model publishes a new state, the screen recomposes, and
 * each tap or edit calls a handler on the view model. Camera and gallery results return to the
 * field that asked for them through remembered pending callbacks.
 */
package planday.feature.people.createoreditemployee.view

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.findFragment
import com.dorvofen.ui.compose.FullScreenError
import java.io.File
import planday.feature.people.R
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewState
import planday.ui.components.views.LoadingScreen

/**
 * The form screen of the fragment's ComposeView: the view model's state, its one-off events (handled
 * with the fragment that holds view) and one handler per kind of field change.
 */
@Composable
internal fun CreateOrEditEmployeeContent(viewModel: CreateOrEditEmployeeViewModel, view: ComposeView) {
    // findFragment throws if the view is not inside a fragment, so this composable may only be set
    // into a ComposeView owned by a CreateOrEditEmployeeFragment; the fragment is then handed to
    // every event.
    val fragment = view.findFragment<CreateOrEditEmployeeFragment>()
    // Each new value the view model publishes triggers a recomposition with the latest state;
    // nothing here writes to it.
    val viewState by viewModel.viewState.collectAsState()
    // Remembered, so the scroll position survives recomposition; the same instance is given to the
    // LazyColumn and to the event handler.
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope is tied to this composition and is cancelled when the screen leaves it, together
    // with any work launched from events.
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // stringResource is itself composable and cannot be called from the coroutine below, so the
    // text is resolved here and passed into each event.
    val networkConnectionRestoredMessage = stringResource(R.string.MobileCommonTermsInternetConnectionErrorTryAgain)
    // Keyed on Unit: events are collected once for as long as the screen is shown.
    LaunchedEffect(Unit) {
        // collect suspends for each event in turn, so events are handled one at a time in the
        // order they were sent.
        viewModel.events.collect { event ->
            handleCreateOrEditEmployeeEvent(
                event, scope, fragment, keyboardController, snackbarHostState,
                networkConnectionRestoredMessage, listState, view,
            )
        }
    }
    // Shared by the handler constructors below; each one also gets the view model and its own
    // argument list.
    val vmClass = CreateOrEditEmployeeViewModel::class.java
    val discardChanges = DismissChangesConfirmed(0, viewModel, vmClass, "onDialogDiscardChangesClicked", "onDialogDiscardChangesClicked()V", 0)
    val selectEmployeeGroups = EmployeeGroupsFieldClicked(1, viewModel, vmClass, "onSelectEmployeeGroupsClicked", "onSelectEmployeeGroupsClicked(Ljava/lang/String;)V", 0)
    val deselectEmployeeGroup = EmployeeGroupsChanged(2, viewModel, vmClass, "deselectEmployeeGroup", "deselectEmployeeGroup(Ljava/lang/String;J)V", 0)
    val selectSecurityGroups = SecurityGroupsFieldClicked(1, viewModel, vmClass, "onSelectSecurityGroupsClicked", "onSelectSecurityGroupsClicked(Ljava/lang/String;)V", 0)
    val deselectSecurityGroup = SecurityGroupsChanged(2, viewModel, vmClass, "deselectSecurityGroup", "deselectSecurityGroup(Ljava/lang/String;J)V", 0)
    val stringValueUpdated = StringValueChanged(2, viewModel, vmClass, "onStringValueUpdated", "onStringValueUpdated(Ljava/lang/String;Ljava/lang/String;)V", 0)
    val emailValueUpdated = EmailValueChanged(2, viewModel, vmClass, "onEmailValueUpdated", "onEmailValueUpdated(Ljava/lang/String;Ljava/lang/String;)V", 0)
    val numericValueUpdated = NumericValueChanged(2, viewModel, vmClass, "onNumericValueUpdated", "onNumericValueUpdated(Ljava/lang/String;Ljava/lang/String;)V", 0)
    val dropDownValueUpdated = DropDownValueChanged(2, viewModel, vmClass, "onDropDownValueUpdated", "onDropDownValueUpdated(Ljava/lang/String;I)V", 0)
    // Used only by onImageUploadedOther, which forwards a picked image uri only when it is not
    // null.
    val imageUploaded = FieldImageUriUpdated(viewModel)
    // Handler objects whose type already matches a parameter are passed as they are; the others
    // are wrapped in lambdas with the parameter's shape.
    CreateEmployeeScreen(
        viewState = viewState,
        listState = listState,
        snackbarHostState = snackbarHostState,
        onDiscardChanges = { discardChanges() },
        onKeepEditing = KeepEditingClicked(viewModel),
        onBack = BackPressed(viewModel),
        onSave = SaveEmployee(viewModel),
        onTryAgain = FetchForm(viewModel),
        onSetAvatar = SetAvatarUri(viewModel),
        onSetAvatarOther = SetAvatarUriAlt(viewModel),
        onRemoveAvatar = AvatarRemoved(viewModel),
        onIsPublicChanged = { fieldId, isPublic -> viewModel.setPublicInfoValue(fieldId, isPublic) },
        onSelectDepartments = { fieldId -> viewModel.goToSelectDepartments(fieldId) },
        onDeselectDepartment = { fieldId, departmentId -> viewModel.removeDepartmentTag(fieldId, departmentId) },
        onSelectEmployeeGroups = { fieldId -> selectEmployeeGroups(fieldId) },
        onDeselectEmployeeGroup = { fieldId, groupId -> deselectEmployeeGroup(fieldId, groupId) },
        onSelectSecurityGroups = { fieldId -> selectSecurityGroups(fieldId) },
        onDeselectSecurityGroup = { fieldId, groupId -> deselectSecurityGroup(fieldId, groupId) },
        onStringValueUpdated = { fieldId, text -> stringValueUpdated(fieldId, text) },
        onEmailValueUpdated = { fieldId, text -> emailValueUpdated(fieldId, text) },
        onNumericValueUpdated = { fieldId, text -> numericValueUpdated(fieldId, text) },
        onDropDownValueUpdated = { fieldId, index -> dropDownValueUpdated(fieldId, index) },
        onBooleanValueUpdated = UpdateFieldBooleanValue(viewModel),
        onDateClicked = ShowDatePickerRequest(viewModel),
        onCountryCodeClicked = CountryCodeClicked(viewModel),
        onCountryClicked = CountryClicked(viewModel),
        onStateClicked = StateClicked(viewModel),
        onPhoneValueChanged = PhoneValueChanged(viewModel),
        onImageUploaded = FieldImageUriChanged(viewModel),
        onImageUploadedOther = { fieldId, uri -> if (uri != null) imageUploaded(fieldId, uri) },
        onImageRemoved = ImageRemoved(viewModel),
        onDownloadImage = ImageClicked(viewModel),
        onDismissActivityNotFoundToOpenFileDialog = ActivityNotFoundDialogDismissed(viewModel),
    )
}

/**
 * Top bar (back, the create or save action), then loading, the offline or general error with a
 * retry, or one row per field; plus the discard-changes and "no app to open the file" dialogs. The
 * camera and gallery pickers of picture fields live here: a photo is kept as a file in the cache
 * and reported by its file uri.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CreateEmployeeScreen(
    viewState: CreateOrEditEmployeeViewState,
    listState: LazyListState,
    snackbarHostState: SnackbarHostState,
    onDiscardChanges: () -> Unit,
    onKeepEditing: () -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onTryAgain: () -> Unit,
    onSetAvatar: (String, String) -> Unit,
    onSetAvatarOther: (String, String) -> Unit,
    onRemoveAvatar: (String) -> Unit,
    onIsPublicChanged: (String, Boolean) -> Unit,
    onSelectDepartments: (String) -> Unit,
    onDeselectDepartment: (String, Long) -> Unit,
    onSelectEmployeeGroups: (String) -> Unit,
    onDeselectEmployeeGroup: (String, Long) -> Unit,
    onSelectSecurityGroups: (String) -> Unit,
    onDeselectSecurityGroup: (String, Long) -> Unit,
    onStringValueUpdated: (String, String) -> Unit,
    onEmailValueUpdated: (String, String) -> Unit,
    onNumericValueUpdated: (String, String) -> Unit,
    onDropDownValueUpdated: (String, Int) -> Unit,
    onBooleanValueUpdated: (String, Boolean) -> Unit,
    onDateClicked: (String, String) -> Unit,
    onCountryCodeClicked: (String, Long?) -> Unit,
    onCountryClicked: (String, Long?) -> Unit,
    onStateClicked: (String, Long?, Long?) -> Unit,
    onPhoneValueChanged: (String, String) -> Unit,
    onImageUploaded: (String, String) -> Unit,
    onImageUploadedOther: (String, String?) -> Unit,
    onImageRemoved: (String) -> Unit,
    onDownloadImage: (String) -> Unit,
    onDismissActivityNotFoundToOpenFileDialog: () -> Unit,
) {
    // Read for string resolution and for the cache directory where camera photos are written.
    val context = LocalContext.current
    // The camera launcher is registered once, so the field that asked for a photo leaves its
    // callback here; the result handler reads it when the picture arrives.
    var pendingCameraResult by remember { mutableStateOf<((Uri) -> Unit)?>(null) }
    // TakePicturePreview returns a small Bitmap, or null when the user backs out without taking a
    // picture.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        val onResult = pendingCameraResult
        // A cancelled capture, or a result with no callback waiting, is dropped without creating a
        // file.
        if (bitmap != null && onResult != null) {
            // createTempFile inserts a unique part between prefix and suffix, so each capture gets
            // its own file in the cache, e.g. employee_picture plus random digits plus .jpg.
            val file = File.createTempFile("employee_picture", ".jpg", context.cacheDir)
            // Quality 90 on the 0 to 100 JPEG scale; use closes the stream even if compress
            // throws.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The callback receives a file uri pointing at the cached JPEG, not the Bitmap.
            onResult(Uri.fromFile(file))
        }
    }
    // Same scheme as the camera: the field that opened the gallery leaves the callback to receive
    // the picked uri.
    var pendingGalleryResult by remember { mutableStateOf<((Uri) -> Unit)?>(null) }
    // GetContent yields null when the user cancels; in that case no callback runs.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) pendingGalleryResult?.invoke(uri)
    }
    // The callback must be stored before launch, or the result handler would find no callback or
    // an older field's callback. The argument is null because a preview capture needs no input.
    val cameraLauncher: ((Uri) -> Unit) -> Unit = { onResult ->
        pendingCameraResult = onResult
        camera.launch(null)
    }
    // The String argument is ignored, so every gallery request asks for any image type.
    val galleryLauncher: (String, (Uri) -> Unit) -> Unit = { _, onResult ->
        pendingGalleryResult = onResult
        gallery.launch("image/*")
    }
    // The top bar and snackbar host stay in place whichever body the state selects.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = viewState.topBarTitle.resolveIn(context)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = onSave, enabled = viewState.isReady) {
                        Text(text = viewState.topBarActionTitle.resolveIn(context))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        val modifier = Modifier.padding(padding).fillMaxSize()
        // Order sets precedence. Loading wins over both errors, and the offline error wins over
        // the general one. For example, with isLoading and showFullScreenError both true, the
        // loading screen is shown. Fields appear only when all three flags are false.
        when {
            viewState.isLoading -> LoadingScreen(modifier)
            // Both error screens retry through onTryAgain; only the title text differs.
            viewState.showFullScreenInternetConnectionError -> FullScreenError(
                modifier = modifier,
                primaryTextId = R.string.ErrorNoInternetTitle,
                onRetry = onTryAgain,
            )
            viewState.showFullScreenError -> FullScreenError(
                modifier = modifier,
                primaryTextId = R.string.GenericErrorTitle,
                onRetry = onTryAgain,
            )
            else -> {
                // Builds one function for the whole field list and every callback. The LazyColumn
                // calls it for each item with the item scope and the item index.
                val row = FieldItemContent(
                    viewState.fields, context, cameraLauncher, onSetAvatar, galleryLauncher, onSetAvatarOther,
                    onRemoveAvatar, onIsPublicChanged, onSelectDepartments, onDeselectDepartment,
                    onSelectEmployeeGroups, onDeselectEmployeeGroup, onSelectSecurityGroups, onDeselectSecurityGroup,
                    onStringValueUpdated, onCountryClicked, onStateClicked, onEmailValueUpdated, onNumericValueUpdated,
                    onDropDownValueUpdated, onBooleanValueUpdated, onDateClicked, onPhoneValueChanged,
                    onCountryCodeClicked, onDownloadImage, onImageUploaded, onImageUploadedOther, onImageRemoved,
                )
                // Uses the remembered listState, so events handled above act on the list being
                // shown.
                LazyColumn(modifier = modifier, state = listState) {
                    // Items are identified by position only, since no key is given; row reads
                    // fields by that index.
                    items(viewState.fields.size) { index -> row(this, index) }
                }
            }
        }
    }
    // Both a tap outside and Keep editing call onKeepEditing, so dismissing this dialog never
    // discards changes; only the confirm button does.
    if (viewState.isDismissChangesDialogVisible) {
        AlertDialog(
            onDismissRequest = onKeepEditing,
            confirmButton = {
                TextButton(onClick = onDiscardChanges) { Text(text = stringResource(R.string.DiscardChanges_Confirm)) }
            },
            dismissButton = {
                TextButton(onClick = onKeepEditing) { Text(text = stringResource(R.string.KeepEditing)) }
            },
            text = { Text(text = viewState.dismissDialogText.resolveIn(context)) },
        )
    }
    // OK and a tap outside both call the same callback, which clears the flag that shows this
    // dialog.
    if (viewState.showActivityNotFoundToOpenFileDialog) {
        AlertDialog(
            onDismissRequest = onDismissActivityNotFoundToOpenFileDialog,
            confirmButton = {
                TextButton(onClick = onDismissActivityNotFoundToOpenFileDialog) {
                    Text(text = stringResource(R.string.alert_confirm_button))
                }
            },
            text = { Text(text = stringResource(R.string.MissingAppToOpenFileError)) },
        )
    }
}
