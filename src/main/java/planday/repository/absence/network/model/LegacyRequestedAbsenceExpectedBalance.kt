/*
 * Deserializes one expected-balance entry of a requested absence from JSON and exposes it as the
 * domain balance entity. The "unit" key fills the wire enum, and the domain unit is mapped from it
 * on each read. Equality, hashing and text use the wire fields.
 */
package planday.repository.absence.network.model

import java.time.LocalDate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.absence.entities.LegacyRequestedAbsenceAccountUnit
import planday.domain.absence.entities.LegacyRequestedAbsenceExpectedBalanceEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

@Serializable
class LegacyRequestedAbsenceExpectedBalance(
    override val value: Double,
    @SerialName("unit")
    val unitResponse: LegacyRequestedAbsenceAccountUnitResponse,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    override val date: LocalDate
): LegacyRequestedAbsenceExpectedBalanceEntity {

    override val unit: LegacyRequestedAbsenceAccountUnit
        get() {
            // The when is an expression, so it must cover every response constant; a constant
            // added to the response enum stops compilation here until it is mapped.
            val unit = when(unitResponse) {
                LegacyRequestedAbsenceAccountUnitResponse.DAYS -> LegacyRequestedAbsenceAccountUnit.DAYS
                LegacyRequestedAbsenceAccountUnitResponse.HOURS -> LegacyRequestedAbsenceAccountUnit.HOURS
            }

            return unit
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyRequestedAbsenceExpectedBalance) return false

        // compareTo rather than == makes two NaN values equal and keeps 0.0 and -0.0 apart, which
        // matches Double.hashCode below, so equal objects hash alike.
        if (value.compareTo(other.value) != 0) return false
        if (unitResponse != other.unitResponse) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + unitResponse.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegacyRequestedAbsenceExpectedBalance(value=$value, unitResponse=$unitResponse, date=$date)"
    }

}
