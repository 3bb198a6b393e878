package planday.domain.punchclock.entities

/**
 * Entity representing the user GeoLocation.
 */
data class UserGeoLocation(

    /**
     * Holds the longitude value of the location.
     */
    val longitude: Double,

    /**
     * Holds the latitude value of the location.
     */
    val latitude: Double,

    /**
     * Holds the accuracy value of the location.
     */
    val accuracy: Float,

)
