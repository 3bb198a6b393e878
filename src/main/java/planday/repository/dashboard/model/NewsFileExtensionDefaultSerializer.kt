/*
 * Decodes NewsFileExtensionResponse through the shared enum serializer, passing every constant and
 * naming UNKNOWN as its default.
 */
package planday.repository.dashboard.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

internal object NewsFileExtensionDefaultSerializer : EnumIgnoreUnknownSerializer<NewsFileExtensionResponse>(
    NewsFileExtensionResponse.values(),
    NewsFileExtensionResponse.UNKNOWN
)
