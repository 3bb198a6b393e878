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
 * Capacity is preset to the source size, and the chip order matches the input order.
 */
internal fun List<TagsValueItemEntity>.toTagChipViewData() =
    mapTo(ArrayList(size)) {
        TagsViewData.ChipViewData(
            id = it.id,
            name = it.name,
        )
    }

/**
 * Same as the tag mapping, but it also carries each department's isDefault flag.
 */
internal fun List<DepartmentValueItemEntity>.toDepartmentChipViewData() =
    mapTo(ArrayList(size)) {
        TagsViewData.DepartmentChipViewData(
            id = it.id,
            name = it.name,
            isDefault = it.isDefault,
        )
    }

/**
 * Flattens sections into one list. Each section yields an optional header, then its fields, then a
 * divider unless it is the last section. For example, a titled section with 2 fields followed by
 * an untitled section with 1 field gives header, field, field, divider, field: 5 items.
 */
internal fun List<FormSectionEntity>.toFieldViewDataList(): ArrayList<FieldViewData> =
    flatMapIndexedTo(ArrayList()) { index, formSectionEntity ->
        val fieldsList = mutableListOf<FieldViewData>()
        formSectionEntity.run {
            // A header is added only when the section has a title or a description. Its key comes
            // from the section's toString(), and the divider key adds "divider" so the two keys
            // differ.
            if (title != null || description != null) {
                fieldsList.add(
                    FieldViewData(
                        key = toString(),
                        titleViewData = TitleViewData(title = null, description = null),
                        isLocked = false,
                        value =
                            CreateEditValueTypeViewData.SectionValue(
                                sectionValueData = TitleViewData(title = title, description = description),
                            ),
                    ),
                )
            }
            // This index is the field's position within the section and shadows the section index
            // inside this lambda.
            fieldsList.addAll(
                fields.mapIndexed { index, fieldEntity ->
                    when (val value = fieldEntity.value) {
                        is ValueTypeEntity.AvatarEntity -> {
                            // hasImageUrl is true exactly when a URL is present.
                            CreateEditValueTypeViewData.AvatarValue(
                                hasImageUrl = value.value != null,
                                imageUrl = value.value,
                                isIconVisible = false,
                            )
                        }

                        is ValueTypeEntity.DateEntity -> {
                            // Formatted with the SHORT localized style of the default locale. A
                            // null date gives null text.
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
                            // A missing value is shown as off.
                            CreateEditValueTypeViewData.BooleanValue(
                                hasActiveToggle = value.value ?: false,
                            )
                        }

                        is ValueTypeEntity.DepartmentsEntity -> {
                            CreateEditValueTypeViewData.DepartmentsValue(
                                departments = value.value.toDepartmentChipViewData(),
                            )
                        }

                        is ValueTypeEntity.EmployeeGroupsEntity -> {
                            CreateEditValueTypeViewData.EmployeeGroupsValue(
                                employeeGroups = value.value.toTagChipViewData(),
                            )
                        }

                        is ValueTypeEntity.SecurityGroupsEntity -> {
                            CreateEditValueTypeViewData.SecurityGroupsValue(
                                securityGroups = value.value.toTagChipViewData(),
                            )
                        }
                        is ValueTypeEntity.CountryEntity -> {
                            // The shortHand code becomes a country name in the default locale
                            // through Locale("", code).displayName, e.g. "DK" gives "Denmark"
                            // under an English locale. With no country, id and text are null and
                            // states are reported as unavailable.
                            CreateEditValueTypeViewData.CountryValue(
                                id = value.value?.id,
                                text = value.value?.shortHand?.let { Locale("", it).displayName },
                                hasStatesAvailable = value.value?.hasState ?: false,
                            )
                        }
                        is ValueTypeEntity.StateEntity -> {
                            CreateEditValueTypeViewData.StateValue(
                                id = value.value?.id,
                                text = value.value?.name,
                            )
                        }
                        is ValueTypeEntity.DropDownEntity -> {
                            CreateEditValueTypeViewData.DropDownValue(
                                dropdownItems =
                                    value.value.options.map {
                                        DropDownItem(
                                            name = it.name,
                                            id = it.key,
                                            preferredDialCode = it.id,
                                        )
                                    },
                                selectedKey = value.value.selectedKey,
                            )
                        }
                        is ValueTypeEntity.ImageEntity -> {
                            CreateEditValueTypeViewData.ImageValue(
                                attachmentUrl = value.value,
                            )
                        }
                        is ValueTypeEntity.NumericEntity -> {
                            // The default locale's separator, e.g. ',' under a German locale,
                            // replaces '.' in the result below.
                            val decimals =
                                (NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat)
                                    .decimalFormatSymbols.decimalSeparator.toString()
                            // toPlainString avoids exponent notation: 1.0E10 becomes
                            // "10000000000". Examples: "12.50" → "12.5" → "12,5" with a ','
                            // separator; "100.0" → "100." → "100"; and "100" is left as it is.
                            // Null gives "".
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
                            CreateEditValueTypeViewData.PhoneValue(
                                countryId = value.value.countryCode.id,
                                dialCode = value.value.countryCode.dialCode,
                                phoneNumber = value.value.value,
                            )
                        }

                        is ValueTypeEntity.PublicInfo -> {
                            // A missing value is shown as off.
                            CreateEditValueTypeViewData.PublicInfoValue(
                                hasActiveToggle = value.value ?: false,
                            )
                        }

                        is ValueTypeEntity.StringEntity -> {
                            // Null becomes an empty string so the text field always has text.
                            CreateEditValueTypeViewData.StringValue(
                                value = value.value ?: "",
                            )
                        }
                        is ValueTypeEntity.EmailEntity -> {
                            CreateEditValueTypeViewData.EmailValue(
                                value = value.value ?: "",
                            )
                        }
                        is ValueTypeEntity.UnknownEntity,
                        is ValueTypeEntity.RelatedTextFieldEntity,
                        -> {
                            // These types get no editable representation.
                            CreateEditValueTypeViewData.UnknownValue
                        }
                    }.let {
                        // canShowDivider is false for the last field of each section; the section
                        // divider, if any, follows it.
                        FieldViewData(
                            key = fieldEntity.title,
                            titleViewData = TitleViewData(title = fieldEntity.key, description = fieldEntity.type),
                            isLocked = fieldEntity.isReadOnly,
                            value = it,
                            isRequired = fieldEntity.isRequired,
                            canShowDivider = index != fields.lastIndex,
                        )
                    }
                },
            )
            // Here index is the section's position again, so no divider follows the final section.
            if (index != this@toFieldViewDataList.lastIndex) {
                fieldsList.add(
                    FieldViewData(
                        key = toString() + "divider",
                        titleViewData = TitleViewData(title = null, description = null),
                        isLocked = false,
                        value = CreateEditValueTypeViewData.SectionDividerValue,
                    ),
                )
            }
        }
        // Appended in order to the flattened result.
        fieldsList
    }
