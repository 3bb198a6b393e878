/*
 * Shared profile JSON parser that skips response fields the models lack.
 */
package planday.shared.shared.profile.data

import kotlinx.serialization.json.Json

internal val json = Json { ignoreUnknownKeys = true }
