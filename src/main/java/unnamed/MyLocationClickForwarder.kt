/*
 * Forwards each my-location click to whatever callback the property holds at click time; if it
 * holds null, the click is dropped.
 */
package unnamed

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import kotlin.reflect.KMutableProperty0

class MyLocationClickForwarder(val callbackProperty: KMutableProperty0<((Location) -> Unit)?>) :
    GoogleMap.OnMyLocationClickListener {
    override fun onMyLocationClick(location: Location) {
        callbackProperty.get()?.invoke(location)
    }
}
