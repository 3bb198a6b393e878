/*
 * Function2 whose behaviour is fixed by the constructor used. The (boolean, Function2, int) form,
 * kind 0, repeats NavComposeUtils_androidKt.a with the stored flag and content. The (Function2,
 * boolean) form, kind 1, invokes the content directly with flags 0 inside nested N/H pairs, but
 * only when enabled is true and content is non-null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavComposeLambda implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final int kind;

    /**
     * Selects kind 0; its int argument does not reach invoke.
     */
    public NavComposeLambda(boolean z, Function2 function2, int i) {
        this.kind = 0;
        this.enabled = z;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function2 function2 = this.content;
        boolean z = this.enabled;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // The flags passed on are always updateChangedFlags(1), whatever int invoke
                // received.
                NavComposeUtils_androidKt.a(z, function2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Auto-unboxing throws NullPointerException if the second argument is null.
                int intValue = num;
                Integer zero = 0;
                // Flags 2 make the second argument false; 0, 1 and 3 make it true.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    if (z) {
                        composer.N(670601419);
                        // A null content gets its own N/H pair under key 670601418 with nothing
                        // between them.
                        if (function2 == null) {
                            composer.N(670601418);
                            composer.H();
                        } else {
                            composer.N(670601419);
                            function2.invoke(composer, zero);
                            composer.H();
                            Unit unit = Unit.INSTANCE;
                        }
                        composer.H();
                    } else {
                        // When disabled, two nested N/H pairs are emitted with no content, so each
                        // N is still matched by one H.
                        composer.N(670685150);
                        composer.N(670685149);
                        composer.H();
                        composer.H();
                    }
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects kind 1, which runs the content inline instead of delegating.
     */
    public NavComposeLambda(Function2 function2, boolean z) {
        this.kind = 1;
        this.enabled = z;
        this.content = function2;
    }
}
