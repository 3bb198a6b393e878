/*
 * Holds three untyped captured arguments plus the changed and default masks for one of ten
 * composables, and replays that composable when invoked as a (Composer, Integer) function. The
 * kind value chosen at construction decides both which target runs and how primary, secondary and
 * tertiary are cast, so a caller must store objects of the types that branch expects. Most
 * branches hand the masks and both call arguments to a helper; kinds 1, 2 and 8 call the
 * composable directly and return Unit themselves.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;

import io.getstream.chat.android.compose.ui.components.userreactions.UserReactionsKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.intercom.android.sdk.survey.TopBarState;
import io.intercom.android.sdk.survey.block.VideoFileBlockKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.schedule.quickcreate.state.QuickCreateViewState;
import planday.feature.schedule.quickcreate.view.QuickCreateBottomSheetContentKt;

public final class ComposeDispatchLambda implements Function2 {
    public final int kind;
    /**
     * Primary, secondary and tertiary are typed only by the cast in the matching branch; for
     * example, kind 7 reads primary and secondary as Strings and tertiary as a Function0.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object primary;
    public final int changed;
    public final int defaultFlags;

    /**
     * Always builds kind 3, the SurveyTopBarComponentKt.g branch, with the TopBarState in
     * secondary, the callback in tertiary and the Modifier in primary.
     */
    public ComposeDispatchLambda(final TopBarState secondary, final Function0 tertiary, final Modifier primary, final int changed, final int defaultFlags) {
        this.kind = 3;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes secondary before primary, which fits kinds such as 1, 2 and 8 whose target's first
     * argument is read from secondary; a kind that does not match the stored types fails with
     * ClassCastException on invoke.
     */
    public ComposeDispatchLambda(final Object secondary, final Modifier primary, final Function tertiary, final int changed, final int defaultFlags, final int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes primary first, which fits kinds 0 and 4 to 9, whose target's first argument is read
     * from primary.
     */
    public ComposeDispatchLambda(final Object primary, final Object secondary, final Object tertiary, final int changed, final int defaultFlags, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0:
                return PreviewUriKt.h((Modifier) this.primary, (ContentScale) this.secondary, (IntercomPreviewFile) this.tertiary, this.changed, this.defaultFlags, (Composer) o, (Integer) o2);
            case 1:
                // Direct calls set bit 0 of the captured changed mask and pass it through
                // updateChangedFlags, while defaultFlags goes through unchanged; the incoming
                // Integer o2 is not used on these paths.
                QuickCreateBottomSheetContentKt.quickCreateBottomSheetContent((QuickCreateViewState) this.secondary, (Modifier) this.primary, (Function1) this.tertiary, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                SnackbarHostKt.SnackbarHost((SnackbarHostState) this.secondary, (Modifier) this.primary, (Function3) this.tertiary, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                return SurveyTopBarComponentKt.g((TopBarState) this.secondary, (Function0) this.tertiary, (Modifier) this.primary, this.changed, this.defaultFlags, (Composer) o, (Integer) o2);
            case 4:
                return TeammateSheetContentKt.b((Modifier) this.primary, (String) this.secondary, (ExpandedTeamPresenceState) this.tertiary, this.changed, this.defaultFlags, (Composer) o, (Integer) o2);
            case 5:
                return TicketHeaderKt.d((Modifier) this.primary, (String) this.secondary, (FontWeight) this.tertiary, this.changed, this.defaultFlags, (Composer) o, (Integer) o2);
            case 6:
                return TicketsScreenKt.a((TicketsScreenUiState.Content) this.primary, (PaddingValues) this.secondary, (Function1) this.tertiary, this.changed, this.defaultFlags, (Composer) o, (Integer) o2);
            case 7:
                return UploadSizeLimitDialogKt.a((String) this.primary, (String) this.secondary, (Function0) this.tertiary, this.changed, this.defaultFlags, (Composer) o, (Integer) o2);
            case 8:
                UserReactionsKt.b((List) this.secondary, (Modifier) this.primary, (Function3) this.tertiary, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Kind 9 and any unlisted value land here, reading secondary and tertiary as Strings.
            default:
                return VideoFileBlockKt.a((Modifier) this.primary, (String) this.secondary, (String) this.tertiary, this.changed, this.defaultFlags, (Composer) o, (Integer) o2);
        }
    }
}
