/*
 * Hands every availability state to the base enum serializer, with UNKNOWN as the fallback value.
 */
package planday.repository.yourschedule.network.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

object YourScheduleAvailabilityStateDefaultSerializer : EnumIgnoreUnknownSerializer<YourScheduleAvailabilityState>(YourScheduleAvailabilityState.values(), YourScheduleAvailabilityState.UNKNOWN)
