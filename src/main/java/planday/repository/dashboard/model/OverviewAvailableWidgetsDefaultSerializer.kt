/*
 * Serializer for the widget enum, built from every enum value with UNKNOWN as the default value.
 */
package planday.repository.dashboard.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

object OverviewAvailableWidgetsDefaultSerializer : EnumIgnoreUnknownSerializer<OverviewAvailableWidgetsResponse>(
    values = OverviewAvailableWidgetsResponse.values(),
    defaultValue = OverviewAvailableWidgetsResponse.UNKNOWN
)
