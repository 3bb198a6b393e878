/*
 * Contract for suspending retrieval of configuration, which may come back null.
 */
package planday.domain.intercom.repositories

import planday.domain.intercom.entity.IntercomConfigurationEntity

interface IntercomRepository {
    suspend fun fetchConfiguration(): IntercomConfigurationEntity?
}
