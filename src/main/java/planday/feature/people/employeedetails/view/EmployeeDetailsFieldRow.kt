/*
 * Draws one employee field as a list row, for one index of a section's field list. The screen
 * builds one EmployeeDetailsFieldRow per section and calls invoke for each index inside a
 * LazyColumn items block. invoke reads the field, branches on its fieldType and emits the matching
 * row component. Most values come from the field type, while the avatar, SMS and send-message
 * parts read the shared view state. Taps leave only through the constructor callbacks, and chip
 * rows get a divider unless they are the section's last field.
 */
package planday.feature.people.employeedetails.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.zeroheight.InformativeKeyValueListItem
import com.dorvofen.ui.compose.zeroheight.TwoTapTargetItem
import planday.feature.people.R
import planday.feature.people.employeedetails.view.customviews.AvatarSendMessageItem
import planday.feature.people.employeedetails.view.customviews.ChipComponent
import planday.feature.people.employeedetails.view.customviews.ContactInfoItem
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsValueTypeViewData
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState
import planday.feature.people.employeedetails.viewmodel.FieldViewData
import planday.feature.people.employeedetails.viewmodel.SectionViewData
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.LocalOrbitColor

/**
 * Renders the field at one index of a section's list, choosing the row layout from the field's
 * value type.
 */
