/*
 * Describes one form field by property name, hint, required and read-only flags, and value type.
 */
package planday.feature.people.employeedetails.viewmodel

import planday.feature.people.shared.TitleViewData

data class FieldViewData(
    val propertyName: String,
    val hint: TitleViewData,
    val isRequired: Boolean,
    val isReadOnly: Boolean,
    val fieldType: EmployeeDetailsValueTypeViewData
)
