/*
 * Calls an AlertDialogFlowRow composable again with the captured width, height and content, using
 * the Composer passed to invoke; the Int argument is read and discarded. A kind of 0 selects the
 * material3 version, and any other kind selects the material version with the same arguments.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent2 implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ComposableLambdaImpl content;
    public final /* synthetic */ float dialogHeight;
    public final /* synthetic */ float dialogWidth;

    /**
     * kind comes from the last argument. Width, height and content are stored as passed and reused
     * unchanged on every invoke.
     */
    public /* synthetic */ AlertDialogContent2(float f, float f2, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.kind = i2;
        this.dialogWidth = f;
        this.dialogHeight = f2;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches pass the same fixed constant through updateChangedFlags. Nothing
                // is taken from the Int argument.
                int a = RecomposeScopeImplKt.updateChangedFlags(439);
                AlertDialogKt.AlertDialogFlowRow(this.dialogWidth, this.dialogHeight, this.content, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(439);
                androidx.compose.material.AlertDialogKt.AlertDialogFlowRow(this.dialogWidth, this.dialogHeight, this.content, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
