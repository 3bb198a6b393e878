/*
 * Composes the shift details screen as a composable lambda. When the Compose flags allow
 * execution, it wires the back action and emits each confirmation dialog whose flag is set in the
 * view state. It then builds the arguments for ScaffoldKt.a. The captured callbacks and state fan
 * out to child lambdas, and some are shared: topBarAction goes to both the top bar and the content
 * lambda, and snackbarHostState goes to both the snackbar lambda and the content lambda. Apart
 * from the lambdas held by rememberComposableLambda, the only remembered value is the semantics
 * block.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.feature_shifts.view.CancelHandoverDialogKt;
import planday.feature.feature_shifts.view.CancelRequestShiftDialogKt;
import planday.feature.feature_shifts.view.CancelSellShiftDialogKt;
import planday.feature.feature_shifts.view.CancelSwapShiftDialogKt;
import planday.feature.feature_shifts.view.RequestShiftDialogKt;
import planday.feature.feature_shifts.view.SellShiftDialogKt;
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState;

public final class ShiftDetailsScreenContent implements Function2 {
    /**
     * onBack goes both to BackHandlerKt.a and to the top bar lambda.
     */
    public final Function0 onBack;
    /**
     * Read on each executed run, where its six dialog flags decide which dialogs are emitted. It
     * is also passed to the semantics block and to four of the five slot lambdas.
     */
    public final ShiftDetailsViewState viewState;
    public final Function0 onSellShiftConfirm;
    public final Function0 onSellShiftDismiss;
    public final Function0 onCancelSwapConfirm;
    public final Function0 onCancelSwapDismiss;
    public final Function0 onCancelSellConfirm;
    public final Function0 onCancelSellDismiss;
    public final Function0 onCancelHandoverConfirm;
    public final Function0 onCancelHandoverDismiss;
    public final Function0 onRequestShiftConfirm;
    public final Function0 onRequestShiftDismiss;
    public final Function0 onCancelRequestConfirm;
    public final Function0 onCancelRequestDismiss;
    public final Function0 topBarAction;
    /**
     * Not read here; it is passed only to the top bar lambda along with topBarAction.
     */
    public final MutableState topBarState;
    public final Function0 onBottomBarFirst;
    public final Function0 onBottomBarSecond;
    public final Function0 onBottomBarThird;
    public final Function0 onBottomBarFourth;
    public final Function0 onBottomBarFifth;
    public final SnackbarHostState snackbarHostState;
    public final Function1 fabPrimaryHandler;
    public final Function1 fabSecondaryHandler;
    public final Function0 onContentFirst;
    public final Function0 onContentSecond;
    public final Function0 onContentThird;
    public final Function0 onContentFourth;
    /**
     * Forwarded unchanged into the content lambda.
     */
    public final Function2 contentSlot;
    public final Function0 onContentFifth;
    public final Function0 onContentSixth;

    public ShiftDetailsScreenContent(Function0 onBack, ShiftDetailsViewState viewState, Function0 onSellShiftConfirm, Function0 onSellShiftDismiss, Function0 onCancelSwapConfirm, Function0 onCancelSwapDismiss, Function0 onCancelSellConfirm, Function0 onCancelSellDismiss, Function0 onCancelHandoverConfirm, Function0 onCancelHandoverDismiss, Function0 onRequestShiftConfirm, Function0 onRequestShiftDismiss, Function0 onCancelRequestConfirm, Function0 onCancelRequestDismiss, Function0 topBarAction, MutableState topBarState, Function0 onBottomBarFirst, Function0 onBottomBarSecond, Function0 onBottomBarThird, Function0 onBottomBarFourth, Function0 onBottomBarFifth, SnackbarHostState snackbarHostState, Function1 fabPrimaryHandler, Function1 fabSecondaryHandler, Function0 onContentFirst, Function0 onContentSecond, Function0 onContentThird, Function0 onContentFourth, Function2 contentSlot, Function0 onContentFifth, Function0 onContentSixth) {
        this.onBack = onBack;
        this.viewState = viewState;
        this.onSellShiftConfirm = onSellShiftConfirm;
        this.onSellShiftDismiss = onSellShiftDismiss;
        this.onCancelSwapConfirm = onCancelSwapConfirm;
        this.onCancelSwapDismiss = onCancelSwapDismiss;
        this.onCancelSellConfirm = onCancelSellConfirm;
        this.onCancelSellDismiss = onCancelSellDismiss;
        this.onCancelHandoverConfirm = onCancelHandoverConfirm;
        this.onCancelHandoverDismiss = onCancelHandoverDismiss;
        this.onRequestShiftConfirm = onRequestShiftConfirm;
        this.onRequestShiftDismiss = onRequestShiftDismiss;
        this.onCancelRequestConfirm = onCancelRequestConfirm;
        this.onCancelRequestDismiss = onCancelRequestDismiss;
        this.topBarAction = topBarAction;
        this.topBarState = topBarState;
        this.onBottomBarFirst = onBottomBarFirst;
        this.onBottomBarSecond = onBottomBarSecond;
        this.onBottomBarThird = onBottomBarThird;
        this.onBottomBarFourth = onBottomBarFourth;
        this.onBottomBarFifth = onBottomBarFifth;
        this.snackbarHostState = snackbarHostState;
        this.fabPrimaryHandler = fabPrimaryHandler;
        this.fabSecondaryHandler = fabSecondaryHandler;
        this.onContentFirst = onContentFirst;
        this.onContentSecond = onContentSecond;
        this.onContentThird = onContentThird;
        this.onContentFourth = onContentFourth;
        this.contentSlot = contentSlot;
        this.onContentFifth = onContentFifth;
        this.onContentSixth = onContentSixth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is whether the low two bits differ from 2, and the second is bit 0.
        // For example, flags 3 give true and 1, and flags 2 give false and 0.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            ShiftDetailsViewState state = this.viewState;
            // Called before the dialog checks on every executed run, whatever the view state
            // holds.
            BackHandlerKt.a(false, this.onBack, composer, 0, 1);
            if (state.isSellShiftDialogShowing()) {
                // Each dialog sits in its own replace group. The shown branch uses a distinct key
                // and the hidden branch uses the shared key 1747766111. The single endReplaceGroup
                // after the if/else closes whichever group was started, so start and end stay
                // paired.
                composer.startReplaceGroup(1761391355);
                SellShiftDialogKt.SellShiftDialog(this.onSellShiftConfirm, this.onSellShiftDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(1747766111);
            }
            composer.endReplaceGroup();
            // The six checks are independent, so when several flags are set, several dialogs are
            // emitted in this fixed order.
            if (state.isSwapShiftDialogShowing()) {
                composer.startReplaceGroup(1761667131);
                CancelSwapShiftDialogKt.CancelSwapShiftDialog(this.onCancelSwapConfirm, this.onCancelSwapDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(1747766111);
            }
            composer.endReplaceGroup();
            if (state.isCancelSellShiftDialogShowing()) {
                composer.startReplaceGroup(1761979487);
                CancelSellShiftDialogKt.CancelSellShiftDialog(this.onCancelSellConfirm, this.onCancelSellDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(1747766111);
            }
            composer.endReplaceGroup();
            if (state.isCancelHandoverDialogShowing()) {
                composer.startReplaceGroup(1762286666);
                CancelHandoverDialogKt.CancelHandoverDialog(this.onCancelHandoverConfirm, this.onCancelHandoverDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(1747766111);
            }
            composer.endReplaceGroup();
            if (state.isRequestShiftDialogShowing()) {
                composer.startReplaceGroup(1762581228);
                RequestShiftDialogKt.RequestShiftDialog(this.onRequestShiftConfirm, this.onRequestShiftDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(1747766111);
            }
            composer.endReplaceGroup();
            if (state.isCancelRequestShiftDialogShowing()) {
                composer.startReplaceGroup(1762880781);
                CancelRequestShiftDialogKt.CancelRequestShiftDialog(this.onCancelRequestConfirm, this.onCancelRequestDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(1747766111);
            }
            composer.endReplaceGroup();
            // The Context comes through composer.l with AndroidCompositionLocals_androidKt.b, and
            // both the semantics block and the content lambda capture it.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // Semantics block is remembered until the view state or context changes.
            boolean changed = composer.changedInstance(state) | composer.changedInstance(context);
            Object semanticsBlock = composer.rememberedValue();
            // A new block is built only when state or context changed, or when the stored slot
            // equals Composer.Companion.getEmpty(). Otherwise the stored block is reused.
            if (changed || semanticsBlock == Composer.Companion.getEmpty()) {
                // The new block captures the current state and context, which is why a change in
                // either one forces a rebuild.
                semanticsBlock = new ShiftConsumerLambda(12, state, context);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The modifier is SemanticsModifierKt.b applied to Modifier.Companion with false and
            // the remembered block. Each slot lambda goes through rememberComposableLambda with a
            // fixed key and tracked set to true, so each key yields a stable lambda object whose
            // captured values are refreshed on recomposition. In order, the slots get the state
            // with onBack, topBarAction and topBarState, then the state with the five bottom bar
            // callbacks, then snackbarHostState, then the state with fabPrimaryHandler and
            // fabSecondaryHandler. Last comes the content lambda, with the state, context,
            // snackbar state and the remaining handlers.
            ScaffoldKt.a(SemanticsModifierKt.b(Modifier.Companion, false, (Function1) semanticsBlock), ComposableLambdaKt.rememberComposableLambda(-1975903577, true, new DispatchLambda2(14, state, this.onBack, this.topBarAction, this.topBarState), composer, 54), ComposableLambdaKt.rememberComposableLambda(-40980568, true, new ComposableScreenLambda(state, this.onBottomBarFirst, this.onBottomBarSecond, this.onBottomBarThird, this.onBottomBarFourth, this.onBottomBarFifth), composer, 54), ComposableLambdaKt.rememberComposableLambda(1893942441, true, new SnackbarHostLambda(this.snackbarHostState, 8, (byte) 0), composer, 54), ComposableLambdaKt.rememberComposableLambda(-466101846, true, new ScreenContentLambda(state, this.fabPrimaryHandler, this.fabSecondaryHandler, 9), composer, 54), 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1643628146, true, new ShiftDetailsContent(state, this.onContentFirst, this.topBarAction, context, this.onContentSecond, this.onContentThird, this.onContentFourth, this.snackbarHostState, this.contentSlot, this.onContentFifth, this.onContentSixth), composer, 54), composer, 805334448, 480);
        }
        // Returns Unit whether or not the body ran.
        return Unit.INSTANCE;
    }
}
