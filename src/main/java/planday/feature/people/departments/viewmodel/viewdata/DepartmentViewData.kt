/*
 * Display values for one department row: spoken description, name, employee-count text and
 * alphabetical header letter, plus the entity they came from.
 */
package planday.feature.people.departments.viewmodel.viewdata

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.mobilepeopleapp.entities.PeopleDepartmentEntity

data class DepartmentViewData(
    val departmentContentDescription: PDStringBuilder,
    val id: Long,
    val name: String,
    val numberOfEmployees: PDString,
    val letterIndex: String,
    val departmentEntity: PeopleDepartmentEntity
) {
    companion object
}
