package planday.repository.dashboard.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

/**
 * Reads unknown values as UNKNOWN, so UNKNOWN must remain an enum entry.
 */
internal object OpenShiftStatusDefaultSerializer : EnumIgnoreUnknownSerializer<OpenShiftStatus>(
    OpenShiftStatus.values(),
    OpenShiftStatus.UNKNOWN
)
