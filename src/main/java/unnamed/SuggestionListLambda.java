/*
 * Replays one of two suggestion-list calls when invoked as a Compose Function2 of (Composer,
 * changed), returning Unit. Variant 0 calls CommandSuggestionListKt.c and any other value calls
 * MentionSuggestionListKt.c. Both receive the same stored items, modifier, selection callback and
 * item content. They also get flags built from the stored changed value with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.suggestions.commands.CommandSuggestionListKt;
import io.getstream.chat.android.compose.ui.components.suggestions.mentions.MentionSuggestionListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SuggestionListLambda implements Function2 {
    // 0 renders the command list, anything else the mention list
    public final int variant;
    /**
     * The raw List is not checked here, so its elements must suit whichever list call the variant
     * selects.
     */
    public final List items;
    public final Modifier modifier;
    public final Function1 onItemSelected;
    public final Function3 itemContent;
    public final int changed;

    public SuggestionListLambda(List items, Modifier modifier, Function1 onItemSelected, Function3 itemContent, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.modifier = modifier;
        this.onItemSelected = onItemSelected;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The runtime's changed argument is only checked: a non-Integer throws
                // ClassCastException, and null throws NullPointerException from getClass.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // A stored changed of 0 becomes 1, and one of 1 stays 1, before
                // updateChangedFlags; the other branch computes the same value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommandSuggestionListKt.c(this.items, this.modifier, this.onItemSelected, this.itemContent, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MentionSuggestionListKt.c(this.items, this.modifier, this.onItemSelected, this.itemContent, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
