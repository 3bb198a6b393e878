package planday.repository.absence.network.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

/**
 * Serializer for [AbsenceAccountStatus] that falls back to the given default value,
 * [AbsenceAccountStatus.UNKNOWN], for values it does not know.
 *
 * See [EnumIgnoreUnknownSerializer] for more information.
 */
object AbsenceAccountStatusDefaultSerializer :
    EnumIgnoreUnknownSerializer<AbsenceAccountStatus>(AbsenceAccountStatus.values(), AbsenceAccountStatus.UNKNOWN) {
    /**
     * Built from every enum constant with UNKNOWN as fallback, so a new constant needs no change
     * here. A singleton reference to the serializer.
     */
    val instance: AbsenceAccountStatusDefaultSerializer
        get() = this
}
