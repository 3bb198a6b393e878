/*
 * Builds the Compose content of the full create-or-edit shift screen from the fragment's view
 * model. On each composition pass it wraps the view model's state-holder value in a State, sets up
 * a list state, a coroutine scope, a snackbar host state and three localized error messages, and
 * connects the view model's event flow to a handler that receives those objects. That handler is
 * driven through an observer tied to the local lifecycle owner. It then binds view model methods
 * one by one as callbacks and passes them, with the current view state, list state and snackbar
 * host state, to FullCreateOrEditShiftScreen. Every remembered object is reused across passes
 * until one of its keys changes.
 */
package planday.feature.schedule.fullcreate.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState;
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel;

import unnamed.MiscHelpers;

/**
 * Implements Function2 so the fragment can hand it to Compose as a content lambda taking a
 * Composer and an int of change flags. It holds no state of its own beyond the fragment.
 */
public final class FullCreateOrEditShiftScreenContent implements Function2 {
   /**
    * Every pass reaches the view model, its state holder and its events holder through this
    * fragment. The fragment's view model must therefore exist before the first composition.
    */
   public final FullCreateOrEditShiftFragment fragment;

   public FullCreateOrEditShiftScreenContent(FullCreateOrEditShiftFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Untyped bridge called through the Function2 interface. The casts throw ClassCastException if
    * the arguments are not a Composer and an Integer, and unboxing throws NullPointerException on
    * a null flag. It returns the same Unit.a object every time.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.a;
   }

