/*
 * Maps a SidecarDisplayFeature through SidecarAdapter.g and returns the result; any other argument
 * type fails the cast.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureTransformer implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SidecarAdapter.g((SidecarDisplayFeature) obj);
    }
}
