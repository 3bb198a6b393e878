/*
 * Two-argument Compose callback that routes one captured int to one of thirty branches, picked by
 * kind. The runtime calls invoke with a Composer and a boxed Integer of changed flags. Most
 * branches pass value, composer and those flags straight to a single top-level function and return
 * its result. Kinds 6 and 7 render directly and return Unit. Kind is final, so an instance takes
 * the same branch on every call.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.PoweredByBadgeKt;
import io.intercom.android.sdk.m5.components.SearchBrowseCardKt;
import io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.PrivacyPolicyKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.PostCardRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.QuestionHeaderComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingCellKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;
import io.intercom.android.sdk.tickets.RecentTicketsCardKt;
import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;
import io.intercom.android.sdk.ui.component.PulsatingBoxKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.ui.components.orbit.OrbitSelectionFieldKt;

public final class ComposableRouter implements Function2 {
    /**
     * Values 0 to 28 pick numbered cases; any other value, including negatives, falls to the
     * default branch that calls SearchBrowseCardKt.e.
     */
    public final int kind;
    /**
     * The only data captured; every branch passes it as the first argument, and kind 7 reads it as
     * a drawable resource id.
     */
    public final int value;

    /**
     * Accepts any kind without checking it, so a kind outside 0 to 28 silently routes to the
     * default branch.
     */
    public ComposableRouter(byte unused, int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Always builds the kind 6 router, which shows OrbitSelectionFieldPreview for value.
     */
    public ComposableRouter(int value, int unused) {
        this.kind = 6;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Kinds 0 to 2 use NumericRatingCellKt and kinds 3 to 5 use NumericRatingQuestionKt;
            // they differ only in which function receives value, composer and changed.
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return NumericRatingCellKt.b(value, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return NumericRatingCellKt.d(value, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return NumericRatingCellKt.c(value, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return NumericRatingQuestionKt.g(value, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return NumericRatingQuestionKt.c(value, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return NumericRatingQuestionKt.f(value, composer, changed);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's flags are replaced by the result of updateChangedFlags(49), so the
                // preview sees the same flags whatever the runtime passed.
                int i = RecomposeScopeImplKt.updateChangedFlags(49);
                OrbitSelectionFieldKt.OrbitSelectionFieldPreview(value, composer, i);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed are compared with 2, and bit 0 is passed alongside;
                // for example changed 2 gives i 2 and a false second argument, while changed 3
                // gives i 3 and true.
                int i = changed & 3;
                // The icon is drawn only when composer.q returns true; otherwise the group is
                // skipped, leaving the content it emitted earlier.
                if (composer.q(changed & 1, i != 2)) {
                    Painter painter = PainterResources_androidKt.painterResource(value, composer, 0);
                    // The painter comes from the resource id in value, with no content description
                    // and no modifier, plus constant flags 48 and 12.
                    IconKt.Icon(painter, (String) null, (Modifier) null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 8 to 28 each forward value, composer and changed to one function of a
            // component file, with no extra logic.
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return OtherOptionKt.a(value, composer, changed);
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PdfAttachmentBlockKt.d(value, composer, changed);
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PermissionDeniedDialogKt.d(value, composer, changed);
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PostCardRowKt.a(value, composer, changed);
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PoweredByBadgeKt.a(value, composer, changed);
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PoweredByBadgeKt.c(value, composer, changed);
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PreviewRootScreenKt.g(value, composer, changed);
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PreviewTopBarKt.d(value, composer, changed);
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PrivacyPolicyKt.b(value, composer, changed);
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PulsatingBoxKt.b(value, composer, changed);
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PushNotificationsBannerKt.a(value, composer, changed);
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return QuestionHeaderComponentKt.a(value, composer, changed);
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return QuestionHeaderComponentKt.b(value, composer, changed);
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return QuickRepliesKt.e(value, composer, changed);
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return ReactionsComponentKt.d(value, composer, changed);
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return ReactionsComponentKt.c(value, composer, changed);
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return ReactionsComponentKt.f(value, composer, changed);
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return RecentTicketsCardKt.a(value, composer, changed);
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SearchBrowseCardKt.d(value, composer, changed);
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SearchBrowseCardKt.a(value, composer, changed);
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SearchBrowseCardKt.c(value, composer, changed);
            }
            // Catches kind 29 and every kind outside 0 to 28.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SearchBrowseCardKt.e(value, composer, changed);
            }
        }
    }
}
