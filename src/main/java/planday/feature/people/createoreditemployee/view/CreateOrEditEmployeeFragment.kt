/*
 * Runs the employee create-or-edit form as a Compose screen whose state lives in a
 * CreateOrEditEmployeeViewModel that Koin builds from the CreateOrEditType argument. onCreate
 * writes the Create or Edit labels into the view state and then asks the view model to load the
 * form. onCreateView sends the back button to the view model and renders
 * CreateOrEditEmployeeContent. Values chosen on other screens come back through setResult, and
 * picked dates come back through setEmployeeAttribute. Each of these maps the current field list
 * to a new one and writes it back with updateViewState, reading viewState.value afresh each time.
 */
package planday.feature.people.createoreditemployee.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.features.fragment.Notification
import com.dorvofen.ui.features.fragment.SnackBarNotificationImpl
import com.dorvofen.ui.navigation.NavigationResult
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.addOnBackPressedCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.mobilepeopleapp.entities.CountryEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedDepartmentsEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedGroupsEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedSecurityGroupsEntity
import planday.domain.mobilepeopleapp.entities.PhonePrefixEntity
import planday.domain.mobilepeopleapp.entities.StateEntity
import planday.feature.people.R
import planday.feature.people.createoreditemployee.mappers.toDepartmentValueItemEntity
import planday.feature.people.createoreditemployee.mappers.toTagsValueItemEntity
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditType
import planday.feature.people.createoreditemployee.viewmodel.toDepartmentChipViewData
import planday.feature.people.createoreditemployee.viewmodel.toTagChipViewData
import planday.ui.components.theming.OrbitTheme

internal class CreateOrEditEmployeeFragment : Fragment(), NavigationResult, Notification {

    /**
     * Receives the new ComposeView as its parent in onCreateView, each time a view is created.
     */
    val snackBarNotification = SnackBarNotificationImpl()
    /**
     * Read from the fragment arguments and used only when the view model is first resolved, which
     * passes it to Koin as a parameter.
     */
    private val type by FragmentArgumentDelegate<CreateOrEditType>()

    /**
     * Resolved lazily on first use, which is in onCreate; Koin receives type through parametersOf.
     */
    private val viewModel by viewModel<CreateOrEditEmployeeViewModel> {
        parametersOf(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Branches on the view model's own type, not on the fragment argument. Create and Edit
        // differ only in the top bar title, the action label and the discard-dialog text.
        when (viewModel.type) {
            is CreateOrEditType.Create -> viewModel.updateViewState(
                viewModel.viewState.value.copy(
                    topBarTitle = PDString(R.string.CreateEmployee),
                    topBarActionTitle = PDString(R.string.Create),
                    dismissDialogText = PDString(R.string.People_EmployeeForm_DiscardModal_DiscardNewProfileDescription),
                )
            )

            is CreateOrEditType.Edit -> viewModel.updateViewState(
                viewModel.viewState.value.copy(
                    topBarTitle = PDString(R.string.EditEmployee),
                    topBarActionTitle = PDString(R.string.Save),
                    dismissDialogText = PDString(R.string.DiscardYourChange),
                )
            )
        }
        // Called on every onCreate, so a recreated fragment asks the retained view model to load
        // the form again.
        viewModel.fetchForm()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The callback is created enabled and is not disabled here, so back presses go to
        // viewModel.onBackPressed and do not pop the fragment directly. It is registered on each
        // onCreateView.
        addOnBackPressedCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })

