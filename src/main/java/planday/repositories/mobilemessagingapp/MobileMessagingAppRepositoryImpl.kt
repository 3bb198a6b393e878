/*
 * Serves employee, department and group recipients by forwarding each suspend call to the matching
 * request on the server connector's api.
 */
package planday.repositories.mobilemessagingapp

import planday.domain.mobilemessagingapp.MobileMessagingAppRepository
import planday.repositories.mobilemessagingapp.network.MobileMessagingAppServerConnector

class MobileMessagingAppRepositoryImpl(
    private val serverConnector: MobileMessagingAppServerConnector
) : MobileMessagingAppRepository {

    /**
     * The !! throws NullPointerException when the connector has no api, and the same holds for
     * both calls below.
     */
    override suspend fun getEmployeesRecipients() =
        serverConnector.api!!.getEmployeeRecipients("")

    override suspend fun getDepartmentsRecipients() =
        serverConnector.api!!.getDepartmentRecipients("")

    override suspend fun getGroupsRecipients() =
        serverConnector.api!!.getGroupRecipients("")
}
