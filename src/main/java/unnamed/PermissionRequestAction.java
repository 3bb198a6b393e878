/*
 * Puts two unrelated click actions behind one Function0, chosen by variant, and reuses loosely
 * typed fields in each branch. Variant 0 chooses between setting a dialog state, requesting a
 * runtime permission and launching an activity-result launcher, based on enabled and the
 * permission status. Any other variant casts the three fields to a boolean callback, a Block and a
 * Function0, passes them with enabled to BlockViewKt.d, and returns its result.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import com.google.accompanist.permissions.PermissionsUtilKt;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.block.BlockViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionRequestAction implements Function0 {
    public final int variant;
    public final boolean enabled;
    public final Object permissionState;
    public final Object launcher;
    public final Object state;

    public PermissionRequestAction(int variant, Object permissionState, Object launcher,
                                    Object state, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
        this.permissionState = permissionState;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PermissionState permissionState = (PermissionState) this.permissionState;
                ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) this.launcher;
                MutableState mutableState = (MutableState) this.state;
                PermissionStatus status;
                // The permission path runs only when enabled is true and the status is absent or
                // fails PermissionsUtilKt.c; otherwise the launcher is launched instead, if it is
                // present.
                if (this.enabled && (permissionState == null || (status = permissionState.getStatus()) == null
                        || !PermissionsUtilKt.c(status))) {
                    PermissionStatus rationaleStatus;
                    if (permissionState != null && (rationaleStatus = permissionState.getStatus()) != null
                            && PermissionsUtilKt.b(rationaleStatus)) {
                        mutableState.setValue(Boolean.TRUE);
                    } else if (permissionState != null) {
                        permissionState.launchPermissionRequest();
                    }
                } else if (permissionLauncher != null) {
                    permissionLauncher.launch(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                return BlockViewKt.d(
                        this.enabled,
                        (Function1<? super Boolean, Unit>) this.permissionState,
                        (Block) this.launcher,
                        (Function0<Unit>) this.state
                );
        }
    }
}
