/*
 * Converts the form sections loaded for an employee into the flat list of FieldViewData rows that
 * the create/edit screen draws. For each section, toFieldViewDataList emits an optional header
 * row, then one row per field, then a divider row between sections. Each field's row type is
 * chosen by matching the class of the entity's value. Nulls become empty strings, false, empty
 * lists or null display values. Dates, country names and numbers are formatted for the device's
 * default locale. The two chip helpers turn tag and department entities into chip data for the
 * list-valued fields.
 */
package planday.feature.people.createoreditemployee.viewmodel

import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import planday.domain.mobilepeopleapp.entities.DepartmentValueItemEntity
import planday.domain.mobilepeopleapp.entities.FormSectionEntity
import planday.domain.mobilepeopleapp.entities.TagsValueItemEntity
import planday.domain.mobilepeopleapp.entities.ValueTypeEntity
import planday.feature.people.shared.TitleViewData

/**
 * Presizes the result to the input size. A tag with a null name gets an empty label instead of
 * being dropped.
 */
internal fun List<TagsValueItemEntity>.toTagChipViewData() =
    mapTo(ArrayList(size)) {
        TagsViewData.ChipViewData(
            id = it.id,
            label = it.name.orEmpty(),
        )
    }

/**
 * Uses the same mapping for departments, carrying isDefault across as the primary-department flag.
 */
internal fun List<DepartmentValueItemEntity>.toDepartmentChipViewData() =
    mapTo(ArrayList(size)) {
        TagsViewData.DepartmentChipViewData(
            id = it.id,
            label = it.name,
            isPrimaryDepartment = it.isDefault,
        )
    }

/**
 * Flattens the per-section lists in order. With sections A, B and C, the output is A's rows, a
 * divider, B's rows, a divider, then C's rows, with no trailing divider.
 */
