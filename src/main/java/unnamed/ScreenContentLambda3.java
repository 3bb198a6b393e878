/*
 * Pairs two captured objects, $state and $suggestion, with a change mask and a variant number. On
 * invoke, it casts both to the types that variant's target function expects and makes that one
 * call with the caller's Composer. The casts are the only type check, so mismatched objects fail
 * with ClassCastException when invoked, not when constructed. Variants 0, 8 and 12 pass the
 * caller's int and the raw $$changed straight through and return the callee's result, while all
 * other variants derive their flags from $$changed and return Unit.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.state.OnlineIndicatorAlignment;
import io.getstream.chat.android.compose.state.channels.list.ItemState;
import io.getstream.chat.android.compose.ui.channels.list.SearchResultItemKt;
import io.getstream.chat.android.compose.ui.components.avatar.UserAvatarKt;
import io.getstream.chat.android.models.User;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.post.PostActivityV2Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.feature_shifts.view.ShiftTimelineListKt;
import planday.feature.feature_shifts.viewmodel.TimelineViewState;
import planday.feature.login.view.signup.screens.SignUpMarketingConsentScreenKt;
import planday.feature.login.viewmodel.signup.SignUpScreenViewState;
import planday.feature.overview.view.widgets.punchclock.component.PunchClockConfirmationDialogKt;
import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType;
import planday.feature.overview.view.widgets.punchclock.views.PunchclockFullScreenConfirmationViewKt;
import planday.feature.overview.view.widgets.punchclock.views.StartOrEndType;
import planday.feature.overview.view.widgets.yourschedule.YourScheduleWidgetKt;
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetItemViewState;
import planday.feature.people.country.view.SelectCountryItemKt;
import planday.feature.people.country.viewmodel.CountryViewState;
import planday.feature.people.createoreditemployee.view.customviews.StateListItemKt;
import planday.feature.people.state.viewModel.StateViewState;
import planday.feature.timesheetapproval.view.components.TimesheetDetailsWTRBottomSheetKt;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsWarningViewState;
import planday.feature.transactions.swap.colleagues.view.SwapTransactionColleaguesListKt;
import planday.feature.transactions.swap.container.viewmodel.TransactionColleagueViewState;
import planday.feature.transactions.swap.overview.view.SwapTransactionOverviewKt;
import planday.feature.transactions.swap.overview.viewmodel.SwapTransactionOverviewViewState;

public final class ScreenContentLambda3 implements Function2 {
    public final int $$changed;
    public final int variant;
    /**
     * $state and $suggestion have no fixed type; each variant reads them as a different pair, for
     * example a Modifier and a Function3 for variant 0, or a Transition and a plain Object for
     * variant 14.
     */
    public final Object $state;
    public final Object $suggestion;

    public ScreenContentLambda3(Object state, Object suggestion, int changed, int variant) {
        this.variant = variant;
        this.$state = state;
        this.$suggestion = suggestion;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The caller's int goes in as the last argument and $$changed goes in unmodified,
                // and the callee's own result is returned instead of Unit.
                return PostActivityV2Kt.a((Modifier) this.$state, (Function3) this.$suggestion,
                        this.$$changed, composer, intValue);
            case 1:
                ((Number) changedArg).intValue();
                // Here and in the other Unit-returning branches, the lowest bit of $$changed is
                // set before updateChangedFlags, so a stored 4 becomes 5 and a stored 5 stays 5.
                PunchClockConfirmationDialogKt.PunchClockConfirmationDialog(
                        (StartOrEndType) this.$state,
                        (Function0) this.$suggestion, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 2:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                PunchclockFullScreenConfirmationViewKt.ConfirmationContent(
                        (ConfirmationType) this.$state,
                        (Function1) this.$suggestion, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 3:
                ((Number) changedArg).intValue();
                // Variant 3 takes a RowScope and the search result state, while variant 4 below
                // takes the search result state first and a User second, so the two branches read
                // $state as different types.
                SearchResultItemKt.c((RowScope) this.$state,
                        (ItemState.SearchResultItemState) this.$suggestion,
                        (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 4:
                ((Number) changedArg).intValue();
                SearchResultItemKt.b((ItemState.SearchResultItemState) this.$state,
                        (User) this.$suggestion,
                        (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 5:
                ((Number) changedArg).intValue();
                SelectCountryItemKt.SelectCountryItem(
                        (CountryViewState) this.$state,
                        (Function1) this.$suggestion, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 6:
                ((Number) changedArg).intValue();
                ShiftTimelineListKt.TimelineSummary((TimelineViewState) this.$state,
                        (Function0) this.$suggestion, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 7:
                ((Number) changedArg).intValue();
                SignUpMarketingConsentScreenKt.SignUpMarketingConsentScreen(
                        (SignUpScreenViewState.SignUpMarketingConsentScreenViewState) this.$state,
                        (Function1) this.$suggestion, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 8:
                Composer composer3 = (Composer) composerArg;
                // Unboxing requires a non-null Integer; a null throws NullPointerException before
                // SpacesCardKt.a runs.
                int intValue2 = (Integer) changedArg;
                return SpacesCardKt.a((HomeCards.HomeSpacesData) this.$state,
                        (Function1) this.$suggestion, this.$$changed, composer3, intValue2);
            case 9:
                ((Number) changedArg).intValue();
                StateListItemKt.StateListItem(
                        (StateViewState) this.$state,
                        (Function1) this.$suggestion, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 10:
                ((Number) changedArg).intValue();
                SwapTransactionColleaguesListKt.ColleagueRow(
                        (TransactionColleagueViewState) this.$state,
                        (Function1) this.$suggestion, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 11:
                ((Number) changedArg).intValue();
                // Variant 11 is the only one that reads $suggestion as a String.
                SwapTransactionOverviewKt.SwapTransactionOverviewMessageCard(
                        (SwapTransactionOverviewViewState) this.$state,
                        (String) this.$suggestion, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 12:
                Composer composer4 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                return TicketLinksCardKt.a((HomeCards.HomeTicketLinksData) this.$state,
                        (Function1) this.$suggestion, this.$$changed, composer4, intValue3);
            case 13:
                ((Number) changedArg).intValue();
                TimesheetDetailsWTRBottomSheetKt.TimesheetDetailsWTRBottomSheet(
                        (TimesheetDetailsWarningViewState) this.$state,
                        (Function0) this.$suggestion, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 14:
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variant 14 computes the flags first, then calls a on the Transition held in
                // $state, with $suggestion as the first argument and no cast.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((Transition) this.$state).a(this.$suggestion, composer5, changed);
                break;
            case 15:
                ((Number) changedArg).intValue();
                // Variant 15 reads $state as a BoxScope and $suggestion as an
                // OnlineIndicatorAlignment.
                UserAvatarKt.a((BoxScope) this.$state,
                        (OnlineIndicatorAlignment) this.$suggestion, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            // Variant 16 and any value outside 0 to 15 reach here, so an unlisted variant number
            // still casts $state to a YourScheduleWidgetMultipleItemViewState and fails if it
            // holds anything else.
            default:
                ((Number) changedArg).intValue();
                YourScheduleWidgetKt.YourScheduleWidgetMultipleItem(
                        (YourScheduleWidgetItemViewState.YourScheduleWidgetMultipleItemViewState) this.$state,
                        (Function1) this.$suggestion, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        // All branches except 0, 8 and 12 end here and return Unit.
        return Unit.INSTANCE;
    }
}
