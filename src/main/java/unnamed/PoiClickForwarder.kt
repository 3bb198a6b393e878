/*
 * Forwards map point-of-interest clicks to whichever callback the property holds at the time of
 * the click, and drops the click when that callback is null.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PointOfInterest
import kotlin.reflect.KMutableProperty0

class PoiClickForwarder(
    val callbackProperty: KMutableProperty0<((PointOfInterest) -> Unit)?>,
) : GoogleMap.OnPoiClickListener {
    override fun onPoiClick(it: PointOfInterest) {
        callbackProperty.get()?.invoke(it)
    }
}
