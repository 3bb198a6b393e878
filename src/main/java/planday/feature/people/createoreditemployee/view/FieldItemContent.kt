package planday.feature.people.createoreditemployee.view

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.dorvofen.ui.compose.SectionTitle
import com.dorvofen.ui.utils.extensions.translate
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import planday.feature.people.R
import planday.feature.people.createoreditemployee.view.customviews.inputfields.AvatarInputItem
import planday.feature.people.createoreditemployee.view.customviews.inputfields.BooleanInputField
import planday.feature.people.createoreditemployee.view.customviews.inputfields.ChipInputComponent
import planday.feature.people.createoreditemployee.view.customviews.inputfields.ContactInfoInputItem
import planday.feature.people.createoreditemployee.view.customviews.inputfields.CountryOrStateInputField
import planday.feature.people.createoreditemployee.view.customviews.inputfields.DateInputField
import planday.feature.people.createoreditemployee.view.customviews.inputfields.DropDownInputField
import planday.feature.people.createoreditemployee.view.customviews.inputfields.ImageInputItem
import planday.feature.people.createoreditemployee.view.customviews.inputfields.PhoneInputField
import planday.feature.people.createoreditemployee.view.customviews.inputfields.TextInputField
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.FieldViewData
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import unnamed.DispatchLambda2
import unnamed.DispatchLambda3

/**
 * Renders one form row per call, picked by position in items. Each callback is wrapped in an
 * action object together with the row's FieldViewData, so a handler is told which field fired
 * without the row keeping its own state.
 */
