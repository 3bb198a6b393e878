/*
 * Passes each incoming SidecarDisplayFeature to SidecarAdapter.h and returns that call's result,
 * serving as a one-argument mapping function.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SidecarAdapter.h((SidecarDisplayFeature) obj);
    }
}
