/*
 * Value holder of an untyped recipient list and its RecipientSelectionPurpose.
 */
package planday.domain.mobilemessagingapp.entities

data class RecipientSelectionResult(
    val recipients: List<Any>,
    val purpose: RecipientSelectionPurpose
)
