package planday.repository.dashboard.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

class OverviewAvailableWidgetsDefaultSerializer(
    values: Array<OverviewAvailableWidgetsResponse>,
    defaultValue: OverviewAvailableWidgetsResponse
) : EnumIgnoreUnknownSerializer<OverviewAvailableWidgetsResponse>(values, defaultValue) {

    companion object {
        /**
         * Shared serializer that covers every constant from values() and hands UNKNOWN over as the
         * fallback for names outside that set.
         */
        val instance = OverviewAvailableWidgetsDefaultSerializer(
            values = OverviewAvailableWidgetsResponse.values(),
            defaultValue = OverviewAvailableWidgetsResponse.UNKNOWN
        )
    }

}
