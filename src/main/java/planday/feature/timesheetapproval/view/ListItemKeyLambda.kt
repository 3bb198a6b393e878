/*
 * Function object whose invocation throws NullPointerException for any index.
 */
package planday.feature.timesheetapproval.view

class ListItemKeyLambda : (Int) -> Any {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
