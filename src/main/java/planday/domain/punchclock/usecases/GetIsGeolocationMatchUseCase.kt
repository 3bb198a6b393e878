/*
 * Decides whether a device location lies inside a circular geofence whose centre and radius come
 * from a GeolocationEntity, and treats a negative accuracy as a positive radius.
 */
package planday.domain.punchclock.usecases

import android.location.Location
import kotlin.math.absoluteValue
import kotlin.math.round
import planday.domain.punchclock.entities.GeolocationEntity

class GetIsGeolocationMatchUseCase {

    operator fun invoke(deviceLocation: Location, geoLocation: GeolocationEntity): Boolean {
        val geofence = Location("").apply {
            latitude = geoLocation.latitude
            longitude = geoLocation.longitude
        }
        val radius = geoLocation.accuracy.absoluteValue
        val distanceInMeters = deviceLocation.distanceTo(geofence).absoluteValue
        // This is the distance past the circle's edge, clamped to zero inside it. At 130.4 m from
        // the centre with radius 100, it is 30.4 and rounds to 30, so there is no match. At 100.4
        // m it rounds to 0 and counts as inside.
        val distanceToBoundary = (distanceInMeters - radius).coerceAtLeast(0.0)
        val rounded = round(distanceToBoundary)
        val isWithinGeofence = rounded <= 0.0
        return isWithinGeofence
    }
}
