/*
 * Configures a SemanticsPropertyReceiver from a stored description string and click callback, in
 * one of two variants chosen by caseIndex. Both variants pass the description to
 * SemanticsPropertiesKt.g and wrap onClick in a CallbackAdapter for SemanticsPropertiesKt.c. Case
 * 0 first calls SemanticsPropertiesKt.s with 1.0f and uses adapter tag 14; every other index uses
 * tag 16.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final String contentDescription;
    public final Function0 onClick;
    public final int caseIndex;

    /**
     * caseIndex 0 selects the code after the switch; any other value returns from the default
     * branch.
     */
    public SemanticsLambda(int caseIndex, String contentDescription, Function0 onClick) {
        this.caseIndex = caseIndex;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object semanticsPropertyReceiver) {
        int caseIndex = this.caseIndex;
        Function0 onClick = this.onClick;
        String contentDescription = this.contentDescription;
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)semanticsPropertyReceiver;
        switch (caseIndex) {
            // The default comes first in the source but covers every index except 0.
            default: {
                float drawerValue = NavigationDrawerKt.a;
                SemanticsPropertiesKt.g(contentDescription, receiver);
                SemanticsPropertiesKt.c(receiver, new CallbackAdapter(16, onClick));
                semanticsPropertyReceiver = Unit.INSTANCE;
                return semanticsPropertyReceiver;
            }
            // Case 0 has an empty body and leaves the switch for the code below.
            case 0: 
        }
        float sheetValue = ModalBottomSheetKt.a;
        // Only this variant calls SemanticsPropertiesKt.s, with 1.0f, before the shared
        // description and click steps.
        SemanticsPropertiesKt.s(receiver, 1.0f);
        SemanticsPropertiesKt.g(contentDescription, receiver);
        // Tag 14 here versus 16 in the default branch is the other difference between the two
        // variants.
        SemanticsPropertiesKt.c(receiver, new CallbackAdapter(14, onClick));
        semanticsPropertyReceiver = Unit.INSTANCE;
        return semanticsPropertyReceiver;
    }
}
