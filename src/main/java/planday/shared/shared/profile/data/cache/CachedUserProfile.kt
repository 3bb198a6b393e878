/*
 * Ties a profile payload to the account id it was stored for.
 */
package planday.shared.shared.profile.data.cache

import planday.shared.shared.profile.data.response.ProfilePayload

internal data class CachedUserProfile(
    val accountId: String,
    val payload: ProfilePayload,
)
