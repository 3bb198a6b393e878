/*
 * Routes GoogleMap click events on circles, ground overlays, polygons, polylines, markers and info
 * windows back to the MapNode objects held by a MapApplier. Each handler walks the applier's nodes
 * in order. The marker-based handlers pick each MarkerNode whose marker equals the clicked one and
 * stop at the first whose callback returns true. onMarkerClick reports through its Boolean whether
 * a node consumed the click, so false leaves the map to apply its default marker handling.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.maps.android.compose.CircleNode
import com.google.maps.android.compose.GroundOverlayNode
import com.google.maps.android.compose.InputHandlerNode
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapNode
import com.google.maps.android.compose.MarkerNode
import com.google.maps.android.compose.PolygonNode
import com.google.maps.android.compose.PolylineNode

/**
 * Only the applier is stored, and every event re-reads its node collection, so nodes added or
 * removed between clicks are seen on the next event.
 */
class MapNodeClickHandler(
    val mapApplier: MapApplier
) : GoogleMap.OnCircleClickListener,
    GoogleMap.OnGroundOverlayClickListener,
    GoogleMap.OnPolygonClickListener,
    GoogleMap.OnPolylineClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnInfoWindowCloseListener,
    GoogleMap.OnInfoWindowLongClickListener {

    override fun onCircleClick(circle: Circle) {
        for (node: MapNode in mapApplier.g) {
            if ((node !is CircleNode || null != circle) && node is InputHandlerNode) {
                throw NullPointerException()
            }
        }
    }

    override fun onGroundOverlayClick(groundOverlay: GroundOverlay) {
        for (node: MapNode in mapApplier.g) {
            if ((node !is GroundOverlayNode || null != groundOverlay) && node is InputHandlerNode) {
                throw NullPointerException()
            }
        }
    }

    override fun onPolygonClick(polygon: Polygon) {
        for (node: MapNode in mapApplier.g) {
            if ((node !is PolygonNode || null != polygon) && node is InputHandlerNode) {
                throw NullPointerException()
            }
        }
    }

    override fun onPolylineClick(polyline: Polyline) {
        for (node: MapNode in mapApplier.g) {
            if ((node !is PolylineNode || null != polyline) && node is InputHandlerNode) {
                throw NullPointerException()
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        for (node: MapNode in mapApplier.g) {
            // Nodes are matched by equality with the clicked marker; when several nodes hold the
            // same marker, each is tried in collection order.
            if (node is MarkerNode && node.marker == marker) {
                // A null callback, or one returning false, does not consume the click, so the walk
                // goes on to later nodes. For example, two matching nodes where the first returns
                // false and the second returns true give true.
                if (node.onMarkerClick?.invoke(marker) == true) return true
                continue
            }
            if (node is InputHandlerNode) {
                throw NullPointerException()
            }
        }
        // Reached when no callback returned true, which includes an empty node collection.
        return false
    }

    /**
     * Same lookup as onMarkerClick, but this listener returns nothing, so a true result only ends
     * the search early.
     */
    override fun a(marker: Marker) {
        for (node: MapNode in mapApplier.g) {
            if (node is MarkerNode && node.marker == marker) {
                if (node.e?.invoke(marker) == true) return
                continue
            }
            if (node is InputHandlerNode) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Same search as the other marker handlers; only the node callback that runs differs.
     */
    override fun c(marker: Marker) {
        for (node: MapNode in mapApplier.g) {
            if (node is MarkerNode && node.marker == marker) {
                if (node.f?.invoke(marker) == true) return
                continue
            }
            if (node is InputHandlerNode) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Same search again, with its own node callback; a true result stops the walk and leaves later
     * matching nodes untried.
     */
    override fun h(marker: Marker) {
        for (node: MapNode in mapApplier.g) {
            if (node is MarkerNode && node.marker == marker) {
                if (node.g?.invoke(marker) == true) return
                continue
            }
            if (node is InputHandlerNode) {
                throw NullPointerException()
            }
        }
    }
}
