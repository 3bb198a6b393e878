/*
 * Maps a list position to that item's fieldType; an index outside items throws
 * IndexOutOfBoundsException from the list lookup.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

class CreateEmployeeItemFieldType(
    private val items: List<FieldViewData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].fieldType
}
