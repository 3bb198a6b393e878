/*
 * Decodes an open shift type's name and color as plain strings and exposes them as
 * OpenShiftTypeEntity.
 */
package planday.repository.dashboard.model

import planday.domain.dashboard.model.OpenShiftTypeEntity
import kotlinx.serialization.Serializable

@Serializable
data class OpenShiftTypeResponse(
    override val name: String,
    override val color: String,
) : OpenShiftTypeEntity
