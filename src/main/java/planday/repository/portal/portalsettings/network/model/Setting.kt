/*
 * A single name and value setting pair, serializable with kotlinx.serialization and exposed to the
 * domain as SettingEntity.
 */
package planday.repository.portal.portalsettings.network.model

import kotlinx.serialization.Serializable
import planday.domain.portal.entities.SettingEntity

@Serializable
data class Setting(
    override val name: String,
    override val value: String
) : SettingEntity
