/*
 * Drives an employee details screen: it loads the employee's existing form, turns each field value
 * into display-ready view data, and publishes loading, offline, error and permission-based button
 * flags through a single view state. One-off outcomes such as a picture download, an invitation
 * result or save errors are sent as events instead of state, so they are not replayed from the
 * stored state. Every state change copies the current state and writes it back to the delegated
 * mutable state. Creation starts the load, and then reports any validation errors carried by the
 * passed-in employee. Image download and invitation are started by the screen and run in the view
 * model's coroutine scope.
 */
package planday.feature.people.employeedetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder

import java.net.UnknownHostException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

import kotlinx.coroutines.launch

import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToCallNumberUseCase
import planday.domain.general.usecases.GoToFileUseCase
import planday.domain.general.usecases.GoToSendEmailUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.domain.mobilepeopleapp.entities.CreateEmployeeEntity
import planday.domain.mobilepeopleapp.entities.DepartmentValueItemEntity
import planday.domain.mobilepeopleapp.entities.ErrorDetailsEntity
import planday.domain.mobilepeopleapp.entities.TagsValueItemEntity
import planday.domain.mobilepeopleapp.entities.ValueTypeEntity
import planday.domain.mobilepeopleapp.usecases.GetCustomImageUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleExistingEmployeeFormUseCase
import planday.domain.mobilepeopleapp.usecases.InviteEmployeeToPlandayUseCase
import planday.feature.people.R
import planday.feature.people.createoreditemployee.viewmodel.toDepartmentChipViewData
import planday.feature.people.createoreditemployee.viewmodel.toTagChipViewData
import planday.feature.people.shared.TitleViewData
import planday.feature.people.usecases.GoToEditEmployeeUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PeopleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

/**
 * The screen's view model: employeeId identifies the employee in every remote call, and employee
 * is optional and only read for its validation errors. The initial state carries just the details
 * title, and every other field keeps the view state's defaults until the first load finishes.
 */
