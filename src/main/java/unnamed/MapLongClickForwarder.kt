/*
 * Forwards each long-pressed map position to whatever callback the referenced property holds at
 * that moment, and does nothing while it is null.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.reflect.KMutableProperty0

class MapLongClickForwarder(
    val callback: KMutableProperty0<((LatLng) -> Unit)?>
) : GoogleMap.OnMapLongClickListener {
    override fun onMapLongClick(it: LatLng) {
        callback()?.invoke(it)
    }
}