   /**
    * Reads and stores each remembered value in a fixed order on every pass, so later passes find
    * each object in the place it was stored. Adding, removing or reordering steps here shifts
    * every following slot.
    */
   public final void invoke(Composer composer, int changed) {
      // The second argument is true unless the low two bits of changed equal 2. For example,
      // changed = 2 gives false, while 0 or 3 gives true. When the call returns false, only the
      // else branch runs and nothing below is built.
      if(composer.q(changed & 1, (changed & 3) != 2)) {
         // The State returned here is read at the getValue call further down to get the
         // FullCreateOrEditShiftViewState for this pass. It is also one of the keys for the event
         // handler, so a different State object rebuilds that handler.
         State viewState = SnapshotStateKt.b(this.fragment.getViewModel().getViewStateHolder().getState(), composer, 0);
         // One list state object goes both to the event handler and to the screen, so scrolling
         // done while handling an event acts on the same list the screen shows.
         LazyListState listState = LazyListStateKt.a(0, 0, 3, composer);
         Object remembered = composer.y();
         Composer$Companion$Empty$1 empty = Composer.Companion.a;
         // The scope is made by EffectsKt.i and passed to composer.r only when composer.y() hands
         // back the Empty marker. On later passes the stored object is cast and reused, so the
         // same scope carries across recompositions.
         if(remembered == empty) {
            remembered = EffectsKt.i(EmptyCoroutineContext.a, composer);
            composer.r(remembered);
         }

         CoroutineScope coroutineScope = (CoroutineScope)remembered;
         remembered = composer.y();
         // If composer.y() returns anything other than the Empty marker, that value is cast and
         // reused. Otherwise MiscHelpers.rememberSnackbarHostState supplies the host state. A
         // stored value of another type would throw ClassCastException here.
         SnackbarHostState snackbarHostState = (SnackbarHostState)(remembered == empty ? MiscHelpers.rememberSnackbarHostState(composer) : remembered);
         // The three messages are looked up on every pass and handed to the event handler. Because
         // they are also its keys, a change in any of these strings, for example after a locale
         // change, yields a new handler holding the new text.
         String noNetworkMessage = StringResources_androidKt.b(composer, planday.feature.schedule.R.string.NoNetworkConnection);
         String unknownErrorMessage = StringResources_androidKt.b(composer, planday.feature.schedule.R.string.CommonTerms_UnknownError);
         String deleteShiftErrorMessage = StringResources_androidKt.b(composer, planday.feature.schedule.R.string.Schedule_ShiftEditor_DeleteShiftError_Description);
         // The shared event flow is read fresh each pass. It is a key of the lifecycle observer
         // below, so a different flow instance rebuilds that observer.
         SharedFlow events = this.fragment.getViewModel().getEventsHolder().getEvents();
         // Single | rather than || makes all six key checks run on every pass, even after one of
         // them has returned true. The scope is checked with A while the other keys are checked
         // with M.
         boolean invalid = composer.M(viewState) | composer.A(coroutineScope) | composer.M(listState) | composer.M(unknownErrorMessage) | composer.M(noNetworkMessage) | composer.M(deleteShiftErrorMessage);
         remembered = composer.y();
         // The handler is rebuilt when any key differs or when nothing has been stored yet.
         // Otherwise the earlier handler keeps the objects it captured.
         if(invalid || remembered == empty) {
            // The handler captures the scope, the snackbar host state, the three messages, the
            // view State and the list state, so it can act on UI objects when a view model event
            // arrives. The last argument is passed as null.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$1$1(coroutineScope, snackbarHostState, noNetworkMessage, deleteShiftErrorMessage, viewState, listState, unknownErrorMessage, null);
            composer.r(remembered);
         }

         // Because onEvent is itself a key of the observer, rebuilding the handler above also
         // rebuilds the observer that feeds it.
         Function2 onEvent = (Function2)remembered;
         // One-off events are collected only while the lifecycle is at least STARTED
         LifecycleOwner lifecycleOwner = (LifecycleOwner)composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
         Lifecycle.State minActiveState = Lifecycle.State.STARTED;
         // The key passed with the observer is the constant Unit.a, so the observer object changes
         // only through the invalid check that follows.
         Unit effectKey = Unit.a;
         // The observer depends on four things: the flow, the lifecycle owner, the minimum state
         // compared by its ordinal, and the handler. A change in any of them produces a new
         // observer.
         invalid = composer.A(events) | composer.A(lifecycleOwner) | composer.d(minActiveState.ordinal()) | composer.A(onEvent);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The observer combines the event flow, the lifecycle owner, the STARTED threshold and
            // the handler. Each event it receives is meant to reach onEvent.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(events, lifecycleOwner, minActiveState, onEvent, null);
            composer.r(remembered);
         }

         // Hands the remembered observer, together with the constant key, to EffectsKt.e before
         // the screen is built.
         EffectsKt.e(composer, effectKey, (Function2)remembered);
         // The view state is read after the event wiring is set up. Each pass renders the screen
         // from this single snapshot value.
         FullCreateOrEditShiftViewState state = (FullCreateOrEditShiftViewState)viewState.getValue();

         // From here on, every callback follows the same pattern. It fetches the view model, uses
         // it as the only key, and builds a bound reference to one of its methods, naming the
         // method and its JVM descriptor. Because the key is the view model alone, every callback
         // is reused for as long as getViewModel returns the same instance.
         FullCreateOrEditShiftViewModel viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The first constructor argument is 0 for the bindings passed on as Function0 and 1
            // for those passed as Function1. For example, onBackPressed()V takes no argument and
            // gets 0.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$2$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onBackPressed", "onBackPressed()V", 0);
            composer.r(remembered);
         }

