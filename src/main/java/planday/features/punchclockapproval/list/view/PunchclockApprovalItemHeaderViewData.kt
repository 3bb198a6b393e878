/*
 * Holds a date header row's text; headerId joins the date and the year.
 */
package planday.features.punchclockapproval.list.view

data class PunchclockApprovalItemHeaderViewData(
    val headerId: String,
    val headerDate: String,
    val headerYear: String
) : PunchclockApprovalItemViewData() {

    companion object
}
