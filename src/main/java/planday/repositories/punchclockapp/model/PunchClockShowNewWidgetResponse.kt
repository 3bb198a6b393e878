/*
 * Decodes the server's showNewWidget flag and exposes it to the domain as the entity's visibility.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable

import planday.domain.punchclock.entities.PunchClockShowNewWidgetEntity

@Serializable
data class PunchClockShowNewWidgetResponse(
    private val showNewWidget: Boolean,
) : PunchClockShowNewWidgetEntity {
    override val isVisible: Boolean
        get() = showNewWidget
}
