/*
 * Gets the device's position from the fused location provider, either once as a suspending call or
 * continuously as a flow. The one-shot path first tries the cached last location. It asks for a
 * fresh high-accuracy fix only when that is null, and it resumes with null on any failure. The
 * flow path registers a callback on the main looper and unregisters it when collection stops.
 */
package planday.domain.punchclock.usecases

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class GetDeviceLocationUseCase(private val context: Context) {

    @SuppressLint("MissingPermission")
    suspend fun getLocation(): Location? = suspendCancellableCoroutine { cont ->
        val client: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
        // Every listener checks cont.isActive before resuming, so a cancelled continuation is
        // never resumed.
        client.lastLocation
            .addOnSuccessListener { location ->
                if (location != null && cont.isActive) {
                    cont.resume(location)
                } else if (cont.isActive) {
                    // No cached location available: request a fresh fix
                    val cancellationTokenSource = CancellationTokenSource()

                    // Cancelling the caller's coroutine also cancels the pending
                    // getCurrentLocation request.
                    cont.invokeOnCancellation { cancellationTokenSource.cancel() }
                    client.getCurrentLocation(
                        Priority.PRIORITY_HIGH_ACCURACY,
                        cancellationTokenSource.token
                    )
                        .addOnSuccessListener { loc -> if (cont.isActive) cont.resume(loc) }
                        .addOnFailureListener { if (cont.isActive) cont.resume(null) }
                }
            }
            .addOnFailureListener { if (cont.isActive) cont.resume(null) }
    }

    fun getLocationUpdates(): Flow<Location> = callbackFlow {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // Asks for an update about every 5000 ms but accepts updates as often as every 2000 ms.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L)
            .setMinUpdateIntervalMillis(2000L)
            .build()
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // One result can batch several locations, and each is offered with trySend, which
                // does not suspend and fails when the buffer is full.
                locationResult.locations.forEach { location ->
                    trySend(location)
                }
            }
        }

        fusedLocationClient.requestLocationUpdates(
            request,
            callback,
            Looper.getMainLooper()
        )
        // Keeps the flow open until the collector cancels, then removes the callback so updates
        // stop.
        awaitClose {
            fusedLocationClient.removeLocationUpdates(callback)
        }
    }
}
