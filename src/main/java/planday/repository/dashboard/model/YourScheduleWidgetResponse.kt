/*
 * Holds one day of the user's schedule decoded from JSON and exposed as YourScheduleWidgetEntity,
 * with the date parsed by the shared LocalDate serializer.
 */
package planday.repository.dashboard.model

import java.time.LocalDate
import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.YourScheduleWidgetEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

@Serializable
data class YourScheduleWidgetResponse(
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    override val date: LocalDate,
    override val shift: YourScheduleWidgetShiftResponse?,
    val shiftCount: Int,
    override val isToday: Boolean?
) : YourScheduleWidgetEntity {
    /**
     * The domain position is the server's shiftCount passed through unchanged, so a shiftCount of
     * 3 gives a position of 3.
     */
    override val position: Int
        get() = shiftCount
}
