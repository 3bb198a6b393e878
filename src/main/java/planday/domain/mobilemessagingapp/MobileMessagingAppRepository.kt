/*
 * Declares the suspending data source for recipient lists: separate lookups for employees,
 * departments and groups, where any list entry may be null.
 */
package planday.domain.mobilemessagingapp

import planday.domain.mobilemessagingapp.entities.DepartmentRecipientEntity
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.domain.mobilemessagingapp.entities.GroupsRecipientEntity

interface MobileMessagingAppRepository {
    suspend fun getEmployeesRecipients(): List<EmployeeRecipientEntity?>
    suspend fun getDepartmentsRecipients(): List<DepartmentRecipientEntity?>
    suspend fun getGroupsRecipients(): List<GroupsRecipientEntity?>
}