         KFunction onBackPressed = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$3$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onOpenDateSelector", "onOpenDateSelector()V", 0);
            composer.r(remembered);
         }

         KFunction onOpenDateSelector = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // Built with 1 because the bound method takes a TimePickerState, so the screen
            // receives it as a one-argument Function1.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$4$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onStartTimeSelected", "onStartTimeSelected(Landroidx/compose/material3/TimePickerState;)V", 0);
            composer.r(remembered);
         }

         KFunction onStartTimeSelected = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The two clear-time callbacks are built here, next to the start time binding, but
            // they are passed as the last two callbacks in the screen call.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$5$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onClearShiftStartTime", "onClearShiftStartTime()V", 0);
            composer.r(remembered);
         }

         KFunction onClearShiftStartTime = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$6$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onClearShiftEndTime", "onClearShiftEndTime()V", 0);
            composer.r(remembered);
         }

         KFunction onClearShiftEndTime = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // Mirrors the start time binding: it takes a TimePickerState and is passed as
            // Function1.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$7$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onEndTimeSelected", "onEndTimeSelected(Landroidx/compose/material3/TimePickerState;)V", 0);
            composer.r(remembered);
         }

         KFunction onEndTimeSelected = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$8$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onOpenEmployeePicker", "onOpenEmployeePicker()V", 0);
            composer.r(remembered);
         }

         KFunction onOpenEmployeePicker = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$9$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onOpenGroupAndPositionPicker", "onOpenGroupAndPositionPicker()V", 0);
            composer.r(remembered);
         }

         KFunction onOpenGroupAndPositionPicker = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$10$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onOpenBreaksEditor", "onOpenBreaksEditor()V", 0);
            composer.r(remembered);
         }

         KFunction onOpenBreaksEditor = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$11$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onSelectShiftTypeClicked", "onSelectShiftTypeClicked()V", 0);
            composer.r(remembered);
         }

         KFunction onSelectShiftTypeClicked = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The note text arrives as a String argument, so this binding is a one-argument
            // function.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$12$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onNoteTextChanged", "onNoteTextChanged(Ljava/lang/String;)V", 0);
            composer.r(remembered);
         }

         KFunction onNoteTextChanged = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // Each of the boolean toggles that follow takes a single Z argument, which is the new
            // switch value passed by the screen.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$13$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onSendMessageToggled", "onSendMessageToggled(Z)V", 0);
            composer.r(remembered);
         }

         KFunction onSendMessageToggled = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$14$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onSendSmsToggled", "onSendSmsToggled(Z)V", 0);
            composer.r(remembered);
         }

         KFunction onSendSmsToggled = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$15$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onToggleApproveForPayroll", "onToggleApproveForPayroll(Z)V", 0);
            composer.r(remembered);
         }

         KFunction onToggleApproveForPayroll = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The draft mode toggle gets the same boolean one-argument shape as the message, SMS
            // and payroll toggles.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$16$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onDraftModeToggleChanged", "onDraftModeToggleChanged(Z)V", 0);
            composer.r(remembered);
         }

         KFunction onDraftModeToggleChanged = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$17$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onTopRightActionClicked", "onTopRightActionClicked()V", 0);
            composer.r(remembered);
         }

         KFunction onTopRightActionClicked = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // This binding is held as Function0 rather than KFunction and is given to the screen
            // without a cast, as is the publish binding that follows.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$18$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onSaveAsDraftClicked", "onSaveAsDraftClicked(ZZ)V", 0);
            composer.r(remembered);
         }

         Function0 onSaveAsDraftClicked = (Function0)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$19$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onPublishClicked", "onPublishClicked(ZZ)V", 0);
            composer.r(remembered);
         }

         Function0 onPublishClicked = (Function0)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$20$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onCloseDatePicker", "onCloseDatePicker()V", 0);
            composer.r(remembered);
         }

         KFunction onCloseDatePicker = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The selected date arrives as a single long (J) argument from the screen.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$21$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onDateSelected", "onDateSelected(J)V", 0);
            composer.r(remembered);
         }

         KFunction onDateSelected = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$22$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onDismissGroupAndPositionPicker", "onDismissGroupAndPositionPicker()V", 0);
            composer.r(remembered);
         }

         KFunction onDismissGroupAndPositionPicker = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$23$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onDismissEmployeePicker", "onDismissEmployeePicker()V", 0);
            composer.r(remembered);
         }

         KFunction onDismissEmployeePicker = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$24$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onNavigateToPeople", "onNavigateToPeople()V", 0);
            composer.r(remembered);
         }

         KFunction onNavigateToPeople = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The search text reaches the view model as a String argument, so this binding is a
            // one-argument function.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$25$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onGroupAndPositionSearch", "onGroupAndPositionSearch(Ljava/lang/String;)V", 0);
            composer.r(remembered);
         }

         KFunction onGroupAndPositionSearch = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The bound method takes a SectionDetailsEntity from the domain layer, so the screen
            // can pass the selected section for its employee groups to be fetched.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$26$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "getEmployeeGroups", "getEmployeeGroups(Lplanday/domain/mobile_schedule/entities/SectionDetailsEntity;)V", 0);
            composer.r(remembered);
         }

         KFunction getEmployeeGroups = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The group-and-position callback takes the narrower GroupPositionItemSelected type,
            // while the employee callback below accepts any PickerItemSelected.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$27$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onGroupOrPositionSelected", "onGroupOrPositionSelected(Lplanday/feature/schedule/quickcreate/view/picker/events/PickerItemSelected$GroupPositionItemSelected;)V", 0);
            composer.r(remembered);
         }

         KFunction onGroupOrPositionSelected = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$28$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onEmployeeSelected", "onEmployeeSelected(Lplanday/feature/schedule/quickcreate/view/picker/events/PickerItemSelected;)V", 0);
            composer.r(remembered);
         }

         KFunction onEmployeeSelected = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // This binding is held as Function1 and is passed to the screen uncast.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$29$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "showShiftConflictsView", "showShiftConflictsView(ZZ)V", 0);
            composer.r(remembered);
         }

         Function1 showShiftConflictsView = (Function1)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The conflict view is opened by the binding above and closed through this one.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$30$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onDismissShiftConflicts", "onDismissShiftConflicts()V", 0);
            composer.r(remembered);
         }

         KFunction onDismissShiftConflicts = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$31$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onCloseShiftTypeSelector", "onCloseShiftTypeSelector()V", 0);
            composer.r(remembered);
         }

         KFunction onCloseShiftTypeSelector = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // This binds the same onSelectShiftTypeClicked method as the earlier binding, but
            // stores it under a separate remembered value. The screen receives both, in different
            // argument positions.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$32$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onSelectShiftTypeClicked", "onSelectShiftTypeClicked()V", 0);
            composer.r(remembered);
         }

         KFunction onSelectorShiftTypeClicked = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The selected shift type id is passed as a boxed java.lang.Long.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$33$1(1, viewModel, FullCreateOrEditShiftViewModel.class, "onShiftTypeSelected", "onShiftTypeSelected(Ljava/lang/Long;)V", 0);
            composer.r(remembered);
         }

         KFunction onShiftTypeSelected = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$34$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onDismissPublishErrorDialog", "onDismissPublishErrorDialog()V", 0);
            composer.r(remembered);
         }

         KFunction onDismissPublishErrorDialog = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // Publish errors have two dismiss callbacks: the one above for the general error
            // dialog and this one for the connection error dialog.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$35$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onDismissPublishConnectionErrorDialog", "onDismissPublishConnectionErrorDialog()V", 0);
            composer.r(remembered);
         }

         KFunction onDismissPublishConnectionErrorDialog = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$36$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onWarningEditShiftTapped", "onWarningEditShiftTapped()V", 0);
            composer.r(remembered);
         }

         KFunction onWarningEditShiftTapped = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The two ignore-warnings confirmations differ only in the view model method they
            // call, one continuing as publish and one as draft.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$37$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onIgnoreWarningsAndPublishConfirmed", "onIgnoreWarningsAndPublishConfirmed()V", 0);
            composer.r(remembered);
         }

         KFunction onIgnoreWarningsAndPublishConfirmed = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$38$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onIgnoreWarningsAndDraftConfirmed", "onIgnoreWarningsAndDraftConfirmed()V", 0);
            composer.r(remembered);
         }

         KFunction onIgnoreWarningsAndDraftConfirmed = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // Exposed to the screen as a no-argument Function0, so the screen can ask the view
            // model to move to the first error.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$39$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "scrollToFirstError", "scrollToFirstError()V", 0);
            composer.r(remembered);
         }

         KFunction scrollToFirstError = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$40$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onDeleteShiftClicked", "onDeleteShiftClicked()V", 0);
            composer.r(remembered);
         }

         KFunction onDeleteShiftClicked = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // The delete flow uses three callbacks: the click binding above opens it, this one
            // dismisses the dialog, and the next confirms the deletion.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$41$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onDismissDeleteShiftDialog", "onDismissDeleteShiftDialog()V", 0);
            composer.r(remembered);
         }

         KFunction onDismissDeleteShiftDialog = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$42$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onConfirmDeleteShift", "onConfirmDeleteShift()V", 0);
            composer.r(remembered);
         }

         KFunction onConfirmDeleteShift = (KFunction)remembered;
         viewModel = this.fragment.getViewModel();
         invalid = composer.A(viewModel);
         remembered = composer.y();
         if(invalid || remembered == empty) {
            // Retrying the load of an existing shift goes through the view model, like every other
            // callback here.
            remembered = new FullCreateOrEditShiftFragment$onCreateView$1$1$43$1(0, viewModel, FullCreateOrEditShiftViewModel.class, "onRetryLoadEditShift", "onRetryLoadEditShift()V", 0);
            composer.r(remembered);
         }

         KFunction onRetryLoadEditShift = (KFunction)remembered;
         // Arguments are passed by position, so their order must match the screen function's
         // parameter list, which is not the order the callbacks were built in. The snackbar host
         // state sits between scrollToFirstError and onDeleteShiftClicked, and the clear-time
         // callbacks come last. The composer and the trailing int values are passed through
         // unchanged.
         FullCreateOrEditShiftFragmentKt.FullCreateOrEditShiftScreen(state, listState, (Function0)onBackPressed, (Function0)onOpenDateSelector,
               (Function1)onStartTimeSelected, (Function1)onEndTimeSelected, (Function0)onOpenEmployeePicker, (Function0)onOpenGroupAndPositionPicker,
               (Function0)onOpenBreaksEditor, (Function0)onSelectShiftTypeClicked, (Function1)onNoteTextChanged, (Function1)onSendMessageToggled,
               (Function1)onSendSmsToggled, (Function1)onToggleApproveForPayroll, (Function1)onDraftModeToggleChanged, (Function0)onTopRightActionClicked,
               onSaveAsDraftClicked, onPublishClicked, (Function0)onCloseDatePicker, (Function1)onDateSelected, (Function0)onDismissGroupAndPositionPicker,
               (Function0)onDismissEmployeePicker, (Function0)onNavigateToPeople, (Function1)onGroupAndPositionSearch, (Function1)getEmployeeGroups,
               (Function1)onGroupOrPositionSelected, (Function1)onEmployeeSelected, showShiftConflictsView, (Function0)onDismissShiftConflicts,
               (Function0)onCloseShiftTypeSelector, (Function0)onSelectorShiftTypeClicked, (Function1)onShiftTypeSelected, (Function0)onDismissPublishErrorDialog,
               (Function0)onDismissPublishConnectionErrorDialog, (Function0)onWarningEditShiftTapped, (Function0)onIgnoreWarningsAndPublishConfirmed, (Function0)onIgnoreWarningsAndDraftConfirmed,
               (Function0)scrollToFirstError, snackbarHostState, (Function0)onDeleteShiftClicked, (Function0)onDismissDeleteShiftDialog,
               (Function0)onConfirmDeleteShift, (Function0)onRetryLoadEditShift, (Function0)onClearShiftStartTime, (Function0)onClearShiftEndTime,
               composer, 0, 0, 0, 100663296, 0, 0);
      } else {
         // Runs only when the check at the top returns false. It skips all building, leaving every
         // remembered value and the earlier screen as they were.
         composer.F();
      }

   }
}
