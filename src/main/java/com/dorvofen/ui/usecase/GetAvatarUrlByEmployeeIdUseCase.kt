/*
 * Builds an employee's avatar URL from the discovered avatar API base, blocking until discovery
 * answers.
 */
package com.dorvofen.ui.usecase

import java.util.Locale
import kotlinx.coroutines.runBlocking
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

internal class GetAvatarUrlByEmployeeIdUseCase(
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase,
) {

    fun getAvatarUrl(employeeId: Long): String {
        val baseUrl = runBlocking {
            getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.AvatarApi) ?: ""
        }
        // Base B and id 42 give B/employees/42/avatar?width=100&height=100; with no base, the URL
        // starts at "/".
        return String.format(Locale.getDefault(), "%semployees/%d/avatar?width=100&height=100", "$baseUrl/", employeeId)
    }
}
