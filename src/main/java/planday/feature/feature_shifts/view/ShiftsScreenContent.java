/*
 * Builds the Jetpack Compose content for one of two shift screens, choosing between them by an
 * integer id given at construction. Each branch follows the same path: collect the view model's
 * state flow, set up a snackbar host, resolve the localized error strings, and start a
 * lifecycle-aware collector of the view model's one-off events. It then wraps each view model
 * action as a remembered function reference and passes them all, with the current state, to the
 * screen composable. Every remembered object sits in the composer's slot table by call position,
 * so the order and number of `rememberedValue` calls in a branch must stay the same on every
 * composition.
 */
package planday.feature.feature_shifts.view;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewModel;
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState;
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel;
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewState;

import unnamed.MiscHelpers;
import unnamed.ShiftDetailsLambda;
import unnamed.DispatchLambda5;

/**
 * Composable body run by the host fragment's compose view. It implements `Function2` so it can be
 * invoked with a `Composer` and the changed-flags integer, and it returns `Unit`.
 */
public final class ShiftsScreenContent implements Function2 {
    /**
     * Branch selector read on every `invoke`. The value 0 selects the shift-details branch; every
     * other value, negative ones included, falls to the default branch.
     */
    public final int id;
    /**
     * Host fragment whose view model and callbacks feed the screen. It is cast to a concrete
     * fragment type according to `id`, so the pair must agree or the cast throws
     * `ClassCastException`.
     */
    public final Fragment fragment;

