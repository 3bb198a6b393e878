/*
 * Data holder for the values given to FirebaseAnalyticsRepository.setUserProperties; all four are
 * non-null strings.
 */
package planday.domain.analytics.entities

data class AnalyticsUserPropertiesEntity(
    val employeeId: String,
    val portalId: String,
    val portalName: String,
    val accessPriority: String,
)
