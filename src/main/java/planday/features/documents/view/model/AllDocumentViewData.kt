/*
 * Holds visibility flags for payslips, documents and a badge, plus the badge count.
 */
package planday.features.documents.view.model

data class AllDocumentViewData(
    val showPayslips: Boolean,
    val showDocuments: Boolean,
    val showBadge: Boolean,
    val badgeCount: Int
)
