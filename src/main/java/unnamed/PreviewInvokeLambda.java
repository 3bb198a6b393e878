/*
 * Composable content that calls a preview composable identified by class name and method name with
 * stored arguments. Kind 1 invokes it directly through ComposableInvoker. Kind 0 wraps it in a
 * Scaffold, with a second slot built from the same arguments, and both slots share one remembered
 * int state. Each branch runs only when shouldExecute allows; otherwise it skips to the end of its
 * group.
 */
package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.tooling.ComposableInvoker;
import androidx.compose.ui.tooling.PreviewActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewInvokeLambda implements Function2 {
    // 0 wraps the preview in a scaffold, anything else invokes it directly.
    public final int kind;
    public final Object[] arguments;
    public final String className;
    public final String methodName;

    /**
     * Both constructors take the same three values. Only the parameter order differs, and that
     * order fixes the kind: this order gives 1 and the array-first order gives 0.
     */
    public PreviewInvokeLambda(String str, String str2, Object[] objArr) {
        this.kind = 1;
        this.className = str;
        this.methodName = str2;
        this.arguments = objArr;
    }

    public PreviewInvokeLambda(Object[] objArr, String str, String str2) {
        this.kind = 0;
        this.arguments = objArr;
        this.className = str;
        this.methodName = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object[] objArr = this.arguments;
        String str = this.className;
        String str2 = this.methodName;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = PreviewActivity.d;
                // shouldExecute receives whether the low two mask bits differ from 2, plus bit 0.
                // For example, mask 6 gives 6 & 3 == 2, so the first flag is false and the
                // composer may skip.
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // The int state is created once at this composition position, starting at 0,
                    // and returned again on recomposition. Both scaffold slots get this same
                    // instance.
                    Object y = composer.rememberedValue();
                    if (y == Composer.Companion.getEmpty()) {
                        y = SnapshotIntStateKt.mutableIntStateOf(0);
                        composer.updateRememberedValue(y);
                    }
                    ScaffoldKt.a(null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(958604965, true, new ComposeLambdaDispatcher2(17, objArr, (MutableIntState) y), composer, 54), 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(57310875, true, new ComposeContentLambda11(8, str, str2, objArr, (MutableIntState) y), composer, 54), composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = PreviewActivity.d;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The stored array is copied before each call, so the callee gets its own
                    // array rather than the lambda's.
                    Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
                    ComposableInvoker.c(str, str2, composer2, copyOf);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
