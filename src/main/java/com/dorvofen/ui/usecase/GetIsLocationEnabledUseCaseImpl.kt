/*
 * Reports location as usable only when coarse location permission is granted and either the GPS or
 * the network provider is switched on.
 */
package com.dorvofen.ui.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import planday.domain.general.usecases.GetIsLocationEnabledUseCase

internal class GetIsLocationEnabledUseCaseImpl(
    private val context: Context,
) : GetIsLocationEnabledUseCase {
    override fun execute(): Boolean {
        val coarse = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        val gpsEnabled: Boolean
        val networkEnabled: Boolean

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Either provider is enough: GPS off with network on still gives true, but a denied coarse
        // permission gives false whatever the providers say.
        return coarse == PackageManager.PERMISSION_GRANTED && (gpsEnabled || networkEnabled)
    }
}