class EmployeeDetailsViewModel(
    val employeeId: Long,
    val employee: CreateEmployeeEntity?,
    val sendEmailUseCase: GoToSendEmailUseCase,
    val callNumberUseCase: GoToCallNumberUseCase,
    val composeMessageUseCase: GoToComposeMessageWithRecipient,
    private val inviteEmployeeToPlandayUseCase: InviteEmployeeToPlandayUseCase,
    private val goToFileUseCase: GoToFileUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val getCustomImageUseCase: GetCustomImageUseCase,
    val editEmployeeUseCase: GoToEditEmployeeUseCase,
    private val getPeopleExistingEmployeeFormUseCase: GetPeopleExistingEmployeeFormUseCase,
    val goBackUseCase: GoBackUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    val navigationPath: List<NavigationPath>,
) : ViewModel(),
    HasViewState<EmployeeDetailsViewState> by HasViewStateImpl(
        EmployeeDetailsViewState(
            title = PDString(stringRes = R.string.People_EmployeeDetailsTitle),
        ),
    ),
    HasEvents<EmployeeDetailsViewModel.EmployeeDetailsEvents> by HasEventsImpl() {
    /**
     * The fetch runs first, but its request runs in a coroutine, so the save errors event is
     * usually emitted before the form arrives. Errors are shown only when employee, its
     * validationError and its errors list are all non-null.
     */
    init {
        fetchEmployeeDetails()
        employee?.validationError?.errors?.let { errorDetails ->
            showSaveErrors(errorDetails)
        }
    }

    /**
     * Builds one message from all save errors and sends it as a single event. Errors whose
     * propertyName is exactly "avatar" are split from all other fields; for example, errors for
     * avatar, email and phone produce the picture line plus the multiple-fields line formatted
     * with the email and phone keys.
     */
    fun showSaveErrors(errorDetails: List<ErrorDetailsEntity>) {
        val pdStringBuilder = PDStringBuilder()
        val errorDetailsForProfileImage =
            errorDetails.find { error -> error.propertyName == "avatar" }
        val errorDetailsForFields =
            errorDetails.filter { error -> error.propertyName != "avatar" }

        errorDetailsForProfileImage?.let {
            // The picture line is added once, even when several avatar errors are present, because
            // find keeps only the first.
            pdStringBuilder.addQuantity(com.dorvofen.ui.base.R.string.People_EmployeeForm_ProfilePictureSaveError_Description, false)
        }
        if (errorDetailsForFields.isNotEmpty()) {
            // The resource is chosen by count: one field error uses the single text, and two or
            // more use the multiple text. Every field's errorMessageKey is passed as a format
            // argument, in list order.
            pdStringBuilder.addFormatted(
                if (errorDetailsForFields.size == 1)
                    com.dorvofen.ui.base.R.string.People_EmployeeForm_FieldSaveErrorSingle_Description
                else
                    com.dorvofen.ui.base.R.string.People_EmployeeForm_FieldSaveErrorMultiple_Description,
                *errorDetailsForFields.map { it.errorMessageKey }.toTypedArray(),
            )
        }
        // The event is emitted even for an empty list, in which case the builder holds no text.
        emitEvent(EmployeeDetailsEvents.UpdateFieldsFailed(pdStringBuilder))
    }

    /**
     * Loads the form and rebuilds the sections. It clears the offline and full-screen error flags
     * first, so the screen can call it again to retry after either failure.
     */
    fun fetchEmployeeDetails() {
        mutableState.value = state.value.copy(
            isLoading = true,
            isNetworkUnavailable = false,
            isFullScreenErrorShowing = false,
        )
        // When offline, no request is made: the offline flag is set and loading is cleared
        // synchronously.
        if (isNetworkAvailableUseCase.execute().not()) {
            mutableState.value = state.value.copy(
                isNetworkUnavailable = true,
                isLoading = false,
            )
            return
        }
        viewModelScope.launch {
            runCatching {
                getPeopleExistingEmployeeFormUseCase(employeeId)
            }.onSuccess {
                // Fields whose title is "first_name" or "last_name" are dropped here. The name
                // reaches the screen through employeeFullName instead.
                var sections = it.sections.map { existingEmployeeSection ->
                    val fields = existingEmployeeSection.fields
                        .filter { existingEmployeeField ->
                            existingEmployeeField.title != "first_name" &&
                                existingEmployeeField.title != "last_name"
                        }
                        .map { existingEmployeeField ->
                            val uiValueTypes = when (val valueType = existingEmployeeField.value) {
                                is ValueTypeEntity.AvatarEntity -> {
                                    // isFileUploaded is true exactly when an image value exists,
                                    // and the same value is passed on as the image URI.
                                    EmployeeDetailsValueTypeViewData.AvatarValue(
                                        isFileUploaded = valueType.value != null,
                                        imageUri = valueType.value,
                                    )
                                }

                                is ValueTypeEntity.BooleanEntity -> {
                                    // A missing boolean is shown as false.
                                    EmployeeDetailsValueTypeViewData.BooleanValue(
                                        value = valueType.value ?: false,
                                    )
                                }

                                is ValueTypeEntity.CountryEntity -> {
                                    // A Locale with an empty language and the country's short name
                                    // yields the country's display name in the default locale, for
                                    // example "Germany" for DE in English. hasStates defaults to
                                    // false when there is no country.
                                    EmployeeDetailsValueTypeViewData.CountryValue(
                                        value = valueType.value?.let { countryEntity ->
                                            Locale(
                                                "",
                                                countryEntity.shortName,
                                            ).displayName
                                        },
                                        hasStates = valueType.value?.hasStates ?: false,
                                    )
                                }

                                is ValueTypeEntity.DateEntity -> {
                                    // Uses the short localized date style of the default locale. A
                                    // missing date stays null.
                                    EmployeeDetailsValueTypeViewData.DateValue(
                                        date = valueType.value?.format(
                                            DateTimeFormatter.ofLocalizedDate(
                                                FormatStyle.SHORT,
                                            ),
                                        ),
                                    )
                                }

                                is ValueTypeEntity.DepartmentsEntity -> {
                                    // A null list becomes empty, and items that are not department
                                    // entries are dropped before converting to chips.
                                    EmployeeDetailsValueTypeViewData.DepartmentsValue(
                                        departments = valueType.value.orEmpty().filterIsInstance<DepartmentValueItemEntity>().toDepartmentChipViewData(),
                                    )
                                }

                                is ValueTypeEntity.EmailEntity -> {
                                    // A missing email becomes an empty string rather than null.
                                    EmployeeDetailsValueTypeViewData.EmailValue(
                                        value = valueType.value.orEmpty(),
                                    )
                                }

                                is ValueTypeEntity.EmployeeGroupsEntity -> {
                                    EmployeeDetailsValueTypeViewData.EmployeeGroupsValue(
                                        employeeGroups = valueType.value.orEmpty().filterIsInstance<TagsValueItemEntity>().toTagChipViewData(),
                                    )
                                }

                                is ValueTypeEntity.NumericEntity -> {
                                    // The decimal separator comes from the default locale, for
                                    // example ',' in German and '.' in English.
                                    val decimalFormat =
                                        NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
                                    val decimalSeparator =
                                        decimalFormat.decimalFormatSymbols.decimalSeparator
                                    // Trace for 12.50 in a comma locale: "12.50" has a '.', so
                                    // trailing zeros and the dot are trimmed to "12.5", and the
                                    // dot becomes ',', giving "12,5". "100" has no '.', so its
                                    // zeros are kept. Exponent text such as 1.0E10 is expanded by
                                    // toPlainString to "10000000000" first. A null value yields an
                                    // empty string.
                                    val numericValue =
                                        valueType.value?.toString()
                                            ?.toBigDecimal()
                                            ?.toPlainString()
                                            ?.let { plain ->
                                                if (plain.contains('.')) plain.trimEnd('0').trimEnd('.') else plain
                                            }
                                            ?.trimEnd(',')
                                            ?.replace(".", decimalSeparator.toString())
                                            .orEmpty()
                                    EmployeeDetailsValueTypeViewData.NumericValue(value = numericValue)
                                }

                                is ValueTypeEntity.PhoneEntity -> {
                                    // The prefix and number are joined with no separator, so "+45"
                                    // and "12345678" give "+4512345678". hasPhoneNumber looks only
                                    // at the number, so a prefix alone counts as no number.
                                    EmployeeDetailsValueTypeViewData.PhoneValue(
                                        value = valueType.value?.selectedPhonePrefix?.phonePrefix.orEmpty() +
                                            valueType.value?.phoneNumber.orEmpty(),
                                        hasPhoneNumber = valueType.value?.phoneNumber.isNullOrEmpty().not(),
                                    )
                                }

                                is ValueTypeEntity.PublicInfo -> {
                                    // A missing flag is treated as not public.
                                    EmployeeDetailsValueTypeViewData.PublicInfoValue(
                                        isPublic = valueType.value ?: false,
                                    )
                                }

                                is ValueTypeEntity.SecurityGroupsEntity -> {
                                    EmployeeDetailsValueTypeViewData.SecurityGroupsValue(
                                        securityGroups = valueType.value.orEmpty().filterIsInstance<TagsValueItemEntity>().toTagChipViewData(),
                                    )
                                }

                                is ValueTypeEntity.StateEntity -> {
                                    // States start hidden. The pass after the mapping shows them
                                    // when the form's country has states.
                                    EmployeeDetailsValueTypeViewData.StateValue(
                                        value = valueType.value?.name,
                                        show = false,
                                    )
                                }

                                is ValueTypeEntity.StringEntity -> {
                                    EmployeeDetailsValueTypeViewData.StringValue(
                                        value = valueType.value,
                                    )
                                }

                                is ValueTypeEntity.UnknownEntity -> {
                                    EmployeeDetailsValueTypeViewData.UnknownValue
                                }

                                is ValueTypeEntity.DropDownEntity -> {
                                    // The selected index picks an option's label. A null
                                    // selection, a null options list or an out-of-range index all
                                    // give a null value.
                                    EmployeeDetailsValueTypeViewData.DropDownValue(
                                        value = valueType.value?.selected?.let { index ->
                                            valueType.value?.options?.getOrNull(index)?.label
                                        },
                                    )
                                }

                                is ValueTypeEntity.ImageEntity -> {
                                    EmployeeDetailsValueTypeViewData.ImageValue(
                                        value = valueType.value,
                                    )
                                }

                                is ValueTypeEntity.RelatedTextFieldEntity -> {
                                    EmployeeDetailsValueTypeViewData.RelatedTextFieldValue(
                                        value = valueType.value,
                                    )
                                }
                            }
                            // The field's title becomes propertyName, its key becomes the hint
                            // label and its type becomes the translation term.
                            FieldViewData(
                                propertyName = existingEmployeeField.title,
                                hint = TitleViewData(
                                    label = existingEmployeeField.key,
                                    translationTerm = existingEmployeeField.type,
                                ),
                                isReadOnly = existingEmployeeField.isReadOnly,
                                isRequired = existingEmployeeField.isRequired,
                                fieldType = uiValueTypes,
                            )
                        }
                    // The section's description is used as the title's translation term.
                    SectionViewData(
                        title = TitleViewData(
                            label = existingEmployeeSection.title,
                            translationTerm = existingEmployeeSection.description,
                        ),
                        fields = fields,
                    )
                }
                // Only the first country field across all sections is used, so every state field
                // follows that one country.
                val countrySection = sections.flatMap { it.fields }.find { viewData ->
                    viewData.fieldType is EmployeeDetailsValueTypeViewData.CountryValue
                }?.fieldType as? EmployeeDetailsValueTypeViewData.CountryValue
                // When no country field exists this pass is skipped, and state fields keep show =
                // false.
                countrySection?.let { countryViewData ->
                    sections = sections.map { sectionViewData ->
                        val updatedFields = sectionViewData.fields.map { fieldViewData ->
                            if (fieldViewData.fieldType is EmployeeDetailsValueTypeViewData.StateValue) {
                                // The field is rebuilt with the same value and metadata. Only show
                                // changes, set to whether the country has states.
                                FieldViewData(
                                    propertyName = fieldViewData.propertyName,
                                    hint = fieldViewData.hint,
                                    isReadOnly = fieldViewData.isReadOnly,
                                    isRequired = fieldViewData.isRequired,
                                    fieldType = EmployeeDetailsValueTypeViewData.StateValue(
                                        value = fieldViewData.fieldType.value,
                                        show = countryViewData.hasStates,
                                    ),
                                )
                            } else {
                                fieldViewData
                            }
                        }
                        sectionViewData.copy(fields = updatedFields)
                    }
                }
                // A null full name shows as "-". Each button's visibility comes from its
                // permission; the more-menu button follows the invite permission.
                mutableState.value = state.value.copy(
                    isLoading = false,
                    sections = sections,
                    employeeFullName = it.fullName ?: "-",
                    isFullScreenErrorShowing = false,
                    isSendSmsButtonVisible = it.permissions.isPlandaySmsSendEnabled,
                    isSendMessageButtonVisible = it.permissions.isPlandayMessageSendEnabled,
                    isEditEmployeeButtonVisible = it.permissions.isUpdatingEmployeeEnabled,
                    isMoreMenuButtonVisible = it.permissions.isInviteEmployeeEnabled,
                )
            }.onFailure { error ->
                TLog.logThrowable(error)
                // An UnknownHostException is shown as the offline state; any other failure shows
                // the full-screen error. Both clear loading.
                mutableState.value =
                    if (error is UnknownHostException) {
                        state.value.copy(
                            isNetworkUnavailable = true,
                            isLoading = false,
                        )
                    } else {
                        state.value.copy(
                            isFullScreenErrorShowing = true,
                            isLoading = false,
                        )
                    }
            }
        }
    }

    /**
     * Downloads the custom image stored under propertyName for this employee, then asks the system
     * to open the local file. Loading is set inside runCatching, before the download call.
     */
    fun onDownloadImage(propertyName: String) {
        viewModelScope.launch {
            runCatching {
                mutableState.value = state.value.copy(
                    isLoading = true,
                )
                getCustomImageUseCase(
                    employeeId = employeeId,
                    propertyName = propertyName,
                )
            }.onSuccess { imageFile ->
                mutableState.value = state.value.copy(
                    isLoading = false,
                )
                // The success event is sent before the file is opened, so it is shown even if no
                // app can open it.
                eventsHolder.emit(EmployeeDetailsEvents.PictureDownloadedSuccessfully)
                // onGoToApp is passed as the callback for a failure to open the file.
                goToFileUseCase.openLocalFile(imageFile, ::onGoToApp)
            }.onFailure { error ->
                TLog.logThrowable(error)
                // Loading is cleared before the error kind is checked, so neither branch leaves
                // the spinner on.
                mutableState.value = state.value.copy(
                    isLoading = false,
                )

                // A missing host sets the offline flag. Every other failure is reported only as a
                // one-off event.
                when (error) {
                    is UnknownHostException -> {
                        mutableState.value = state.value.copy(
                            isNetworkUnavailable = true,
                        )
                    }

                    else -> {
                        eventsHolder.emit(EmployeeDetailsEvents.PictureDownloadFailed)
                    }
                }
            }
        }
    }

    /**
     * Called when no app can open the downloaded file: the screen then shows its dialog.
     */
    private fun onGoToApp(error: Throwable) {
        TLog.logThrowable(error)
        mutableState.value = state.value.copy(showActivityNotFoundToOpenFileDialog = true)
    }

    /**
     * Sends an invitation for this employee. Loading is set before the call and cleared after it
     * whatever the outcome, because runCatching keeps failures from skipping the final state
     * update.
     */
    fun onInviteEmployeeConfirmed() {
        viewModelScope.launch {
            mutableState.value = state.value.copy(
                isLoading = true,
            )
            runCatching {
                inviteEmployeeToPlandayUseCase(employeeId)
            }.onSuccess {
                // The invite is tracked only after the call succeeds, and before the button is
                // hidden and the success event is sent.
                trackActivityEventUseCase.trackEvent(PeopleEvents.PeopleEmployeeInvited)

                // Hides the invite button so the same employee is not invited twice from this
                // screen.
                mutableState.value = state.value.copy(
                    isInviteEmployeeButtonVisible = false,
                )

                eventsHolder.emit(EmployeeDetailsEvents.InviteUserSuccess)
            }.onFailure { error ->
                TLog.logThrowable(error)
                // Any failure, network or not, leads to the same failure event.
                eventsHolder.emit(EmployeeDetailsEvents.InviteUserFailure)
            }
            // Runs after either branch, so loading is always cleared.
            mutableState.value = state.value.copy(
                isLoading = false,
            )
        }
    }

    /**
     * One-off outcomes for the screen to act on once. Only UpdateFieldsFailed carries data: the
     * message assembled by showSaveErrors.
     */
    sealed class EmployeeDetailsEvents : BaseEvent {
        object PictureDownloadedSuccessfully : EmployeeDetailsEvents()
        object PictureDownloadFailed : EmployeeDetailsEvents()
        object InviteUserSuccess : EmployeeDetailsEvents()
        object InviteUserFailure : EmployeeDetailsEvents()
        data class UpdateFieldsFailed(val message: PDStringBuilder) : EmployeeDetailsEvents()
    }
}
