package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt;

import kotlin.jvm.functions.Function0;

/**
 * Defers a permission check until invoked, using the captured context and state.
 */
public final class PermissionCheckProvider implements Function0 {
    public final int variant;
    public final Context context;
    public final MutableState state;

    public PermissionCheckProvider(Context context, MutableState state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variant 0 goes to the audio permission handler. Any other value goes to the camera input
        // button. Both receive the same context and state.
        switch (this.variant) {
            case 0:
                return AudioPermissionHandlerKt.a(this.context, this.state);
            default:
                return CameraInputButtonKt.f(this.context, this.state);
        }
    }
}
