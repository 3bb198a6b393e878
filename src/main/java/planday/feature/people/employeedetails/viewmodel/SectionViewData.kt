/*
 * Pairs a section title with its ordered list of field descriptions.
 */
package planday.feature.people.employeedetails.viewmodel

import planday.feature.people.shared.TitleViewData

data class SectionViewData(
    val title: TitleViewData,
    val fields: List<FieldViewData>
)
