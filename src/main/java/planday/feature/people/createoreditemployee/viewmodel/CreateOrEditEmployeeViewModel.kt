/*
 * Drives a screen that loads, validates and submits a form for creating a new employee or editing
 * an existing one. fetchForm must run first: it checks connectivity, loads the form for the Create
 * or Edit type, publishes field view data to the view state and keeps the original field entities
 * keyed by title, which save needs to build the request. The UI reports picked images, avatars and
 * picker targets back through public setters and fields. save then checks required fields locally
 * and either asks the UI to scroll to a problem field or submits the form. On success it navigates
 * away; on failure it maps server validation errors onto the fields. Loading, error and readiness
 * flags in the view state gate what the screen shows, and one-off UI actions go out as
 * CreateOrEditEmployeeEvent values.
 */
package planday.feature.people.createoreditemployee.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.base.R
import com.dorvofen.ui.usecase.RemoveCacheKeyUseCase
import com.dorvofen.ui.utils.PDString
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.GoToFileUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.entities.FormFieldEntity
import planday.domain.mobilepeopleapp.entities.ValueTypeEntity
import planday.domain.mobilepeopleapp.usecases.CreateEmployeeUseCase
import planday.domain.mobilepeopleapp.usecases.GetCustomImageUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleCreateFormUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleExistingEmployeeFormUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectCountryUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectGroupsUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectPhonePrefixUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectStateUseCase
import planday.domain.mobilepeopleapp.usecases.UpdateEmployeeUseCase
import planday.feature.people.usecases.GoToEmployeeDetailsUseCase
import planday.feature.people.usecases.GoToSelectSecurityGroupsUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PeopleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

/**
 * The view model starts with a default CreateOrEditEmployeeViewState and an event stream. type
 * decides, in both fetchForm and save, whether the create endpoints or the edit endpoints are
 * used; only the Edit variant carries an employeeId.
 */
