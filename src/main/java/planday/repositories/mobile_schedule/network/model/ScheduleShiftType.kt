/*
 * Carries a shift type decoded from the schedule API, exposed as the domain entity and also
 * Java-serializable.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.mobile_schedule.entities.ScheduleShiftTypeEntity

/**
 * Missing JSON keys fall back to the defaults: id 0, isDeleted false and null for the rest.
 */
@Serializable
class ScheduleShiftType(
    var id: Long = 0,
    var name: String? = null,
    var color: String? = null,
    @SerialName("is_deleted")
    var isDeleted: Boolean = false,
    @SerialName("pay_percentage")
    var payPercentage: Double? = null,
    @SerialName("pay_monetary")
    var payMonetary: Double? = null,
    @SerialName("allows_breaks")
    var allowsBreaks: Boolean? = null,
    @SerialName("payment_type")
    var paymentType: String? = null,
    @SerialName("salary_code")
    var salaryCode: String? = null
) : ScheduleShiftTypeEntity, java.io.Serializable
