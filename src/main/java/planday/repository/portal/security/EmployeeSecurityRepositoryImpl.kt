/*
 * Fetches the employee's security settings from the server, compares them with the copy held in
 * the cache, sends a security-setting-changed event when a previously cached copy differs, and
 * then overwrites the cache. savedEmployeeSecurity returns whatever the cache last stored, so it
 * shows the new value only after fetchEmployeeSecurity finishes. The check must run before the
 * save, because the save replaces the value it compares against.
 */
package planday.repository.portal.security

import com.dorvofen.biz.modularisation.IEventManager
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import planday.domain.portal.entities.EmployeeSecurity
import planday.domain.portal.repositories.EmployeeSecurityRepository
import planday.repository.portal.security.cache.EmployeeSecurityCache
import planday.repository.portal.security.network.EmployeeSecurityServerConnector
import planday.repository.portal.security.network.model.EmployeeSecurityResponse

class EmployeeSecurityRepositoryImpl(
    private val eventManager: IEventManager,
    private val serverConnector: EmployeeSecurityServerConnector,
    private val cache: EmployeeSecurityCache
) : EmployeeSecurityRepository {
    override val savedEmployeeSecurity: EmployeeSecurityResponse? get() {
        return cache.employeeSecurity
    }

    private fun saveUserSecurity(data: EmployeeSecurityResponse) {
        cache.employeeSecurity = data
    }

    // Notifies only when a previously saved value exists and differs from the new one.
    private fun validateUserSecurityChanged(data: EmployeeSecurityResponse) {
        val savedSecurity = cache.employeeSecurity
            ?.let { Json.encodeToString(EmployeeSecurityResponse.serializer(), it) }
        // Encoding the non-null data with the nullable serializer gives the same JSON as the plain
        // serializer, so an unchanged response produces an equal string.
        if (
            Json.encodeToString(
                EmployeeSecurityResponse.serializer().nullable, data
            ) != savedSecurity
            && !savedSecurity.isNullOrEmpty()
        ) {
            eventManager.sendEventSecuritySettingChanged()
        }
    }

    override suspend fun fetchEmployeeSecurity(): EmployeeSecurity {
        val serverResponse = serverConnector.getEmployeeSecurity()
        // If the server call throws, neither the check nor the save runs, and the cache keeps its
        // previous value.
        validateUserSecurityChanged(serverResponse)
        saveUserSecurity(serverResponse)
        return serverResponse
    }

}