class FieldItemContent(
    private val items: List<FieldViewData>,
    private val context: Context,
    private val formState: DispatchLambda3,
    private val onAvatarChange: Function2<*, *, *>,
    private val formHost: DispatchLambda2,
    private val onAvatarPick: Function2<*, *, *>,
    private val onAvatarUpdate: Function1<*, *>,
    private val onPublicInfoChange: Function2<*, *, *>,
    private val onDepartmentsChange: Function1<*, *>,
    private val onDepartmentsEdit: Function2<*, *, *>,
    private val onEmployeeGroupsChange: Function1<*, *>,
    private val onEmployeeGroupsEdit: Function2<*, *, *>,
    private val onSecurityGroupsChange: Function1<*, *>,
    private val onSecurityGroupsEdit: Function2<*, *, *>,
    private val onStringChange: Function2<*, *, *>,
    private val onCountryChange: Function2<*, *, *>,
    private val onStateChange: Function3<*, *, *, *>,
    private val onEmailChange: Function2<*, *, *>,
    private val onNumericChange: Function2<*, *, *>,
    private val onDropDownChange: Function2<*, *, *>,
    private val onBooleanChange: Function2<*, *, *>,
    private val onDateChange: Function2<*, *, *>,
    private val onPhoneChange: Function2<*, *, *>,
    private val onPhoneTypeChange: Function2<*, *, *>,
    private val onImageChange: Function1<*, *>,
    private val onImagePick: Function2<*, *, *>,
    private val onImageUpload: Function2<*, *, *>,
    private val onImageDelete: Function1<*, *>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be within items; any other value throws IndexOutOfBoundsException. The lazy
        // list calling this has to be sized from the same items list.
        val item = items[index]
        val fieldType = item.fieldType
        val label = item.hint
        val isDivider = item.divider
        val modifier = Modifier

        when (fieldType) {
            is CreateEditValueTypeViewData.StringValue -> {
                // The three text-like types share TextInputField and differ only in keyboard type,
                // source value and save action.
                TextInputField(
                    inputType = KeyboardType.Text,
                    label = label.resolveLabel(),
                    value = fieldType.text,
                    isEditable = item.allowEditing,
                    isRequired = item.isRequired,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onSave = StringChangeAction(onStringChange, item),
                )
            }

            is CreateEditValueTypeViewData.EmailValue -> {
                TextInputField(
                    inputType = KeyboardType.Email,
                    label = label.resolveLabel(),
                    value = fieldType.text,
                    isEditable = item.allowEditing,
                    isRequired = item.isRequired,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onSave = EmailChangeAction(onEmailChange, item),
                )
            }

            is CreateEditValueTypeViewData.NumericValue -> {
                // Decimal keyboard. The value is passed as fieldType.value, not text.
                TextInputField(
                    inputType = KeyboardType.Decimal,
                    label = label.resolveLabel(),
                    value = fieldType.value,
                    isEditable = item.allowEditing,
                    isRequired = item.isRequired,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onSave = NumericChangeAction(onNumericChange, item),
                )
            }

            is CreateEditValueTypeViewData.DropDownValue -> {
                // The options keep their order through map, so each position in spinnerValues
                // lines up with the same position in fieldType.options. If translate returns null,
                // the raw term itself is shown. A null label falls back to "?" the same way an
                // empty one does.
                DropDownInputField(
                    modifier = modifier.padding(horizontal = LocalSpacing.current.m),
                    label = label.resolveLabel(),
                    // A translation term wins over the plain label; an empty label shows "?".
                    spinnerValues = fieldType.options.map { option ->
                        option.translationTerm?.let { term -> context.translate(term) ?: term }
                            ?: option.label?.takeIf { it.isNotEmpty() }
                            ?: "?"
                    },
                    selectedValue = fieldType.selected,
                    isEnabled = item.allowEditing,
                    isRequired = item.isRequired,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onChange = DropDownChangeAction(onDropDownChange, item),
                )
            }

            is CreateEditValueTypeViewData.BooleanValue -> {
                // The switch always gets a null errorMessage, so boolean fields show no error
                // text.
                BooleanInputField(
                    inputLabel = label.resolveLabel(),
                    switchValue = fieldType.value,
                    isEditable = item.allowEditing,
                    isRequired = item.isRequired,
                    errorMessage = null,
                    onEdit = BooleanChangeAction(onBooleanChange, item),
                )
            }

            is CreateEditValueTypeViewData.DateValue -> {
                // The label is resolved once and passed both to the field and to DateSaveAction,
                // so the save handler gets exactly the text the user saw.
                val labelString = label.resolveLabel()
                DateInputField(
                    label = labelString,
                    value = fieldType.dateFormatted ?: "",
                    isEditable = item.allowEditing,
                    isRequired = item.isRequired,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onSave = DateSaveAction(onDateChange, item, labelString),
                )
            }

            is CreateEditValueTypeViewData.CountryValue -> {
                // The action is built with the fieldType seen in this composition, together with
                // the row.
                CountryOrStateInputField(
                    label = label.resolveLabel(),
                    value = fieldType.countryName,
                    isEditable = item.allowEditing,
                    isRequired = item.isRequired,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onSave = CountryChangeAction(onCountryChange, item, fieldType),
                )
            }

            is CreateEditValueTypeViewData.StateValue -> {
                // When show is false the state row emits nothing, so it takes no space rather than
                // appearing disabled.
                if (fieldType.show) {
                    CountryOrStateInputField(
                        label = label.resolveLabel(),
                        value = fieldType.stateName,
                        isEditable = item.allowEditing,
                        isRequired = item.isRequired,
                        errorMessage = fieldType.errorViewData?.resolveMessage(),
                        onSave = StateChangeAction(onStateChange, item, fieldType),
                    )
                }
            }

            is CreateEditValueTypeViewData.DepartmentsValue -> {
                ChipInputComponent(
                    fieldLabel = label.resolveLabel(),
                    placeholder = stringResource(R.string.SelectDepartment),
                    isRequired = item.isRequired,
                    leadingIcon = R.drawable.ic_office,
                    chips = fieldType.value,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onClicked = DepartmentsClickAction(onDepartmentsChange, item),
                    onChange = DepartmentsChangeAction(onDepartmentsEdit, item),
                )
                // Only the three chip rows read item.divider; every other field type ignores it.
                // The divider is drawn under the chips, inside the same row.
                if (isDivider) {
                    HorizontalDivider(
                        modifier = modifier.fillMaxWidth(),
                        color = LocalColorPalette.current.divider,
                    )
                }
            }

            is CreateEditValueTypeViewData.EmployeeGroupsValue -> {
                // Employee group chips always pass a null errorMessage, so no validation text
                // shows under this row.
                ChipInputComponent(
                    fieldLabel = label.resolveLabel(),
                    placeholder = stringResource(R.string.SelectEmployeeGroup),
                    isRequired = item.isRequired,
                    leadingIcon = R.drawable.ic_briefcase_user,
                    chips = fieldType.value,
                    errorMessage = null,
                    onClicked = EmployeeGroupsClickAction(onEmployeeGroupsChange, item),
                    onChange = EmployeeGroupsChangeAction(onEmployeeGroupsEdit, item),
                )
                if (isDivider) {
                    HorizontalDivider(
                        modifier = modifier.fillMaxWidth(),
                        color = LocalColorPalette.current.divider,
                    )
                }
            }

            is CreateEditValueTypeViewData.SecurityGroupsValue -> {
                // Security group chips also pass a null errorMessage.
                ChipInputComponent(
                    fieldLabel = label.resolveLabel(),
                    placeholder = stringResource(
                        R.string.People_EmployeeForm_AddAccessLevel,
                    ),
                    isRequired = item.isRequired,
                    leadingIcon = R.drawable.ic_key,
                    chips = fieldType.value,
                    errorMessage = null,
                    onClicked = SecurityGroupsClickAction(onSecurityGroupsChange, item),
                    onChange = SecurityGroupsChangeAction(onSecurityGroupsEdit, item),
                )
                if (isDivider) {
                    HorizontalDivider(
                        modifier = modifier.fillMaxWidth(),
                        color = LocalColorPalette.current.divider,
                    )
                }
            }

            is CreateEditValueTypeViewData.PhoneValue -> {
                val labelString = label.resolveLabel()
                // A null phone number shows as an empty string, while the prefix is passed through
                // as it is. Prefix changes go to a separate handler from number saves.
                PhoneInputField(
                    label = labelString,
                    phonePrefix = fieldType.phonePrefix,
                    phoneNumber = fieldType.phoneNumber ?: "",
                    isEditable = item.allowEditing,
                    isRequired = item.isRequired,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onSave = PhoneSaveAction(onPhoneChange, item, fieldType),
                    onPrefixChange = PhoneTypeChangeAction(onPhoneTypeChange, item),
                )
            }

            is CreateEditValueTypeViewData.ImageValue -> {
                val labelString = label.resolveLabel()
                ImageInputItem(
                    label = labelString,
                    isImageUploaded = fieldType.uri != null,
                    isRequired = item.isRequired,
                    isEditable = item.allowEditing,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onClick = ImageClickAction(onImageChange, item),
                    onEdit = ImageEditAction(
                        ctx = context,
                        data = fieldType,
                        formState = formState,
                        formHost = formHost,
                        onImageEvent = onImagePick,
                        item = item,
                        onImageUpload = onImageUpload,
                        onImageDelete = onImageDelete,
                    ),
                )
            }

            is CreateEditValueTypeViewData.PublicInfoValue -> {
                ContactInfoInputItem(
                    isEditable = item.allowEditing,
                    isPublic = fieldType.isPublic,
                    isRequired = item.isRequired,
                    onChange = PublicInfoChangeAction(onPublicInfoChange, item),
                )
            }

            is CreateEditValueTypeViewData.AvatarValue -> {
                AvatarInputItem(
                    imageUri = fieldType.uri,
                    isImageUploaded = fieldType.isFileUploaded,
                    isEditable = item.allowEditing,
                    onEdit = AvatarEditAction(
                        ctx = context,
                        data = fieldType,
                        formState = formState,
                        onAvatarChange = onAvatarChange,
                        item = item,
                        formHost = formHost,
                        onAvatarEvent = onAvatarPick,
                        onAvatarUpdate = onAvatarUpdate,
                    ),
                )
            }

            is CreateEditValueTypeViewData.UnknownValue -> Unit
            is CreateEditValueTypeViewData.SectionValue -> {
                SectionTitle(title = fieldType.title.resolveLabel())
            }

            // Matched by equality rather than with is, so SectionDividerValue is a single object.
            CreateEditValueTypeViewData.SectionDividerValue -> {
                // Unlike the chip dividers, the section divider adds xs top padding to keep it
                // apart from the row above.
                HorizontalDivider(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = LocalSpacing.current.xs),
                    color = LocalColorPalette.current.divider,
                )
            }
        }
    }
}
