/*
 * Holds the arguments of one GoogleMapKt.a call (modifier, camera state, load callback,
 * properties, UI settings, indoor listener, padding and two content lambdas) and replays them
 * whenever Compose invokes this Function2 with a Composer and an Integer. The returned value is
 * always Unit, and the captured fields are final, so each replay passes the same objects.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.IndoorStateChangeListener;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapUiSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoogleMapComposable implements Function2 {
    public final int caseIndex;
    public final Modifier modifier;
    public final CameraPositionState cameraPositionState;
    public final Function0 onMapLoaded;
    public final MapProperties mapProperties;
    public final MapUiSettings mapUiSettings;
    public final IndoorStateChangeListener indoorStateListener;
    public final PaddingValues contentPadding;
    public final Function2 content;
    public final ComposableLambdaImpl contentLambda;

    public GoogleMapComposable(Modifier modifier, CameraPositionState cameraPositionState, Function0 function0, MapProperties mapProperties, MapUiSettings mapUiSettings, IndoorStateChangeListener indoorStateChangeListener, PaddingValues paddingValues, Function2 function2, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        // Only the last constructor argument becomes caseIndex, and invoke ignores its value.
        this.caseIndex = i2;
        this.modifier = modifier;
        this.cameraPositionState = cameraPositionState;
        this.onMapLoaded = function0;
        this.mapProperties = mapProperties;
        this.mapUiSettings = mapUiSettings;
        this.indoorStateListener = indoorStateChangeListener;
        this.contentPadding = paddingValues;
        this.content = function2;
        this.contentLambda = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call with the same arguments, so any caseIndex, including
        // one outside 0, gives the same result.
        switch (this.caseIndex) {
            case 0:
                // The casts throw ClassCastException if Compose passes anything but a Composer and
                // an Integer; the Integer is unboxed but its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags come from a fixed 7 passed through updateChangedFlags, not
                // from the incoming Integer, so every replay reports the same flags.
                GoogleMapKt.a(this.modifier, this.cameraPositionState, this.onMapLoaded, this.mapProperties, this.mapUiSettings, this.indoorStateListener, this.contentPadding, this.content, this.contentLambda, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                GoogleMapKt.a(this.modifier, this.cameraPositionState, this.onMapLoaded, this.mapProperties, this.mapUiSettings, this.indoorStateListener, this.contentPadding, this.content, this.contentLambda, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
