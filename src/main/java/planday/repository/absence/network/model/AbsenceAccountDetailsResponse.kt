/*
 * Decodes an absence account details reply and exposes it as AbsenceAccountDetailsEntity, reading
 * selectedDate through JavaTimeLocalDateSerializer and mapping two entity properties onto
 * differently named fields.
 */
package planday.repository.absence.network.model

import java.time.LocalDate
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AbsenceAccountDetailsEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

@Serializable
data class AbsenceAccountDetailsResponse(
        @Serializable(with = JavaTimeLocalDateSerializer::class)
        val selectedDate: LocalDate,
        override val allowBalanceEstimation: Boolean,
        val account: AccountDetailsResponse,
        override val accountBalanceActivity: List<AccountBalanceActivityResponse>
): AbsenceAccountDetailsEntity {
    override val accountDetails: AccountDetailsResponse
        get() = account
    /**
     * The entity's earnedToDate is the selected date, not a value sent separately.
     */
    override val earnedToDate: LocalDate
        get() = selectedDate
}
