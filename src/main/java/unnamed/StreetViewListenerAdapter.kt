/*
 * Implements four Street View panorama listener interfaces on one object over a
 * StreetViewPanoramaPropertiesNode. Every handler, including the short-named b and d overrides,
 * reads node.a or node.c and then throws NullPointerException. As a result, none of them returns
 * normally.
 */
package unnamed

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import com.google.maps.android.compose.streetview.StreetViewPanoramaPropertiesNode

class StreetViewListenerAdapter(
    val node: StreetViewPanoramaPropertiesNode
) : StreetViewPanorama.OnStreetViewPanoramaClickListener,
    StreetViewPanorama.OnStreetViewPanoramaLongClickListener,
    StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener,
    StreetViewPanorama.OnStreetViewPanoramaChangeListener {

    override fun onStreetViewPanoramaChange(location: StreetViewPanoramaLocation) {
        // The change and camera callbacks read node.a, while b and d read node.c; each read result
        // is discarded before the throw.
        node.a.javaClass
        throw NullPointerException()
    }

    override fun b(orientation: StreetViewPanoramaOrientation) {
        node.c.javaClass
        throw NullPointerException()
    }

    override fun onStreetViewPanoramaCameraChange(camera: StreetViewPanoramaCamera) {
        node.a.javaClass
        throw NullPointerException()
    }

    override fun d(orientation: StreetViewPanoramaOrientation) {
        node.c.javaClass
        throw NullPointerException()
    }
}
