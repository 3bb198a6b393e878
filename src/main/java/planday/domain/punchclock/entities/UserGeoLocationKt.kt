/*
 * Sets the JVM class name and maps an Android Location's longitude, latitude and accuracy into
 * UserGeoLocation in constructor order.
 */
@file:JvmName("UserGeoLocationKt")

package planday.domain.punchclock.entities

import android.location.Location

fun Location.fromLocation() = UserGeoLocation(longitude, latitude, accuracy)
