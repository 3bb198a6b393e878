package planday.shared.shared.absence.data.response

import kotlinx.serialization.Serializable

import planday.shared.shared.absence.domain.entity.AbsenceWarningType

@Serializable
enum class WarningTypeResponse {
    NegativeBalanceRisk;

    fun toDomain(): AbsenceWarningType {
        // This when is exhaustive, so a new constant fails compilation until it is mapped.
        return when (this) {
            NegativeBalanceRisk -> AbsenceWarningType.NegativeBalanceRisk
        }
    }
}
