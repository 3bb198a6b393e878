package planday.repository.dashboard.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

// Unknown file extensions are decoded as UNKNOWN instead of failing
internal object EventFileExtensionDefaultSerializer : EnumIgnoreUnknownSerializer<EventFileExtensionResponse>(
    EventFileExtensionResponse.values(),
    EventFileExtensionResponse.UNKNOWN
)
