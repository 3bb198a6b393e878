package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the "open settings" action of intercom's permission dialogs (the audio permission handler,
 * variant 0, and the camera input button, any other variant; both have the same body): the dialog
 * state is set to false and the app's details page in the system settings is opened.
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
        // Variant 0 stands for the audio permission handler, any other value for the camera input
        // button. Both receive the same context and state.
        switch (this.variant) {
            case 0:
                return openAppSettings(this.context, this.state);
            default:
                return openAppSettings(this.context, this.state);
        }
    }

    private static Object openAppSettings(Context context, MutableState state) {
        state.setValue(Boolean.FALSE);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
        return Unit.INSTANCE;
    }
}