    /**
     * Stores the fragment and selector unchanged and does no validation. A mismatched pair only
     * fails later, at the cast inside `invoke`.
     */
    public ShiftsScreenContent(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    /**
     * `obj` must be the current `Composer` and `obj2` a boxed `Integer` of change flags. A null
     * `obj2` throws `NullPointerException` when it is unboxed. The result is always
     * `Unit.INSTANCE`, whichever branch runs and whether or not it skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        // Read once and compared by reference after every `rememberedValue` call below. Matching
        // this object is what makes a branch build and store a fresh value instead of reusing the
        // slot's contents.
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        // Kept in a local so each branch can cast it to its own fragment type.
        Fragment hostFragment = this.fragment;
        // 0 renders the shift details screen, anything else the swap requested screen
        switch (id) {
            // Shift-details branch, wiring a `ShiftDetailsViewModel` to `ShiftDetailsScreen`.
            case 0:
                {
                    // The cast throws if this instance was built with id 0 but given a different
                    // fragment type.
                    ShiftDetailsFragment shiftDetailsFragment = (ShiftDetailsFragment) hostFragment;
                    Composer composer = (Composer) obj;
                    // The low two bits of this flag word drive the skip check on the next
                    // condition.
                    int changedFlags = (Integer) obj2;
                    ShiftDetailsFragment.Companion companion = ShiftDetailsFragment.Companion;
                    // The body runs only when `composer.q` returns true; otherwise the group is
                    // skipped. Worked values: flags 2 give `(2 & 3) != 2` false and `2 & 1` = 0,
                    // while flags 3 give true and 1, and flags 0 give true and 0.
                    if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The returned `State` is read further down, after the event effect is set
                        // up, to get the snapshot handed to the screen.
                        State viewState = SnapshotStateKt.b(shiftDetailsFragment.getViewModel().viewState.flow, composer, 0);
                        // Slot for the snackbar host. The host state is shared by the event
                        // handler, which shows messages, and by the screen, which displays them.
                        Object rememberedHostState = composer.rememberedValue();
                        // A stored host is reused as is; the helper is called only when the slot
                        // still holds the `empty` marker.
                        SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedHostState == empty
                                ? MiscHelpers.rememberSnackbarHostState(composer) : rememberedHostState);
                        // The strings are resolved inside composition, so a configuration or
                        // locale change yields new text. That text feeds the event handler's keys
                        // just below.
                        String connectionError = StringResources_androidKt.b(composer,
                                planday.feature.feature_shifts.R.string.MobileCommonTermsInternetConnectionErrorTryAgain);
                        String sellShiftError = StringResources_androidKt.b(composer,
                                planday.feature.feature_shifts.R.string.Schedule_ShiftDetails_SellShiftError);
                        String cancelSwapError = StringResources_androidKt.b(composer,
                                planday.feature.feature_shifts.R.string.Schedule_ShiftDetails_CancelSwapError);
                        String cancelSaleError = StringResources_androidKt.b(composer,
                                planday.feature.feature_shifts.R.string.Schedule_ShiftDetails_CancelSaleError);
                        String requestShiftError = StringResources_androidKt.b(composer,
                                planday.feature.feature_shifts.R.string.Schedule_OpenShiftDetails_RequestShiftError);
                        String cancelRequestError = StringResources_androidKt.b(composer,
                                planday.feature.feature_shifts.R.string.Schedule_OpenShiftDetails_CancelRequestError);
                        String cancelHandoverError = StringResources_androidKt.b(composer,
                                planday.feature.feature_shifts.R.string.Schedule_ShiftDetails_CancelHandoverError);
                        // Stream of one-off events from the view model. It is collected by the
                        // lifecycle observer built further down, not read as state.
                        SharedFlow events = shiftDetailsFragment.getViewModel().events.flow;
                        // Non-short-circuit `|` makes every `changed` call run, so each records
                        // its current value in the slot table. With `||`, a true result would skip
                        // the later calls and leave their slots misaligned. The handler is rebuilt
                        // if any of the seven strings or the fragment instance differs from last
                        // time.
                        boolean eventHandlerChanged = composer.changed(connectionError) | composer.changed(cancelSwapError)
                                | composer.changed(sellShiftError) | composer.changed(cancelSaleError)
                                | composer.changed(requestShiftError) | composer.changed(cancelRequestError)
                                | composer.changed(cancelHandoverError) | composer.changedInstance(shiftDetailsFragment);
                        Object eventHandler = composer.rememberedValue();
                        if (eventHandlerChanged || eventHandler == empty) {
                            // The handler captures the snackbar host, all seven error strings and
                            // the fragment, so it can turn view model events into snackbar
                            // messages or fragment actions. The trailing null fills the
                            // continuation slot of a suspend lambda.
                            eventHandler = new ShiftDetailsFragment$onCreateView$1$1$1$1(snackbarHostState, connectionError,
                                    cancelSwapError, sellShiftError, cancelSaleError, requestShiftError, cancelRequestError,
                                    cancelHandoverError, shiftDetailsFragment, null);
                            composer.updateRememberedValue(eventHandler);
                        }
                        Function2 function2 = (Function2) eventHandler;
                        // Read from the composition-local lifecycle owner, so the collector
                        // follows whichever owner hosts this composition, not necessarily the
                        // fragment itself.
                        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                        // `STARTED` is passed as the minimum lifecycle state for the event
                        // collector. Its ordinal is used as a key below, so changing the state
                        // here rebuilds the observer.
                        Lifecycle.State state = Lifecycle.State.STARTED;
                        Unit unit = Unit.INSTANCE;
                        // The observer is keyed on the flow, the owner, the state and the handler
                        // instance. When the handler is rebuilt after a string change, the
                        // observer is rebuilt too, because `function2` is a new object.
                        boolean observerChanged = composer.changedInstance(events) | composer.changedInstance(lifecycleOwner)
                                | composer.changed(state.ordinal()) | composer.changedInstance(function2);
                        Object observer = composer.rememberedValue();
                        if (observerChanged || observer == empty) {
                            // Combines the event flow, lifecycle owner, minimum state and handler
                            // into one suspend block that performs the collection.
                            observer = new ShiftDetailsFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(events,
                                    lifecycleOwner, state, function2, null);
                            composer.updateRememberedValue(observer);
                        }
                        // Passed with the constant key `Unit` and the remembered observer. The key
                        // never varies, so only the observer object can differ between
                        // compositions.
                        EffectsKt.e(composer, unit, (Function2) observer);
                        // Reading the `State` value here in composition ties this body to the view
                        // state. A new emission from the view model leads to a recomposition with
                        // the updated snapshot.
                        ShiftDetailsViewState shiftDetailsViewState = (ShiftDetailsViewState) viewState.getValue();

                        // Each block from here to the screen call follows one pattern. It fetches
                        // the view model, keys a slot on that exact instance with
                        // `changedInstance`, and stores a bound reference to one view model
                        // method. A different view model instance rebuilds the reference, while an
                        // unchanged one keeps the same object, so the screen sees stable lambdas.
                        ShiftDetailsViewModel backModel = shiftDetailsFragment.getViewModel();
                        boolean backChanged = composer.changedInstance(backModel);
                        Object backValue = composer.rememberedValue();
                        if (backChanged || backValue == empty) {
                            // Arguments are the arity, the receiver, the owner class, the method
                            // name, its JVM signature, and a flags value of 0. Arity 0 matches the
                            // `()V` signature, so the reference is later used as a `Function0`.
                            backValue = new ShiftDetailsFragment$onCreateView$1$1$2$1(0,
                                    backModel, ShiftDetailsViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                            composer.updateRememberedValue(backValue);
                        }
                        // Kept as a `KFunction` until the screen call, which casts each reference
                        // to `Function0` or `Function1` by its arity.
                        KFunction onBackPressed = (KFunction) backValue;

                        ShiftDetailsViewModel tryAgainModel = shiftDetailsFragment.getViewModel();
                        boolean tryAgainChanged = composer.changedInstance(tryAgainModel);
                        Object tryAgainValue = composer.rememberedValue();
                        if (tryAgainChanged || tryAgainValue == empty) {
                            // Same pattern, bound to the view model's retry handler. The signature
                            // `()V` means it takes no argument.
                            tryAgainValue = new ShiftDetailsFragment$onCreateView$1$1$3$1(0, tryAgainModel, ShiftDetailsViewModel.class,
                                    "onTryAgainClicked", "onTryAgainClicked()V", 0);
                            composer.updateRememberedValue(tryAgainValue);
                        }
                        KFunction onTryAgainClicked = (KFunction) tryAgainValue;

                        ShiftDetailsViewModel scrimModel = shiftDetailsFragment.getViewModel();
                        boolean scrimChanged = composer.changedInstance(scrimModel);
                        Object scrimValue = composer.rememberedValue();
                        if (scrimChanged || scrimValue == empty) {
                            // Same pattern for the scrim tap handler. It is a zero-argument
                            // reference and is passed as a `Function0`.
                            scrimValue = new ShiftDetailsFragment$onCreateView$1$1$4$1(0, scrimModel, ShiftDetailsViewModel.class,
                                    "onScrimClicked", "onScrimClicked()V", 0);
                            composer.updateRememberedValue(scrimValue);
                        }
                        KFunction onScrimClicked = (KFunction) scrimValue;

                        ShiftDetailsViewModel fabModel = shiftDetailsFragment.getViewModel();
                        boolean fabChanged = composer.changedInstance(fabModel);
                        Object fabValue = composer.rememberedValue();
                        if (fabChanged || fabValue == empty) {
                            // Arity 1 here, because `onFabClicked(Z)V` takes one boolean. The
                            // screen therefore receives it as a `Function1`, and casting it to
                            // `Function0` would fail at the call.
                            fabValue = new ShiftDetailsFragment$onCreateView$1$1$5$1(1, fabModel, ShiftDetailsViewModel.class,
                                    "onFabClicked", "onFabClicked(Z)V", 0);
                            composer.updateRememberedValue(fabValue);
                        }
                        KFunction onFabClicked = (KFunction) fabValue;

                        ShiftDetailsViewModel fabItemModel = shiftDetailsFragment.getViewModel();
                        boolean fabItemChanged = composer.changedInstance(fabItemModel);
                        Object fabItemValue = composer.rememberedValue();
                        if (fabItemChanged || fabItemValue == empty) {
                            // Also arity 1: the single argument is a `ShiftTransactionTypeEntity`,
                            // per the signature string. The screen passes the chosen transaction
                            // type back through this reference.
                            fabItemValue = new ShiftDetailsFragment$onCreateView$1$1$6$1(1, fabItemModel, ShiftDetailsViewModel.class,
                                    "onFabItemClicked",
                                    "onFabItemClicked(Lplanday/domain/mobile_schedule/entities/ShiftTransactionTypeEntity;)V",
                                    0);
                            composer.updateRememberedValue(fabItemValue);
                        }
                        KFunction onFabItemClicked = (KFunction) fabItemValue;

                        ShiftDetailsViewModel sellCancelModel = shiftDetailsFragment.getViewModel();
                        boolean sellCancelChanged = composer.changedInstance(sellCancelModel);
                        Object sellCancelValue = composer.rememberedValue();
                        if (sellCancelChanged || sellCancelValue == empty) {
                            // Sell-shift dialog cancel handler, a zero-argument reference. It is
                            // paired with the confirmation reference built in the next block.
                            sellCancelValue = new ShiftDetailsFragment$onCreateView$1$1$7$1(0, sellCancelModel, ShiftDetailsViewModel.class,
                                    "onSellShiftDialogCancelClicked", "onSellShiftDialogCancelClicked()V", 0);
                            composer.updateRememberedValue(sellCancelValue);
                        }
                        KFunction onSellShiftDialogCancelClicked = (KFunction) sellCancelValue;

                        ShiftDetailsViewModel sellConfirmModel = shiftDetailsFragment.getViewModel();
                        boolean sellConfirmChanged = composer.changedInstance(sellConfirmModel);
                        Object sellConfirmValue = composer.rememberedValue();
                        if (sellConfirmChanged || sellConfirmValue == empty) {
                            // Sell-shift dialog confirmation handler, keyed like the others on the
                            // view model instance alone.
                            sellConfirmValue = new ShiftDetailsFragment$onCreateView$1$1$8$1(0,
                                    sellConfirmModel, ShiftDetailsViewModel.class, "onSellShiftDialogConfirmationClicked",
                                    "onSellShiftDialogConfirmationClicked()V", 0);
                            composer.updateRememberedValue(sellConfirmValue);
                        }
                        KFunction onSellShiftDialogConfirmationClicked = (KFunction) sellConfirmValue;

                        ShiftDetailsViewModel sendMessageModel = shiftDetailsFragment.getViewModel();
                        boolean sendMessageChanged = composer.changedInstance(sendMessageModel);
                        Object sendMessageValue = composer.rememberedValue();
                        if (sendMessageChanged || sendMessageValue == empty) {
                            // Handler for messaging the assigned employee, bound with arity 0 to
                            // match its `()V` signature.
                            sendMessageValue = new ShiftDetailsFragment$onCreateView$1$1$9$1(0, sendMessageModel, ShiftDetailsViewModel.class,
                                    "onAssignedEmployeeSendMessageClicked", "onAssignedEmployeeSendMessageClicked()V",
                                    0);
                            composer.updateRememberedValue(sendMessageValue);
                        }
                        KFunction onAssignedEmployeeSendMessageClicked = (KFunction) sendMessageValue;

                        ShiftDetailsViewModel cancelSwapConfirmModel = shiftDetailsFragment.getViewModel();
                        boolean cancelSwapConfirmChanged = composer.changedInstance(cancelSwapConfirmModel);
                        Object cancelSwapConfirmValue = composer.rememberedValue();
                        if (cancelSwapConfirmChanged || cancelSwapConfirmValue == empty) {
                            // Confirm and dismiss references for the cancel-swap dialog are built
                            // here in confirm-then-dismiss order. The screen call takes them in
                            // the opposite order, which is harmless because arguments are matched
                            // by name of variable, not by build order.
                            cancelSwapConfirmValue = new ShiftDetailsFragment$onCreateView$1$1$10$1(0, cancelSwapConfirmModel,
                                    ShiftDetailsViewModel.class,
                                    "onCancelSwapShiftDialogConfirmationClicked",
                                    "onCancelSwapShiftDialogConfirmationClicked()V", 0);
                            composer.updateRememberedValue(cancelSwapConfirmValue);
                        }
                        KFunction onCancelSwapShiftDialogConfirmationClicked = (KFunction) cancelSwapConfirmValue;

                        ShiftDetailsViewModel cancelSwapDismissModel = shiftDetailsFragment.getViewModel();
                        boolean cancelSwapDismissChanged = composer.changedInstance(cancelSwapDismissModel);
                        Object cancelSwapDismissValue = composer.rememberedValue();
                        if (cancelSwapDismissChanged || cancelSwapDismissValue == empty) {
                            // Dismiss reference for the same cancel-swap dialog, built after the
                            // confirmation one.
                            cancelSwapDismissValue = new ShiftDetailsFragment$onCreateView$1$1$11$1(0, cancelSwapDismissModel,
                                    ShiftDetailsViewModel.class,
                                    "onCancelSwapShiftDialogDismissClicked", "onCancelSwapShiftDialogDismissClicked()V",
                                    0);
                            composer.updateRememberedValue(cancelSwapDismissValue);
                        }
                        KFunction onCancelSwapShiftDialogDismissClicked = (KFunction) cancelSwapDismissValue;

                        ShiftDetailsViewModel swapDetailsModel = shiftDetailsFragment.getViewModel();
                        boolean swapDetailsChanged = composer.changedInstance(swapDetailsModel);
                        Object swapDetailsValue = composer.rememberedValue();
                        if (swapDetailsChanged || swapDetailsValue == empty) {
                            // Opens the swap request details, again a zero-argument reference.
                            swapDetailsValue = new ShiftDetailsFragment$onCreateView$1$1$12$1(0, swapDetailsModel,
                                    ShiftDetailsViewModel.class, "onShowSwapRequestDetailsClicked",
                                    "onShowSwapRequestDetailsClicked()V", 0);
                            composer.updateRememberedValue(swapDetailsValue);
                        }
                        KFunction onShowSwapRequestDetailsClicked = (KFunction) swapDetailsValue;

                        ShiftDetailsViewModel cancelSwapRequestModel = shiftDetailsFragment.getViewModel();
                        boolean cancelSwapRequestChanged = composer.changedInstance(cancelSwapRequestModel);
                        Object cancelSwapRequestValue = composer.rememberedValue();
                        if (cancelSwapRequestChanged || cancelSwapRequestValue == empty) {
                            // Zero-argument reference for cancelling an outstanding swap request.
                            cancelSwapRequestValue = new ShiftDetailsFragment$onCreateView$1$1$13$1(0, cancelSwapRequestModel,
                                    ShiftDetailsViewModel.class, "onCancelSwapRequestClicked",
                                    "onCancelSwapRequestClicked()V", 0);
                            composer.updateRememberedValue(cancelSwapRequestValue);
                        }
                        KFunction onCancelSwapRequestClicked = (KFunction) cancelSwapRequestValue;

                        ShiftDetailsViewModel cancelSellModel = shiftDetailsFragment.getViewModel();
                        boolean cancelSellChanged = composer.changedInstance(cancelSellModel);
                        Object cancelSellValue = composer.rememberedValue();
                        if (cancelSellChanged || cancelSellValue == empty) {
                            // The cancel-sell flow uses three references: this start action, a
                            // dismiss, and a confirm built two blocks below.
                            cancelSellValue = new ShiftDetailsFragment$onCreateView$1$1$14$1(0, cancelSellModel,
                                    ShiftDetailsViewModel.class, "onCancelSellClicked", "onCancelSellClicked()V", 0);
                            composer.updateRememberedValue(cancelSellValue);
                        }
                        KFunction onCancelSellClicked = (KFunction) cancelSellValue;

                        ShiftDetailsViewModel dismissCancelSellModel = shiftDetailsFragment.getViewModel();
                        boolean dismissCancelSellChanged = composer.changedInstance(dismissCancelSellModel);
                        Object dismissCancelSellValue = composer.rememberedValue();
                        if (dismissCancelSellChanged || dismissCancelSellValue == empty) {
                            dismissCancelSellValue = new ShiftDetailsFragment$onCreateView$1$1$15$1(0, dismissCancelSellModel,
                                    ShiftDetailsViewModel.class, "onDismissCancelSellClicked",
                                    "onDismissCancelSellClicked()V", 0);
                            composer.updateRememberedValue(dismissCancelSellValue);
                        }
                        KFunction onDismissCancelSellClicked = (KFunction) dismissCancelSellValue;

                        ShiftDetailsViewModel cancelHandoverModel = shiftDetailsFragment.getViewModel();
                        boolean cancelHandoverChanged = composer.changedInstance(cancelHandoverModel);
                        Object cancelHandoverValue = composer.rememberedValue();
                        if (cancelHandoverChanged || cancelHandoverValue == empty) {
                            // The cancel-handover flow likewise has a start action here plus a
                            // dialog dismiss and confirm in the next two blocks.
                            cancelHandoverValue = new ShiftDetailsFragment$onCreateView$1$1$16$1(0, cancelHandoverModel,
                                    ShiftDetailsViewModel.class, "onCancelHandoverClicked",
                                    "onCancelHandoverClicked()V", 0);
                            composer.updateRememberedValue(cancelHandoverValue);
                        }
                        KFunction onCancelHandoverClicked = (KFunction) cancelHandoverValue;

                        ShiftDetailsViewModel handoverDismissModel = shiftDetailsFragment.getViewModel();
                        boolean handoverDismissChanged = composer.changedInstance(handoverDismissModel);
                        Object handoverDismissValue = composer.rememberedValue();
                        if (handoverDismissChanged || handoverDismissValue == empty) {
                            handoverDismissValue = new ShiftDetailsFragment$onCreateView$1$1$17$1(0, handoverDismissModel,
                                    ShiftDetailsViewModel.class, "onCancelHandoverDialogDismissClicked",
                                    "onCancelHandoverDialogDismissClicked()V", 0);
                            composer.updateRememberedValue(handoverDismissValue);
                        }
                        KFunction onCancelHandoverDialogDismissClicked = (KFunction) handoverDismissValue;

                        ShiftDetailsViewModel handoverConfirmModel = shiftDetailsFragment.getViewModel();
                        boolean handoverConfirmChanged = composer.changedInstance(handoverConfirmModel);
                        Object handoverConfirmValue = composer.rememberedValue();
                        if (handoverConfirmChanged || handoverConfirmValue == empty) {
                            handoverConfirmValue = new ShiftDetailsFragment$onCreateView$1$1$18$1(0, handoverConfirmModel,
                                    ShiftDetailsViewModel.class, "onCancelHandoverDialogConfirmClicked",
                                    "onCancelHandoverDialogConfirmClicked()V", 0);
                            composer.updateRememberedValue(handoverConfirmValue);
                        }
                        KFunction onCancelHandoverDialogConfirmClicked = (KFunction) handoverConfirmValue;

                        ShiftDetailsViewModel confirmCancelSellModel = shiftDetailsFragment.getViewModel();
                        boolean confirmCancelSellChanged = composer.changedInstance(confirmCancelSellModel);
                        Object confirmCancelSellValue = composer.rememberedValue();
                        if (confirmCancelSellChanged || confirmCancelSellValue == empty) {
                            // Confirm step of the cancel-sell flow started by
                            // `onCancelSellClicked`.
                            confirmCancelSellValue = new ShiftDetailsFragment$onCreateView$1$1$19$1(0, confirmCancelSellModel,
                                    ShiftDetailsViewModel.class, "onConfirmCancelSellClicked",
                                    "onConfirmCancelSellClicked()V", 0);
                            composer.updateRememberedValue(confirmCancelSellValue);
                        }
                        KFunction onConfirmCancelSellClicked = (KFunction) confirmCancelSellValue;

                        ShiftDetailsViewModel cancelRequestModel = shiftDetailsFragment.getViewModel();
                        boolean cancelRequestChanged = composer.changedInstance(cancelRequestModel);
                        Object cancelRequestValue = composer.rememberedValue();
                        if (cancelRequestChanged || cancelRequestValue == empty) {
                            // The cancel-request flow has a start action here and its own dismiss
                            // and confirm references further down.
                            cancelRequestValue = new ShiftDetailsFragment$onCreateView$1$1$20$1(0, cancelRequestModel,
                                    ShiftDetailsViewModel.class, "onCancelRequestClicked", "onCancelRequestClicked()V",
                                    0);
                            composer.updateRememberedValue(cancelRequestValue);
                        }
                        KFunction onCancelRequestClicked = (KFunction) cancelRequestValue;

                        ShiftDetailsViewModel requestCancelModel = shiftDetailsFragment.getViewModel();
                        boolean requestCancelChanged = composer.changedInstance(requestCancelModel);
                        Object requestCancelValue = composer.rememberedValue();
                        if (requestCancelChanged || requestCancelValue == empty) {
                            // The request-shift dialog gets a cancel reference here and a
                            // confirmation reference in the next block.
                            requestCancelValue = new ShiftDetailsFragment$onCreateView$1$1$21$1(0, requestCancelModel,
                                    ShiftDetailsViewModel.class, "onRequestShiftDialogCancelClicked",
                                    "onRequestShiftDialogCancelClicked()V", 0);
                            composer.updateRememberedValue(requestCancelValue);
                        }
                        KFunction onRequestShiftDialogCancelClicked = (KFunction) requestCancelValue;

                        ShiftDetailsViewModel requestConfirmModel = shiftDetailsFragment.getViewModel();
                        boolean requestConfirmChanged = composer.changedInstance(requestConfirmModel);
                        Object requestConfirmValue = composer.rememberedValue();
                        if (requestConfirmChanged || requestConfirmValue == empty) {
                            requestConfirmValue = new ShiftDetailsFragment$onCreateView$1$1$22$1(0, requestConfirmModel,
                                    ShiftDetailsViewModel.class, "onRequestShiftDialogConfirmationClicked",
                                    "onRequestShiftDialogConfirmationClicked()V", 0);
                            composer.updateRememberedValue(requestConfirmValue);
                        }
                        KFunction onRequestShiftDialogConfirmationClicked = (KFunction) requestConfirmValue;

                        ShiftDetailsViewModel dismissCancelRequestModel = shiftDetailsFragment.getViewModel();
                        boolean dismissCancelRequestChanged = composer.changedInstance(dismissCancelRequestModel);
                        Object dismissCancelRequestValue = composer.rememberedValue();
                        if (dismissCancelRequestChanged || dismissCancelRequestValue == empty) {
                            dismissCancelRequestValue = new ShiftDetailsFragment$onCreateView$1$1$23$1(0, dismissCancelRequestModel,
                                    ShiftDetailsViewModel.class, "onDismissCancelRequestShiftClicked",
                                    "onDismissCancelRequestShiftClicked()V", 0);
                            composer.updateRememberedValue(dismissCancelRequestValue);
                        }
                        KFunction onDismissCancelRequestShiftClicked = (KFunction) dismissCancelRequestValue;

                        ShiftDetailsViewModel confirmCancelRequestModel = shiftDetailsFragment.getViewModel();
                        boolean confirmCancelRequestChanged = composer.changedInstance(confirmCancelRequestModel);
                        Object confirmCancelRequestValue = composer.rememberedValue();
                        if (confirmCancelRequestChanged || confirmCancelRequestValue == empty) {
                            // Confirm step of the cancel-request flow started by
                            // `onCancelRequestClicked`.
                            confirmCancelRequestValue = new ShiftDetailsFragment$onCreateView$1$1$24$1(0, confirmCancelRequestModel,
                                    ShiftDetailsViewModel.class, "onConfirmCancelRequestShiftClicked",
                                    "onConfirmCancelRequestShiftClicked()V", 0);
                            composer.updateRememberedValue(confirmCancelRequestValue);
                        }
                        KFunction onConfirmCancelRequestShiftClicked = (KFunction) confirmCancelRequestValue;

                        ShiftDetailsViewModel timelineModel = shiftDetailsFragment.getViewModel();
                        boolean timelineChanged = composer.changedInstance(timelineModel);
                        Object timelineValue = composer.rememberedValue();
                        if (timelineChanged || timelineValue == empty) {
                            // Timeline tap handler, bound with arity 0 like most references here.
                            timelineValue = new ShiftDetailsFragment$onCreateView$1$1$25$1(0, timelineModel,
                                    ShiftDetailsViewModel.class, "onTimelineClicked", "onTimelineClicked()V", 0);
                            composer.updateRememberedValue(timelineValue);
                        }
                        KFunction onTimelineClicked = (KFunction) timelineValue;

                        ShiftDetailsViewModel goToRequestsModel = shiftDetailsFragment.getViewModel();
                        boolean goToRequestsChanged = composer.changedInstance(goToRequestsModel);
                        Object goToRequestsValue = composer.rememberedValue();
                        if (goToRequestsChanged || goToRequestsValue == empty) {
                            // Last view model reference; the blocks after it bind the fragment
                            // rather than the view model.
                            goToRequestsValue = new ShiftDetailsFragment$onCreateView$1$1$26$1(0, goToRequestsModel,
                                    ShiftDetailsViewModel.class, "onGoToRequestsClicked", "onGoToRequestsClicked()V", 0);
                            composer.updateRememberedValue(goToRequestsValue);
                        }
                        KFunction onGoToRequestsClicked = (KFunction) goToRequestsValue;

                        // From here the remembered callbacks are keyed only on the fragment
                        // instance, so they are rebuilt only when a different fragment hosts this
                        // content.
                        boolean fragmentChanged = composer.changedInstance(shiftDetailsFragment);
                        Object fragmentCallback = composer.rememberedValue();
                        if (fragmentChanged || fragmentCallback == empty) {
                            // The fragment and the integer 22 are handed to the helper unchanged,
                            // and the result is used as a two-argument function.
                            fragmentCallback = new DispatchLambda5(shiftDetailsFragment, 22);
                            composer.updateRememberedValue(fragmentCallback);
                        }
                        Function2 fragmentLambdaCapture = (Function2) fragmentCallback;
                        boolean firstActionChanged = composer.changedInstance(shiftDetailsFragment);
                        Object firstActionValue = composer.rememberedValue();
                        if (firstActionChanged || firstActionValue == empty) {
                            // Two separate `ShiftDetailsLambda` objects are built from the same
                            // fragment with the values 1 and 2. Each occupies its own slot even
                            // though both share the same key.
                            firstActionValue = new ShiftDetailsLambda(shiftDetailsFragment, 1);
                            composer.updateRememberedValue(firstActionValue);
                        }
                        // Passed as the fourth argument to the screen, directly after the
                        // two-argument callback.
                        Function0 firstAction = (Function0) firstActionValue;
                        boolean secondActionChanged = composer.changedInstance(shiftDetailsFragment);
                        Object secondActionValue = composer.rememberedValue();
                        if (secondActionChanged || secondActionValue == empty) {
                            secondActionValue = new ShiftDetailsLambda(shiftDetailsFragment, 2);
                            composer.updateRememberedValue(secondActionValue);
                        }
                        // Every argument is matched by position, so reordering changes which
                        // handler a control invokes. Each `Function1` cast must line up with an
                        // arity-1 reference. The composer is passed through so the screen composes
                        // into the same group.
                        ShiftDetailsFragmentKt.ShiftDetailsScreen(snackbarHostState, shiftDetailsViewState, fragmentLambdaCapture,
                                firstAction, (Function0) secondActionValue,
                                (Function0) onBackPressed, (Function0) onTryAgainClicked, (Function0) onScrimClicked,
                                (Function1) onFabClicked, (Function1) onFabItemClicked,
                                (Function0) onSellShiftDialogCancelClicked,
                                (Function0) onSellShiftDialogConfirmationClicked,
                                (Function0) onCancelSwapShiftDialogDismissClicked,
                                (Function0) onCancelSwapShiftDialogConfirmationClicked,
                                (Function0) onShowSwapRequestDetailsClicked, (Function0) onCancelSwapRequestClicked,
                                (Function0) onCancelSellClicked, (Function0) onDismissCancelSellClicked,
                                (Function0) onConfirmCancelSellClicked, (Function0) onCancelHandoverClicked,
                                (Function0) onCancelHandoverDialogDismissClicked,
                                (Function0) onCancelHandoverDialogConfirmClicked,
                                (Function0) onAssignedEmployeeSendMessageClicked, (Function0) onCancelRequestClicked,
                                (Function0) onRequestShiftDialogCancelClicked,
                                (Function0) onRequestShiftDialogConfirmationClicked,
                                (Function0) onDismissCancelRequestShiftClicked,
                                (Function0) onConfirmCancelRequestShiftClicked, (Function0) onTimelineClicked,
                                (Function0) onGoToRequestsClicked, composer, 6);
                    } else {
                        // Reached when the flag check fails. No slots are read or written in this
                        // case, so every remembered value and effect from the last run stays as it
                        // was.
                        composer.skipToGroupEnd();
                    }
                    // Returned whether the body ran or was skipped.
                    return Unit.INSTANCE;
                }
            // Swap-requested branch, used for every id other than 0. It follows the same steps
            // with fewer strings and five view model actions.
            default:
                {
                    // Throws `ClassCastException` if this instance was built with a non-zero id
                    // but a different fragment type.
                    SwapRequestedFragment swapRequestedFragment = (SwapRequestedFragment) hostFragment;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    SwapRequestedFragment.Companion companion = SwapRequestedFragment.Companion;
                    // The same skip check as the first branch, using the low two bits of the
                    // incoming flags.
                    if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
                        State viewState = SnapshotStateKt.b(swapRequestedFragment.getViewModel().viewState.flow, composer, 0);
                        // Reuses a stored snackbar host, and calls the helper only while the slot
                        // holds the `empty` marker.
                        Object rememberedHostState = composer.rememberedValue();
                        SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedHostState == empty
                                ? MiscHelpers.rememberSnackbarHostState(composer) : rememberedHostState);
                        // Only two error strings are needed here: the connection error and the
                        // cancel-swap error.
                        String connectionError = StringResources_androidKt.b(composer,
                                planday.feature.feature_shifts.R.string.MobileCommonTermsInternetConnectionErrorTryAgain);
                        String cancelSwapError = StringResources_androidKt.b(composer,
                                planday.feature.feature_shifts.R.string.Schedule_ShiftDetails_CancelSwapError);
                        // One-off events from the swap view model, collected by the observer set
                        // up below.
                        SharedFlow events = swapRequestedFragment.getViewModel().events.flow;
                        // Keyed on the two strings only. Unlike the first branch, the handler
                        // captures no fragment, so a change of fragment does not rebuild it.
                        boolean eventHandlerChanged = composer.changed(connectionError) | composer.changed(cancelSwapError);
                        Object eventHandler = composer.rememberedValue();
                        if (eventHandlerChanged || eventHandler == empty) {
                            // Captures the snackbar host and both strings, with null in the
                            // continuation slot.
                            eventHandler = new SwapRequestedFragment$onCreateView$1$1$1$1(snackbarHostState, connectionError,
                                    cancelSwapError, null);
                            composer.updateRememberedValue(eventHandler);
                        }
                        Function2 function2 = (Function2) eventHandler;
                        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                        Lifecycle.State state = Lifecycle.State.STARTED;
                        Unit unit = Unit.INSTANCE;
                        // Non-short-circuit `|` runs all four checks, so every key's slot is
                        // recorded on each pass. A rebuilt handler therefore also rebuilds the
                        // observer.
                        boolean observerChanged = composer.changedInstance(events) | composer.changedInstance(lifecycleOwner)
                                | composer.changed(state.ordinal()) | composer.changedInstance(function2);
                        Object observer = composer.rememberedValue();
                        if (observerChanged || observer == empty) {
                            observer = new SwapRequestedFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(events,
                                    lifecycleOwner, state, function2, null);
                            composer.updateRememberedValue(observer);
                        }
                        // Started with the constant `Unit` key, as in the first branch.
                        EffectsKt.e(composer, unit, (Function2) observer);
                        // Reading the state here ties recomposition to new view states from the
                        // swap view model.
                        SwapRequestedViewState swapRequestedViewState = (SwapRequestedViewState) viewState.getValue();

                        // Each of the five blocks below binds one zero-argument
                        // `SwapRequestedViewModel` method and is keyed on the view model instance
                        // returned by the fragment.
                        SwapRequestedViewModel openShiftModel = swapRequestedFragment.getViewModel();
                        boolean openShiftChanged = composer.changedInstance(openShiftModel);
                        Object openShiftValue = composer.rememberedValue();
                        if (openShiftChanged || openShiftValue == empty) {
                            openShiftValue = new SwapRequestedFragment$onCreateView$1$1$2$1(0,
                                    openShiftModel, SwapRequestedViewModel.class, "onOpenColleaguesShift",
                                    "onOpenColleaguesShift()V", 0);
                            composer.updateRememberedValue(openShiftValue);
                        }
                        KFunction onOpenColleaguesShift = (KFunction) openShiftValue;

                        SwapRequestedViewModel closeModalModel = swapRequestedFragment.getViewModel();
                        boolean closeModalChanged = composer.changedInstance(closeModalModel);
                        Object closeModalValue = composer.rememberedValue();
                        if (closeModalChanged || closeModalValue == empty) {
                            // Reference to the handler that closes the modal. Like the others, it
                            // is reused until the view model instance changes.
                            closeModalValue = new SwapRequestedFragment$onCreateView$1$1$3$1(0,
                                    closeModalModel, SwapRequestedViewModel.class, "onCloseModal", "onCloseModal()V", 0);
                            composer.updateRememberedValue(closeModalValue);
                        }
                        KFunction onCloseModal = (KFunction) closeModalValue;

                        SwapRequestedViewModel cancelSwapModel = swapRequestedFragment.getViewModel();
                        boolean cancelSwapChanged = composer.changedInstance(cancelSwapModel);
                        Object cancelSwapValue = composer.rememberedValue();
                        if (cancelSwapChanged || cancelSwapValue == empty) {
                            // Cancel-swap button reference. Its confirm and dismiss counterparts
                            // for the follow-up dialog are built in the next two blocks.
                            cancelSwapValue = new SwapRequestedFragment$onCreateView$1$1$4$1(0,
                                    cancelSwapModel, SwapRequestedViewModel.class, "onCancelSwapButtonClick",
                                    "onCancelSwapButtonClick()V", 0);
                            composer.updateRememberedValue(cancelSwapValue);
                        }
                        KFunction onCancelSwapButtonClick = (KFunction) cancelSwapValue;

                        SwapRequestedViewModel confirmModel = swapRequestedFragment.getViewModel();
                        boolean confirmChanged = composer.changedInstance(confirmModel);
                        Object confirmValue = composer.rememberedValue();
                        if (confirmChanged || confirmValue == empty) {
                            // Built before the dismiss reference but passed after it in the screen
                            // call; only the argument positions in that call matter.
                            confirmValue = new SwapRequestedFragment$onCreateView$1$1$5$1(0,
                                    confirmModel, SwapRequestedViewModel.class, "onCancelSwapShiftDialogConfirmationClicked",
                                    "onCancelSwapShiftDialogConfirmationClicked()V", 0);
                            composer.updateRememberedValue(confirmValue);
                        }
                        KFunction onCancelSwapShiftDialogConfirmationClicked = (KFunction) confirmValue;

                        SwapRequestedViewModel dismissModel = swapRequestedFragment.getViewModel();
                        boolean dismissChanged = composer.changedInstance(dismissModel);
                        Object dismissValue = composer.rememberedValue();
                        if (dismissChanged || dismissValue == empty) {
                            // Dismiss handler for the cancel-swap dialog.
                            dismissValue = new SwapRequestedFragment$onCreateView$1$1$6$1(0,
                                    dismissModel, SwapRequestedViewModel.class, "onCancelSwapShiftDialogDismissClicked",
                                    "onCancelSwapShiftDialogDismissClicked()V", 0);
                            composer.updateRememberedValue(dismissValue);
                        }
                        KFunction onCancelSwapShiftDialogDismissClicked = (KFunction) dismissValue;

                        // Arguments are positional: the host, the state, then the five references
                        // in this order. Swapping two `Function0` arguments would compile but wire
                        // the wrong actions to the controls.
                        SwapRequestedFragmentKt.SwapRequestedScreen(snackbarHostState, swapRequestedViewState,
                                (Function0) onOpenColleaguesShift, (Function0) onCloseModal,
                                (Function0) onCancelSwapButtonClick, (Function0) onCancelSwapShiftDialogDismissClicked,
                                (Function0) onCancelSwapShiftDialogConfirmationClicked, composer, 6);
                    } else {
                        // Skipped groups keep all remembered slots from the previous composition.
                        composer.skipToGroupEnd();
                    }
                    // Always returns `Unit`, matching the first branch.
                    return Unit.INSTANCE;
                }
        }
    }
}
