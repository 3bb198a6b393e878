package planday.domain.punchclock.entities

/**
 * Entity representing the GeoLocation feature of the punch clock.
 */
interface GeolocationEntity {

    /**
     * Defines if the geolocation check is enabled or not.
     */
    val isEnabled: Boolean

    /**
     * Defines the maximum distance the worker needs to be within to clock in or out.
     */
    val accuracy: Double

    /**
     * Defines the coordinates that a worker has to be within a good accuracy for the user to be
     * able to clock in or out.
     */
    val longitude: Double

    /**
     * Defines the coordinates that a worker has to be within a good accuracy for the user to be
     * able to clock in or out.
     */
    val latitude: Double

    /**
     * Defines the geofences where the user can clock in or out.
     */
    val geofences: List<Any>
}
