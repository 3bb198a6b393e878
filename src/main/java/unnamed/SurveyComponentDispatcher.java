/*
 * A single Function2 that stands in for many small composable callbacks. Each instance keeps an
 * int index and a mode, and invoke forwards (index, composer, changed) to the function the mode
 * selects, returning whatever that function returns. Modes 0 to 28 each pick a distinct function
 * among the survey, conversation, help center and text attribute components. Any other mode, such
 * as 29 or -1, reaches the default and calls TextAttributeCollectorKt.e.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.TeamPresenceRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SoundWaveVisualizationKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.SpecialNoticeKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TeamIntroKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.StarRatingKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import kotlin.jvm.functions.Function2;

public final class SurveyComponentDispatcher implements Function2 {
    /**
     * Passed unchanged as the first argument of every target; this class neither reads nor checks
     * it.
     */
    public final int index;
    /**
     * The only link between the code that creates an instance and the function it reaches.
     * Renumbering a case silently redirects every instance built with that number.
     */
    public final int mode;

    public SurveyComponentDispatcher(final int index, final int mode) {
        this.mode = mode;
        this.index = index;
    }

    /**
     * Each target's result is returned directly rather than replaced with Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int mode = this.mode;
        final Composer composer = (Composer)composerArg;
        // The cast unboxes the Integer: a null throws NullPointerException and a non-Integer
        // throws ClassCastException. The value is forwarded as is, without updateChangedFlags.
        final int intValue = (int)changedArg;
        switch (mode) {
            // The default covers every value outside 0–28, so an unexpected mode does not fail but
            // calls TextAttributeCollectorKt.e.
            default: {
                return TextAttributeCollectorKt.e(this.index, composer, intValue);
            }
            // Cases run from 28 down to 0. The order of the labels does not affect dispatch; only
            // each label's value does.
            case 28: {
                return TextAttributeCollectorKt.m(this.index, composer, intValue);
            }
            case 27: {
                return TextAttributeCollectorKt.d(this.index, composer, intValue);
            }
            case 26: {
                return TextAttributeCollectorKt.h(this.index, composer, intValue);
            }
            case 25: {
                return TextAttributeCollectorKt.f(this.index, composer, intValue);
            }
            case 24: {
                return TeammateSheetContentKt.a(this.index, composer, intValue);
            }
            case 23: {
                return TeamPresenceRowKt.b(this.index, composer, intValue);
            }
            case 22: {
                return TeamPresenceComponentKt.f(this.index, composer, intValue);
            }
            case 21: {
                return TeamPresenceComponentKt.i(this.index, composer, intValue);
            }
            case 20: {
                return TeamIntroKt.b(this.index, composer, intValue);
            }
            case 19: {
                return SurveyTopBarComponentKt.c(this.index, composer, intValue);
            }
            case 18: {
                return SurveyTopBarComponentKt.a(this.index, composer, intValue);
            }
            case 17: {
                return SurveyCtaButtonComponentKt.d(this.index, composer, intValue);
            }
            case 16: {
                return SurveyCtaButtonComponentKt.a(this.index, composer, intValue);
            }
            case 15: {
                return SurveyCtaButtonComponentKt.e(this.index, composer, intValue);
            }
            case 14: {
                return SurveyComponentKt.k(this.index, composer, intValue);
            }
            case 13: {
                return SurveyComponentKt.g(this.index, composer, intValue);
            }
            case 12: {
                return StarRatingKt.c(this.index, composer, intValue);
            }
            case 11: {
                return StarRatingKt.b(this.index, composer, intValue);
            }
            case 10: {
                return SpecialNoticeKt.c(this.index, composer, intValue);
            }
            case 9: {
                return SpecialNoticeKt.a(this.index, composer, intValue);
            }
            case 8: {
                return SoundWaveVisualizationKt.a(this.index, composer, intValue);
            }
            case 7: {
                return SoundWaveVisualizationKt.d(this.index, composer, intValue);
            }
            case 6: {
                return SoundWaveVisualizationKt.b(this.index, composer, intValue);
            }
            case 5: {
                return SingleChoiceQuestionKt.e(this.index, composer, intValue);
            }
            case 4: {
                return SingleChoiceQuestionKt.c(this.index, composer, intValue);
            }
            case 3: {
                // Within one class the modes do not follow method-name order. ShortTextQuestionKt
                // gets 0→h, 1→b, 2→d and 3→c, so a mode cannot be worked out from a method name.
                return ShortTextQuestionKt.c(this.index, composer, intValue);
            }
            case 2: {
                return ShortTextQuestionKt.d(this.index, composer, intValue);
            }
            case 1: {
                return ShortTextQuestionKt.b(this.index, composer, intValue);
            }
            case 0: {
                return ShortTextQuestionKt.h(this.index, composer, intValue);
            }
        }
    }
}
