/*
 * Decodes one subscription-plan module from JSON and exposes it as the domain Module.
 */
package planday.repository.portal.subscriptionplan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.portal.entities.Module

/**
 * The JSON keys inUse and availableToCurrentUser fill the is-prefixed properties.
 */
@Serializable
data class ModuleDto(
    override val group: String,
    @SerialName("inUse")
    override val isInUse: Boolean,
    override val name: String,
    @SerialName("availableToCurrentUser")
    override val isAvailableToCurrentUser: Boolean,
) : Module
