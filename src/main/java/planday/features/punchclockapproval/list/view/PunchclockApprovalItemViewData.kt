/*
 * A sealed base that lets the list hold header rows and content rows together.
 */
package planday.features.punchclockapproval.list.view

sealed class PunchclockApprovalItemViewData
