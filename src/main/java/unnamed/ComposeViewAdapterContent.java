/*
 * Bridges a ComposeViewAdapter and a ComposableLambdaImpl into a Function2 over a Composer and
 * Integer flags. The two-argument constructor picks variant 0, which tests the flag bits through
 * composer.q and then calls either InspectableKt.a with adapter.t and the content, or composer.F.
 * The three-argument constructor picks variant 1, which passes the content to adapter.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.InspectableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeViewAdapterContent implements Function2 {
    public final int variant;
    public final ComposeViewAdapter adapter;
    public final ComposableLambdaImpl content;

    public ComposeViewAdapterContent(ComposeViewAdapter adapter, ComposableLambdaImpl content) {
        this.variant = 0;
        this.adapter = adapter;
        this.content = content;
    }

    public ComposeViewAdapterContent(ComposeViewAdapter adapter, ComposableLambdaImpl content, int i) {
        this.variant = 1;
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                int intValue = changed;
                // Value unused.
                int adapterConstant = ComposeViewAdapter.O;
                // The first argument is bit 0 of the flags, and the second is whether the low two
                // bits differ from 2. For example, flags 2 give 0 and false, and flags 3 give 1
                // and true.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    InspectableKt.a(this.adapter.t, this.content, composer, 0);
                    return Unit.INSTANCE;
                } else {
                    composer.F();
                    return Unit.INSTANCE;
                }
            }
            default: {
                changed.getClass();
                // Value unused.
                int adapterConstant = ComposeViewAdapter.O;
                ComposeViewAdapter composeViewAdapter = this.adapter;
                ComposableLambdaImpl content = this.content;
                // Here the incoming Integer is only type-checked, and the flags passed on are
                // fixed at updateChangedFlags(7).
                composeViewAdapter.a(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
