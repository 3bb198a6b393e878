package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.reflect.KMutableProperty0

/**
 * Forwards map clicks to the listener currently held by [provider], if any.
 */
public class MapClickForwarder public constructor(public val provider: KMutableProperty0<((LatLng) -> Unit)?>) : GoogleMap.OnMapClickListener {

    override fun onMapClick(latLng: LatLng) {
        // The property is read on every click, so later reassignments apply at once; a null
        // listener ignores the click.
        val listener = provider.invoke()
        if (listener != null) {
            listener.invoke(latLng)
        }
    }
}
