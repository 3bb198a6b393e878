/*
 * Takes window insets and passes the stored insets and the argument to WindowInsetsKt.g. It writes
 * the result into the snapshot state held in the holder's a field, so readers of that state see
 * the new value. Both branches make the same update. Type 0 first reads a static of ScaffoldKt,
 * and any other type reads one of SearchBarKt.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.internal.MutableWindowInsets;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsetsUpdateLambda implements Function1 {
    public final int type;
    public final MutableWindowInsets insetsHolder;
    public final WindowInsets insets;

    public InsetsUpdateLambda(MutableWindowInsets insetsHolder, WindowInsets insets, int flag) {
        this.type = flag;
        this.insetsHolder = insetsHolder;
        this.insets = insets;
    }



    @Override
    public final Object invoke(Object arg) {

        WindowInsets windowInsets = (WindowInsets)arg;

        switch (this.type) {
            case 0:
                // reads the static so the owning class is initialized
                float ignored = ScaffoldKt.a;
                // The holder's a field must be a SnapshotMutableStateImpl, or this cast throws.
                SnapshotMutableStateImpl state = (SnapshotMutableStateImpl)this.insetsHolder.a;
                windowInsets = WindowInsetsKt.g(this.insets, windowInsets);

                // Only the combined insets are stored; the raw argument is not kept.
                state.setValue(windowInsets);
                return Unit.INSTANCE;
            default:
                // reads the static so the owning class is initialized
                TextFieldColors ignoredColors = SearchBarKt.a;
                SnapshotMutableStateImpl state1 = (SnapshotMutableStateImpl)this.insetsHolder.a;
                windowInsets = WindowInsetsKt.g(this.insets, windowInsets);
                state1.setValue(windowInsets);
                return Unit.INSTANCE;
        }

    }

}
