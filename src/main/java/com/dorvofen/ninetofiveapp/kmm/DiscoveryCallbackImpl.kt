/*
 * Gives the shared tracking module the discovery URL for the mobile activity event publisher
 * service by delegating to the use case.
 */
package com.dorvofen.ninetofiveapp.kmm

import planday.domain.discovery.entities.ServiceEntity
import planday.domain.discovery.usecases.GetDiscoveryUrlByTypeUseCase
import planday.shared.shared.tracking.data.network.SharedDiscoveryCallback

class DiscoveryCallbackImpl(
    private val discoveryUrlUseCase: GetDiscoveryUrlByTypeUseCase
): SharedDiscoveryCallback {
    override fun getDiscoveryId(): String =
        discoveryUrlUseCase.getUrl(ServiceEntity.MOBILE_ACTIVITY_EVENT_PUBLISHER)
}
