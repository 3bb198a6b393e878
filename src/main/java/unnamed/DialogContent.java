/*
 * Renders one of eleven dialog or screen composables from two stored callbacks. kind picks the
 * composable, and a stored flags int is adjusted before it is passed along. Every target receives
 * the same argument list: the first action, the second action, the composer and the updated flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.feature_shifts.view.CancelHandoverDialogKt;
import planday.feature.feature_shifts.view.CancelRequestShiftDialogKt;
import planday.feature.feature_shifts.view.CancelSellShiftDialogKt;
import planday.feature.feature_shifts.view.CancelSwapShiftDialogKt;
import planday.feature.feature_shifts.view.RequestShiftDialogKt;
import planday.feature.feature_shifts.view.SellShiftDialogKt;
import planday.feature.login.view.loginerror.DeeplinkLoginErrorScreenKt;
import planday.feature.profile.profile.view.DeleteAccountFragmentKt;
import planday.feature.schedule.view.components.ScheduleSettingsConfirmDialogKt;
import planday.feature.schedule.view.components.ScheduleSettingsViewDrawerKt;

public final class DialogContent implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int flags;
    // Selects which composable this instance renders
    public final int kind;

    public DialogContent(Function0 firstAction, Function0 secondAction, int flags, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read. The flags always come from the stored field.
        Composer composer = (Composer) composerArg;
        // Kinds 0 to 3 are the cancel handover, cancel request, cancel sell and cancel swap
        // dialogs. 4 is the deeplink login error screen, 5 the delete account screen, 6 the push
        // notifications banner, 7 the request shift dialog, 8 the schedule settings confirm dialog
        // and 9 the schedule settings drawer. Any other value, for example 10 or -1, falls through
        // to the sell shift dialog.
        switch (this.kind) {
            case 0:
                // Every branch sets the lowest bit on flags before updateChangedFlags. firstAction
                // and secondAction go in position, so what each one means is up to the dialog that
                // receives it.
                CancelHandoverDialogKt.CancelHandoverDialog(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                CancelRequestShiftDialogKt.CancelRequestShiftDialog(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                CancelSellShiftDialogKt.CancelSellShiftDialog(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                CancelSwapShiftDialogKt.CancelSwapShiftDialog(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                DeeplinkLoginErrorScreenKt.DeeplinkLoginErrorScreen(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                DeleteAccountFragmentKt.DeleteAccountScreen(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                // Kind 6 is Intercom's private restart lambda of PushNotificationsBanner (R8 name b),
                // whose body is this call.
                PushNotificationsBannerKt.PushNotificationsBanner(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                RequestShiftDialogKt.RequestShiftDialog(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                ScheduleSettingsConfirmDialogKt.ScheduleSettingsConfirmDialog(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                ScheduleSettingsViewDrawerKt.ScheduleSettingsViewDrawer(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // This is the catch-all, so an unlisted kind renders this dialog instead of failing.
            default:
                SellShiftDialogKt.SellShiftDialog(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
