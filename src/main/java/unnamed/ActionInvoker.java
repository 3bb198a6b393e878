/*
 * Zero-argument callback that, when run, passes one fixed value chosen by $id to the wrapped
 * one-argument callback, so one class can serve many click or dismiss handlers that differ only in
 * the value they send. The values include chat channel and member actions, DisplayMode instances,
 * a picker selection, onboarding chapters, dialog and sheet dismiss events, false, null and an
 * empty string. Most cases discard the callback's result and return Unit. Ids 16 to 19 instead
 * hand the callback itself to MediaInputSheetContentKt and return whatever that call returns.
 */
package unnamed;

import androidx.compose.material3.DisplayMode;
import androidx.compose.material3.ExposedDropdownMenuKt;

import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoMemberViewAction;
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction;
import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.onboarding.viewmodel.OnboardingViewModel;
import planday.feature.schedule.quickcreate.view.picker.events.DismissNotifyDialog;
import planday.feature.schedule.quickcreate.view.picker.events.DismissPublishErrorDialog;
import planday.feature.schedule.quickcreate.view.picker.events.DismissSheet;
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected;

public final class ActionInvoker implements Function0 {
    /**
     * Receives the value picked in invoke, once per call. For ids 16 to 19 it is not invoked
     * directly here but passed on as an argument.
     */
    public final Function1 $callback$inlined;
    /**
     * Chooses the case in invoke and is fixed at construction, so each instance always sends the
     * same value.
     */
    public final int $id;

    public ActionInvoker(Function1 function1, int i) {
        this.$id = i;
        this.$callback$inlined = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 28 have their own cases. Any other id, negative ones included, falls to the
        // default and sends DismissSheet.
        switch (this.$id) {
            case 0:
                // Ids 0, 13 and 14 all send Boolean.FALSE, so the callback cannot tell them apart.
                this.$callback$inlined.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.$callback$inlined.invoke(ChannelInfoMemberViewAction.MessageMemberClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$callback$inlined.invoke(ChannelInfoMemberViewAction.BanMemberClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.$callback$inlined.invoke(ChannelInfoMemberViewAction.UnbanMemberClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$callback$inlined.invoke(ChannelInfoMemberViewAction.RemoveMemberClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$callback$inlined.invoke(ChannelInfoViewAction.PinnedMessagesClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$callback$inlined.invoke(ChannelInfoViewAction.MediaAttachmentsClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$callback$inlined.invoke(ChannelInfoViewAction.FilesAttachmentsClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.$callback$inlined.invoke(ChannelInfoViewAction.LeaveChannelClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$callback$inlined.invoke(ChannelInfoViewAction.DeleteChannelClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Ids 10 and 11 build a new DisplayMode on every call, with 1 and 0 respectively,
                // instead of reusing one instance.
                this.$callback$inlined.invoke(new DisplayMode(1));
                return Unit.INSTANCE;
            case 11:
                this.$callback$inlined.invoke(new DisplayMode(0));
                return Unit.INSTANCE;
            case 12:
                this.$callback$inlined.invoke(PickerItemSelected.OpenShiftItemSelected.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                float dropdownOffset = ExposedDropdownMenuKt.a;
                this.$callback$inlined.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.$callback$inlined.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.$callback$inlined.invoke(ChannelInfoViewAction.ExpandMembersClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                // The callback is the argument here, and the returned object is whatever the
                // called function returns, which need not be Unit.
                return MediaInputSheetContentKt.g(this.$callback$inlined);
            case 17:
                return MediaInputSheetContentKt.c(this.$callback$inlined);
            case 18:
                return MediaInputSheetContentKt.l(this.$callback$inlined);
            case 19:
                return MediaInputSheetContentKt.k(this.$callback$inlined);
            case 20:
                // Ids 20 and 21 both send null, so the callback must accept a null argument.
                this.$callback$inlined.invoke(null);
                return Unit.INSTANCE;
            case 21:
                this.$callback$inlined.invoke(null);
                return Unit.INSTANCE;
            case 22:
                // Ids 22 to 25 map one-to-one onto OnboardingChapter constants, so renumbering
                // these cases changes which chapter a given instance sends.
                this.$callback$inlined.invoke(OnboardingViewModel.OnboardingChapter.SET_UP_TEAM);
                return Unit.INSTANCE;
            case 23:
                this.$callback$inlined.invoke(OnboardingViewModel.OnboardingChapter.SCHEDULE_EMPLOYEES);
                return Unit.INSTANCE;
            case 24:
                this.$callback$inlined.invoke(OnboardingViewModel.OnboardingChapter.EXPLORE_TIME_TRACKING);
                return Unit.INSTANCE;
            case 25:
                this.$callback$inlined.invoke(OnboardingViewModel.OnboardingChapter.APPROVE_TIMESHEETS);
                return Unit.INSTANCE;
            case 26:
                this.$callback$inlined.invoke("");
                return Unit.INSTANCE;
            case 27:
                // Ids 27 and 28 and the default send shared singleton dismiss events for the
                // picker's dialogs and sheet.
                this.$callback$inlined.invoke(DismissNotifyDialog.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.$callback$inlined.invoke(DismissPublishErrorDialog.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$callback$inlined.invoke(DismissSheet.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
