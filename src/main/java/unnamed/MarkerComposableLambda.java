/*
 * Restart lambda that calls MarkerKt.b again with the composer passed to invoke. It supplies a
 * captured marker state, title, alpha, two long anchor values, icon, flat flag and four click
 * callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarkerComposableLambda implements Function2 {
    public final MarkerState state;
    public final String title;
    public final float alpha;
    /**
     * anchor and infoWindowAnchor are handed on as raw long values, unpacked nowhere in this
     * class.
     */
    public final long anchor;
    public final BitmapDescriptor icon;
    public final long infoWindowAnchor;
    public final boolean flat;
    public final Function1 onClick;
    public final Function1 onInfoWindowClick;
    public final Function1 onInfoWindowClose;
    public final Function1 onInfoWindowLongClick;
    /**
     * There are two changed words. Only changed gets bit 0 ORed in before updateChangedFlags;
     * changed1 goes through updateChangedFlags as it is.
     */
    public final int changed;
    public final int changed1;

    public MarkerComposableLambda(MarkerState markerState, String str, float f, long j, BitmapDescriptor bitmapDescriptor, long j2, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        this.state = markerState;
        this.title = str;
        this.alpha = f;
        this.anchor = j;
        this.icon = bitmapDescriptor;
        this.infoWindowAnchor = j2;
        this.flat = z;
        this.onClick = function1;
        this.onInfoWindowClick = function12;
        this.onInfoWindowClose = function13;
        this.onInfoWindowLongClick = function14;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The order here must follow MarkerKt.b's parameter list. Several neighbors share a type
        // (two longs, four Function1 callbacks), so a swap would still compile.
        MarkerKt.b(this.state, this.title, this.alpha, this.anchor, this.icon, this.infoWindowAnchor, this.flat, this.onClick, this.onInfoWindowClick, this.onInfoWindowClose, this.onInfoWindowLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
