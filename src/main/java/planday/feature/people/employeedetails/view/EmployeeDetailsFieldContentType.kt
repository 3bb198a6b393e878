/*
 * Maps a list index to the fieldType of the item at that position in items.
 */
package planday.feature.people.employeedetails.view

import planday.feature.people.employeedetails.viewmodel.FieldViewData

class EmployeeDetailsFieldContentType(val items: List<FieldViewData>) : Function1<Int, Any> {
        public override fun invoke(index: Int): Any {
            return items[index].fieldType
        }

    }
