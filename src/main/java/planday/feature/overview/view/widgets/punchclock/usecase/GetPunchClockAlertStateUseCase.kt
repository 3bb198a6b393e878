/*
 * Decides whether punching is allowed, or which alert to show, from optional restriction flags, a
 * department id, geolocations and the device's current location. Each call reads WiFi, location
 * and precise-location state through injected use cases, then branches on isShiftEndAllowed and
 * isBreakAllowed, delegating geofence matching to getIsGeolocationMatchUseCase.
 */
package planday.feature.overview.view.widgets.punchclock.usecase

import android.location.Location

import planday.domain.general.usecases.GetIsLocationEnabledUseCase
import planday.domain.general.usecases.GetIsPreciseLocationEnabledUseCase
import planday.domain.general.usecases.GetIsWifiEnabledUseCase
import planday.domain.punchclock.entities.GeolocationEntity
import planday.domain.punchclock.entities.PunchClockRestrictionsEntity
import planday.domain.punchclock.usecases.GetIsGeolocationMatchUseCase
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState.Denied.LocationMismatch
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState.Denied.LocationOff
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState.Denied.PreciseLocationOff
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState.Denied.WiFiAlert
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState.Granted

class GetPunchClockAlertStateUseCase(
    private val getIsGeolocationMatchUseCase: GetIsGeolocationMatchUseCase,
    private val getIsWifiEnabledUseCase: GetIsWifiEnabledUseCase,
    private val getIsLocationEnabledUseCase: GetIsLocationEnabledUseCase,
    private val getIsPreciseLocationEnabledUseCase: GetIsPreciseLocationEnabledUseCase,
) {
    fun resolveAlertState(
        restrictions: PunchClockRestrictionsEntity?,
        departmentId: Long?,
        geolocations: List<GeolocationEntity>?,
        currentLocation: Location?,
    ): PunchClockAlertState {

        // These are read before any early return, so every call queries all three, even when the
        // result is Granted.
        val isWifiEnabled = getIsWifiEnabledUseCase.execute()
        val isLocationEnabled = getIsLocationEnabledUseCase.execute()
        val isPreciseLocationEnabled = getIsPreciseLocationEnabledUseCase.execute()

        // Without any restriction, punching is always granted
        if (restrictions == null || (!restrictions.isShiftEndAllowed && !restrictions.isBreakAllowed)) {
            return Granted
        }

        // Only the WiFi restriction applies
        if (!restrictions.isShiftEndAllowed && restrictions.isBreakAllowed) {
            return if (isWifiEnabled) Granted else WiFiAlert
        }

        // The two returns above handle every case where isShiftEndAllowed is false, so exactly one
        // of these two flags is true here.
        val isNotBreakNeedShiftEnd = restrictions.isShiftEndAllowed && !restrictions.isBreakAllowed
        val isNotWifiNeedShiftEnd = restrictions.isShiftEndAllowed && restrictions.isBreakAllowed

        // A null departmentId skips all checks below and ends in Granted.
        if (departmentId != null) {

            // False when currentLocation or geolocations is null or nothing matches; only entries
            // whose geofences contain departmentId are tested, e.g. department 5 checks an entry
            // with geofences [3, 5] but skips one with [3].
            val isGeolocationMatch = currentLocation != null
                    && geolocations?.filter { it.geofences.contains(departmentId) }
                        ?.any { getIsGeolocationMatchUseCase(currentLocation, it) } == true

            val isGeolocationEnabled = isLocationEnabled && isPreciseLocationEnabled && isGeolocationMatch

            if (isNotBreakNeedShiftEnd) {
                val isShiftEndWithoutBreakFeatures = !isLocationEnabled || !isPreciseLocationEnabled || !isGeolocationEnabled
                // Alerts only if no department geolocation has isEnabled set; otherwise the WiFi
                // branch below cannot apply and the result is Granted.
                if (isShiftEndWithoutBreakFeatures && geolocations?.any { it.geofences.contains(departmentId) && it.isEnabled } != true) {
                    return when {
                        // The first failing check wins: location on but precise location off gives
                        // PreciseLocationOff even if the location also mismatches.
                        !isLocationEnabled -> LocationOff
                        !isPreciseLocationEnabled -> PreciseLocationOff
                        !isGeolocationEnabled -> LocationMismatch
                        else -> Granted
                    }
                }
            }

            if (isNotWifiNeedShiftEnd && !isWifiEnabled) {
                // WiFiAlert needs all three signals false at once; with location on but precise
                // location off, the geolocation check below decides instead.
                if (!isLocationEnabled && !isPreciseLocationEnabled && !isGeolocationMatch) {
                    return WiFiAlert
                }

                if (geolocations?.any { it.geofences.contains(departmentId) && it.isEnabled } != true) {
                    return when {
                        !isLocationEnabled -> LocationOff
                        !isPreciseLocationEnabled -> PreciseLocationOff
                        !isGeolocationEnabled -> LocationMismatch
                        else -> Granted
                    }
                }
            }
        }
        return Granted
    }
}
