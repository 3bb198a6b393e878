/*
 * Models the closed set of value kinds that a create-or-edit form field's view data can carry,
 * each as an immutable holder. Most variants have an optional errorViewData that defaults to null,
 * so they can be built without one. Callers pick the variant that fits the field and branch on it
 * with `when`.
 */
package planday.feature.people.createoreditemployee.viewmodel

import planday.feature.people.shared.TitleViewData
import java.time.LocalDate

/**
 * Being sealed, every subclass is listed here, so a `when` over this type can be exhaustive
 * without an else branch. Changing a field means making a new instance, for example with `copy`.
 */
sealed class CreateEditValueTypeViewData {
    data class SectionValue(val title: TitleViewData) : CreateEditValueTypeViewData()
    data class StringValue(val text: String, val errorViewData: ErrorViewData? = null) :
        CreateEditValueTypeViewData()

    data class EmailValue(val text: String, val errorViewData: ErrorViewData? = null) :
        CreateEditValueTypeViewData()

    /**
     * The value is held as a String, not a number, so raw input text is kept as typed.
     */
    data class NumericValue(val value: String, val errorViewData: ErrorViewData? = null) :
        CreateEditValueTypeViewData()

    data class ImageValue(
        val uri: String?,
        val isFileLocal: Boolean,
        val errorViewData: ErrorViewData? = null
    ) : CreateEditValueTypeViewData()

    /**
     * Both date and dateFormatted are nullable, and nothing here keeps them consistent with each
     * other.
     */
    data class DateValue(
        val date: LocalDate?,
        val dateFormatted: String?,
        val errorViewData: ErrorViewData? = null
    ) : CreateEditValueTypeViewData() {
        /**
         * This empty companion lets extension functions be declared on DateValue.Companion
         * elsewhere.
         */
        companion object
    }

    data class DropDownValue(
        val selected: Int?,
        val options: List<DropDownItem>,
        val errorViewData: ErrorViewData? = null
    ) : CreateEditValueTypeViewData()

    data class SecurityGroupsValue(val value: List<TagsViewData.ChipViewData>) :
        CreateEditValueTypeViewData()

    data class EmployeeGroupsValue(val value: List<TagsViewData.ChipViewData>) :
        CreateEditValueTypeViewData()

    data class DepartmentsValue(
        val value: List<TagsViewData.DepartmentChipViewData>,
        val errorViewData: ErrorViewData? = null
    ) : CreateEditValueTypeViewData()

    data class BooleanValue(val value: Boolean) : CreateEditValueTypeViewData()

    data class PublicInfoValue(val isPublic: Boolean) : CreateEditValueTypeViewData()

    data class CountryValue(
        val countryId: Long?,
        val countryName: String?,
        val hasStates: Boolean,
        val errorViewData: ErrorViewData? = null
    ) : CreateEditValueTypeViewData()

    /**
     * The state carries its own selectedCountryId and show flag, separate from CountryValue.
     */
    data class StateValue(
        val stateId: Long?,
        val stateName: String?,
        val show: Boolean,
        val selectedCountryId: Long?,
        val errorViewData: ErrorViewData? = null
    ) : CreateEditValueTypeViewData()

    data class PhoneValue(
        val phonePrefixId: Long,
        val phonePrefix: String,
        val phoneNumber: String?,
        val errorViewData: ErrorViewData? = null
    ) : CreateEditValueTypeViewData()

    data class AvatarValue(
        val isFileUploaded: Boolean,
        val uri: String?,
        val isFileChanged: Boolean
    ) : CreateEditValueTypeViewData()

    /**
     * Plain objects hold no data and exist as single instances.
     */
    object SectionDividerValue : CreateEditValueTypeViewData()

    object UnknownValue : CreateEditValueTypeViewData()
}
