/*
 * Maps one sidecar display feature to the adapter's form by delegating to SidecarAdapter.f. Any
 * other input type throws ClassCastException at the cast.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        SidecarDisplayFeature it = (SidecarDisplayFeature) p0;
        return SidecarAdapter.f(it);
    }
}
