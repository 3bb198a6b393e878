/*
 * Builds the Compose content for one of two timesheet screens: the details screen when id is 0 and
 * the list screen for any other id. Each invoke call reads the view model's state, gets snackbar
 * host state and localized error strings, and builds an event handler plus an observer for the
 * view model's SharedFlow tied to Lifecycle.State.STARTED. It then wraps view model methods as
 * function references and passes all of them to timesheetDetailsView or renderContent. Every
 * created object is checked against the Composer.Companion.a marker, and a new one is built only
 * when that check or a change flag requires it.
 */
package planday.feature.timesheetapproval.view;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel;
import planday.feature.timesheetapproval.viewmodel.TimesheetViewModel;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetViewState;
import planday.features.timesheetapproval.R;

import unnamed.MiscHelpers;

/**
 * The content is implemented as a Function2 taking a Composer and an Integer, so one class serves
 * both fragments and the id field picks which screen is built.
 */
public final class TimesheetComposableLambda implements Function2 {

    // 0 renders the timesheet details screen, anything else the timesheet list
    public final int id;

    /**
     * The fragment is cast in invoke to TimesheetDetailsFragment when id is 0 and to
     * TimesheetFragment otherwise, so the id and fragment passed here must match or invoke throws
     * ClassCastException.
     */
    public final Fragment fragment;

