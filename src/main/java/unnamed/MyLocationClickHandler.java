/*
 * Handles the map's my-location button by fetching the current callback from a mutable property
 * and reporting its result.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KMutableProperty0;

public final class MyLocationClickHandler implements GoogleMap.OnMyLocationButtonClickListener {
    public final KMutableProperty0 propertyRef;

    public MyLocationClickHandler(KMutableProperty0 kMutableProperty0) {
        this.propertyRef = kMutableProperty0;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener
    public final boolean onMyLocationButtonClick() {
        // The property is read on each click, so assigning a new callback takes effect
        // immediately.
        Function0 function0 = (Function0) this.propertyRef.invoke();
        // A null callback yields false; otherwise the callback's Boolean is returned, and true
        // tells the map the click was consumed.
        return function0 != null && ((Boolean) function0.invoke()).booleanValue();
    }
}
