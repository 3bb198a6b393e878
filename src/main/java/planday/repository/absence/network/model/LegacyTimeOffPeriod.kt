/*
 * Deserializes a time-off period from two JSON dates, each parsed by the custom LocalDate
 * serializer, and serves it as the domain period entity; nothing here checks that start precedes
 * end.
 */
package planday.repository.absence.network.model

import java.time.LocalDate

import kotlinx.serialization.Serializable

import planday.domain.absence.entities.LegacyTimeOffPeriodEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

@Serializable
class LegacyTimeOffPeriod(
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val start: LocalDate,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val end: LocalDate
): LegacyTimeOffPeriodEntity{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyTimeOffPeriod) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 makes the order matter, so swapped dates usually hash differently,
        // just as equals treats them as different.
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegacyTimeOffPeriod(start=$start, end=$end)"
    }

}