    /**
     * Stores the id before the fragment; neither field is reassigned, so each instance always
     * builds the same screen.
     */
    public TimesheetComposableLambda(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    /**
     * Expects obj to be a Composer and obj2 a non-null Integer, because both are cast and obj2 is
     * unboxed with intValue(); a null obj2 throws NullPointerException. Both branches return
     * Unit.a whether they build the content or skip it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        // The same marker object is compared against every value fetched with composer.y() in both
        // branches; only on equality, or when a change flag is set, is a fresh object built and
        // handed to composer.r.
        Composer$Companion$Empty$1 composer$Companion$Empty$1 = Composer.Companion.a;
        Fragment fragment = this.fragment;
        // Only the exact value 0 selects the details screen; any other value, for example 1 or -5,
        // falls through to the list screen in the default branch.
        switch (i) {
            case 0:
                // Cast is safe only when the instance was built with a TimesheetDetailsFragment;
                // the cast object is used for the view model, the strings' change flag and the
                // final timesheetDetailsView call.
                TimesheetDetailsFragment timesheetDetailsFragment = (TimesheetDetailsFragment) fragment;
                Composer composer = (Composer) obj;
                // The unboxed flags drive the check below: intValue & 1 is passed as the first
                // argument, and the second is true unless the low two bits equal 2.
                int intValue = ((Integer) obj2).intValue();
                TimesheetDetailsFragment.Companion companion = TimesheetDetailsFragment.Companion;
                // Worked values: intValue 2 gives (0, false), 3 gives (1, true), 0 gives (0,
                // true). When composer.q returns false, all of the building below is skipped and
                // composer.F() runs instead.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    // A coroutine scope is made with EffectsKt.i and EmptyCoroutineContext.a only
                    // when the fetched value is the marker; otherwise the fetched object is cast
                    // and used as the scope for the event handler.
                    Object rememberedScope = composer.y();
                    if (rememberedScope == composer$Companion$Empty$1) {
                        rememberedScope = EffectsKt.i(EmptyCoroutineContext.a, composer);
                        composer.r(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    // The details view model's state holder is turned into a State here, but its
                    // value is read only after the event wiring below, right before the view is
                    // called.
                    State detailsState = SnapshotStateKt.b(timesheetDetailsFragment.getViewModel().viewStateHolder.state, composer, 0);
                    // The first of two separate SnackbarHostState objects; this one is passed as
                    // the second argument of the event handler and as the first host state
                    // argument of timesheetDetailsView.
                    Object rememberedHostState = composer.y();
                    SnackbarHostState snackbarHostStateRememberSnackbarHostState = (SnackbarHostState) (rememberedHostState == composer$Companion$Empty$1 ? MiscHelpers.rememberSnackbarHostState(composer) : rememberedHostState);
                    // The second SnackbarHostState goes in as the seventh handler argument and the
                    // second host state argument of the view; swapping the two variables would
                    // swap which host shows which message.
                    Object rememberedHostState2 = composer.y();
                    SnackbarHostState snackbarHostStateRememberSnackbarHostState2 = (SnackbarHostState) (rememberedHostState2 == composer$Companion$Empty$1 ? MiscHelpers.rememberSnackbarHostState(composer) : rememberedHostState2);
                    // A MutableState holding Boolean.FALSE is created only on the marker; the same
                    // object is given to both the event handler and timesheetDetailsView, so both
                    // work on one flag.
                    Object rememberedMutableState = composer.y();
                    if (rememberedMutableState == composer$Companion$Empty$1) {
                        rememberedMutableState = SnapshotStateKt.g(Boolean.FALSE);
                        composer.r(rememberedMutableState);
                    }
                    MutableState mutableState = (MutableState) rememberedMutableState;
                    // Each string is resolved through StringResources_androidKt.b on every pass.
                    // The resulting values feed both the event handler and its change flag, so a
                    // changed text leads to a new handler.
                    String unknownErrorText = StringResources_androidKt.b(composer, R.string.CommonTerms_UnknownError);
                    String approveErrorText = StringResources_androidKt.b(composer, R.string.Timesheets_TimesheetList_ApproveError_Description);
                    // The resource id is stored once because it is resolved twice, at the next
                    // line and again for couldNotSaveChangesText2; both strings therefore hold the
                    // same text.
                    int couldNotSaveChangesRes = R.string.MobileCommonTerms_CouldNotSaveChanges_Description;
                    String couldNotSaveChangesText = StringResources_androidKt.b(composer, couldNotSaveChangesRes);
                    String couldNotDeleteEntryText = StringResources_androidKt.b(composer, R.string.MobileCommonTerms_CouldNotDeleteEntry_Body);
                    // This second copy is passed as a separate handler argument (the tenth) right
                    // after the first copy (the ninth), so the handler's parameter list expects it
                    // even though the text is identical.
                    String couldNotSaveChangesText2 = StringResources_androidKt.b(composer, couldNotSaveChangesRes);
                    String connectionErrorText = StringResources_androidKt.b(composer, R.string.MobileCommonTermsInternetConnectionErrorTryAgain);
                    String addEntryErrorText = StringResources_androidKt.b(composer, R.string.Timesheets_TimesheetDetails_AddEntryError_Description);
                    String addBreakErrorText = StringResources_androidKt.b(composer, R.string.Timesheets_TimesheetDetails_AddBreakError_Description);
                    // Events come from the view model's eventsHolder, which is separate from the
                    // viewStateHolder used for screen state.
                    SharedFlow sharedFlow = timesheetDetailsFragment.getViewModel().eventsHolder.flow;
                    // The flags are combined with the non-short-circuit | operator, so every
                    // composer.A and composer.M call runs on each pass even after one returns
                    // true. Using || would skip later calls. The snackbar host states and the
                    // MutableState are not part of this flag.
                    boolean eventHandlerChanged = composer.A(coroutineScope) | composer.M(connectionErrorText) | composer.M(approveErrorText) | composer.M(couldNotSaveChangesText) | composer.M(couldNotSaveChangesText2) | composer.M(couldNotDeleteEntryText) | composer.M(addEntryErrorText) | composer.M(addBreakErrorText) | composer.M(unknownErrorText) | composer.A(timesheetDetailsFragment);
                    Object rememberedEventHandler = composer.y();
                    if (eventHandlerChanged || rememberedEventHandler == composer$Companion$Empty$1) {
                        // Argument order matters: scope, first host state, unknown error text,
                        // fragment, connection text, boolean state, second host state, then the
                        // approve, save (twice), delete, add entry and add break texts, and a
                        // trailing null.
                        rememberedEventHandler = new TimesheetDetailsFragment$onCreateView$1$1$1$1(coroutineScope, snackbarHostStateRememberSnackbarHostState, unknownErrorText, timesheetDetailsFragment, connectionErrorText, mutableState, snackbarHostStateRememberSnackbarHostState2, approveErrorText, couldNotSaveChangesText, couldNotSaveChangesText2, couldNotDeleteEntryText, addEntryErrorText, addBreakErrorText, null);
                        composer.r(rememberedEventHandler);
                    }
                    // The handler is cast to Function2 so it can be given to the flow observer and
                    // also be part of the observer's change flag.
                    Function2 function2 = (Function2) rememberedEventHandler;
                    // The LifecycleOwner is read with composer.l from getLocalLifecycleOwner() on
                    // every pass rather than taken from the fragment.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    // The observer's flag covers the flow, the owner, the STARTED ordinal passed
                    // through composer.d and the handler. Since the handler is in the flag,
                    // rebuilding the handler also rebuilds the observer.
                    boolean observerChanged = composer.A(sharedFlow) | composer.A(lifecycleOwner) | composer.d(Lifecycle.State.STARTED.ordinal()) | composer.A(function2);
                    Object rememberedObserver = composer.y();
                    if (observerChanged || rememberedObserver == composer$Companion$Empty$1) {
                        // The observer is given the flow, owner, Lifecycle.State.STARTED and the
                        // handler, with null as the last argument, matching the list branch's
                        // observer.
                        rememberedObserver = new TimesheetDetailsFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(sharedFlow, lifecycleOwner, Lifecycle.State.STARTED, function2, null);
                        composer.r(rememberedObserver);
                    }
                    // The observer object is passed to EffectsKt.e together with Unit.a. This runs
                    // before the view is built, so event wiring is set up on every pass that gets
                    // past the q check.
                    EffectsKt.e(composer, Unit.a, (Function2) rememberedObserver);
                    // The state value is read only now, so the view gets the latest value
                    // available at this point of the pass.
                    TimesheetDetailsViewState timesheetDetailsViewState = (TimesheetDetailsViewState) detailsState.getValue();
                    TimesheetDetailsViewModel viewModel = timesheetDetailsFragment.getViewModel();
                    // From here on, each view model method reference is gated only by composer.A
                    // on the object returned by getViewModel(). getViewModel is called again for
                    // each reference, and a new reference is built only if that call's flag is
                    // true or the fetched value is the marker.
                    boolean viewModelChanged = composer.A(viewModel);
                    Object callback = composer.y();
                    if (viewModelChanged || callback == composer$Companion$Empty$1) {
                        // The leading int equals the number of parameters in the JVM descriptor
                        // string that follows. Here "onBackPressed()V" has none, so it is 0, and
                        // the reference is later cast to Function0.
                        callback = new TimesheetDetailsFragment$onCreateView$1$1$2$1(0, viewModel, TimesheetDetailsViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                        composer.r(callback);
                    }
                    // Kept as KFunction until the final call, where each reference is cast to the
                    // Function0, Function1 or Function3 type that matches its arity.
                    KFunction kFunction = (KFunction) callback;
                    TimesheetDetailsViewModel viewModel2 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel2Changed = composer.A(viewModel2);
                    Object callback2 = composer.y();
                    if (viewModel2Changed || callback2 == composer$Companion$Empty$1) {
                        // Approves the open timesheet with no arguments, unlike the list screen's
                        // onApproveButtonClicked, which takes a TimesheetItemViewState.
                        callback2 = new TimesheetDetailsFragment$onCreateView$1$1$3$1(0, viewModel2, TimesheetDetailsViewModel.class, "onApproveButtonClicked", "onApproveButtonClicked()V", 0);
                        composer.r(callback2);
                    }
                    KFunction kFunction2 = (KFunction) callback2;
                    TimesheetDetailsViewModel viewModel3 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel3Changed = composer.A(viewModel3);
                    Object callback3 = composer.y();
                    if (viewModel3Changed || callback3 == composer$Companion$Empty$1) {
                        callback3 = new TimesheetDetailsFragment$onCreateView$1$1$4$1(0, viewModel3, TimesheetDetailsViewModel.class, "onApproveBottomSheetIgnoreAndApproveClicked", "onApproveBottomSheetIgnoreAndApproveClicked()V", 0);
                        composer.r(callback3);
                    }
                    KFunction kFunction3 = (KFunction) callback3;
                    TimesheetDetailsViewModel viewModel4 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel4Changed = composer.A(viewModel4);
                    Object callback4 = composer.y();
                    if (viewModel4Changed || callback4 == composer$Companion$Empty$1) {
                        // Arity 1: the descriptor takes one TimesheetDetailsWarningViewState, so
                        // this reference is passed as a Function1.
                        callback4 = new TimesheetDetailsFragment$onCreateView$1$1$5$1(1, viewModel4, TimesheetDetailsViewModel.class, "onWTRInfoTileClicked", "onWTRInfoTileClicked(Lplanday/feature/timesheetapproval/viewmodel/viewstate/TimesheetDetailsWarningViewState;)V", 0);
                        composer.r(callback4);
                    }
                    KFunction kFunction4 = (KFunction) callback4;
                    TimesheetDetailsViewModel viewModel5 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel5Changed = composer.A(viewModel5);
                    Object callback5 = composer.y();
                    if (viewModel5Changed || callback5 == composer$Companion$Empty$1) {
                        callback5 = new TimesheetDetailsFragment$onCreateView$1$1$6$1(0, viewModel5, TimesheetDetailsViewModel.class, "onCloseBottomSheet", "onCloseBottomSheet()V", 0);
                        composer.r(callback5);
                    }
                    KFunction kFunction5 = (KFunction) callback5;
                    TimesheetDetailsViewModel viewModel6 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel6Changed = composer.A(viewModel6);
                    Object callback6 = composer.y();
                    if (viewModel6Changed || callback6 == composer$Companion$Empty$1) {
                        // The single parameter is the view model's NavigationPathCancelType, so
                        // the view must call this Function1 with one of that type's values.
                        callback6 = new TimesheetDetailsFragment$onCreateView$1$1$7$1(1, viewModel6, TimesheetDetailsViewModel.class, "onBottomSheetDismissClicked", "onBottomSheetDismissClicked(Lplanday/feature/timesheetapproval/viewmodel/TimesheetDetailsViewModel$NavigationPathCancelType;)V", 0);
                        composer.r(callback6);
                    }
                    KFunction kFunction6 = (KFunction) callback6;
                    TimesheetDetailsViewModel viewModel7 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel7Changed = composer.A(viewModel7);
                    Object callback7 = composer.y();
                    if (viewModel7Changed || callback7 == composer$Companion$Empty$1) {
                        // Delete and done-editing callbacks for shifts and breaks each take one
                        // String, as "(Ljava/lang/String;)V" shows, and so are all Function1.
                        callback7 = new TimesheetDetailsFragment$onCreateView$1$1$8$1(1, viewModel7, TimesheetDetailsViewModel.class, "onDeleteShiftClicked", "onDeleteShiftClicked(Ljava/lang/String;)V", 0);
                        composer.r(callback7);
                    }
                    KFunction kFunction7 = (KFunction) callback7;
                    TimesheetDetailsViewModel viewModel8 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel8Changed = composer.A(viewModel8);
                    Object callback8 = composer.y();
                    if (viewModel8Changed || callback8 == composer$Companion$Empty$1) {
                        callback8 = new TimesheetDetailsFragment$onCreateView$1$1$9$1(1, viewModel8, TimesheetDetailsViewModel.class, "onDoneEditingShiftClicked", "onDoneEditingShiftClicked(Ljava/lang/String;)V", 0);
                        composer.r(callback8);
                    }
                    KFunction kFunction8 = (KFunction) callback8;
                    TimesheetDetailsViewModel viewModel9 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel9Changed = composer.A(viewModel9);
                    Object callback9 = composer.y();
                    if (viewModel9Changed || callback9 == composer$Companion$Empty$1) {
                        // onEditBreakClicked is built before onEditShiftClicked, but the final
                        // call passes the shift reference first; match the view's parameter order,
                        // not this build order.
                        callback9 = new TimesheetDetailsFragment$onCreateView$1$1$10$1(1, viewModel9, TimesheetDetailsViewModel.class, "onEditBreakClicked", "onEditBreakClicked(Lplanday/feature/timesheetapproval/viewmodel/viewstate/TimesheetDetailsBreakViewState;)V", 0);
                        composer.r(callback9);
                    }
                    KFunction kFunction9 = (KFunction) callback9;
                    TimesheetDetailsViewModel viewModel10 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel10Changed = composer.A(viewModel10);
                    Object callback10 = composer.y();
                    if (viewModel10Changed || callback10 == composer$Companion$Empty$1) {
                        callback10 = new TimesheetDetailsFragment$onCreateView$1$1$11$1(1, viewModel10, TimesheetDetailsViewModel.class, "onDeleteBreakClicked", "onDeleteBreakClicked(Ljava/lang/String;)V", 0);
                        composer.r(callback10);
                    }
                    KFunction kFunction10 = (KFunction) callback10;
                    TimesheetDetailsViewModel viewModel11 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel11Changed = composer.A(viewModel11);
                    Object callback11 = composer.y();
                    if (viewModel11Changed || callback11 == composer$Companion$Empty$1) {
                        callback11 = new TimesheetDetailsFragment$onCreateView$1$1$12$1(1, viewModel11, TimesheetDetailsViewModel.class, "onDoneEditingBreakClicked", "onDoneEditingBreakClicked(Ljava/lang/String;)V", 0);
                        composer.r(callback11);
                    }
                    KFunction kFunction11 = (KFunction) callback11;
                    TimesheetDetailsViewModel viewModel12 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel12Changed = composer.A(viewModel12);
                    Object callback12 = composer.y();
                    if (viewModel12Changed || callback12 == composer$Companion$Empty$1) {
                        callback12 = new TimesheetDetailsFragment$onCreateView$1$1$13$1(1, viewModel12, TimesheetDetailsViewModel.class, "onEditShiftClicked", "onEditShiftClicked(Lplanday/feature/timesheetapproval/viewmodel/viewstate/TimesheetDetailsShiftViewState;)V", 0);
                        composer.r(callback12);
                    }
                    KFunction kFunction12 = (KFunction) callback12;
                    TimesheetDetailsViewModel viewModel13 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel13Changed = composer.A(viewModel13);
                    Object callback13 = composer.y();
                    if (viewModel13Changed || callback13 == composer$Companion$Empty$1) {
                        callback13 = new TimesheetDetailsFragment$onCreateView$1$1$14$1(1, viewModel13, TimesheetDetailsViewModel.class, "onShiftBlockShowStartTimePicker", "onShiftBlockShowStartTimePicker(Ljava/lang/String;)V", 0);
                        composer.r(callback13);
                    }
                    KFunction kFunction13 = (KFunction) callback13;
                    TimesheetDetailsViewModel viewModel14 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel14Changed = composer.A(viewModel14);
                    Object callback14 = composer.y();
                    if (viewModel14Changed || callback14 == composer$Companion$Empty$1) {
                        callback14 = new TimesheetDetailsFragment$onCreateView$1$1$15$1(1, viewModel14, TimesheetDetailsViewModel.class, "onShiftBlockShowEndTimePicker", "onShiftBlockShowEndTimePicker(Ljava/lang/String;)V", 0);
                        composer.r(callback14);
                    }
                    KFunction kFunction14 = (KFunction) callback14;
                    TimesheetDetailsViewModel viewModel15 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel15Changed = composer.A(viewModel15);
                    Object callback15 = composer.y();
                    if (viewModel15Changed || callback15 == composer$Companion$Empty$1) {
                        callback15 = new TimesheetDetailsFragment$onCreateView$1$1$16$1(1, viewModel15, TimesheetDetailsViewModel.class, "onEditBreakShowStartTimePicker", "onEditBreakShowStartTimePicker(Ljava/lang/String;)V", 0);
                        composer.r(callback15);
                    }
                    KFunction kFunction15 = (KFunction) callback15;
                    TimesheetDetailsViewModel viewModel16 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel16Changed = composer.A(viewModel16);
                    Object callback16 = composer.y();
                    if (viewModel16Changed || callback16 == composer$Companion$Empty$1) {
                        callback16 = new TimesheetDetailsFragment$onCreateView$1$1$17$1(1, viewModel16, TimesheetDetailsViewModel.class, "onEditBreakShowEndTimePicker", "onEditBreakShowEndTimePicker(Ljava/lang/String;)V", 0);
                        composer.r(callback16);
                    }
                    KFunction kFunction16 = (KFunction) callback16;
                    TimesheetDetailsViewModel viewModel17 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel17Changed = composer.A(viewModel17);
                    Object callback17 = composer.y();
                    if (viewModel17Changed || callback17 == composer$Companion$Empty$1) {
                        // "(Z)V" is a JVM descriptor for a single boolean parameter, so this
                        // toggle receives the new paid-break flag as one argument.
                        callback17 = new TimesheetDetailsFragment$onCreateView$1$1$18$1(1, viewModel17, TimesheetDetailsViewModel.class, "onEditBreakTogglePaidBreak", "onEditBreakTogglePaidBreak(Z)V", 0);
                        composer.r(callback17);
                    }
                    KFunction kFunction17 = (KFunction) callback17;
                    TimesheetDetailsViewModel viewModel18 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel18Changed = composer.A(viewModel18);
                    Object callback18 = composer.y();
                    if (viewModel18Changed || callback18 == composer$Companion$Empty$1) {
                        // "(I)V" means one int parameter; the shift type is selected by an int
                        // here, while onDoneAddingShiftClicked takes a TimesheetDetailsShiftType
                        // object.
                        callback18 = new TimesheetDetailsFragment$onCreateView$1$1$19$1(1, viewModel18, TimesheetDetailsViewModel.class, "onEditShiftShiftTypeSelected", "onEditShiftShiftTypeSelected(I)V", 0);
                        composer.r(callback18);
                    }
                    KFunction kFunction18 = (KFunction) callback18;
                    TimesheetDetailsViewModel viewModel19 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel19Changed = composer.A(viewModel19);
                    Object callback19 = composer.y();
                    if (viewModel19Changed || callback19 == composer$Companion$Empty$1) {
                        // The two dialog callbacks and onAddShiftClicked take no arguments and are
                        // passed as Function0.
                        callback19 = new TimesheetDetailsFragment$onCreateView$1$1$20$1(0, viewModel19, TimesheetDetailsViewModel.class, "onDialogDiscardChangesClicked", "onDialogDiscardChangesClicked()V", 0);
                        composer.r(callback19);
                    }
                    KFunction kFunction19 = (KFunction) callback19;
                    TimesheetDetailsViewModel viewModel20 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel20Changed = composer.A(viewModel20);
                    Object callback20 = composer.y();
                    if (viewModel20Changed || callback20 == composer$Companion$Empty$1) {
                        callback20 = new TimesheetDetailsFragment$onCreateView$1$1$21$1(0, viewModel20, TimesheetDetailsViewModel.class, "onDialogKeepEditingClicked", "onDialogKeepEditingClicked()V", 0);
                        composer.r(callback20);
                    }
                    KFunction kFunction20 = (KFunction) callback20;
                    TimesheetDetailsViewModel viewModel21 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel21Changed = composer.A(viewModel21);
                    Object callback21 = composer.y();
                    if (viewModel21Changed || callback21 == composer$Companion$Empty$1) {
                        callback21 = new TimesheetDetailsFragment$onCreateView$1$1$22$1(0, viewModel21, TimesheetDetailsViewModel.class, "onAddShiftClicked", "onAddShiftClicked()V", 0);
                        composer.r(callback21);
                    }
                    KFunction kFunction21 = (KFunction) callback21;
                    TimesheetDetailsViewModel viewModel22 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel22Changed = composer.A(viewModel22);
                    Object callback22 = composer.y();
                    if (viewModel22Changed || callback22 == composer$Companion$Empty$1) {
                        callback22 = new TimesheetDetailsFragment$onCreateView$1$1$23$1(1, viewModel22, TimesheetDetailsViewModel.class, "onAddBreakClicked", "onAddBreakClicked(Ljava/lang/String;)V", 0);
                        composer.r(callback22);
                    }
                    KFunction kFunction22 = (KFunction) callback22;
                    TimesheetDetailsViewModel viewModel23 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel23Changed = composer.A(viewModel23);
                    Object callback23 = composer.y();
                    if (viewModel23Changed || callback23 == composer$Companion$Empty$1) {
                        // Arity 3 from the descriptor: two Strings and a
                        // TimesheetDetailsShiftType. This is one of only two references cast to
                        // Function3 below.
                        callback23 = new TimesheetDetailsFragment$onCreateView$1$1$24$1(3, viewModel23, TimesheetDetailsViewModel.class, "onDoneAddingShiftClicked", "onDoneAddingShiftClicked(Ljava/lang/String;Ljava/lang/String;Lplanday/feature/timesheetapproval/viewmodel/viewstate/TimesheetDetailsShiftType;)V", 0);
                        composer.r(callback23);
                    }
                    KFunction kFunction23 = (KFunction) callback23;
                    TimesheetDetailsViewModel viewModel24 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel24Changed = composer.A(viewModel24);
                    Object callback24 = composer.y();
                    if (viewModel24Changed || callback24 == composer$Companion$Empty$1) {
                        // Also arity 3: two Strings and a boolean, matching
                        // "(Ljava/lang/String;Ljava/lang/String;Z)V".
                        callback24 = new TimesheetDetailsFragment$onCreateView$1$1$25$1(3, viewModel24, TimesheetDetailsViewModel.class, "onDoneAddingBreakClicked", "onDoneAddingBreakClicked(Ljava/lang/String;Ljava/lang/String;Z)V", 0);
                        composer.r(callback24);
                    }
                    KFunction kFunction24 = (KFunction) callback24;
                    TimesheetDetailsViewModel viewModel25 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel25Changed = composer.A(viewModel25);
                    Object callback25 = composer.y();
                    if (viewModel25Changed || callback25 == composer$Companion$Empty$1) {
                        callback25 = new TimesheetDetailsFragment$onCreateView$1$1$26$1(1, viewModel25, TimesheetDetailsViewModel.class, "onAddShiftShowStartTimePicker", "onAddShiftShowStartTimePicker(Ljava/lang/String;)V", 0);
                        composer.r(callback25);
                    }
                    KFunction kFunction25 = (KFunction) callback25;
                    TimesheetDetailsViewModel viewModel26 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel26Changed = composer.A(viewModel26);
                    Object callback26 = composer.y();
                    if (viewModel26Changed || callback26 == composer$Companion$Empty$1) {
                        callback26 = new TimesheetDetailsFragment$onCreateView$1$1$27$1(1, viewModel26, TimesheetDetailsViewModel.class, "onAddShiftShowEndTimePicker", "onAddShiftShowEndTimePicker(Ljava/lang/String;)V", 0);
                        composer.r(callback26);
                    }
                    KFunction kFunction26 = (KFunction) callback26;
                    TimesheetDetailsViewModel viewModel27 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel27Changed = composer.A(viewModel27);
                    Object callback27 = composer.y();
                    if (viewModel27Changed || callback27 == composer$Companion$Empty$1) {
                        callback27 = new TimesheetDetailsFragment$onCreateView$1$1$28$1(1, viewModel27, TimesheetDetailsViewModel.class, "onAddBreakShowStartTimePicker", "onAddBreakShowStartTimePicker(Ljava/lang/String;)V", 0);
                        composer.r(callback27);
                    }
                    KFunction kFunction27 = (KFunction) callback27;
                    TimesheetDetailsViewModel viewModel28 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel28Changed = composer.A(viewModel28);
                    Object callback28 = composer.y();
                    if (viewModel28Changed || callback28 == composer$Companion$Empty$1) {
                        callback28 = new TimesheetDetailsFragment$onCreateView$1$1$29$1(1, viewModel28, TimesheetDetailsViewModel.class, "onAddBreakShowEndTimePicker", "onAddBreakShowEndTimePicker(Ljava/lang/String;)V", 0);
                        composer.r(callback28);
                    }
                    KFunction kFunction28 = (KFunction) callback28;
                    TimesheetDetailsViewModel viewModel29 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel29Changed = composer.A(viewModel29);
                    Object callback29 = composer.y();
                    if (viewModel29Changed || callback29 == composer$Companion$Empty$1) {
                        callback29 = new TimesheetDetailsFragment$onCreateView$1$1$30$1(1, viewModel29, TimesheetDetailsViewModel.class, "onAddBreakTogglePaidBreak", "onAddBreakTogglePaidBreak(Z)V", 0);
                        composer.r(callback29);
                    }
                    KFunction kFunction29 = (KFunction) callback29;
                    TimesheetDetailsViewModel viewModel30 = timesheetDetailsFragment.getViewModel();
                    boolean viewModel30Changed = composer.A(viewModel30);
                    Object callback30 = composer.y();
                    if (viewModel30Changed || callback30 == composer$Companion$Empty$1) {
                        // The last reference is not stored as a KFunction; callback30 is cast to
                        // Function1 directly in the call below.
                        callback30 = new TimesheetDetailsFragment$onCreateView$1$1$31$1(1, viewModel30, TimesheetDetailsViewModel.class, "onAddShiftShiftTypeSelected", "onAddShiftShiftTypeSelected(I)V", 0);
                        composer.r(callback30);
                    }
                    // Passes the state value, 30 callbacks, both host states, the shared boolean
                    // state, the composer and 0. The order differs from build order: kFunction12
                    // (edit shift) comes before kFunction9 (edit break), and kFunction11 before
                    // kFunction10. Each cast must match the parameter's type, or the call fails
                    // with ClassCastException.
                    timesheetDetailsFragment.timesheetDetailsView(timesheetDetailsViewState, (Function0) kFunction, (Function0) kFunction2, (Function0) kFunction3, (Function1) kFunction4, (Function0) kFunction5, (Function1) kFunction6, (Function1) kFunction7, (Function1) kFunction8, (Function1) kFunction12, (Function1) kFunction9, (Function1) kFunction11, (Function1) kFunction10, (Function1) kFunction13, (Function1) kFunction14, (Function1) kFunction15, (Function1) kFunction16, (Function1) kFunction17, (Function1) kFunction18, (Function0) kFunction19, (Function0) kFunction20, (Function0) kFunction21, (Function1) kFunction22, (Function3) kFunction23, (Function3) kFunction24, (Function1) kFunction25, (Function1) kFunction26, (Function1) kFunction27, (Function1) kFunction28, (Function1) kFunction29, (Function1) callback30, snackbarHostStateRememberSnackbarHostState, snackbarHostStateRememberSnackbarHostState2, mutableState, composer, 0);
                } else {
                    // Reached only when composer.q returns false; none of the state, strings,
                    // handler or callbacks above are touched on this path.
                    composer.F();
                }
                return Unit.a;
            // Taken for every id except 0; the fragment must be a TimesheetFragment.
            default:
                TimesheetFragment timesheetFragment = (TimesheetFragment) fragment;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                TimesheetFragment.Companion companion2 = TimesheetFragment.Companion;
                // Uses the same bit test as the details branch; for example, flags 2 skip straight
                // to composer2.F().
                if (composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The list view model exposes state through viewState.state, unlike the
                    // details model's viewStateHolder.state.
                    State listState = SnapshotStateKt.b(timesheetFragment.getViewModel().viewState.state, composer2, 0);
                    Object rememberedHostState3 = composer2.y();
                    // The list screen uses a single SnackbarHostState, shared by the event handler
                    // and renderContent.
                    SnackbarHostState snackbarHostStateRememberSnackbarHostState3 = (SnackbarHostState) (rememberedHostState3 == composer$Companion$Empty$1 ? MiscHelpers.rememberSnackbarHostState(composer2) : rememberedHostState3);
                    // Only three strings are resolved here: refresh error, approve error and
                    // connection error. They are the handler's only inputs besides the host state.
                    String refreshErrorText = StringResources_androidKt.b(composer2, R.string.Timesheets_TimesheetList_SwipeToRefreshError_Description);
                    String approveErrorText2 = StringResources_androidKt.b(composer2, R.string.Timesheets_TimesheetList_ApproveError_Description);
                    String connectionErrorText2 = StringResources_androidKt.b(composer2, R.string.MobileCommonTermsInternetConnectionErrorTryAgain);
                    // Events come from the list view model's events holder; no coroutine scope or
                    // boolean state is created in this branch.
                    SharedFlow sharedFlow2 = timesheetFragment.getViewModel().events.flow;
                    // As in the details branch, | is used so all three composer2.M calls always
                    // run; the host state is not part of the flag.
                    boolean eventHandlerChanged2 = composer2.M(refreshErrorText) | composer2.M(approveErrorText2) | composer2.M(connectionErrorText2);
                    Object rememberedEventHandler2 = composer2.y();
                    if (eventHandlerChanged2 || rememberedEventHandler2 == composer$Companion$Empty$1) {
                        // Argument order is host state, refresh text, approve text, connection
                        // text, then null; no fragment or scope is passed, unlike the details
                        // handler.
                        rememberedEventHandler2 = new TimesheetFragment$onCreateView$1$1$1$1(snackbarHostStateRememberSnackbarHostState3, refreshErrorText, approveErrorText2, connectionErrorText2, null);
                        composer2.r(rememberedEventHandler2);
                    }
                    Function2 function22 = (Function2) rememberedEventHandler2;
                    // The LifecycleOwner is read again on each pass, so a different owner would
                    // set the observer flag.
                    LifecycleOwner lifecycleOwner2 = (LifecycleOwner) composer2.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    // A new handler object sets this flag through composer2.A(function22), so
                    // changed strings rebuild both the handler and the observer.
                    boolean observerChanged2 = composer2.A(sharedFlow2) | composer2.A(lifecycleOwner2) | composer2.d(Lifecycle.State.STARTED.ordinal()) | composer2.A(function22);
                    Object rememberedObserver2 = composer2.y();
                    if (observerChanged2 || rememberedObserver2 == composer$Companion$Empty$1) {
                        // Same wiring as the details screen: flow, owner, STARTED, handler and a
                        // trailing null.
                        rememberedObserver2 = new TimesheetFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(sharedFlow2, lifecycleOwner2, Lifecycle.State.STARTED, function22, null);
                        composer2.r(rememberedObserver2);
                    }
                    // Runs before the list state is read and rendered, in the same order as the
                    // details branch.
                    EffectsKt.e(composer2, Unit.a, (Function2) rememberedObserver2);
                    // The list state value is read after the event wiring, just before the
                    // callbacks are built.
                    TimesheetViewState timesheetViewState = (TimesheetViewState) listState.getValue();
                    TimesheetViewModel viewModel31 = timesheetFragment.getViewModel();
                    boolean viewModel31Changed = composer2.A(viewModel31);
                    Object callback31 = composer2.y();
                    if (viewModel31Changed || callback31 == composer$Companion$Empty$1) {
                        // Each list callback follows the same pattern as the details branch: the
                        // leading int is the parameter count of the descriptor, and a reference is
                        // rebuilt only when the view model check is true or the marker is fetched.
                        callback31 = new TimesheetFragment$onCreateView$1$1$2$1(0, viewModel31, TimesheetViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                        composer2.r(callback31);
                    }
                    KFunction kFunction30 = (KFunction) callback31;
                    TimesheetViewModel viewModel32 = timesheetFragment.getViewModel();
                    boolean viewModel32Changed = composer2.A(viewModel32);
                    Object callback32 = composer2.y();
                    if (viewModel32Changed || callback32 == composer$Companion$Empty$1) {
                        // Refresh, retry, bottom-load retry and end-of-list callbacks all have
                        // arity 0 and are passed as Function0 in build order.
                        callback32 = new TimesheetFragment$onCreateView$1$1$3$1(0, viewModel32, TimesheetViewModel.class, "onPullToRefresh", "onPullToRefresh()V", 0);
                        composer2.r(callback32);
                    }
                    KFunction kFunction31 = (KFunction) callback32;
                    TimesheetViewModel viewModel33 = timesheetFragment.getViewModel();
                    boolean viewModel33Changed = composer2.A(viewModel33);
                    Object callback33 = composer2.y();
                    if (viewModel33Changed || callback33 == composer$Companion$Empty$1) {
                        callback33 = new TimesheetFragment$onCreateView$1$1$4$1(0, viewModel33, TimesheetViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                        composer2.r(callback33);
                    }
                    KFunction kFunction32 = (KFunction) callback33;
                    TimesheetViewModel viewModel34 = timesheetFragment.getViewModel();
                    boolean viewModel34Changed = composer2.A(viewModel34);
                    Object callback34 = composer2.y();
                    if (viewModel34Changed || callback34 == composer$Companion$Empty$1) {
                        callback34 = new TimesheetFragment$onCreateView$1$1$5$1(0, viewModel34, TimesheetViewModel.class, "onTryAgainBottomLoadClicked", "onTryAgainBottomLoadClicked()V", 0);
                        composer2.r(callback34);
                    }
                    KFunction kFunction33 = (KFunction) callback34;
                    TimesheetViewModel viewModel35 = timesheetFragment.getViewModel();
                    boolean viewModel35Changed = composer2.A(viewModel35);
                    Object callback35 = composer2.y();
                    if (viewModel35Changed || callback35 == composer$Companion$Empty$1) {
                        callback35 = new TimesheetFragment$onCreateView$1$1$6$1(0, viewModel35, TimesheetViewModel.class, "onScrolledToEndOfList", "onScrolledToEndOfList()V", 0);
                        composer2.r(callback35);
                    }
                    KFunction kFunction34 = (KFunction) callback35;
                    TimesheetViewModel viewModel36 = timesheetFragment.getViewModel();
                    boolean viewModel36Changed = composer2.A(viewModel36);
                    Object callback36 = composer2.y();
                    if (viewModel36Changed || callback36 == composer$Companion$Empty$1) {
                        // Arity 2, a LocalDate and a TimesheetItemViewState, so this is the only
                        // list callback cast to Function2.
                        callback36 = new TimesheetFragment$onCreateView$1$1$7$1(2, viewModel36, TimesheetViewModel.class, "onOpenTimesheetDetailsClicked", "onOpenTimesheetDetailsClicked(Ljava/time/LocalDate;Lplanday/feature/timesheetapproval/viewmodel/viewstate/TimesheetItemViewState;)V", 0);
                        composer2.r(callback36);
                    }
                    KFunction kFunction35 = (KFunction) callback36;
                    TimesheetViewModel viewModel37 = timesheetFragment.getViewModel();
                    boolean viewModel37Changed = composer2.A(viewModel37);
                    Object callback37 = composer2.y();
                    if (viewModel37Changed || callback37 == composer$Companion$Empty$1) {
                        // Takes one TimesheetItemViewState, so the list approves a specific item,
                        // and it is passed as Function1.
                        callback37 = new TimesheetFragment$onCreateView$1$1$8$1(1, viewModel37, TimesheetViewModel.class, "onApproveButtonClicked", "onApproveButtonClicked(Lplanday/feature/timesheetapproval/viewmodel/viewstate/TimesheetItemViewState;)V", 0);
                        composer2.r(callback37);
                    }
                    KFunction kFunction36 = (KFunction) callback37;
                    TimesheetViewModel viewModel38 = timesheetFragment.getViewModel();
                    boolean viewModel38Changed = composer2.A(viewModel38);
                    Object callback38 = composer2.y();
                    if (viewModel38Changed || callback38 == composer$Companion$Empty$1) {
                        callback38 = new TimesheetFragment$onCreateView$1$1$9$1(0, viewModel38, TimesheetViewModel.class, "onCloseBottomSheet", "onCloseBottomSheet()V", 0);
                        composer2.r(callback38);
                    }
                    KFunction kFunction37 = (KFunction) callback38;
                    TimesheetViewModel viewModel39 = timesheetFragment.getViewModel();
                    boolean viewModel39Changed = composer2.A(viewModel39);
                    Object callback39 = composer2.y();
                    if (viewModel39Changed || callback39 == composer$Companion$Empty$1) {
                        callback39 = new TimesheetFragment$onCreateView$1$1$10$1(0, viewModel39, TimesheetViewModel.class, "onBottomSheetCancelClicked", "onBottomSheetCancelClicked()V", 0);
                        composer2.r(callback39);
                    }
                    KFunction kFunction38 = (KFunction) callback39;
                    TimesheetViewModel viewModel40 = timesheetFragment.getViewModel();
                    boolean viewModel40Changed = composer2.A(viewModel40);
                    Object callback40 = composer2.y();
                    if (viewModel40Changed || callback40 == composer$Companion$Empty$1) {
                        callback40 = new TimesheetFragment$onCreateView$1$1$11$1(0, viewModel40, TimesheetViewModel.class, "onBottomSheetIgnoreAndApproveClicked", "onBottomSheetIgnoreAndApproveClicked()V", 0);
                        composer2.r(callback40);
                    }
                    KFunction kFunction39 = (KFunction) callback40;
                    TimesheetViewModel viewModel41 = timesheetFragment.getViewModel();
                    boolean viewModel41Changed = composer2.A(viewModel41);
                    Object callback41 = composer2.y();
                    if (viewModel41Changed || callback41 == composer$Companion$Empty$1) {
                        // Takes a single java.util.UUID, per the descriptor, and is passed to
                        // renderContent as a Function1.
                        callback41 = new TimesheetFragment$onCreateView$1$1$12$1(1, viewModel41, TimesheetViewModel.class, "onAnimationDone", "onAnimationDone(Ljava/util/UUID;)V", 0);
                        composer2.r(callback41);
                    }
                    KFunction kFunction40 = (KFunction) callback41;
                    TimesheetViewModel viewModel42 = timesheetFragment.getViewModel();
                    boolean viewModel42Changed = composer2.A(viewModel42);
                    Object callback42 = composer2.y();
                    if (viewModel42Changed || callback42 == composer$Companion$Empty$1) {
                        // The last reference, like the details branch's final one, is cast to
                        // Function0 directly without a KFunction variable.
                        callback42 = new TimesheetFragment$onCreateView$1$1$13$1(0, viewModel42, TimesheetViewModel.class, "onBannerDismissed", "onBannerDismissed()V", 0);
                        composer2.r(callback42);
                    }
                    // Order differs from build order: kFunction37 (onCloseBottomSheet) is passed
                    // before kFunction36 (onApproveButtonClicked), and the host state sits between
                    // the ignore-and-approve callback and onAnimationDone. Any edit must keep each
                    // argument aligned with renderContent's parameter types.
                    timesheetFragment.renderContent(timesheetViewState, (Function0) kFunction30, (Function0) kFunction31, (Function0) kFunction32, (Function0) kFunction33, (Function0) kFunction34, (Function2) kFunction35, (Function0) kFunction37, (Function1) kFunction36, (Function0) kFunction38, (Function0) kFunction39, snackbarHostStateRememberSnackbarHostState3, (Function1) kFunction40, (Function0) callback42, composer2, 0);
                } else {
                    // Reached only when composer2.q returns false; the list state, strings and
                    // callbacks are not touched on this path.
                    composer2.F();
                }
                // The list branch returns Unit.a like the details branch, so invoke never returns
                // anything else.
                return Unit.a;
        }
    }
}
