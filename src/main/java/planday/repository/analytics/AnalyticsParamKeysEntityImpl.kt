/*
 * Implements AnalyticsParamKeysEntity with an empty body, adding no members of its own.
 */
package planday.repository.analytics

import planday.domain.analytics.entities.AnalyticsParamKeysEntity

class AnalyticsParamKeysEntityImpl : AnalyticsParamKeysEntity {

}
