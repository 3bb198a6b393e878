/*
 * A predicate whose test depends on caseId: case 0 applies the stored function to the item, and
 * any other case compares the item's id with the stored view data's id.
 */
package unnamed

import java.util.function.Predicate

import planday.domain.mobilepeopleapp.entities.PeopleSelectedGroupEntity
import planday.feature.people.selectgroups.viewmodel.SelectGroupViewData

class GroupEntityFilter(
    val dataplan: Any?,
    val caseId: Int,
) : Predicate<Any?> {
    override fun test(item: Any?): Boolean =
        when (caseId) {
            0 -> (dataplan as (Any?) -> Any?).invoke(item) as Boolean
            else -> (item as PeopleSelectedGroupEntity).id == (dataplan as SelectGroupViewData).id
        }
}
