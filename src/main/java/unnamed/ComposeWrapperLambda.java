/*
 * Captures up to three arguments and an int so Compose can re-run one of thirty call paths later
 * through the two-argument Function2 form, which takes a Composer and a boxed flag value. A
 * constructor fixes classId and fills the untyped slots first, second and third. invoke() switches
 * on classId, casts each slot to the type its callee expects, and makes the call. Most cases
 * ignore the incoming flags and pass updateChangedFlags(changed | 1). A few pass changed as an
 * ordinary argument, or hand both values to a callee that returns its own result.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import coil3.request.ImageRequest;

import com.dorvofen.ui.utils.feedback.AppRatingDialogKt;
import com.dorvofen.ui.utils.feedback.FeedbackInputDialogKt;
import com.dorvofen.ui.utils.feedback.SubmitFeedbackState;

import io.getstream.chat.android.compose.state.channels.list.ItemState;
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoMemberInfoModalSheetKt;
import io.getstream.chat.android.compose.ui.channels.header.ChannelListHeaderKt;
import io.getstream.chat.android.compose.ui.channels.list.ChannelItemKt;
import io.getstream.chat.android.compose.ui.components.BackButtonKt;
import io.getstream.chat.android.compose.ui.components.channels.ChannelMembersItemKt;
import io.getstream.chat.android.compose.ui.util.ImageUtilsKt;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.yourschedule.view.components.DateSecondaryBarKt;
import planday.features.absence.view.fragment.AbsenceSelectAccountFragmentKt;
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger;
import planday.ui.components.navigation.AppBarKt;

public final class ComposeWrapperLambda implements Function2 {
    /**
     * This is the caller's changed bitmask, and most cases merge it into fresh recompose flags.
     * Case 16 passes it as a plain value argument, case 26 passes it as a positional argument, and
     * cases 12 and 14 pass it after the flags.
     */
    public final int changed;
    // selects which composable invoke() calls
    public final int classId;
    /**
     * These are untyped slots, and each case casts them to the types its callee takes. A
     * constructor must put in each slot the type that its classId's case reads back, or invoke()
     * throws ClassCastException.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * In this general form the caller chooses classId and the contents of every slot directly.
     */
    public ComposeWrapperLambda(int changed, int classId, Object first, Object third, Object second, boolean flag) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes classId 26. The int stored in changed later goes to the lazy-layout item call as a
     * positional argument, not as recompose flags. The last int is not stored.
     */
    public ComposeWrapperLambda(LazyLayoutItemProvider itemProvider, Object second, int changed, Object third, int ignored) {
        this.classId = 26;
        this.first = itemProvider;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    /**
     * Fixes classId 7. The slots hold tooltip state, mutable state and content in the order
     * BasicTooltipKt.c takes them.
     */
    public ComposeWrapperLambda(TooltipState tooltipState, MutableState state, ComposableLambdaImpl content, int changed) {
        this.classId = 7;
        this.first = tooltipState;
        this.second = state;
        this.third = content;
        this.changed = changed;
    }

    /**
     * Fixes classId 16. Case 16 reads modifier, changed, callback and colors back in this
     * constructor's argument order.
     */
    public ComposeWrapperLambda(Modifier modifier, int changed, Function1 callback, DatePickerColors colors, int ignored) {
        this.classId = 16;
        this.first = modifier;
        this.changed = changed;
        this.second = callback;
        this.third = colors;
    }

    /**
     * Fixes classId 14. Colors goes to third and callback to second, so case 14 reads them back as
     * modifier, colors, callback. The fourth int is not stored, and the fifth becomes changed.
     */
    public ComposeWrapperLambda(Modifier modifier, ContextMenuColors colors, Function1 callback, int ignored, int changed) {
        this.classId = 14;
        this.first = modifier;
        this.third = colors;
        this.second = callback;
        this.changed = changed;
    }

    /**
     * Fixes classId 12. Case 12 reads member, modifier and user back in argument order.
     */
    public ComposeWrapperLambda(Member member, Modifier modifier, User user, int ignored, int changed) {
        this.classId = 12;
        this.first = member;
        this.second = modifier;
        this.third = user;
        this.changed = changed;
    }

    /**
     * Here the caller chooses classId, and the slots are filled in argument order.
     */
    public ComposeWrapperLambda(Object first, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The list goes into first and the leading object into second. Cases 0, 3 and 22 expect
     * exactly this layout: a List in first and a Function0 in third.
     */
    public ComposeWrapperLambda(Object second, List list, Function0 action, int changed, int classId) {
        this.classId = classId;
        this.second = second;
        this.first = list;
        this.third = action;
        this.changed = changed;
    }

    /**
     * Fixes classId 4. The slots are named so that case 4 passes the three functions to
     * AppRatingDialogKt.b in this constructor's argument order.
     */
    public ComposeWrapperLambda(Function0 third, Function0 first, Function0 second, int changed) {
        this.classId = 4;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes classId 23. Case 23 reads third, second and first, which hands
     * HelpCenterSearchTopBarKt.a the functions in constructor argument order.
     */
    public ComposeWrapperLambda(Function0 third, Function1 second, Function1 first, int changed) {
        this.classId = 23;
        this.third = third;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Most cases only cast and unbox the flag value, which still throws if it is not an Integer,
     * and then discard it. They set the lowest bit of changed before updateChangedFlags: for
     * example, changed = 6 gives 6 | 1 = 7. Those cases return Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.classId) {
            case 0:
                ((Integer) changedFlags).intValue();
                AbsenceSelectAccountFragmentKt.a((List) this.first, (Function1) this.second, (Function0) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedFlags).intValue();
                AndroidSelectionHandles_androidKt.a((OffsetProvider) this.first, (Alignment) this.second, (ComposableLambdaImpl) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedFlags).intValue();
                // Slots are read out of field order because the callee takes String, Function0,
                // Function3, while the Function3 was stored in second.
                AppBarKt.b((String) this.first, (Function0) this.third, (Function3) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedFlags).intValue();
                // second holds the FeedbackTrigger and first holds the list, matching the
                // constructor that stores its List argument in first.
                AppRatingDialogKt.a((FeedbackTrigger) this.second, (List) this.first, (Function0) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedFlags).intValue();
                AppRatingDialogKt.b((Function0) this.third, (Function0) this.first, (Function0) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedFlags).intValue();
                BackButtonKt.a((Painter) this.first, (Function0) this.third, (Modifier) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedFlags).intValue();
                BasicTextContextMenuProviderKt.a((Modifier) this.first, (ProvidableCompositionLocal) this.second, (ComposableLambdaImpl) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedFlags).intValue();
                BasicTooltipKt.c((TooltipState) this.first, (MutableState) this.second, (ComposableLambdaImpl) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changedFlags).intValue();
                ChannelInfoMemberInfoModalSheetKt.a((ChannelInfoViewEvent.MemberInfoModal) this.first, (Function1) this.second, (Function0) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedFlags).intValue();
                ChannelItemKt.k((RowScope) this.first, (ItemState.ChannelItemState) this.second, (User) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changedFlags).intValue();
                ChannelItemKt.m((RowScope) this.first, (Channel) this.second, (User) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changedFlags).intValue();
                ChannelListHeaderKt.i((RowScope) this.first, (ConnectionState) this.second, (String) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changedFlags).intValue();
                // Only the constant 1 goes through updateChangedFlags here. changed is passed
                // unmerged as the final argument.
                ChannelMembersItemKt.a((Member) this.first, (Modifier) this.second, (User) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            // This case runs the captured ComposableLambdaImpl itself, with second and third as
            // its two arguments. updateChangedFlags is applied to changed first and the lowest bit
            // is OR-ed afterwards, the reverse order of the other cases.
            case 13:
                ((Integer) changedFlags).intValue();
                ((ComposableLambdaImpl) this.first).d(this.second, this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            case 14:
                ((Integer) changedFlags).intValue();
                ContextMenuUiKt.b((Modifier) this.first, (ContextMenuColors) this.third, (Function1) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            case 15:
                ((Integer) changedFlags).intValue();
                ContextMenuUiKt.a((ContextMenuColors) this.first, (Modifier) this.second, (ComposableLambdaImpl) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changedFlags).intValue();
                // changed is a value argument in this call, and the flags are the fixed result of
                // updateChangedFlags(7).
                DatePickerKt.f((Modifier) this.first, this.changed, (Function1) this.second, (DatePickerColors) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changedFlags).intValue();
                DateSecondaryBarKt.a((String) this.first, (Function0) this.third, (Function0) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) changedFlags).intValue();
                DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) this.first, (TextContextMenuDataProvider) this.second, (Function0) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                // This case, like 22, 23 and 25, returns whatever the callee returns. The callee
                // receives changed and the unboxed flag value unmodified, so any flag handling
                // happens inside it.
                return EmojiQuestionKt.a((List) this.first, (Answer) this.third, (Function1) this.second, this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 20:
                ((Integer) changedFlags).intValue();
                ExposedDropdownMenu_androidKt.b((View) this.first, (Density) this.second, (Function0) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) changedFlags).intValue();
                FeedbackInputDialogKt.a((SubmitFeedbackState) this.first, (Function0) this.third, (Function1) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                // second holds the String and first holds the list, the layout written by the
                // constructor that takes a List second.
                return FooterNoticeKt.a((String) this.second, (List) this.first, (Function0) this.third, this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 23:
                return HelpCenterSearchTopBarKt.a((Function0) this.third, (Function1) this.second, (Function1) this.first, this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 24:
                ((Integer) changedFlags).intValue();
                ImageUtilsKt.a((ImageRequest) this.first, (Modifier) this.second, (ContentScale) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                return IntercomArticleSearchScreenKt.a((ArticleSearchState) this.first, (Function0) this.third, (Function1) this.second, this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 26:
                ((Integer) changedFlags).intValue();
                // changed sits between second and third as an ordinary argument, and the flags are
                // the constant updateChangedFlags(1).
                LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) this.first, this.second, this.changed, this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) changedFlags).intValue();
                LifecycleEffectKt.a((Lifecycle.Event) this.first, (LifecycleOwner) this.second, (Function0) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                ((Integer) changedFlags).intValue();
                LifecycleEffectKt.c((LifecycleOwner) this.first, (LifecycleResumePauseEffectScope) this.third, (Function1) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every classId not matched above lands here, so it also catches values outside 0 to
            // 29.
            default:
                ((Integer) changedFlags).intValue();
                LifecycleEffectKt.e((LifecycleOwner) this.first, (LifecycleStartStopEffectScope) this.third, (Function1) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
