package planday.repository.dashboard.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

internal class OpenShiftStatusDefaultSerializer(
    values: Array<OpenShiftStatus>,
    default: OpenShiftStatus,
) : EnumIgnoreUnknownSerializer<OpenShiftStatus>(values, default) {
    companion object {
        /**
         * Shared instance with UNKNOWN as default, so UNKNOWN must remain an enum entry.
         */
        val instance = OpenShiftStatusDefaultSerializer(enumValues<OpenShiftStatus>(), default = OpenShiftStatus.UNKNOWN)
    }
}
