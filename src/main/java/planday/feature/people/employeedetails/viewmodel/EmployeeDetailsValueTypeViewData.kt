/*
 * Models, as one closed set of cases, the typed value that an employee details field can carry for
 * display. Code that renders a field can therefore branch over every case exhaustively with when.
 */
package planday.feature.people.employeedetails.viewmodel

sealed class EmployeeDetailsValueTypeViewData {
    object UnknownValue : EmployeeDetailsValueTypeViewData()
    data class BooleanValue(val value: Boolean) : EmployeeDetailsValueTypeViewData()
    /**
     * Most string-like values are nullable, so an absent value is null rather than a separate
     * case. EmailValue and PhoneValue are the exceptions and always hold a non-null string.
     */
    data class StringValue(val value: String?) : EmployeeDetailsValueTypeViewData()
    data class RelatedTextFieldValue(val value: String?) : EmployeeDetailsValueTypeViewData()
    data class ImageValue(val value: String?) : EmployeeDetailsValueTypeViewData()
    data class NumericValue(val value: String?) : EmployeeDetailsValueTypeViewData()
    data class EmailValue(val value: String) : EmployeeDetailsValueTypeViewData()
    data class PhoneValue(val value: String, val hasPhoneNumber: Boolean) :
        EmployeeDetailsValueTypeViewData()
    data class StateValue(val value: String?, val show: Boolean) : EmployeeDetailsValueTypeViewData()
    data class DropDownValue(val value: String?) : EmployeeDetailsValueTypeViewData()
    data class CountryValue(val value: String?, val hasStates: Boolean) : EmployeeDetailsValueTypeViewData()
    data class DateValue(val date: String?) : EmployeeDetailsValueTypeViewData() {
        companion object
    }
    data class AvatarValue(val isFileUploaded: Boolean, val imageUri: String?) : EmployeeDetailsValueTypeViewData()
    /**
     * The list element type is given as *, so readers must cast each element before using it.
     */
    data class EmployeeGroupsValue(val employeeGroups: List<*>) : EmployeeDetailsValueTypeViewData()
    data class DepartmentsValue(val departments: List<*>) : EmployeeDetailsValueTypeViewData()
    data class SecurityGroupsValue(val securityGroups: List<*>) : EmployeeDetailsValueTypeViewData()
    data class PublicInfoValue(val isPublic: Boolean) : EmployeeDetailsValueTypeViewData()
}
