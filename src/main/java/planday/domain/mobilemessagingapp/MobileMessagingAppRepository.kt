package planday.domain.mobilemessagingapp

/**
 * Every list may hold null entries, so callers must skip or handle them.
 */
interface MobileMessagingAppRepository {
    suspend fun getEmployeesRecipients(): List<RecipientsListItem<Any?>?>
    suspend fun getDepartmentsRecipients(): List<RecipientsListItem<Any?>?>
    suspend fun getGroupsRecipients(): List<RecipientsListItem<Any?>?>
}
