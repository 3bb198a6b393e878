/*
 * Content lambda for a Compose modal bottom sheet. When the Composer lets the group run, it
 * remembers a dismiss wrapper and shows ModalBottomSheetKt.a. The sheet's body is an
 * OrbitButtonContentLambda built from the title, three action callbacks, two enabled flags, the
 * item list and the selection callback. Otherwise it only calls F on the composer.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetComposable3 implements Function2 {
    public final Function0 onDismissRequest;
    public final String title;
    public final Function0 onPrimaryAction;
    public final boolean isPrimaryEnabled;
    public final boolean isSecondaryEnabled;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final List items;
    public final Function1 onItemSelected;

    public ModalBottomSheetComposable3(Function0 onDismissRequest, String title, Function0 onPrimaryAction, boolean isPrimaryEnabled, boolean isSecondaryEnabled, Function0 onSecondaryAction, Function0 onTertiaryAction, List items, Function1 onItemSelected) {
        this.onDismissRequest = onDismissRequest;
        this.title = title;
        this.onPrimaryAction = onPrimaryAction;
        this.isPrimaryEnabled = isPrimaryEnabled;
        this.isSecondaryEnabled = isSecondaryEnabled;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // The second argument is the Compose changed-flags int. Its bit 0 and a test on its two
        // low bits go to q, and the sheet is built only when q returns true.
        if (composer.q(n & 1, (n & 3) != 2)) {
            Function0 onDismissRequest = this.onDismissRequest;
            boolean dismissChanged = composer.M(onDismissRequest);
            Object remembered = composer.y();
            // A new DismissRequestLambda with tag 3 is created and passed to r only when M on the
            // callback returns true or y returns Composer.Companion.a. Otherwise the object from y
            // is reused, so an unchanged callback keeps the same wrapper across recompositions.
            if (dismissChanged || remembered == Composer.Companion.a) {
                remembered = new DismissRequestLambda(3, onDismissRequest);
                composer.r(remembered);
            }
            // The body lambda is wrapped by ComposableLambdaKt.b under a fixed int key. All other
            // sheet arguments are the constants shown here.
            ModalBottomSheetKt.a((Function0) remembered, null, ModalBottomSheetKt.g(6, composer, 2), 0.0F, false, null, 0L, 0L,
                    0.0F, 0L, null, null, null,
                    ComposableLambdaKt.b(-120634932, new OrbitButtonContentLambda(this.title, this.onPrimaryAction, this.isPrimaryEnabled, this.isSecondaryEnabled, this.onSecondaryAction, this.onTertiaryAction, this.items, this.onItemSelected), composer), composer, 0, 3072,
                    8186);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
