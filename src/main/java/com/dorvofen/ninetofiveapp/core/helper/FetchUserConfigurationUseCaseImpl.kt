/*
 * Implements user configuration fetching by suspending on the access control network helper's
 * employee info request, passing true.
 */
package com.dorvofen.ninetofiveapp.core.helper

import planday.domain.accounts.usecases.FetchUserConfigurationUseCase

class FetchUserConfigurationUseCaseImpl(
    private val accessControlNetworkHelper: AccessControlNetworkHelper,
): FetchUserConfigurationUseCase {
    override suspend fun fetchUserConfiguration() {
        accessControlNetworkHelper.getConfigurationEmployeeInfo(true)
    }
}
