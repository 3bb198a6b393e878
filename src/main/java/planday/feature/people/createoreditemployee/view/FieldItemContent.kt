/*
 * Renders one row of an employee create-or-edit form inside a lazy list, choosing an input widget
 * by the runtime type of the row's value. The class holds the whole field list and one callback
 * per kind of edit. Each call to invoke looks up one item by index and wires the widget's events
 * back to those callbacks, always passing the field's id first so the receiver knows which field
 * changed. Picture fields also use the two launcher functions, formState and formHost, which take
 * a callback that later receives the chosen Uri. No state is kept between calls: every render
 * reads straight from the FieldViewData.
 */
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
import android.net.Uri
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
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.feature.people.createoreditemployee.view.customviews.EditPictureModalBottomSheet

/**
 * Built once with the field list and all handlers, then called per row. formState takes only a Uri
 * callback, while formHost also takes a field id, and the image and avatar branches pair them in
 * the same positions. Every other constructor parameter is a change handler whose first String is
 * the field id.
 */
class FieldItemContent(
    private val items: List<FieldViewData>,
    private val context: Context,
    private val formState: ((Uri) -> Unit) -> Unit,
    private val onAvatarChange: (String, String) -> Unit,
    private val formHost: (String, (Uri) -> Unit) -> Unit,
    private val onAvatarPick: (String, String) -> Unit,
    private val onAvatarUpdate: (String) -> Unit,
    private val onPublicInfoChange: (String, Boolean) -> Unit,
    private val onDepartmentsChange: (String) -> Unit,
    private val onDepartmentsEdit: (String, Long) -> Unit,
    private val onEmployeeGroupsChange: (String) -> Unit,
    private val onEmployeeGroupsEdit: (String, Long) -> Unit,
    private val onSecurityGroupsChange: (String) -> Unit,
    private val onSecurityGroupsEdit: (String, Long) -> Unit,
    private val onStringChange: (String, String) -> Unit,
    private val onCountryChange: (String, Long?) -> Unit,
    private val onStateChange: (String, Long?, Long?) -> Unit,
    private val onEmailChange: (String, String) -> Unit,
    private val onNumericChange: (String, String) -> Unit,
    private val onDropDownChange: (String, Int) -> Unit,
    private val onBooleanChange: (String, Boolean) -> Unit,
    private val onDateChange: (String, String) -> Unit,
    private val onPhoneChange: (String, String) -> Unit,
    private val onPhoneTypeChange: (String, Long?) -> Unit,
    private val onImageChange: (String) -> Unit,
    private val onImagePick: (String, String) -> Unit,
    private val onImageUpload: (String, String?) -> Unit,
    private val onImageDelete: (String) -> Unit,
) {
    // Being an operator lets an instance be called like a function from a lazy list's item block,
    // with that item's index.
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Direct indexing throws when index is outside 0 until items.size, so the caller must take
        // the index range from this same list.
        val item = items[index]
        val fieldType = item.fieldType
        val label = item.hint
        val isDivider = item.divider
        // A plain Modifier is the base for every branch; each padding or fillMaxWidth chain
        // returns a new modifier, so branches never affect each other.
        val modifier = Modifier

        when (fieldType) {
            is CreateEditValueTypeViewData.StringValue -> {
                // A validation error is shown through the placeholder slot, not as separate error
                // text. Each keystroke hands the raw text, keyed by item.id, to onStringChange;
                // this composable keeps no copy.
                TextInputField(
                    keyboardType = KeyboardType.Text,
                    label = label.resolveLabel(),
                    text = fieldType.text,
                    enabled = item.allowEditing,
                    showStar = item.isRequired,
                    placeholder = fieldType.errorViewData?.resolveMessage(),
                    onTextChanged = { text -> onStringChange(item.id, text) },
                )
            }

            is CreateEditValueTypeViewData.EmailValue -> {
                // Same wiring as the plain text field except for the email keyboard and
                // onEmailChange; any format check is up to that handler.
                TextInputField(
                    keyboardType = KeyboardType.Email,
                    label = label.resolveLabel(),
                    text = fieldType.text,
                    enabled = item.allowEditing,
                    showStar = item.isRequired,
                    placeholder = fieldType.errorViewData?.resolveMessage(),
                    onTextChanged = { text -> onEmailChange(item.id, text) },
                )
            }

            is CreateEditValueTypeViewData.NumericValue -> {
                // The decimal keyboard only shapes input. The value stays a String both in and
                // out, and parsing is left to onNumericChange.
                TextInputField(
                    keyboardType = KeyboardType.Decimal,
                    label = label.resolveLabel(),
                    text = fieldType.value,
                    enabled = item.allowEditing,
                    showStar = item.isRequired,
                    placeholder = fieldType.errorViewData?.resolveMessage(),
                    onTextChanged = { text -> onNumericChange(item.id, text) },
                )
            }

            is CreateEditValueTypeViewData.DropDownValue -> {
                // The labels list is index-aligned with fieldType.options, so the index sent to
                // onDropDownChange is a position in options. For example, a term whose translation
                // is missing shows the raw term, and an option with no term and a null label shows
                // "?". Only this widget gets horizontal padding here.
                DropDownInputField(
                    modifier = modifier.padding(horizontal = LocalSpacing.current.m),
                    label = label.resolveLabel(),
                    // A translation term wins over the plain label; an empty label shows "?".
                    items = fieldType.options.map { option ->
                        option.translationTerm?.let { term -> context.translate(term) ?: term }
                            ?: option.label?.takeIf { it.isNotEmpty() }
                            ?: "?"
                    },
                    selectedIndex = fieldType.selected,
                    isEnabled = item.allowEditing,
                    isRequired = item.isRequired,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onItemSelected = { index -> onDropDownChange(item.id, index) },
                )
            }

            is CreateEditValueTypeViewData.BooleanValue -> {
                // supportingText is fixed to null, so this branch shows no helper or error text;
                // each toggle sends the new checked state with the id.
                BooleanInputField(
                    label = label.resolveLabel(),
                    isActive = fieldType.value,
                    isEnabled = item.allowEditing,
                    isRequired = item.isRequired,
                    supportingText = null,
                    onCheckedChange = { checked -> onBooleanChange(item.id, checked) },
                )
            }

            is CreateEditValueTypeViewData.DateValue -> {
                // The label is resolved once and reused, so onDateChange receives exactly the text
                // the field shows. A null formatted date is drawn as an empty field.
                val labelString = label.resolveLabel()
                DateInputField(
                    label = labelString,
                    text = fieldType.dateFormatted ?: "",
                    isEnabled = item.allowEditing,
                    isRequired = item.isRequired,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onClicked = { onDateChange(item.id, labelString) },
                )
            }

            is CreateEditValueTypeViewData.CountryValue -> {
                // A click does not pick a country here. It only reports the current countryId,
                // which may be null, to onCountryChange, and the new value comes back through the
                // field list.
                CountryOrStateInputField(
                    label = label.resolveLabel(),
                    value = fieldType.countryName,
                    isEnabled = item.allowEditing,
                    isRequired = item.isRequired,
                    helperText = fieldType.errorViewData?.resolveMessage(),
                    onFieldClicked = { onCountryChange(item.id, fieldType.countryId) },
                )
            }

            is CreateEditValueTypeViewData.StateValue -> {
                // When show is false, this row emits nothing at all. When it is shown, a click
                // passes both the current state id and the selected country id, either of which
                // may be null.
                if (fieldType.show) {
                    CountryOrStateInputField(
                        label = label.resolveLabel(),
                        value = fieldType.stateName,
                        isEnabled = item.allowEditing,
                        isRequired = item.isRequired,
                        helperText = fieldType.errorViewData?.resolveMessage(),
                        onFieldClicked = { onStateChange(item.id, fieldType.stateId, fieldType.selectedCountryId) },
                    )
                }
            }

            is CreateEditValueTypeViewData.DepartmentsValue -> {
                // Chips are drawn from labels only, so deselecting maps a label back to an entry
                // with firstOrNull. If two departments share a label, the first one's id is sent.
                // A label with no match sends nothing.
                ChipInputComponent(
                    title = label.resolveLabel(),
                    selectText = stringResource(R.string.SelectDepartment),
                    isRequired = item.isRequired,
                    iconRes = R.drawable.ic_office,
                    chipList = fieldType.value.map { it.label },
                    errorText = fieldType.errorViewData?.resolveMessage(),
                    onComponentClicked = { onDepartmentsChange(item.id) },
                    deselectChipListener = { chip -> fieldType.value.firstOrNull { it.label == chip }?.let { onDepartmentsEdit(item.id, it.id) } },
                )
                // Only the three chip-list branches read the divider flag; other field types
                // ignore item.divider.
                if (isDivider) {
                    HorizontalDivider(
                        modifier = modifier.fillMaxWidth(),
                        color = LocalOrbitColor.current.divider,
                    )
                }
            }

            is CreateEditValueTypeViewData.EmployeeGroupsValue -> {
                // Same label-to-id lookup as departments, but errorText is fixed to null, so no
                // validation message is shown for this field.
                ChipInputComponent(
                    title = label.resolveLabel(),
                    selectText = stringResource(R.string.SelectEmployeeGroup),
                    isRequired = item.isRequired,
                    iconRes = R.drawable.ic_briefcase_user,
                    chipList = fieldType.value.map { it.label },
                    errorText = null,
                    onComponentClicked = { onEmployeeGroupsChange(item.id) },
                    deselectChipListener = { chip -> fieldType.value.firstOrNull { it.label == chip }?.let { onEmployeeGroupsEdit(item.id, it.id) } },
                )
                if (isDivider) {
                    HorizontalDivider(
                        modifier = modifier.fillMaxWidth(),
                        color = LocalOrbitColor.current.divider,
                    )
                }
            }

            is CreateEditValueTypeViewData.SecurityGroupsValue -> {
                // Same chip pattern for access levels, with errorText also fixed to null.
                ChipInputComponent(
                    title = label.resolveLabel(),
                    selectText = stringResource(
                        R.string.People_EmployeeForm_AddAccessLevel,
                    ),
                    isRequired = item.isRequired,
                    iconRes = R.drawable.ic_key,
                    chipList = fieldType.value.map { it.label },
                    errorText = null,
                    onComponentClicked = { onSecurityGroupsChange(item.id) },
                    deselectChipListener = { chip -> fieldType.value.firstOrNull { it.label == chip }?.let { onSecurityGroupsEdit(item.id, it.id) } },
                )
                if (isDivider) {
                    HorizontalDivider(
                        modifier = modifier.fillMaxWidth(),
                        color = LocalOrbitColor.current.divider,
                    )
                }
            }

            is CreateEditValueTypeViewData.PhoneValue -> {
                // A null number is shown as an empty string. Tapping the prefix does not edit it
                // here; it reports phonePrefixId, possibly null, to onPhoneTypeChange.
                val labelString = label.resolveLabel()
                PhoneInputField(
                    label = labelString,
                    countryCode = fieldType.phonePrefix,
                    phoneNumber = fieldType.phoneNumber ?: "",
                    enabled = item.allowEditing,
                    showStar = item.isRequired,
                    placeholder = fieldType.errorViewData?.resolveMessage(),
                    onTextChanged = { text -> onPhoneChange(item.id, text) },
                    onCountryCodeClicked = { onPhoneTypeChange(item.id, fieldType.phonePrefixId) },
                )
            }

            is CreateEditValueTypeViewData.ImageValue -> {
                // hasPicture depends only on whether uri is non-null. The edit action is a
                // CreateEmployeeScreen20ImagePicker object built again on every recomposition. It
                // receives formState as cameraLauncher and formHost as galleryLauncher, along with
                // the pick, upload and delete handlers.
                val labelString = label.resolveLabel()
                ImageInputItem(
                    label = labelString,
                    hasPicture = fieldType.uri != null,
                    isRequired = item.isRequired,
                    isEnabled = item.allowEditing,
                    errorMessage = fieldType.errorViewData?.resolveMessage(),
                    onDownloadImageClicked = { onImageChange(item.id) },
                    onEditOrUploadClicked = CreateEmployeeScreen20ImagePicker(
                        context = context,
                        image = fieldType,
                        cameraLauncher = formState,
                        onChange = onImagePick,
                        field = item,
                        galleryLauncher = formHost,
                        onUriChange = onImageUpload,
                        onDelete = onImageDelete,
                    ),
                )
            }

            is CreateEditValueTypeViewData.PublicInfoValue -> {
                // Only the public flag and enabled state reach this widget; no label or error is
                // passed, and each toggle is reported with the field id.
                ContactInfoInputItem(
                    isEnabled = item.allowEditing,
                    isPublic = fieldType.isPublic,
                    isRequired = item.isRequired,
                    onCheckedChangeListener = { isPublic -> onPublicInfoChange(item.id, isPublic) },
                )
            }

            is CreateEditValueTypeViewData.AvatarValue -> {
                // The sheet is created and shown on each click, not kept in composition. Its
                // second argument says whether an avatar already exists. The first action runs
                // formHost with this id and forwards the returned Uri as a string to onAvatarPick.
                // The second runs formState and forwards to onAvatarChange. The third calls
                // onAvatarUpdate with the id alone.
                AvatarInputItem(
                    avatarUrl = fieldType.uri,
                    isEditing = fieldType.isFileUploaded,
                    shouldShowButton = item.allowEditing,
                    onAddOrEditClicked = {
                        // The same picture sheet as image fields: camera, gallery, or removing the
                        // avatar.
                        EditPictureModalBottomSheet(
                            context,
                            fieldType.uri != null,
                            { formHost(item.id) { uri -> onAvatarPick(item.id, uri.toString()) } },
                            { formState { uri -> onAvatarChange(item.id, uri.toString()) } },
                            { onAvatarUpdate(item.id) },
                        ).show()
                    },
                )
            }

            is CreateEditValueTypeViewData.UnknownValue -> Unit
            is CreateEditValueTypeViewData.SectionValue -> {
                // Section rows are headers only: they have no id, callbacks or editing state.
                SectionTitle(text = fieldType.title.resolveLabel())
            }

            // Matched by equality, not with is, so SectionDividerValue is a single object; by
            // contrast, UnknownValue rows draw nothing.
            CreateEditValueTypeViewData.SectionDividerValue -> {
                // Unlike the chip dividers, this one adds xs top spacing before the line.
                HorizontalDivider(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = LocalSpacing.current.xs),
                    color = LocalOrbitColor.current.divider,
                )
            }
        }
    }
}