internal fun List<FormSectionEntity>.toFieldViewDataList(): ArrayList<FieldViewData> =
    flatMapIndexedTo(ArrayList()) { index, formSectionEntity ->
        val fieldsList = mutableListOf<FieldViewData>()
        formSectionEntity.run {
            // A header row is added only when the section has a title or a description. The
            // header's id is the section's toString(), and the description travels in the
            // translationTerm slot of the title.
            if (title != null || description != null) {
                fieldsList.add(
                    FieldViewData(
                        id = toString(),
                        hint = TitleViewData(label = null, translationTerm = null),
                        allowEditing = true,
                        fieldType =
                            CreateEditValueTypeViewData.SectionValue(
                                title = TitleViewData(label = title, translationTerm = description),
                            ),
                    ),
                )
            }
            // The inner index shadows the section index here. It is used only to give every field
            // except the section's last a divider, so a section of four fields yields true, true,
            // true, false.
            fieldsList.addAll(
                fields.mapIndexed { index, fieldEntity ->
                    when (val value = fieldEntity.value) {
                        is ValueTypeEntity.AvatarEntity -> {
                            // A loaded avatar counts as uploaded exactly when a value exists, and
                            // it starts unchanged until a new file is picked.
                            CreateEditValueTypeViewData.AvatarValue(
                                isFileUploaded = value.value != null,
                                uri = value.value,
                                isFileChanged = false,
                            )
                        }

                        is ValueTypeEntity.DateEntity -> {
                            // Keeps the raw date for editing and a short, locale-dependent text
                            // for display. A missing date leaves both null.
                            CreateEditValueTypeViewData.DateValue(
                                date = value.value,
                                dateFormatted =
                                    value.value?.format(
                                        DateTimeFormatter.ofLocalizedDate(
                                            FormatStyle.SHORT,
                                        ),
                                    ),
                            )
                        }

                        is ValueTypeEntity.BooleanEntity -> {
                            CreateEditValueTypeViewData.BooleanValue(
                                value = value.value ?: false,
                            )
                        }

                        is ValueTypeEntity.DepartmentsEntity -> {
                            // filterIsInstance drops list entries of any other type, and a null
                            // list becomes an empty chip list.
                            CreateEditValueTypeViewData.DepartmentsValue(
                                value = value.value.orEmpty().filterIsInstance<DepartmentValueItemEntity>().toDepartmentChipViewData(),
                            )
                        }

                        is ValueTypeEntity.EmployeeGroupsEntity -> {
                            CreateEditValueTypeViewData.EmployeeGroupsValue(
                                value = value.value.orEmpty().filterIsInstance<TagsValueItemEntity>().toTagChipViewData(),
                            )
                        }

                        is ValueTypeEntity.SecurityGroupsEntity -> {
                            CreateEditValueTypeViewData.SecurityGroupsValue(
                                value = value.value.orEmpty().filterIsInstance<TagsValueItemEntity>().toTagChipViewData(),
                            )
                        }
                        is ValueTypeEntity.CountryEntity -> {
                            // The name is the display name, in the default locale, of a Locale
                            // built only from shortName as its region. For region DK with an
                            // English default, this gives Denmark.
                            CreateEditValueTypeViewData.CountryValue(
                                countryId = value.value?.id,
                                countryName = value.value?.shortName?.let { Locale("", it).displayName },
                                hasStates = value.value?.hasStates ?: false,
                            )
                        }
                        is ValueTypeEntity.StateEntity -> {
                            // The state row starts hidden with no linked country. This mapping
                            // never sets show or selectedCountryId from the country field.
                            CreateEditValueTypeViewData.StateValue(
                                stateId = value.value?.id,
                                stateName = value.value?.name,
                                show = false,
                                selectedCountryId = null,
                            )
                        }
                        is ValueTypeEntity.DropDownEntity -> {
                            // A missing dropdown value gives no options and no selection. The
                            // selected value is copied as is and is not checked against the
                            // options.
                            CreateEditValueTypeViewData.DropDownValue(
                                options =
                                    value.value?.options.orEmpty().map {
                                        DropDownItem(
                                            label = it.label,
                                            translationTerm = it.translationTerm,
                                            id = it.id,
                                        )
                                    },
                                selected = value.value?.selected,
                            )
                        }
                        is ValueTypeEntity.ImageEntity -> {
                            CreateEditValueTypeViewData.ImageValue(
                                uri = value.value,
                                isFileLocal = false,
                            )
                        }
                        is ValueTypeEntity.NumericEntity -> {
                            // Reads the default locale's decimal separator so the output matches
                            // the user's locale, for example a comma where that is the separator.
                            val decimals =
                                (NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat)
                                    .decimalFormatSymbols.decimalSeparator.toString()
                            // BigDecimal.toPlainString writes out any exponent form in full. After
                            // that, trailing fractional zeros and a dangling separator are cut.
                            // For example, "12.50" becomes "12.5", and then "12,5" in a comma
                            // locale. "3.0" becomes "3." and then "3". "100" keeps its zeros
                            // because it has no point. A null value gives an empty string.
                            CreateEditValueTypeViewData.NumericValue(
                                value =
                                    value.value
                                        .takeIf { it != null }
                                        ?.toString()
                                        ?.toBigDecimal()
                                        ?.toPlainString()
                                        // Zeros are only trimmed from a fractional part
                                        ?.let { if (it.contains('.')) it.trimEnd('0') else it }
                                        ?.trimEnd('.')
                                        ?.trimEnd(',')
                                        ?.replace(".", decimals) ?: "",
                            )
                        }

                        is ValueTypeEntity.PhoneEntity -> {
                            // A missing prefix falls back to id 0 and an empty dial code, while an
                            // absent number stays null.
                            CreateEditValueTypeViewData.PhoneValue(
                                phonePrefixId = value.value?.selectedPhonePrefix?.id ?: 0,
                                phonePrefix = value.value?.selectedPhonePrefix?.phonePrefix.orEmpty(),
                                phoneNumber = value.value?.phoneNumber,
                            )
                        }

                        is ValueTypeEntity.PublicInfo -> {
                            CreateEditValueTypeViewData.PublicInfoValue(
                                isPublic = value.value ?: false,
                            )
                        }

                        is ValueTypeEntity.StringEntity -> {
                            CreateEditValueTypeViewData.StringValue(
                                text = value.value ?: "",
                            )
                        }
                        is ValueTypeEntity.EmailEntity -> {
                            CreateEditValueTypeViewData.EmailValue(
                                text = value.value ?: "",
                            )
                        }
                        is ValueTypeEntity.UnknownEntity,
                        is ValueTypeEntity.RelatedTextFieldEntity,
                        -> {
                            // Unknown and related-text entities still get a row, so there is one
                            // row per field.
                            CreateEditValueTypeViewData.UnknownValue
                        }
                    }.let {
                        // Each field row takes its id from the field title and uses key and type
                        // as its hint. The row is editable unless the field is read-only.
                        FieldViewData(
                            id = fieldEntity.title,
                            hint = TitleViewData(label = fieldEntity.key, translationTerm = fieldEntity.type),
                            allowEditing = !fieldEntity.isReadOnly,
                            fieldType = it,
                            isRequired = fieldEntity.isRequired,
                            divider = index != fields.lastIndex,
                        )
                    }
                },
            )
            // Compares against the section list's last index, so a divider follows every section
            // except the last. Its id appends divider to the header's id so the two stay distinct.
            if (index != this@toFieldViewDataList.lastIndex) {
                fieldsList.add(
                    FieldViewData(
                        id = toString() + "divider",
                        hint = TitleViewData(label = null, translationTerm = null),
                        allowEditing = true,
                        fieldType = CreateEditValueTypeViewData.SectionDividerValue,
                    ),
                )
            }
        }
        fieldsList
    }
