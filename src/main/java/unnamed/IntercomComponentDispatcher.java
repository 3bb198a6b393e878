/*
 * Routes one stored integer to one of thirty Intercom SDK composable functions, chosen by variant,
 * so a single class can serve as many different two-argument callbacks. invoke casts its first
 * argument to a Composer and unboxes the second. It passes both after the stored changed value and
 * returns the callee's result unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt;
import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterEmptyScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterErrorScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.HelpCenterTopBarKt;
import io.intercom.android.sdk.m5.home.ui.HomeErrorContentKt;
import io.intercom.android.sdk.m5.home.ui.components.ExternalLinkCardKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;

import kotlin.jvm.functions.Function2;

public final class IntercomComponentDispatcher implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The parameters arrive as (changed, variant), the reverse of the field order: new
     * IntercomComponentDispatcher(0, 12) stores changed 0 and variant 12, which later calls
     * FooterNoticeKt.d.
     */
    public IntercomComponentDispatcher(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch passes the same three values in the same order: stored changed first, then
        // the Composer, then the unboxed second argument; only the target differs.
        int i2 = this.changed;
        switch (this.variant) {
            case 0:
                // Cases 0 through 28 each map one variant to one function; the second argument
                // must be a non-null Integer or intValue throws before the call.
                return ExpandedTeamPresenceLayoutKt.d(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ExternalLinkCardKt.a(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // FIleAttachmentListKt in the tickets package and FileAttachmentListKt in the
                // survey files package (cases 5 and 6) are separate classes whose names differ
                // only in letter case.
                return FIleAttachmentListKt.c(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Several classes sit under consecutive variants with different functions, such as
                // FileActionSheetKt at 3 and 4 and FileUploadErrorComponentKt at 7 and 8.
                return FileActionSheetKt.e(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return FileActionSheetKt.g(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return FileAttachmentListKt.a(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return FileAttachmentListKt.d(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return FileUploadErrorComponentKt.d(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return FileUploadErrorComponentKt.b(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return FileUploadProgressComponentKt.a(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return FinAnswerRowKt.c(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return FinStreamingRowKt.a(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                // Variants 12 through 16 all go to FooterNoticeKt in the order d, e, i, h, f, so
                // the function letters do not follow the variant order.
                return FooterNoticeKt.d(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return FooterNoticeKt.e(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return FooterNoticeKt.i(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return FooterNoticeKt.h(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return FooterNoticeKt.f(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return GifGridKt.b(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                // HeaderMenuItemRowKt takes 18 and 19, the help-center classes take 20 through 24,
                // and the home-related classes take 25 through 29.
                return HeaderMenuItemRowKt.a(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return HeaderMenuItemRowKt.g(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return HelpCenterEmptyScreenKt.b(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return HelpCenterErrorScreenKt.a(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return HelpCenterErrorScreenKt.c(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return HelpCenterLoadingScreenKt.b(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return HelpCenterTopBarKt.a(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return HomeCardScaffoldKt.b(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return HomeErrorContentKt.b(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return HomeErrorContentKt.c(i2, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return HomeHeaderBackdropKt.e(i2, (Composer) obj, ((Integer) obj2).intValue());
            // The default branch covers variant 29 and also any value outside 0 to 28, including
            // negatives, so an out-of-range variant calls HomeHeaderBackdropKt.b rather than
            // failing.
            default:
                return HomeHeaderBackdropKt.b(i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
