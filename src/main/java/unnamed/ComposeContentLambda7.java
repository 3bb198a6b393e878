/*
 * Holds four values and two int flags for one of nineteen composable calls, from library and app
 * code, and makes that call when invoked as a Compose content lambda with a Composer and an int.
 * The mode alone picks the target. Each branch casts the stored values back to the types its
 * target takes, so a mode must be paired with values of exactly those types. The calls come in
 * three shapes, described at invoke, that differ in how the flags and the caller's int are passed
 * on.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.window.DialogProperties;

import coil3.request.ImageRequest;

import io.getstream.chat.android.compose.state.DateFormatType;
import io.getstream.chat.android.compose.state.messages.MessageAlignment;
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState;
import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentContentKt;
import io.getstream.chat.android.compose.ui.components.EmptyContentKt;
import io.getstream.chat.android.compose.ui.components.TimestampKt;
import io.getstream.chat.android.compose.ui.components.messageoptions.MessageOptionsKt;
import io.getstream.chat.android.compose.ui.components.messages.GiphyMessageContentKt;
import io.getstream.chat.android.compose.ui.components.messages.QuotedMessageTextKt;
import io.getstream.chat.android.compose.ui.components.messages.ThreadParticipantsKt;
import io.getstream.chat.android.compose.ui.util.ImageUtilsKt;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.helper.DateFormatter;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt;
import io.intercom.android.sdk.ui.preview.model.PreviewUiState;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.theme.IntercomColors;
import io.intercom.android.sdk.ui.theme.IntercomThemeKt;
import io.intercom.android.sdk.ui.theme.IntercomTypography;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import planday.feature.overview.view.widgets.punchclock.component.PunchClockShiftCardKt;
import planday.feature.overview.view.widgets.punchclock.component.PunchClockShiftCardType;
import planday.feature.transactions.shared.TransactionEmployeeAvatarAndNameKt;

public final class ComposeContentLambda7 implements Function2 {
    /**
     * Values 0 to 17 choose a specific branch. Any other value, negative or 18 and up, falls to
     * the default that renders EmployeeAvatarAndName.
     */
    public final int mode;

    // The four values are kept in the order in which the called composable takes them.
    public final Object first;
    public final Object second;

    public final Object third;

    /**
     * In most branches bit 0 is set and the result goes through updateChangedFlags as the
     * changed-flags argument; for example, 4 becomes 5 before the call. In cases 15 and 16 it is
     * passed unchanged as a plain argument instead, and in the branches that return the target's
     * result it is passed raw.
     */
    public final int flagsA;

    /**
     * Passed unchanged after the changed flags in most branches. In cases 15 and 16 it takes
     * flagsA's usual role and goes through updateChangedFlags with bit 0 set.
     */
    public final int flagsB;

    /**
     * Typed loosely because the targets expect different things here: a Function0, a composable
     * lambda, a List, a String, a Message, a BorderStroke and others, depending on mode.
     */
    public final Object fourth;

    /**
     * All four overloads store the values the same way and differ only in declared parameter
     * types. Whichever one the compiler picks at a call site, invoke sees the same field layout.
     */
    public ComposeContentLambda7(Modifier modifier, Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.mode = i3;
        this.first = modifier;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Picked over the previous overload when the last value is statically a Function0, since it is
     * the more specific signature; the stored result is the same.
     */
    public ComposeContentLambda7(Modifier modifier, Object obj, Object obj2, Function0 function0, int i, int i2, int i3) {
        this.mode = i3;
        this.first = modifier;
        this.second = obj;
        this.third = obj2;
        this.fourth = function0;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Suits branches whose Modifier is the third value, such as empty content, Giphy messages,
     * message options, quoted text and thread participants.
     */
    public ComposeContentLambda7(Object obj, Object obj2, Modifier modifier, Object obj3, int i, int i2, int i3) {
        this.mode = i3;
        this.first = obj;
        this.second = obj2;
        this.third = modifier;
        this.fourth = obj3;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Fully untyped form for branches with no Modifier among the four values, such as the themes,
     * the help center screen, the punch clock card and the avatar row.
     */
    public ComposeContentLambda7(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.mode = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Branches take one of three shapes. Most cast the Composer, check the int, call the target
     * with flagsA | 1 run through updateChangedFlags and then flagsB, and return Unit. Cases 3, 4,
     * 5, 7, 10 and 13 pass both raw flags first, then the Composer and the unboxed int, and return
     * whatever the target returns. Cases 15 and 16 swap the flag roles, as noted at the fields.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The check on the next line throws ClassCastException or NullPointerException
                // unless the second argument is a non-null Integer. In this shape the value itself
                // is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                int i = this.flagsB;
                // Here the first value is cast to Function0, so a constructor taking a Modifier
                // first cannot supply this mode without the cast failing.
                AlertDialogKt.d((Function0) this.first, (Modifier) this.second, (DialogProperties) this.third, (ComposableLambdaImpl) this.fourth, composer, changed, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                int i2 = this.flagsB;
                EmptyContentKt.a((String) this.first, (Painter) this.second, (Modifier) this.third, (String) this.fourth, composer2, changed2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                FileAttachmentContentKt.a((AttachmentState) this.first, (Modifier) this.second, (Function1) this.third, (Function2) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            case 3:
                // The caller's int is unboxed and forwarded here, so a null second argument throws
                // NullPointerException before the target runs.
                return FooterNoticeKt.g((Modifier) this.first, (String) this.second, (List) this.third, (Function0) this.fourth, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return FooterNoticeKt.c((Modifier) this.first, (String) this.second, (String) this.third, (List) this.fourth, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return GifGridKt.c((Modifier) this.first, (List) this.second, (Function1) this.third, (Function1) this.fourth, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                GiphyMessageContentKt.b((Message) this.first, (User) this.second, (Modifier) this.third, (Function1) this.fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            case 7:
                return HelpCenterCollectionDetailsScreenKt.a((HelpCenterViewModel) this.first, (String) this.second, (Function1) this.third, (Function1) this.fourth, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ImageUtilsKt.b((ImageRequest) this.first, (Modifier) this.second, (ContentScale) this.third, (ComposableLambdaImpl) this.fourth, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            case 9:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The first value goes through as a plain Object, so no cast checks it here,
                // unlike case 8, which requires an ImageRequest.
                ImageUtilsKt.d(this.first, (Modifier) this.second, (ContentScale) this.third, (ComposableLambdaImpl) this.fourth, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            case 10:
                return IntercomThemeKt.b((IntercomColors) this.first, (IntercomTypography) this.second, (Shapes) this.third, (Function2) this.fourth, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                MaterialThemeKt.b((ColorScheme) this.first, (Shapes) this.second, (Typography) this.third, (Function2) this.fourth, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            case 12:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                MessageOptionsKt.a((List) this.first, (Function1) this.second, (Modifier) this.third, (Function4) this.fourth, composer8, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            case 13:
                return PreviewBottomBarKt.a((Modifier) this.first, (PreviewUiState) this.second, (Function1) this.third, (Function0) this.fourth, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                PunchClockShiftCardKt.PunchClockShiftCard((String) this.first, (String) this.second, (String) this.third, (PunchClockShiftCardType) this.fourth, composer9, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            case 15:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // flagsA goes in as an ordinary argument before the Composer and flagsB becomes
                // the changed flags. With flagsB equal to 2 the target gets updateChangedFlags(3),
                // and no value follows the flags.
                QuotedMessageTextKt.a((Message) this.first, (User) this.second, (Modifier) this.third, (Message) this.fourth, this.flagsA, composer10, RecomposeScopeImplKt.updateChangedFlags(this.flagsB | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag layout as case 15: flagsA is a plain argument and flagsB | 1 becomes
                // the changed flags.
                ThreadParticipantsKt.a((List) this.first, (MessageAlignment) this.second, (Modifier) this.third, (BorderStroke) this.fourth, this.flagsA, composer11, RecomposeScopeImplKt.updateChangedFlags(this.flagsB | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                TimestampKt.a((Date) this.first, (Modifier) this.second, (DateFormatter) this.third, (DateFormatType) this.fourth, composer12, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            // Reached by mode 18 or any value outside 0 to 17. All four values must be Strings or
            // null, or the casts throw.
            default:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                TransactionEmployeeAvatarAndNameKt.EmployeeAvatarAndName((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, composer13, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
        }
    }
}
