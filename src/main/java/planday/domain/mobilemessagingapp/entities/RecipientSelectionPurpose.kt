/*
 * The two purposes a RecipientSelectionResult pairs with its recipient list.
 */
package planday.domain.mobilemessagingapp.entities

enum class RecipientSelectionPurpose {
    CREATE_CHANNEL,
    ADD_MEMBERS
}