class CreateOrEditEmployeeViewModel(
    val type: CreateOrEditType,
    val goToSelectCountryUseCase: GoToSelectCountryUseCase,
    val goToSelectStateUseCase: GoToSelectStateUseCase,
    val goToSelectPhonePrefixUseCase: GoToSelectPhonePrefixUseCase,
    val goToSelectDepartmentsUseCase: GoToSelectDepartmentsUseCase,
    val goToSelectGroupsUseCase: GoToSelectGroupsUseCase,
    val goToSelectSecurityGroupsUseCase: GoToSelectSecurityGroupsUseCase,
    private val getPeopleCreateEmployeeForm: GetPeopleCreateFormUseCase,
    private val getPeopleExistingEmployeeFormUseCase: GetPeopleExistingEmployeeFormUseCase,
    private val getCustomImageUseCase: GetCustomImageUseCase,
    private val goToFileUseCase: GoToFileUseCase,
    val goBackUseCase: GoBackUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val createEmployeeUseCase: CreateEmployeeUseCase,
    private val updateEmployeeUseCase: UpdateEmployeeUseCase,
    private val goBackWithDataUseCase: GoBackWithDataUseCase,
    private val goToEmployeeDetailsUseCase: GoToEmployeeDetailsUseCase,
    private val removeCacheKeyUseCase: RemoveCacheKeyUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase
) : ViewModel(),
    HasViewState<CreateOrEditEmployeeViewState> by HasViewStateImpl(
        CreateOrEditEmployeeViewState()
    ),
    HasEvents<CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent> by HasEventsImpl() {

    private var employeeNumber: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null
    var phoneNumber: String? = null
    private var mobileNumber: String? = null
    /**
     * This holds the form's field entities from the last successful fetchForm, keyed by field
     * title; with duplicate titles the later field wins, as associateBy keeps the last one.
     * Because it is lateinit, save must not submit before a fetch has succeeded. The edit save
     * path also reads the previous avatar from it under the key "avatar".
     */
    private lateinit var originalFormFieldEntities: Map<String, FormFieldEntity>
    /**
     * This is set from the loaded form's isPrimaryDepartmentEnabled permission, only after the
     * fields have been published, so it stays false while loading or after a failed fetch.
     */
    var isFormEditable: Boolean = false
    /**
     * These flags are only read when an edit is saved successfully, where they are passed to the
     * tracking event; create saves count the assigned items instead.
     */
    var hasChangedGroups = false
    var hasChangedDepartments = false
    var hasChangedSecurityGroups = false

    // The fields whose picker is open: the picked value is written back to the field with this id.
    var phoneFieldId: String = ""
    var selectedDepartmentFieldId: String = ""
    var selectedEmployeeGroupFieldId: String = ""
    var selectedSecurityGroupFieldId: String = ""
    var countryFieldId: String = ""
    var stateFieldId: String = ""

    /**
     * This replaces the whole state at once, unlike updateState, which derives the new state from
     * the current one.
     */
    fun updateViewState(viewState: CreateOrEditEmployeeViewState) {
        mutableState.value = viewState
    }

    fun fetchForm() {
        // Clearing the generic error here lets a retry after a failure show the loader instead of
        // the old error screen.
        updateState { copy(isLoading = true, showFullScreenError = false) }
        viewModelScope.launch {
            when (type) {
                is CreateOrEditType.Create -> {
                    // The network is checked before any request, so an offline device goes
                    // straight to the full-screen connection error and never calls the form use
                    // case.
                    if (!isNetworkAvailableUseCase.execute()) {
                        updateState {
                            copy(
                                isLoading = false,
                                showFullScreenError = false,
                                showFullScreenInternetConnectionError = true
                            )
                        }
                    } else {
                        // This clears a connection error left by an earlier offline attempt before
                        // the fetch starts; isLoading stays true from the first update.
                        updateState { copy(showFullScreenInternetConnectionError = false) }
                        viewModelScope.launch {
                            // Any exception from the fetch is caught here and turned into one of
                            // the two full-screen error flags rather than escaping the coroutine.
                            runCatching { getPeopleCreateEmployeeForm() }
                                .onSuccess { form ->
                                    originalFormFieldEntities = form.fields
                                        .flatMap { it.fields }
                                        .associateBy { it.title }
                                    updateState {
                                        copy(
                                            isLoading = false,
                                            fields = form.fields.toFieldViewDataList(),
                                            isReady = true,
                                            showFullScreenError = false
                                        )
                                    }
                                    // Create forms expose their groups as fields, while edit forms
                                    // expose them as sections; both are flattened into
                                    // originalFormFieldEntities by each group's inner fields.
                                    isFormEditable = form.permissions.isPrimaryDepartmentEnabled
                                }
                                .onFailure { error ->
                                    updateState {
                                        // An UnknownHostException is treated as a lost connection,
                                        // and every other failure shows the generic full-screen
                                        // error; both clear isLoading.
                                        when (error) {
                                            is UnknownHostException -> {
                                                copy(
                                                    isLoading = false,
                                                    showFullScreenInternetConnectionError = true
                                                )
                                            }
                                            else -> copy(
                                                isLoading = false,
                                                showFullScreenError = true
                                            )
                                        }
                                    }
                                }
                        }
                    }
                }
                is CreateOrEditType.Edit -> {
                    val employeeId = type.employeeId

                    if (!isNetworkAvailableUseCase.execute()) {
                        updateState {
                            copy(
                                isLoading = false,
                                showFullScreenError = false,
                                showFullScreenInternetConnectionError = true
                            )
                        }
                    } else {
                        updateState { copy(showFullScreenInternetConnectionError = false) }
                        viewModelScope.launch {
                            runCatching { getPeopleExistingEmployeeFormUseCase(employeeId) }
                                .onSuccess { form ->
                                    originalFormFieldEntities =
                                        form.sections.flatMap { it.fields }
                                            .associateBy { it.title }

                                    // This is a var because the state-field pass below may replace
                                    // it with an adjusted copy before it is published.
                                    var list: List<FieldViewData> = form.sections.toFieldViewDataList()

                                    // Hide states if selected country isn't allowing this
                                    (list.find {
                                        // Only the first CountryValue field is used. Every
                                        // StateValue field then takes that country's hasStates as
                                        // its visibility and its countryId as the selected
                                        // country. For example, a country with hasStates false
                                        // hides the state field. With no country field, the list
                                        // is published unchanged.
                                        it.fieldType is CreateEditValueTypeViewData.CountryValue
                                    }?.fieldType as? CreateEditValueTypeViewData.CountryValue)?.let { countryValue ->
                                        list = list.map { field ->
                                            if (field.fieldType is CreateEditValueTypeViewData.StateValue) {
                                                field.copy(
                                                    fieldType = field.fieldType.copy(
                                                        show = countryValue.hasStates,
                                                        selectedCountryId = countryValue.countryId
                                                    )
                                                )
                                            } else field
                                        }
                                    }

                                    // isReady becomes true only on a successful load, and save
                                    // resets and restores it around a submission.
                                    updateState {
                                        copy(
                                            isLoading = false,
                                            fields = list,
                                            isReady = true,
                                            showFullScreenError = false
                                        )
                                    }
                                    // The edit form takes the same permission flag as the create
                                    // form, read from the loaded form's permissions.
                                    isFormEditable = form.permissions.isPrimaryDepartmentEnabled
                                }
                                .onFailure { error ->
                                    updateState {
                                        // Failures are mapped here the same way as in the create
                                        // branch.
                                        when (error) {
                                            is UnknownHostException -> {
                                                copy(
                                                    isLoading = false,
                                                    showFullScreenInternetConnectionError = true
                                                )
                                            }
                                            else -> copy(
                                                isLoading = false,
                                                showFullScreenError = true
                                            )
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * While the screen is loading or showing a full-screen error there are no edits to lose, so it
     * pops one screen at once. Otherwise it only shows the discard-changes dialog and leaves
     * navigation to that dialog.
     */
    fun onBackPressed() {
        viewState.value.run {
            if (this.isLoading || this.showFullScreenError || this.showFullScreenInternetConnectionError) {
                goBackUseCase.goBack(1)
            } else {
                updateState {
                    copy(isDismissChangesDialogVisible = true)
                }
            }
        }
    }


    /**
     * The field is looked up by both id and ImageValue type, so another field with the same id but
     * a different type is skipped.
     */
    fun onImageClicked(fieldId: String) {
        val imageValue = viewState.value
            .fields
            .find { it.id == fieldId && it.fieldType is CreateEditValueTypeViewData.ImageValue }
            ?.fieldType as CreateEditValueTypeViewData.ImageValue
        // An image field with no uri has nothing to open, so the click is ignored.
        val uri = imageValue.uri ?: return

        // A locally picked file is opened directly, otherwise it is downloaded first
        if (imageValue.isFileLocal) {
            // A file picked on this device, marked by setFieldImageUri, is opened from its uri.
            // The callback reports a failure to open as PictureDownloadFailed.
            goToFileUseCase.openFileUri(
                { events.tryEmit(CreateOrEditEmployeeEvent.PictureDownloadFailed) },
                Uri.parse(uri)
            )
            return
        }
        // Remote images are downloaded for the Edit employeeId and this fieldId before opening.
        // The loader is shown inside runCatching and cleared on both the success and the failure
        // path.
        viewModelScope.launch {
            runCatching {
                updateState { copy(isLoading = true) }
                getCustomImageUseCase((type as CreateOrEditType.Edit).employeeId, fieldId)
            }
                .onSuccess { file ->
                    updateState { copy(isLoading = false) }

                    // The success event is emitted before the file is opened; opening can still
                    // fail afterwards and emit PictureDownloadFailed.
                    events.emit(CreateOrEditEmployeeEvent.PictureDownloadedSuccessfully)

                    goToFileUseCase.openLocalFile(file) {
                        events.tryEmit(CreateOrEditEmployeeEvent.PictureDownloadFailed)
                    }
                }
                .onFailure {
                    // Every download error is logged. A host lookup failure escalates to the
                    // full-screen connection error, while any other error only emits
                    // PictureDownloadFailed and keeps the form visible.
                    TLog.logThrowable(it)
                    updateState { copy(isLoading = false) }
                    when (it) {
                        is UnknownHostException -> {
                            updateState {
                                copy(showFullScreenInternetConnectionError = true)
                            }
                        }
                        else -> {
                            events.emit(CreateOrEditEmployeeEvent.PictureDownloadFailed)
                        }
                    }
                }
        }
    }

    /**
     * isFileLocal is set to true so a later click opens this uri directly instead of downloading
     * it.
     */
    fun setFieldImageUri(fieldId: String, uri: String) {
        updateState {
            copy(fields = updateImageValue({ it.copy(uri = uri, isFileLocal = true) }, fieldId))
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun save() {
        updateState {
            copy(
                fields = fields.map { field ->
                    val fieldType = field.fieldType
                    val isRequired = field.isRequired
                    // This one generic error is shared by every required type except departments,
                    // which gets its own select-department message.
                    val errorMessage =
                        ErrorViewData(errorStringRes = R.string.People_CreateEditEmployee_FieldRequiredGenericErrorMessage)

                    field.copy(
                        fieldType = if (isRequired) {
                            when (fieldType) {
                                is CreateEditValueTypeViewData.StringValue -> fieldType.copy(
                                    errorViewData = if (fieldType.text.isNotBlank()) {
                                        null
                                    } else {
                                        errorMessage
                                    }
                                )
                                is CreateEditValueTypeViewData.EmailValue -> fieldType.copy(
                                    errorViewData = if (fieldType.text.isNotBlank()) {
                                        null
                                    } else {
                                        errorMessage
                                    }
                                )
                                is CreateEditValueTypeViewData.PhoneValue -> fieldType.copy(
                                    errorViewData = if (fieldType.phonePrefix.isNotBlank() &&
                                        !fieldType.phoneNumber.isNullOrBlank()
                                    ) {
                                        null
                                    } else {
                                        errorMessage
                                    }
                                )
                                is CreateEditValueTypeViewData.NumericValue -> fieldType.copy(
                                    errorViewData = if (fieldType.value.isNotBlank()) {
                                        null
                                    } else {
                                        errorMessage
                                    }
                                )
                                is CreateEditValueTypeViewData.DropDownValue -> fieldType.copy(
                                    errorViewData = if (fieldType.selected != null) {
                                        null
                                    } else {
                                        errorMessage
                                    }
                                )
                                is CreateEditValueTypeViewData.ImageValue -> fieldType.copy(
                                    errorViewData = if (fieldType.uri != null) {
                                        null
                                    } else {
                                        errorMessage
                                    }
                                )
                                is CreateEditValueTypeViewData.DateValue -> fieldType.copy(
                                    errorViewData = if (!fieldType.dateFormatted.isNullOrBlank()) {
                                        null
                                    } else {
                                        errorMessage
                                    }
                                )
                                is CreateEditValueTypeViewData.CountryValue -> fieldType.copy(
                                    errorViewData = if (!fieldType.countryName.isNullOrBlank()) {
                                        null
                                    } else {
                                        errorMessage
                                    }
                                )
                                is CreateEditValueTypeViewData.StateValue -> fieldType.copy(
                                    errorViewData = if (!fieldType.stateName.isNullOrBlank()) {
                                        null
                                    } else {
                                        errorMessage
                                    }
                                )
                                is CreateEditValueTypeViewData.DepartmentsValue ->
                                    fieldType.copy(
                                        errorViewData = if (fieldType.value.isNotEmpty()) {
                                            null
                                        } else {
                                            ErrorViewData(
                                                errorStringRes =
                                                R.string.People_EmployeeForm_SelectDepartment
                                            )
                                        }
                                    )
                                is CreateEditValueTypeViewData.SectionValue -> fieldType
                                is CreateEditValueTypeViewData.AvatarValue -> fieldType
                                is CreateEditValueTypeViewData.PublicInfoValue -> fieldType
                                is CreateEditValueTypeViewData.BooleanValue -> fieldType
                                is CreateEditValueTypeViewData.EmployeeGroupsValue -> fieldType
                                is CreateEditValueTypeViewData.SecurityGroupsValue -> fieldType
                                is CreateEditValueTypeViewData.UnknownValue -> fieldType
                                CreateEditValueTypeViewData.SectionDividerValue -> fieldType
                            }
                        } else {
                            fieldType
                        }
                    )
                }
            )
        }

        // The keyboard is hidden before scrolling or submitting, whether or not validation passed.
        events.tryEmit(CreateOrEditEmployeeEvent.HideSoftInput)

        // When findFirstFilledIndex yields an index, the UI is asked to scroll there and save
        // stops without checking the network or sending anything.
        viewState.value.findFirstFilledIndex()?.let {
            events.tryEmit(CreateOrEditEmployeeEvent.NavigateToFirstBlankRequiredField(it))
            return
        }

        // When offline, only a message event is emitted; the fields keep their state and nothing
        // is submitted.
        if (!isNetworkAvailableUseCase.execute()) {
            events.tryEmit(CreateOrEditEmployeeEvent.ShowNetworkConnectionMessage)
        } else when (type) {
            is CreateOrEditType.Create -> {
                viewModelScope.launch {
                    // isReady is false while the request runs and comes back true when the request
                    // ends, whatever the outcome.
                    updateState {
                        copy(isLoading = true, isReady = false)
                    }

                    val response =
                        createEmployeeUseCase.createEmployee(
                            employee = viewState.value.toInputEntity(originalFormFieldEntities)
                        )

                    when {
                        // A response with no validationError counts as success. Any
                        // validationError routes to the error branches, and server errors are told
                        // apart by whether errors is present.
                        response.validationError == null -> {
                            val allFields = viewState.value.fields
                            // The tracked counts are sums across every field of each type. For
                            // example, two EmployeeGroupsValue fields holding 2 and 1 groups give
                            // assignedEmployeeGroupCount 3.
                            trackActivityEventUseCase.trackEvent(
                                PeopleEvents.PeopleEmployeeCreateFormSaved(
                                    assignedEmployeeGroupCount = allFields
                                        .filter { it.fieldType is CreateEditValueTypeViewData.EmployeeGroupsValue }
                                        .sumOf {
                                            (it.fieldType as CreateEditValueTypeViewData.EmployeeGroupsValue).value.size
                                        },
                                    assignedDepartmentCount = allFields
                                        .filter { it.fieldType is CreateEditValueTypeViewData.DepartmentsValue }
                                        .sumOf {
                                            (it.fieldType as CreateEditValueTypeViewData.DepartmentsValue).value.size
                                        },
                                    assignedAccessLevelCount = allFields
                                        .filter { it.fieldType is CreateEditValueTypeViewData.SecurityGroupsValue }
                                        .sumOf {
                                            (it.fieldType as CreateEditValueTypeViewData.SecurityGroupsValue).value.size
                                        },
                                )
                            )
                            // A successful create opens the new employee's details with the
                            // response attached and a fixed More, People, EmployeeForm path.
                            goToEmployeeDetailsUseCase.navigateTo(
                                employeeId = response.employeeId,
                                createEmployeeEntity = response,
                                navigationPath = listOf(
                                    NavigationPath.More,
                                    NavigationPath.People,
                                    NavigationPath.EmployeeForm
                                )
                            )
                        }
                        // Server field errors are written onto the matching fields, and the form
                        // then scrolls to the first problem field found, as in local validation.
                        response.validationError?.errors != null -> {
                            response.validationError?.errors?.let { errors ->
                                updateState {
                                    copy(
                                        fields = viewState.value.applyErrors(errors)
                                    )
                                }
                            }

                            viewState.value.findFirstFilledIndex()?.let {
                                events.tryEmit(
                                    CreateOrEditEmployeeEvent.NavigateToFirstBlankRequiredField(it)
                                )
                            }
                        }
                        else -> events.tryEmit(
                            CreateOrEditEmployeeEvent.ShowBadRequestMessage(
                                message = PDString(
                                    stringRes = planday.feature.people.R.string.People_EmployeeForm_EditEmployeeSaveChangesError_Description
                                )
                            )
                        )
                    }

                    // This runs after every outcome, including after navigating to the details
                    // screen.
                    updateState {
                        copy(isLoading = false, isReady = true)
                    }
                }
            }
            is CreateOrEditType.Edit -> {
                val employeeId = type.employeeId

                viewModelScope.launch {
                    updateState { copy(isLoading = true, isReady = false) }

                    val response =
                        updateEmployeeUseCase.updateEmployee(
                            employeeId = employeeId,
                            employee = viewState.value.toInputEntity(originalFormFieldEntities)
                        )

                    when {
                        response.validationError == null -> {
                            // Edit tracking reports only whether groups, departments or access
                            // levels changed, using the public flags, and not counts.
                            trackActivityEventUseCase.trackEvent(
                                PeopleEvents.PeopleEmployeeEditFormSaved(
                                    hasAssignedEmployeeGroupChanged = hasChangedGroups,
                                    hasAssignedDepartmentChanged = hasChangedDepartments,
                                    hasAssignedAccessLevelChanged = hasChangedSecurityGroups,
                                )
                            )

                            // The previous avatar is read from the original entities under the key
                            // "avatar"; because that map is keyed by title, this relies on the
                            // avatar field being titled "avatar".
                            val previousAvatarField: ValueTypeEntity.AvatarEntity? =
                                originalFormFieldEntities["avatar"]?.value as? ValueTypeEntity.AvatarEntity

                            val currentAvatarField =
                                viewState.value.fields.find {
                                    it.id == "avatar"
                                        && it.fieldType is CreateEditValueTypeViewData.AvatarValue
                                }?.fieldType as? CreateEditValueTypeViewData.AvatarValue

                            // The old avatar's cache key is dropped only when a new avatar was
                            // picked (isFileChanged) and there was a previous avatar with a
                            // non-null value.
                            if (currentAvatarField != null
                                && currentAvatarField.isFileChanged
                                && previousAvatarField != null
                            ) {
                                previousAvatarField.value?.let {
                                    removeCacheKeyUseCase.removeCacheKey(it)
                                }
                            }
                            // A successful edit returns to the previous screen with the update
                            // response, while a successful create opens the details screen
                            // instead.
                            goBackWithDataUseCase.goBackWithData(response)
                        }
                        response.validationError?.errors != null -> {
                            response.validationError?.errors?.let { errors ->
                                updateState {
                                    copy(
                                        fields = viewState.value.applyErrors(errors)
                                    )
                                }
                            }

                            viewState.value.findFirstFilledIndex()?.let {
                                events.tryEmit(
                                    CreateOrEditEmployeeEvent.NavigateToFirstBlankRequiredField(it)
                                )
                            }
                        }
                        else -> events.tryEmit(
                            CreateOrEditEmployeeEvent.ShowBadRequestMessage(
                                message = PDString(
                                    stringRes = planday.feature.people.R.string.People_EmployeeForm_EditEmployeeSaveChangesError_Description
                                )
                            )
                        )
                    }

                    updateState { copy(isLoading = false, isReady = true) }
                }
            }
        }
    }

    /**
     * isFileChanged is set so that a successful edit save removes the cached previous avatar.
     */
    fun setFieldAvatarUri(fieldId: String, uri: String) {
        updateState {
            copy(fields = updateAvatarValue({ it.copy(uri = uri, isFileChanged = true) }, fieldId))
        }
    }

    /**
     * These are the one-off UI actions the view model sends; NavigateToFirstBlankRequiredField
     * carries a position in the current fields list.
     */
    sealed class CreateOrEditEmployeeEvent : BaseEvent {
        object PictureDownloadedSuccessfully : CreateOrEditEmployeeEvent()
        object PictureDownloadFailed : CreateOrEditEmployeeEvent()
        object ShowNetworkConnectionMessage : CreateOrEditEmployeeEvent()
        data class ShowBadRequestMessage(val message: PDString) : CreateOrEditEmployeeEvent()
        object HideSoftInput : CreateOrEditEmployeeEvent()
        data class ShowDatePicker(val fieldId: String, val label: String) : CreateOrEditEmployeeEvent()
        data class NavigateToFirstBlankRequiredField(val index: Int) : CreateOrEditEmployeeEvent()
    }
}
