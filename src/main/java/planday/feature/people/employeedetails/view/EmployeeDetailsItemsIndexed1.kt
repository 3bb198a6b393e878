/*
 * Wraps itemContent as a function of the index alone, and supplies the matching item from items.
 */
package planday.feature.people.employeedetails.view

import planday.feature.people.employeedetails.viewmodel.FieldViewData
import unnamed.ScreenContentFunction

class EmployeeDetailsItemsIndexed1(val itemContent: ScreenContentFunction, val items: List<FieldViewData>) :
    Function1<Int, Any?> {
        public override fun invoke(index: Int): Any? {
            // An index outside items throws before itemContent is called.
            return itemContent.invoke(index, items[index]  )
        }

    }
