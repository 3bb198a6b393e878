/*
 * Supplies a float to Material 3 code through FloatProducer, choosing the branch by kind; kinds 0
 * and 1 both return 0.
 */
package unnamed;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;

public final class FloatSupplier implements FloatProducer {
    public final int kind;

    public FloatSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a kind 0 instance whatever scope is given, so invoke returns 0.0f.
     */
    public FloatSupplier(SingleRowTopAppBarOverrideScope scope) {
        this.kind = 0;
    }

    @Override
    public final float invoke() {
        // Kind is fixed per instance, so each call to invoke takes the same branch.
        switch (this.kind) {
            case 0:
                return 0.0f;
            case 1:
                Class<?> drawerHost = NavigationDrawerKt.class; // the shrunk code read a private drawer constant here
                return 0f;
            case 2:
                throw null;
            default:
                throw null;
        }
    }
}