class EmployeeDetailsFieldRow(
    val items: List<FieldViewData>,
    val viewState: EmployeeDetailsViewState,
    val onSendMessageClicked: () -> Unit,
    val section: SectionViewData,
    val snackbarHostState: SnackbarHostState,
    val onEmailClicked: (String) -> Unit,
    val onPhoneClicked: (String) -> Unit,
    val onSendSmsClicked: () -> Unit,
    val onDownloadImage: (String) -> Unit
) {
        /**
         * The screen calls this from its items block, passing the item scope and an index between
         * 0 and section.fields.size minus 1. Because the screen passes section.fields as items,
         * that index is valid for both lists.
         */
        @Composable
        public fun invoke(scope: LazyItemScope, index: Int): Unit {
            // This comes from section.fields, not items, so the divider checks below assume both
            // lists index the same fields. For an empty section it is -1, so no index ever matches
            // it.
            val lastItemIndex = section.fields.lastIndex
            // An index past the end of items throws here, before any row is drawn.
            val fieldViewData = items[index]
            // This is the same property that EmployeeDetailsFieldContentType returns for an index,
            // and the when below branches on its runtime class.
            val type = fieldViewData.fieldType
            // Plain Modifier, used only to size the dividers.
            val modifier = Modifier
            // Each branch emits at most one row plus an optional divider. An UnknownValue emits
            // nothing, so that item takes no space.
            when (type) {
                is EmployeeDetailsValueTypeViewData.UnknownValue -> {
                }
                is EmployeeDetailsValueTypeViewData.AvatarValue -> {
                    // The avatar row takes the full name and the button visibility from the view
                    // state rather than from the field. Every avatar field therefore shows the
                    // same name.
                    AvatarSendMessageItem(type.imageUri, viewState.employeeFullName, viewState.isSendMessageButtonVisible, onSendMessageClicked)
                }
                is EmployeeDetailsValueTypeViewData.CountryValue -> {
                    // Null values are shown as "-" here and in the other key-value rows that use
                    // the same fallback.
                    InformativeKeyValueListItem(fieldViewData.hint.resolveLabel(), type.value ?: "-", snackbarHostState)
                }
                is EmployeeDetailsValueTypeViewData.BooleanValue -> {
                    // The boolean becomes the localized Yes or No text. There is no "-" case
                    // because the value cannot be null.
                    InformativeKeyValueListItem(fieldViewData.hint.resolveLabel(), if (type.value) stringResource(R.string.Yes) else stringResource(R.string.No), snackbarHostState)
                }
                is EmployeeDetailsValueTypeViewData.PhoneValue -> {
                    // Without a number, a "-" placeholder is shown with the disabled icon colour.
                    // It stays enabled but its click does nothing.
                    if (type.hasPhoneNumber) {
                        // The main tap dials type.value. The secondary tap sends an SMS, and its
                        // icon is present only when the view state allows SMS; null removes it.
                        // The main lambda is remembered with onPhoneClicked and type as keys, so a
                        // changed number produces a new lambda that dials the new value.
                        TwoTapTargetItem(
                            listItemType = ListItemType.SingleLineListItem(text = type.value),
                            visual = SupportingVisual.Icon(iconDrawableId = R.drawable.ic_phone, iconTint = LocalOrbitColor.current.contentPrimary),
                            trailingCount = if (viewState.isSendSmsButtonVisible) R.drawable.ic_message_bubble_text else null,
                            color = LocalOrbitColor.current.contentPrimary,
                            mainActionEnabled = true,
                            snackbarHostState = snackbarHostState,
                            secondaryActionListener = onSendSmsClicked, mainActionListener = remember (onPhoneClicked, type) { { onPhoneClicked(type.value) } }
                        )
                    } else {
                        // The remembered empty lambda keeps the same instance across
                        // recompositions for this row.
                        GenericListItem(
                            type = ListItemType.SingleLineListItem(text = "-"),
                            visual = SupportingVisual.Icon(R.drawable.ic_phone, LocalOrbitColor.current.textDisabled),
                            state = snackbarHostState,
                            actionListener = remember {{}},
                            enabled = true
                        )
                    }
                }
                is EmployeeDetailsValueTypeViewData.DepartmentsValue -> {
                    // Departments use an empty placeholder, while groups and security groups pass
                    // a localized "none" text.
                    ChipComponent(fieldViewData.hint.resolveLabel(), R.drawable.ic_office, type.departments, "")
                    // Dividers separate the chip rows, except after the section's last field
                    if (lastItemIndex != index) {
                        // For example, in a section of three fields lastItemIndex is 2. A chip row
                        // at index 1 gets a divider and a chip row at index 2 does not.
                        Divider(
                            modifier.fillMaxWidth(),
                            color = (LocalOrbitColor.current.divider)
                        )
                    }
                }
                is EmployeeDetailsValueTypeViewData.EmployeeGroupsValue -> {
                    // Groups use the briefcase icon. The last argument is the text shown in place
                    // of chips.
                    ChipComponent(
                        fieldViewData.hint.resolveLabel(),
                        R.drawable.ic_briefcase_user,
                        type.employeeGroups,
                        stringResource(R.string.People_EmployeeForm_NoGroupsAssigned)
                    )
                    // Same divider rule as departments: none after the section's last field.
                    if (lastItemIndex != index) {
                        Divider(
                            modifier.fillMaxWidth(),
                            color = (LocalOrbitColor.current.divider)
                        )
                    }
                }
                is EmployeeDetailsValueTypeViewData.SecurityGroupsValue -> {
                    // Security groups use the key icon and their own "no access levels added"
                    // text.
                    ChipComponent(
                        fieldViewData.hint.resolveLabel(),
                        R.drawable.ic_key,
                        type.securityGroups,
                        stringResource(R.string.People_EmployeeForm_NoAccessLevelsAdded)
                    )
                    // For an empty section lastItemIndex is -1. That case cannot occur here,
                    // because an empty section produces no items to render.
                    if (lastItemIndex != index) {
                        // The same full-width divider in the theme's divider colour as the other
                        // chip rows.
                        Divider(
                            modifier.fillMaxWidth(),
                            color = (LocalOrbitColor.current.divider)
                        )
                    }
                }
                is EmployeeDetailsValueTypeViewData.EmailValue -> {
                    // Unlike the phone row, email has no fallback for a missing address.
                    GenericListItem(
                        type = ListItemType.SingleLineListItem(text = type.value),
                        visual = SupportingVisual.Icon(
                            R.drawable.ic_email,
                            LocalOrbitColor.current.contentPrimary
                        ),
                        state = snackbarHostState,
                        actionListener = remember(onEmailClicked, type){{ onEmailClicked(type.value) }},
                        enabled = true
                    )
                }
                is EmployeeDetailsValueTypeViewData.StringValue -> {
                    // A free-text field shows its value, or "-" when the value is null.
                    InformativeKeyValueListItem(fieldViewData.hint.resolveLabel(), type.value ?: "-", snackbarHostState)
                }
                is EmployeeDetailsValueTypeViewData.ImageValue -> {
                    // The text says only whether a picture exists; the image itself is not shown.
                    // The download icon appears only when value is non-null. The click handler
                    // passes the field's propertyName, not the value, and is remembered with
                    // onDownloadImage and the whole field as keys.
                    InformativeKeyValueListItem(
                        fieldViewData.hint.resolveLabel(),
                        if (type.value != null) {
                            // Used when type.value is non-null. The same check also decides
                            // whether the download icon is shown.
                            stringResource(R.string.People_EmployeeForm_PictureField_PictureAdded)
                        } else {
                            // Used when type.value is null; no trailing icon is set in that case.
                            stringResource(R.string.People_EmployeeForm_PictureField_NoPictureAdded)
                        },
                        snackbarHostState,
                        trailingIcon = if (type.value != null) { painterResource(R.drawable.ic_download_attachment) } else {null},
                        trailingIconTint = LocalOrbitColor.current.contentPrimary,
                        onTrailingIconClick = remember(onDownloadImage, fieldViewData) {{ onDownloadImage(fieldViewData.propertyName)}}
                    )
                }
                is EmployeeDetailsValueTypeViewData.NumericValue -> {
                    // Numeric values are passed through with no "-" fallback.
                    InformativeKeyValueListItem(fieldViewData.hint.resolveLabel(), type.value.orEmpty(), snackbarHostState)
                }
                is EmployeeDetailsValueTypeViewData.DropDownValue -> {
                    // A drop-down field shows its selected text, or "-" when nothing is selected.
                    InformativeKeyValueListItem(fieldViewData.hint.resolveLabel(), type.value ?: "-", snackbarHostState)
                }
                is EmployeeDetailsValueTypeViewData.StateValue -> {
                    // When show is false this field renders nothing.
                    if (type.show)
                        // The row is emitted only when show is true; otherwise this item renders
                        // nothing.
                        InformativeKeyValueListItem(fieldViewData.hint.resolveLabel(), type.value ?: "-", snackbarHostState)
                }
                is EmployeeDetailsValueTypeViewData.DateValue -> {
                    // Dates display the date property, not value, with the same "-" fallback.
                    InformativeKeyValueListItem(fieldViewData.hint.resolveLabel(), type.date ?: "-", snackbarHostState)
                }
                is EmployeeDetailsValueTypeViewData.RelatedTextFieldValue -> {
                    // Same key-value row and "-" fallback as the plain string field.
                    InformativeKeyValueListItem(fieldViewData.hint.resolveLabel(), type.value ?: "-", snackbarHostState)
                }
                is EmployeeDetailsValueTypeViewData.PublicInfoValue -> {
                    // The contact-info row receives only the isPublic flag, with no label or value
                    // from the field.
                    ContactInfoItem(type.isPublic)
                }
            }
        }

    }
