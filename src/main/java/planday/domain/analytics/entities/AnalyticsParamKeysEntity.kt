/*
 * Marker type with no members; AnalyticsEventGroupEntity resolves it from Koin by this type.
 */
package planday.domain.analytics.entities

interface AnalyticsParamKeysEntity
