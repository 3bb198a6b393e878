/*
 * Bridges the map-loaded callback of Google Maps to a Function0 held behind a mutable Kotlin
 * property. Each callback reads the property again, so a later assignment takes effect, and a null
 * value makes the callback do nothing.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KMutableProperty0;

public final class MapLoadedDelegate implements GoogleMap.OnMapLoadedCallback {
    public final KMutableProperty0 callbackDelegate;

    public MapLoadedDelegate(KMutableProperty0 kMutableProperty0) {
        this.callbackDelegate = kMutableProperty0;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
    public final void onMapLoaded() {
        Function0 callback = (Function0) this.callbackDelegate.invoke();
        if (callback != null) {
            callback.invoke();
        }
    }
}
