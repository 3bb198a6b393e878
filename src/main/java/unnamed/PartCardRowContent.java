/*
 * Holds a modifier, a Part, a label and two ints, and when invoked with a composer and changed
 * value forwards them unchanged to one of two row composables, returning that composable's result;
 * kind 0 selects NoteCardRowKt.a and any other kind PostCardRowKt.b.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.NoteCardRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.PostCardRowKt;
import io.intercom.android.sdk.models.Part;

import kotlin.jvm.functions.Function2;

public final class PartCardRowContent implements Function2 {
    public final Modifier modifier;
    public final Part part;
    public final String label;
    public final int changed;
    public final int changedMask;
    public final int kind;

    public PartCardRowContent(Modifier modifier, Part part, String label, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.part = part;
        this.label = label;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Unboxing throws if the changed argument is null or not an Integer, before either row is
        // called.
        int changedValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                return NoteCardRowKt.a(modifier, part, label, changed, changedMask, composer, changedValue);
            default:
                return PostCardRowKt.b(modifier, part, label, changed, changedMask, composer, changedValue);
        }
    }
}
