/*
 * Captures a modifier, content description, text, selected flag and two change masks. It forwards
 * them with the caller's Composer and int to one of two functions, chosen by which constructor
 * built it. Both targets take the same eight arguments in the same order, and invoke returns their
 * result directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiRatingKt;

import kotlin.jvm.functions.Function2;

public final class RatingOrMessageLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final String $contentDescription;
    public final int variant;
    public final boolean $selected;
    public final String $text;
    public final Modifier $this_EmojiRating;

    /**
     * This parameter order, with the Modifier first, fixes variant 0, so invoke calls
     * BubbleMessageRowKt.g.
     */
    public RatingOrMessageLambda(Modifier modifier, String contentDescription, String text, boolean selected, int changed,
            int changed1) {
        this.variant = 0;
        this.$this_EmojiRating = modifier;
        this.$contentDescription = contentDescription;
        this.$text = text;
        this.$selected = selected;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Unboxing the second argument throws NullPointerException on null and
                // ClassCastException on anything but an Integer; the value itself goes to the
                // callee as is.
                int intValue = (Integer) changedArg;
                return BubbleMessageRowKt.g(this.$this_EmojiRating, this.$contentDescription,
                        this.$text, this.$selected, this.$$changed, this.$$changed1, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                return EmojiRatingKt.c(this.$this_EmojiRating, this.$contentDescription,
                        this.$text, this.$selected, this.$$changed, this.$$changed1, composer2, intValue2);
        }
    }

    /**
     * Takes the same six values with the Modifier moved to fourth place. The different parameter
     * order is what lets this overload set variant 1, which routes invoke to EmojiRatingKt.c.
     */
    public RatingOrMessageLambda(String contentDescription, String text, boolean selected, Modifier modifier, int changed,
            int changed1) {
        this.variant = 1;
        this.$contentDescription = contentDescription;
        this.$text = text;
        this.$selected = selected;
        this.$this_EmojiRating = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }
}
