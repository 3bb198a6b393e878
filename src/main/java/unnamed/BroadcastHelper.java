/*
 * Static wrappers around platform broadcast calls: one turns on identity sharing for a
 * BroadcastOptions and returns it, another sends an intent with an options bundle, and two have
 * empty bodies.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastHelper {

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void doNothing() {
    }

    public static void noOp() {
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