        return ComposeView(requireContext()).apply {
            snackBarNotification.setParentView(this)

            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Here this is the ComposeView, passed down as the view parameter.
                OrbitTheme { CreateOrEditEmployeeContent(viewModel = viewModel, view = this) }
            }
        }
    }

    /**
     * Dispatches on the runtime type of a result returned from a picker screen. Each match updates
     * one kind of field and stops. Any other type, including null, leaves the state unchanged.
     */
    override fun setResult(result: Any?) {
        if (result is CountryEntity) {
            updateCountryValue(result)
            return
        }

        if (result is StateEntity) {
            updateStateValue(result)
            return
        }

        if (result is PhonePrefixEntity) {
            // Replaces only the prefix id and the dial code on the phone field with phoneFieldId;
            // the copy keeps every other part of the phone value.
            val updatedFields = viewModel.viewState.value.updatePhoneValue(
                { currentPhone ->
                    currentPhone.copy(phonePrefixId = result.id, phonePrefix = result.dialCode)
                },
                viewModel.phoneFieldId,
            )
            viewModel.updateViewState(viewModel.viewState.value.copy(fields = updatedFields))
            return
        }

        if (result is PeopleSelectedDepartmentsEntity) {
            val departmentItems = result.departments.toDepartmentValueItemEntity()
            val departmentChipViewData = departmentItems.toDepartmentChipViewData()

            val currentState = viewModel.viewState.value
            val departmentFieldId = viewModel.selectedDepartmentFieldId
            val update: (CreateEditValueTypeViewData.DepartmentsValue) -> CreateEditValueTypeViewData.DepartmentsValue =
                { it.copy(value = departmentChipViewData) }
            // True only when the field with the selected department id currently holds chips that
            // differ from the new ones. It compares against the current value, not the loaded one.
            // Example: the field shows [Sales] and the result gives [Sales], so the flag becomes
            // false; if the result gives [Sales, Bar], it becomes true.
            viewModel.hasChangedDepartments =
                currentState.fields.any { field ->
                    val fieldType = field.fieldType
                    departmentFieldId == field.id &&
                        fieldType is CreateEditValueTypeViewData.DepartmentsValue &&
                        update(fieldType).value != fieldType.value
                }
            val updatedFields = viewModel.viewState.value.updateDepartmentsValue(
                { it.copy(value = departmentChipViewData) },
                viewModel.selectedDepartmentFieldId,
            )
            viewModel.updateViewState(viewModel.viewState.value.copy(fields = updatedFields))
            return
        }

        if (result is PeopleSelectedGroupsEntity) {
            val groupTagsItems = result.toTagsValueItemEntity()
            val groupTagsChipViewData = groupTagsItems.toTagChipViewData()

            val currentState = viewModel.viewState.value
            val groupFieldId = viewModel.selectedEmployeeGroupFieldId
            val update: (CreateEditValueTypeViewData.EmployeeGroupsValue) -> CreateEditValueTypeViewData.EmployeeGroupsValue =
                { it.copy(value = groupTagsChipViewData) }
            // Uses the same comparison as the department branch, applied to the employee group
            // field and its chips.
            viewModel.hasChangedGroups =
                currentState.fields.any { field ->
                    val fieldType = field.fieldType
                    groupFieldId == field.id &&
                        fieldType is CreateEditValueTypeViewData.EmployeeGroupsValue &&
                        update(fieldType).value != fieldType.value
                }
            val updatedFields = viewModel.viewState.value.updateEmployeeGroupsValue(
                { it.copy(value = groupTagsChipViewData) },
                viewModel.selectedEmployeeGroupFieldId,
            )
            viewModel.updateViewState(viewModel.viewState.value.copy(fields = updatedFields))
            return
        }

        if (result is PeopleSelectedSecurityGroupsEntity) {
            val securityGroupTagsItems = result.toTagsValueItemEntity()
            val securityGroupTagsChipViewData = securityGroupTagsItems.toTagChipViewData()

            val currentState = viewModel.viewState.value
            val securityGroupFieldId = viewModel.selectedSecurityGroupFieldId
            val update: (CreateEditValueTypeViewData.SecurityGroupsValue) -> CreateEditValueTypeViewData.SecurityGroupsValue =
                { it.copy(value = securityGroupTagsChipViewData) }
            // Uses the same comparison as the department branch, applied to the security group
            // field.
            viewModel.hasChangedSecurityGroups =
                currentState.fields.any { field ->
                    val fieldType = field.fieldType
                    securityGroupFieldId == field.id &&
                        fieldType is CreateEditValueTypeViewData.SecurityGroupsValue &&
                        update(fieldType).value != fieldType.value
                }
            val updatedFields = viewModel.viewState.value.updateSecurityGroupsValue(
                { it.copy(value = securityGroupTagsChipViewData) },
                viewModel.selectedSecurityGroupFieldId,
            )
            viewModel.updateViewState(viewModel.viewState.value.copy(fields = updatedFields))
        }
    }

    private fun updateCountryValue(result: CountryEntity) {
        val currentState = viewModel.viewState.value
        val countryFieldId = viewModel.countryFieldId
        // Returns without any change when the form has no country field with a non-null type.
        val existField = currentState.fields.firstOrNull { countryFieldId == it.id && it.fieldType != null } ?: return

        // Shared between the country and state updates so a changed country can reset the selected state
        var oldValue: Long? = null

        val fieldId = viewModel.countryFieldId
        // Takes the old countryId from existField, which was captured before the map. countryName
        // is the region name of result.code in the default locale, and hasStates follows isActive.
        val updateCountry = { country: CreateEditValueTypeViewData.CountryValue ->
            oldValue = (existField.fieldType as? CreateEditValueTypeViewData.CountryValue)?.countryId
            country.copy(countryId = result.id, countryName = Locale("", result.code).displayName, hasStates = result.isActive)
        }
        // Clears the state only when the country id changes. This relies on the country field
        // being mapped before the state field, because oldValue stays null until updateCountry
        // runs. Example: old country 45 and picked 45, so the state is kept; picked 10, so stateId
        // and stateName are cleared, selectedCountryId becomes 10, and show follows isActive.
        val updateState = { state: CreateEditValueTypeViewData.StateValue ->
            if (oldValue != result.id) state.copy(stateId = null, stateName = null, show = result.isActive, selectedCountryId = result.id) else state
        }

        val updatedFields = viewModel.viewState.value.fields.map {
            val fieldType = it.fieldType
            if (fieldId == it.id && fieldType is CreateEditValueTypeViewData.CountryValue) {
                return@map it.copy(fieldType = updateCountry(fieldType))
            }
            // Applies to every StateValue field, whatever its id.
            if (fieldType is CreateEditValueTypeViewData.StateValue) {
                return@map it.copy(fieldType = updateState(fieldType))
            }
            return@map it
        }
        viewModel.updateViewState(viewModel.viewState.value.copy(fields = updatedFields))
    }

    private fun updateStateValue(result: StateEntity) {
        val currentState = viewModel.viewState.value
        val stateFieldId = viewModel.stateFieldId
        // Serves only as a guard: with no typed state field, nothing is written.
        currentState.fields.firstOrNull { stateFieldId == it.id && it.fieldType != null } ?: return

        val fieldId = viewModel.stateFieldId
        val update = { state: CreateEditValueTypeViewData.StateValue ->
            state.copy(stateId = result.id, stateName = result.name)
        }

        // Only the StateValue field with stateFieldId changes; every other field is passed through
        // as is.
        val updatedFields = viewModel.viewState.value.fields.map {
            if (fieldId == it.id) {
                val fieldType = it.fieldType
                if (fieldType is CreateEditValueTypeViewData.StateValue) {
                    return@map it.copy(fieldType = update(fieldType))
                }
            }
            return@map it
        }
        viewModel.updateViewState(viewModel.viewState.value.copy(fields = updatedFields))
    }

    /**
     * Writes the date picked for fieldId into its date field; timestamp is the picked UTC day in
     * microseconds since the epoch, as the date picker handler passes it.
     */
    fun setEmployeeAttribute(fieldId: String, timestamp: Double) {
        // toLong drops any fraction. Example: 86,400,000,000 microseconds is one day, which gives
        // 1970-01-02. Reading the value in UTC keeps the device time zone from shifting the day.
        val date = Instant.EPOCH.plus(timestamp.toLong(), ChronoUnit.MICROS).atZone(ZoneOffset.UTC).toLocalDate()
        // Only a DateValue field with a matching id changes; an unknown id leaves the fields as
        // they were, though the list is still written back.
        val updatedFields = viewModel.viewState.value.fields.map {
            val fieldType = it.fieldType
            if (fieldId == it.id && fieldType is CreateEditValueTypeViewData.DateValue) {
                // The text uses the SHORT localized style of the default locale, for example
                // 1/2/70 in US English.
                it.copy(fieldType = fieldType.copy(date = date, dateFormatted = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))))
            } else {
                it
            }
        }
        viewModel.updateViewState(viewModel.viewState.value.copy(fields = updatedFields))
    }

    companion object {
        /**
         * A single-date picker titled with the field's label.
         */
        fun buildDatePicker(label: String): MaterialDatePicker<Long> =
            MaterialDatePicker.Builder.datePicker().setTitleText(label).build()
    }
}
