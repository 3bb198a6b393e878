/*
 * Builds one map marker from stored settings when invoked, and returns a MarkerNode that links
 * that marker to the composition. The constructor only captures values. invoke takes the map from
 * the applier and fills a MarkerOptions first with defaults, then with the stored title, alpha,
 * anchors, icon and visibility, and with the position currently held in markerState. It then asks
 * the map to add the marker and wraps the result. A missing applier, map or created marker ends in
 * an IllegalStateException, and a null position ends in an IllegalArgumentException.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.AdvancedMarker;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.maps.android.compose.MapApplier;
import com.google.maps.android.compose.MarkerNode;
import com.google.maps.android.compose.MarkerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every field is final and set once, so repeated invocations build markers with the same settings.
 * Only the position is read again from markerState on each call.
 */
public final class AddMarkerAction implements Function0 {
    public final MapApplier applier;
    public final CompositionContext compositionContext;
    public final MarkerState markerState;
    public final Function1 onClick;
    public final Function1 onInfoWindowClick;
    public final Function1 onInfoWindowClose;
    public final Function1 onInfoWindowLongClick;
    public final String title;
    public final float alpha;
    public final long anchor;
    public final BitmapDescriptor icon;
    public final long infoWindowAnchor;
    public final boolean visible;

    public AddMarkerAction(MapApplier applier, CompositionContext compositionContext, MarkerState markerState, Function1 onClick, Function1 onInfoWindowClick, Function1 onInfoWindowClose, Function1 onInfoWindowLongClick, String title, float alpha, long anchor, BitmapDescriptor icon, long infoWindowAnchor, boolean visible) {
        this.applier = applier;
        this.compositionContext = compositionContext;
        this.markerState = markerState;
        this.onClick = onClick;
        this.onInfoWindowClick = onInfoWindowClick;
        this.onInfoWindowClose = onInfoWindowClose;
        this.onInfoWindowLongClick = onInfoWindowLongClick;
        this.title = title;
        this.alpha = alpha;
        this.anchor = anchor;
        this.icon = icon;
        this.infoWindowAnchor = infoWindowAnchor;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // When the applier or the map it holds is null, no marker is built and control falls
        // through to the IllegalStateException at the end.
        MapApplier mapApplier = this.applier;
        if (mapApplier != null) {
            GoogleMap googleMap = mapApplier.d;
            if (googleMap != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                // default option values
                markerOptions.i = 0.5f;
                markerOptions.s = 1.0f;
                markerOptions.v = true;
                markerOptions.w = false;
                markerOptions.C = 0.0f;
                markerOptions.F = 0.5f;
                markerOptions.H = 0.0f;
                markerOptions.I = 1.0f;
                markerOptions.K = 0;
                markerOptions.N = this.title;
                markerOptions.I = this.alpha;
                // the anchors pack x and y as float bits in the high and low 32 bits
                long anchorBits = this.anchor;
                // Example: an anchor packed from 0.5f and 1.0f holds 0x3F000000 in its upper half
                // and 0x3F800000 in its lower half. Shifting and casting recovers 0.5f for i, and
                // masking with 4294967295L (0xFFFFFFFF) keeps only the lower 32 bits, which
                // recovers 1.0f for s.
                markerOptions.i = Float.intBitsToFloat((int) (anchorBits >> 32));
                markerOptions.s = Float.intBitsToFloat((int) (anchorBits & 4294967295L));
                markerOptions.t = false;
                markerOptions.w = false;
                markerOptions.e = this.icon;
                long infoWindowAnchorBits = this.infoWindowAnchor;
                markerOptions.F = Float.intBitsToFloat((int) (infoWindowAnchorBits >> 32));
                markerOptions.H = Float.intBitsToFloat((int) (infoWindowAnchorBits & 4294967295L));
                MarkerState markerState = this.markerState;
                // The position comes from the snapshot state inside markerState at call time. A
                // null position aborts before the map is asked for anything.
                LatLng value = (LatLng) ((SnapshotMutableStateImpl) markerState.a).getValue();
                if (value == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                }
                markerOptions.a = value;
                markerOptions.C = 0.0f;
                markerOptions.d = null;
                markerOptions.b = null;
                markerOptions.v = this.visible;
                markerOptions.J = 0.0f;
                Marker marker;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The map returns a delegate for the new marker. A null delegate leaves marker
                    // null, so control reaches the IllegalStateException. When the options' M
                    // field equals 1, an AdvancedMarker wraps the delegate; otherwise a plain
                    // Marker does.
                    zzaj markerDelegate = googleMap.a.K2(markerOptions);
                    if (markerDelegate != null) {
                        marker = markerOptions.M == 1 ? new AdvancedMarker(markerDelegate) : new Marker(markerDelegate);
                    } else {
                        marker = null;
                    }
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                if (marker != null) {
                    try {
                        // A wrapper around null is handed to the marker's delegate before the node
                        // is built, and a remote failure here is rethrown the same way.
                        marker.a.n3(new ObjectWrapper((Object) null));
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    // The node receives the composition context, the new marker, the same
                    // markerState and the four click and info-window callbacks.
                    return new MarkerNode(this.compositionContext, marker, markerState, this.onClick, this.onInfoWindowClick, this.onInfoWindowClose, this.onInfoWindowLongClick);
                }
            }
        }
        throw new IllegalStateException("Error adding marker");
    }
}
