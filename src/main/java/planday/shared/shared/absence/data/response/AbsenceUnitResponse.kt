package planday.shared.shared.absence.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.absence.domain.entity.AbsenceUnit

@Serializable
enum class AbsenceUnitResponse {
	Days,
	Hours;

	/**
	 * Because this when is exhaustive, adding a constant breaks compilation until it is mapped.
	 */
	fun toDomain(): AbsenceUnit = when (this) {
		Days -> AbsenceUnit.Days
		Hours -> AbsenceUnit.Hours
	}
}
