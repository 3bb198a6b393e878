/*
 * Holds the create-or-edit-employee screen state and turns its form fields into request input.
 * Each field carries a typed CreateEditValueTypeViewData value. The update functions and
 * applyErrors return a new field list rather than a new state, so callers must copy that list back
 * into a state themselves. applyErrors stores validation errors on the matching fields, and
 * findFirstFilledIndex then finds the first field holding one. toInputEntity flattens the fields,
 * in order, into form items, reading the original field entities to tell added, changed and
 * removed files apart.
 */
package planday.feature.people.createoreditemployee.viewmodel

import com.dorvofen.ui.utils.PDString
import planday.domain.mobilepeopleapp.entities.CreateOrEditFormItemEntity
import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity
import planday.domain.mobilepeopleapp.entities.ErrorDetailsEntity
import planday.domain.mobilepeopleapp.entities.FormFieldEntity
import planday.domain.mobilepeopleapp.entities.ValueTypeEntity
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatWithPattern

/**
 * Immutable snapshot of the form; the order of fields is the display order that both toInputEntity
 * and findFirstFilledIndex follow. A default instance has no fields, empty titles and every flag
 * false.
 */
data class CreateOrEditEmployeeViewState(
    val fields: List<FieldViewData> = emptyList(),
    val topBarTitle: PDString = PDString(""),
    val topBarActionTitle: PDString = PDString(""),
    val dismissDialogText: PDString = PDString(""),
    val isDismissChangesDialogVisible: Boolean = false,
    val showFullScreenError: Boolean = false,
    val showFullScreenInternetConnectionError: Boolean = false,
    val showActivityNotFoundToOpenFileDialog: Boolean = false,
    val isLoading: Boolean = false,
    val isReady: Boolean = false
) {

    /**
     * Replaces the avatar value of each field whose id matches, passing its current value to
     * update. Fields with another id or another value type are returned as they are. If nothing
     * matches, the result equals the current list. If several avatar fields share the id, update
     * runs on each.
     */
    fun updateAvatarValue(
        update: (CreateEditValueTypeViewData.AvatarValue) -> CreateEditValueTypeViewData.AvatarValue,
        fieldId: String
    ) = fields.map { field ->
        if (fieldId == field.id && field.fieldType is CreateEditValueTypeViewData.AvatarValue) {
            field.withFieldType(
                update(field.fieldType)
            )
        } else field
    }

    /**
     * Same id-and-type match as updateAvatarValue, for image fields; a matching id on a field of
     * another type is left untouched.
     */
    fun updateImageValue(
        update: (CreateEditValueTypeViewData.ImageValue) -> CreateEditValueTypeViewData.ImageValue,
        fieldId: String
    ) = fields.map { field ->
        if (fieldId == field.id && field.fieldType is CreateEditValueTypeViewData.ImageValue) {
            field.withFieldType(
                update(field.fieldType)
            )
        } else field
    }

    /**
     * Same pattern for security group fields; the result of update replaces the whole current
     * value.
     */
    fun updateSecurityGroupsValue(
        update: (CreateEditValueTypeViewData.SecurityGroupsValue) -> CreateEditValueTypeViewData.SecurityGroupsValue,
        fieldId: String
    ) = fields.map { field ->
        if (fieldId == field.id && field.fieldType is CreateEditValueTypeViewData.SecurityGroupsValue) {
            field.withFieldType(
                update(field.fieldType)
            )
        } else field
    }

    /**
     * Same pattern for employee group fields.
     */
    fun updateEmployeeGroupsValue(
        update: (CreateEditValueTypeViewData.EmployeeGroupsValue) -> CreateEditValueTypeViewData.EmployeeGroupsValue,
        fieldId: String
    ) = fields.map { field ->
        if (fieldId == field.id && field.fieldType is CreateEditValueTypeViewData.EmployeeGroupsValue) {
            field.withFieldType(
                update(field.fieldType)
            )
        } else field
    }

    /**
     * Same pattern for department fields, including the primary-department flag that toInputEntity
     * later reads.
     */
    fun updateDepartmentsValue(
        update: (CreateEditValueTypeViewData.DepartmentsValue) -> CreateEditValueTypeViewData.DepartmentsValue,
        fieldId: String
    ) = fields.map { field ->
        if (fieldId == field.id && field.fieldType is CreateEditValueTypeViewData.DepartmentsValue) {
            field.withFieldType(
                update(field.fieldType)
            )
        } else field
    }

    /**
     * Same pattern for phone fields, whose number and prefix id both go into the input.
     */
    fun updatePhoneValue(
        update: (CreateEditValueTypeViewData.PhoneValue) -> CreateEditValueTypeViewData.PhoneValue,
        fieldId: String
    ) = fields.map { field ->
        if (fieldId == field.id && field.fieldType is CreateEditValueTypeViewData.PhoneValue) {
            field.withFieldType(
                update(field.fieldType)
            )
        } else field
    }

    /**
     * Each field takes its error from the first entry whose propertyName equals the field id, so
     * duplicate entries for one property keep only the first. A field without a matching entry
     * gets a null error, which clears any error from an earlier call. An empty list therefore
     * clears all errors.
     */
    fun applyErrors(errors: List<ErrorDetailsEntity>) = fields.map { item ->
        val errorViewData = errors
            .firstOrNull { it.propertyName == item.id }?.let { createOrEditFormFieldError ->
                ErrorViewData(
                    errorMessageKey = createOrEditFormFieldError.errorMessageKey
                )
            }

        // These ten types are exactly the ones findFirstFilledIndex checks. A type added to only
        // one of the two lists would either never get its error set or never be found.
        when (item.fieldType) {
            is CreateEditValueTypeViewData.StringValue -> {
                val updatedFieldType = item.fieldType.copy(errorViewData = errorViewData)
                item.withFieldType(fieldType = updatedFieldType)
            }

            is CreateEditValueTypeViewData.EmailValue -> {
                val updatedFieldType = item.fieldType.copy(errorViewData = errorViewData)
                item.withFieldType(fieldType = updatedFieldType)
            }

            is CreateEditValueTypeViewData.NumericValue -> {
                val updatedFieldType =
                    item.fieldType.copy(errorViewData = errorViewData)
                item.withFieldType(fieldType = updatedFieldType)
            }

            is CreateEditValueTypeViewData.ImageValue -> {
                val updatedFieldType =
                    item.fieldType.copy(errorViewData = errorViewData)
                item.withFieldType(fieldType = updatedFieldType)
            }

            is CreateEditValueTypeViewData.DateValue -> {
                val updatedFieldType =
                    item.fieldType.copy(errorViewData = errorViewData)
                item.withFieldType(fieldType = updatedFieldType)
            }

            is CreateEditValueTypeViewData.DropDownValue -> {
                val updatedFieldType =
                    item.fieldType.copy(errorViewData = errorViewData)
                item.withFieldType(fieldType = updatedFieldType)
            }

            is CreateEditValueTypeViewData.PhoneValue -> {
                val updatedFieldType =
                    item.fieldType.copy(errorViewData = errorViewData)
                item.withFieldType(fieldType = updatedFieldType)
            }

            is CreateEditValueTypeViewData.DepartmentsValue -> {
                val updatedFieldType =
                    item.fieldType.copy(errorViewData = errorViewData)
                item.withFieldType(fieldType = updatedFieldType)
            }

            is CreateEditValueTypeViewData.CountryValue -> {
                val updatedFieldType =
                    item.fieldType.copy(errorViewData = errorViewData)
                item.withFieldType(fieldType = updatedFieldType)
            }

            is CreateEditValueTypeViewData.StateValue -> {
                val updatedFieldType =
                    item.fieldType.copy(errorViewData = errorViewData)
                item.withFieldType(fieldType = updatedFieldType)
            }

            else -> {
                // The remaining types have no errorViewData, so they pass through unchanged and
                // any matching error entry is ignored.
                item
            }
        }
    }

    /**
     * originalFormFieldEntities, keyed by field id, is read only for avatar and image fields, to
     * detect changes and removals. Items come out in field order.
     */
    fun toInputEntity(originalFormFieldEntities: Map<String, FormFieldEntity>): CreateOrEditInputEntity {
        /**
         * Typically, each input in the UI generates one CreateOrEditFormItemEntity.
         * However, some inputs may generate more than one if they contain an array, for example,
         * or if there is an additional internal field, such as the addition of
         * the country ID next to the Phone.
         */

        val items = fields.flatMap { field ->

            val id = field.id

            // This when is used as an expression with no else branch, so it must cover every
            // subtype. Adding a CreateEditValueTypeViewData subtype fails compilation here until a
            // branch is added.
            when (val item = field.fieldType) {
                is CreateEditValueTypeViewData.DepartmentsValue -> {
                    // Example: departments 3 (primary) and 7 give [field=3,
                    // primary_department_id=3, field=7]. An empty department list gives no items,
                    // so the field is not sent at all.
                    item.value.flatMap { department ->
                        buildList<CreateOrEditFormItemEntity.ValueItem> {
                            val value = department.id
                            add(
                                element = CreateOrEditFormItemEntity.ValueItem(
                                    id = id,
                                    value = "$value"
                                )
                            )
                            if (department.isPrimaryDepartment) {
                                add(
                                    element = CreateOrEditFormItemEntity.ValueItem(
                                        id = "primary_department_id",
                                        value = "$value"
                                    )
                                )
                            }
                        }
                    }
                }

                is CreateEditValueTypeViewData.AvatarValue -> {
                    // The first component is ignored. Avatars trust their own isFileChanged flag,
                    // unlike images, which compare the current uri against the original.
                    val (_, uri, isFileChanged) = item
                    val originalValue = originalFormFieldEntities[id]?.value as? ValueTypeEntity.AvatarEntity

                    // A removal needs a stored original avatar and no current uri. When the map
                    // has no entry, or the entry is not an AvatarEntity, the cast yields null and
                    // no removal is sent.
                    val wasAvatarRemoved = originalValue?.value != null && uri == null
                    // The two conditions exclude each other through uri, so at most one FileItem
                    // is produced. It is either the new file or a null-valued delete. An unchanged
                    // avatar yields nothing.
                    listOfNotNull(
                        if (isFileChanged && uri != null)
                            CreateOrEditFormItemEntity.FileItem(
                                id = id,
                                value = uri
                            ) else null,

                        if (wasAvatarRemoved)
                            CreateOrEditFormItemEntity.FileItem(
                                id = id,
                                value = null
                            ) else null
                    )
                }

                is CreateEditValueTypeViewData.ImageValue -> {
                    /**
                     * If the URI value has changed, it should always indicates the creation of a new file.
                     * A removal should occur if the URI was previously filled but now is null.
                     */
                    val originalValue = originalFormFieldEntities[id]?.value as? ValueTypeEntity.ImageEntity
                    // With no original entry, any non-null uri counts as a change.
                    val isFileChanged = originalValue?.value != item.uri
                    val wasImageRemoved = originalValue?.value != null && item.uri == null
                    // A cleared image also makes isFileChanged true, but the first branch needs a
                    // non-null uri, so it falls through to the removal branch. Example: original
                    // set and uri null gives one null-valued item; both null gives an empty list.
                    when {
                        isFileChanged && item.uri != null -> {
                            listOf(
                                CreateOrEditFormItemEntity.FileItem(
                                    id = id,
                                    value = item.uri
                                )
                            )
                        }

                        // Unlike the avatar case, this removal is sent as a ValueItem with a null
                        // value, not a FileItem.
                        wasImageRemoved -> {
                            listOf(
                                CreateOrEditFormItemEntity.ValueItem(
                                    id = id,
                                    value = null
                                )
                            )
                        }

                        else -> listOf()
                    }
                }

                is CreateEditValueTypeViewData.BooleanValue -> {
                    listOf(
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = "${item.value}"
                        )
                    )
                }

                is CreateEditValueTypeViewData.DateValue -> {
                    // Formatted with the YEAR_MONTH_DATE pattern. A missing date still sends the
                    // field, with a null value.
                    listOf(
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = item.date?.formatWithPattern(OutputDatePattern.YEAR_MONTH_DATE)
                        )
                    )
                }

                is CreateEditValueTypeViewData.DropDownValue -> {
                    // selected is an index into options, not an option id. Example: selected 1
                    // with options [a, b] sends b's id. The index must lie within options or the
                    // lookup throws. No selection sends null.
                    listOf(
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = item.selected?.let { selectedIndex ->
                                val selected = item.options[selectedIndex.toInt()].id
                                "$selected"
                            }
                        )
                    )
                }

                is CreateEditValueTypeViewData.EmailValue -> {
                    listOf(
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = item.text
                        )
                    )
                }

                is CreateEditValueTypeViewData.NumericValue -> {
                    // Example: "12,5" becomes "12.5". Every comma is replaced, and the rest of the
                    // text is sent as typed.
                    listOf(
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = item.value.replace(",", ".") // Accepted format is a number with a dot separator.
                        )
                    )
                }

                is CreateEditValueTypeViewData.PhoneValue -> {
                    // Each phone field yields two items. Example: id phone gives items phone and
                    // phone_country_id.
                    listOf(
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = item.phoneNumber
                        ),
                        CreateOrEditFormItemEntity.ValueItem(
                            id = "${id}_country_id",
                            value = "${item.phonePrefixId}"
                        )
                    )
                }

                is CreateEditValueTypeViewData.PublicInfoValue -> {
                    listOf(
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = "${item.isPublic}"
                        )
                    )
                }

                is CreateEditValueTypeViewData.SecurityGroupsValue -> {
                    // An empty selection still sends one item with a null value, so the field
                    // appears in the input. Otherwise there is one item per group, all under the
                    // same field id.
                    if (item.value.isEmpty()) {
                        listOf(
                            CreateOrEditFormItemEntity.ValueItem(
                                id = id,
                                value = null
                            )
                        )
                    } else item.value.map { securityGroup ->
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = "${securityGroup.id}"
                        )
                    }
                }

                is CreateEditValueTypeViewData.EmployeeGroupsValue -> {
                    // Same handling as security groups.
                    if (item.value.isEmpty()) {
                        listOf(
                            CreateOrEditFormItemEntity.ValueItem(
                                id = id,
                                value = null
                            )
                        )
                    } else item.value.map { employeeGroup ->
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = "${employeeGroup.id}"
                        )
                    }
                }

                is CreateEditValueTypeViewData.StringValue -> {
                    listOf(
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = item.text
                        )
                    )
                }

                is CreateEditValueTypeViewData.CountryValue -> {
                    // The country id as text, or null when none is chosen; StateValue below
                    // follows the same rule.
                    listOf(
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = item.countryId?.toString()
                        )
                    )
                }

                is CreateEditValueTypeViewData.StateValue -> {
                    listOf(
                        CreateOrEditFormItemEntity.ValueItem(
                            id = id,
                            value = item.stateId?.toString()
                        )
                    )
                }

                is CreateEditValueTypeViewData.UnknownValue,
                is CreateEditValueTypeViewData.SectionValue,
                is CreateEditValueTypeViewData.SectionDividerValue -> {
                    // Section, divider and unknown fields contribute nothing to the input.
                    listOf()
                }
            }
        }

        return CreateOrEditInputEntity(items = items)
    }

    /**
     * Returns the position of the first field holding an error, or null when there is none, since
     * indexOfFirst gives -1 on no match. Example: errors at positions 2 and 5 give 2. Like the
     * when in toInputEntity, this when must list every subtype.
     */
    fun findFirstFilledIndex() = fields.map { field ->
        when (field.fieldType) {
            is CreateEditValueTypeViewData.DateValue -> field.fieldType.errorViewData != null
            is CreateEditValueTypeViewData.ImageValue -> field.fieldType.errorViewData != null
            is CreateEditValueTypeViewData.NumericValue -> field.fieldType.errorViewData != null
            is CreateEditValueTypeViewData.DropDownValue -> field.fieldType.errorViewData != null
            is CreateEditValueTypeViewData.StringValue -> field.fieldType.errorViewData != null
            is CreateEditValueTypeViewData.EmailValue -> field.fieldType.errorViewData != null
            is CreateEditValueTypeViewData.PhoneValue -> field.fieldType.errorViewData != null
            is CreateEditValueTypeViewData.DepartmentsValue -> field.fieldType.errorViewData != null
            is CreateEditValueTypeViewData.CountryValue -> field.fieldType.errorViewData != null
            is CreateEditValueTypeViewData.StateValue -> field.fieldType.errorViewData != null

            is CreateEditValueTypeViewData.AvatarValue,
            is CreateEditValueTypeViewData.SecurityGroupsValue,
            is CreateEditValueTypeViewData.EmployeeGroupsValue,
            is CreateEditValueTypeViewData.SectionDividerValue,
            is CreateEditValueTypeViewData.SectionValue,
            is CreateEditValueTypeViewData.BooleanValue,
            is CreateEditValueTypeViewData.UnknownValue,
            is CreateEditValueTypeViewData.PublicInfoValue -> {
                /** These values do not have an error **/
                false
            }
        }
    }.indexOfFirst { it }.takeIf { index -> index != -1 }
}
