/*
 * Holds the arguments of one MarkerKt.a call and replays it when Compose invokes it with a
 * Composer. The marker state, title, alpha, icon, visibility, the two long values and the four
 * callbacks go out exactly as captured. The flags argument is always computed from the constant 1.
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

public final class MarkerComposable2 implements Function2 {
    public final MarkerState markerState;
    public final String title;
    /**
     * Passed on as given; no range check happens here.
     */
    public final float alpha;
    public final long flags;
    public final BitmapDescriptor icon;
    public final long snippetFlags;
    public final boolean visible;
    public final Function1 onClick;
    public final Function1 onInfoWindowClick;
    public final Function1 onInfoWindowLongClick;
    public final Function1 onInfoWindowClose;

    public MarkerComposable2(MarkerState markerState, String title, float alpha, long flags, BitmapDescriptor icon, long snippetFlags, boolean visible, Function1 onClick, Function1 onInfoWindowClick, Function1 onInfoWindowLongClick, Function1 onInfoWindowClose, int changed) {
        this.markerState = markerState;
        this.title = title;
        this.alpha = alpha;
        this.flags = flags;
        this.icon = icon;
        this.snippetFlags = snippetFlags;
        this.visible = visible;
        this.onClick = onClick;
        this.onInfoWindowClick = onInfoWindowClick;
        this.onInfoWindowLongClick = onInfoWindowLongClick;
        this.onInfoWindowClose = onInfoWindowClose;
    }

    @Override
    public final Object invoke(Object c, Object updateChangedFlags) {
        Composer composer = (Composer) c;
        ((Integer)updateChangedFlags).getClass();
        // Arguments go out in constructor order, ending with the composer and the converted
        // constant flag.
        MarkerKt.a(markerState, title, alpha, flags, icon, snippetFlags, visible, onClick, onInfoWindowClick, onInfoWindowLongClick, onInfoWindowClose, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
