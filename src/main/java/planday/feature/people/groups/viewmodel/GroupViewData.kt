package planday.feature.people.groups.viewmodel

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.mobilepeopleapp.entities.PeopleGroupEntity

/**
 * The display values for one group row, plus the source entity. letterIndex is empty unless the
 * row is the first one with its initial.
 */
data class GroupViewData(
    val groupContentDescription: PDStringBuilder,
    val id: Long,
    val name: String,
    val numberOfEmployees: PDString,
    val letterIndex: String,
    val groupEntity: PeopleGroupEntity
)
