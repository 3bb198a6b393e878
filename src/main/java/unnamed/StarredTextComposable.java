/*
 * Composable lambda that passes a label to TextKt.d, appending an asterisk when starred is true,
 * and skips the group when the composer says no work is needed. All five modes run the same logic.
 * The default branch builds the starred string through ValueHelpers.concatTwo instead of
 * String.concat.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarredTextComposable implements Function2 {
    /**
     * Values 0 to 3 take identical explicit branches; any other value takes the default branch.
     */
    public final int mode;
    public final boolean starred;
    public final String text;

    public StarredTextComposable(int i, String str, boolean z) {
        this.mode = i;
        this.starred = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        String str = this.text;
        boolean z = this.starred;
        Composer composer = (Composer) obj;
        // The Integer carries the Compose changed flags; a null would fail on unboxing here.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // (intValue & 3) != 2 is false only when the low two bits equal 2; for example,
                // flags 6 give 6 & 3 = 2, so the text call is skipped, while flags 3 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // With starred true, "Name" becomes "Name*"; with false, the text is passed
                    // unchanged.
                    TextKt.d(z ? str.concat("*") : str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Skipping the group keeps the composer's slot table consistent when the body
                    // does not run.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.d(z ? str.concat("*") : str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.d(z ? str.concat("*") : str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.d(z ? str.concat("*") : str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Produces the same starred label as the other branches, only built by a
                    // different helper.
                    TextKt.d(z ? ValueHelpers.concatTwo(str, "*") : str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
