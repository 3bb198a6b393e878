/*
 * Supplies the Compose content for four absence screens through a single two-argument function
 * object, with the constructor's id choosing which screen is built. Each branch reads the current
 * view state from its fragment's view model flow. It builds Kotlin function references to view
 * model methods and keeps a stored reference unless the view model check reports a change. It then
 * passes state and callbacks to that screen's content function. The overview branch also sets up
 * an effect that handles one-off events from the view model's shared flow, and every branch
 * returns Unit.
 */
package planday.features.absence.view.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dorvofen.ui.compose.SelectDateRangeViewKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.SharedFlow;

import planday.features.absence.model.AbsenceAccountDetailsViewState;
import planday.features.absence.model.AbsenceOverviewViewState;
import planday.features.absence.model.AbsenceSelectAccountViewState;
import planday.features.absence.viewmodel.AbsenceAccountDetailsViewModel;
import planday.features.absence.viewmodel.AbsenceOverviewViewModel;
import planday.features.absence.viewmodel.AbsenceSelectAccountViewModel;
import planday.features.absence.viewmodel.AbsenceSelectDateRangeForNewAbsenceViewModel;

/**
 * One class serves all four screens. The switch on id replaces four separate lambda classes, so
 * adding a screen means adding a case here and passing a matching fragment type at construction.
 */
public final class FragmentContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is account details, 1 is overview and 2 is select account.
     * Any other value, not only 3, falls to the date range branch.
     */
    public final int id;
    /**
     * Stored as the base Fragment type and cast inside each branch; the cast throws
     * ClassCastException if the fragment's type does not match the id.
     */
    public final Fragment fragment;

    /**
     * The argument order (fragment, id) is the reverse of the field order; callers must pair each
     * id with the fragment class its branch casts to.
     */
    public FragmentContentLambda(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, since unboxing a null throws
        // NullPointerException; its low two bits feed the condition checked at the top of every
        // branch.
        int intValue = ((Integer) obj2).intValue();
        // Every branch compares stored values against this marker, so a slot that has never been
        // filled is treated the same as a changed key.
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        // Each case casts obj to Composer itself rather than once up front, so the Composer cast
        // happens only inside the branch that runs.
        switch (this.id) {
            case 0: {
                AbsenceAccountDetailsFragment absenceAccountDetailsFragment = (AbsenceAccountDetailsFragment) this.fragment;
                Composer composer = (Composer) obj;
                // Worked bits: intValue 2 gives arguments 0 and false; intValue 3 gives 1 and
                // true; intValue 0 gives 0 and true. Only the pattern ending in binary 10 passes
                // false as the second argument.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    // The state value is read once here and passed by value to the content
                    // function below, so the callbacks never see this local.
                    AbsenceAccountDetailsViewState viewState = (AbsenceAccountDetailsViewState) SnapshotStateKt.b(absenceAccountDetailsFragment.getViewModel().viewState.flow, composer, 0).getValue();

                    // Each callback is remembered and only recreated when the view model instance changes
                    AbsenceAccountDetailsViewModel viewModel = absenceAccountDetailsFragment.getViewModel();
                    boolean changed = composer.A(viewModel);
                    Object onCloseBottomSheet = composer.y();
                    // The first constructor argument is the arity of the referenced method: 0 here
                    // for a no-argument method. It must agree with the signature string and with
                    // the Function0 or Function1 cast applied when the content function is called.
                    if (changed || onCloseBottomSheet == empty) {
                        onCloseBottomSheet = new AbsenceAccountDetailsFragment$onCreateView$1$1$1$1(0, viewModel, AbsenceAccountDetailsViewModel.class, "onCloseBottomSheet", "onCloseBottomSheet()V", 0);
                        composer.r(onCloseBottomSheet);
                    }

                    AbsenceAccountDetailsViewModel viewModel1 = absenceAccountDetailsFragment.getViewModel();
                    boolean changed1 = composer.A(viewModel1);
                    Object onBannerClicked = composer.y();
                    if (changed1 || onBannerClicked == empty) {
                        onBannerClicked = new AbsenceAccountDetailsFragment$onCreateView$1$1$2$1(0, viewModel1, AbsenceAccountDetailsViewModel.class, "onAccountDetailsBannerClicked", "onAccountDetailsBannerClicked()V", 0);
                        composer.r(onBannerClicked);
                    }

                    AbsenceAccountDetailsViewModel viewModel2 = absenceAccountDetailsFragment.getViewModel();
                    boolean changed2 = composer.A(viewModel2);
                    Object onTryAgain = composer.y();
                    if (changed2 || onTryAgain == empty) {
                        onTryAgain = new AbsenceAccountDetailsFragment$onCreateView$1$1$3$1(0, viewModel2, AbsenceAccountDetailsViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                        composer.r(onTryAgain);
                    }

                    AbsenceAccountDetailsViewModel viewModel3 = absenceAccountDetailsFragment.getViewModel();
                    boolean changed3 = composer.A(viewModel3);
                    Object onBack = composer.y();
                    if (changed3 || onBack == empty) {
                        onBack = new AbsenceAccountDetailsFragment$onCreateView$1$1$4$1(0, viewModel3, AbsenceAccountDetailsViewModel.class, "onBackClicked", "onBackClicked()V", 0);
                        composer.r(onBack);
                    }

                    AbsenceAccountDetailsViewModel viewModel4 = absenceAccountDetailsFragment.getViewModel();
                    boolean changed4 = composer.A(viewModel4);
                    Object onCalendarClicked = composer.y();
                    if (changed4 || onCalendarClicked == empty) {
                        onCalendarClicked = new AbsenceAccountDetailsFragment$onCreateView$1$1$5$1(0, viewModel4, AbsenceAccountDetailsViewModel.class, "onCalendarClicked", "onCalendarClicked()V", 0);
                        composer.r(onCalendarClicked);
                    }

                    AbsenceAccountDetailsViewModel viewModel5 = absenceAccountDetailsFragment.getViewModel();
                    boolean changed5 = composer.A(viewModel5);
                    Object onCalendarDismissed = composer.y();
                    if (changed5 || onCalendarDismissed == empty) {
                        onCalendarDismissed = new AbsenceAccountDetailsFragment$onCreateView$1$1$6$1(0, viewModel5, AbsenceAccountDetailsViewModel.class, "onCalendarDismissed", "onCalendarDismissed()V", 0);
                        composer.r(onCalendarDismissed);
                    }

                    AbsenceAccountDetailsViewModel viewModel6 = absenceAccountDetailsFragment.getViewModel();
                    boolean changed6 = composer.A(viewModel6);
                    Object onNewDateSelected = composer.y();
                    if (changed6 || onNewDateSelected == empty) {
                        // Arity 1 with a boxed Long parameter, so the date callback can carry
                        // null; it is cast to Function1, not Function0, below.
                        onNewDateSelected = new AbsenceAccountDetailsFragment$onCreateView$1$1$7$1(1, viewModel6, AbsenceAccountDetailsViewModel.class, "onNewDateSelected", "onNewDateSelected(Ljava/lang/Long;)V", 0);
                        composer.r(onNewDateSelected);
                    }

                    // Arguments are positional: swapping two Function0 callbacks compiles but
                    // wires buttons to the wrong view model methods. The stored Object values are
                    // cast through KFunction to the plain function interfaces the content function
                    // takes.
                    AbsenceAccountDetailsFragmentKt.AbsenceAccountDetailsContent(viewState, (Function0) ((KFunction) onCloseBottomSheet), (Function0) ((KFunction) onBannerClicked), (Function0) ((KFunction) onTryAgain), (Function0) ((KFunction) onBack), (Function0) ((KFunction) onCalendarClicked), (Function0) ((KFunction) onCalendarDismissed), (Function1) ((KFunction) onNewDateSelected), composer, 0);
                } else {
                    // Reached only when the check above returns false; on this path no state is
                    // read and no callback is built or looked up.
                    composer.F();
                }
                return Unit.a;
            }
            case 1: {
                AbsenceOverviewFragment absenceOverviewFragment = (AbsenceOverviewFragment) this.fragment;
                Composer composer2 = (Composer) obj;
                if (composer2.q(1 & intValue, (intValue & 3) != 2)) {
                    // The State wrapper is kept here and its value is read only after the event
                    // effect is set up, so both use the same pass through this branch.
                    State b = SnapshotStateKt.b(absenceOverviewFragment.getViewModel().viewState.flow, composer2, 0);
                    // Events travel on a separate SharedFlow from the view state, so they are
                    // handled by the effect below and never become part of the rendered state.
                    SharedFlow sharedFlow = absenceOverviewFragment.getViewModel().events.flow;

                    // Unlike the view model callbacks, the event handler is keyed on the fragment
                    // instance, and its second constructor argument is null.
                    boolean fragmentChanged = composer2.A(absenceOverviewFragment);
                    Object y = composer2.y();
                    if (fragmentChanged || y == empty) {
                        y = new AbsenceOverviewFragment$onCreateView$1$1$1$1(absenceOverviewFragment, null);
                        composer2.r(y);
                    }
                    // The stored handler is passed as a key of the effect below, so a new handler
                    // instance also causes a new effect object.
                    Function2 onEvent = (Function2) y;

                    // Collect one-off events while the lifecycle is at least STARTED
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer2.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    Lifecycle.State minState = Lifecycle.State.STARTED;
                    // Non-short-circuit | makes all four checks run on every pass, even when an
                    // earlier one is already true. The effect is rebuilt if any of the flow, the
                    // lifecycle owner, the STARTED ordinal or the handler reports a change.
                    boolean effectChanged = composer2.A(sharedFlow) | composer2.A(lifecycleOwner) | composer2.d(minState.ordinal())
                            | composer2.A(onEvent);
                    Object effect = composer2.y();
                    if (effectChanged || effect == empty) {
                        effect = new AbsenceOverviewFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(sharedFlow, lifecycleOwner, minState, onEvent, null);
                        composer2.r(effect);
                    }
                    // Unit.a is passed alongside the stored effect object, so only the effect
                    // instance differs between calls when one of the four keys changes.
                    EffectsKt.e(composer2, Unit.a, (Function2) effect);

                    // Reads the state captured above; the overview content receives the full view
                    // state object rather than a single field.
                    AbsenceOverviewViewState viewState = (AbsenceOverviewViewState) b.getValue();

                    AbsenceOverviewViewModel viewModel = absenceOverviewFragment.getViewModel();
                    boolean changed = composer2.A(viewModel);
                    Object onRequestAbsence = composer2.y();
                    if (changed || onRequestAbsence == empty) {
                        onRequestAbsence = new AbsenceOverviewFragment$onCreateView$1$1$2$1(0, viewModel, AbsenceOverviewViewModel.class, "onRequestAbsence", "onRequestAbsence()V", 0);
                        composer2.r(onRequestAbsence);
                    }

                    AbsenceOverviewViewModel viewModel1 = absenceOverviewFragment.getViewModel();
                    boolean changed1 = composer2.A(viewModel1);
                    Object onRefresh = composer2.y();
                    if (changed1 || onRefresh == empty) {
                        onRefresh = new AbsenceOverviewFragment$onCreateView$1$1$3$1(0, viewModel1, AbsenceOverviewViewModel.class, "onRefresh", "onRefresh()V", 0);
                        composer2.r(onRefresh);
                    }

                    AbsenceOverviewViewModel viewModel2 = absenceOverviewFragment.getViewModel();
                    boolean changed2 = composer2.A(viewModel2);
                    Object onDeleteClicked = composer2.y();
                    if (changed2 || onDeleteClicked == empty) {
                        // Arity 1 with a long (J) parameter, matching the Function1 cast below.
                        // The confirm reference below has the same shape, so the two can be
                        // swapped without a compile error.
                        onDeleteClicked = new AbsenceOverviewFragment$onCreateView$1$1$4$1(1, viewModel2, AbsenceOverviewViewModel.class, "onDeletePendingRequestClicked", "onDeletePendingRequestClicked(J)V", 0);
                        composer2.r(onDeleteClicked);
                    }

                    AbsenceOverviewViewModel viewModel3 = absenceOverviewFragment.getViewModel();
                    boolean changed3 = composer2.A(viewModel3);
                    Object onDeleteCancelled = composer2.y();
                    if (changed3 || onDeleteCancelled == empty) {
                        onDeleteCancelled = new AbsenceOverviewFragment$onCreateView$1$1$5$1(0, viewModel3, AbsenceOverviewViewModel.class, "onDeletePendingRequestCancelled", "onDeletePendingRequestCancelled()V", 0);
                        composer2.r(onDeleteCancelled);
                    }

                    AbsenceOverviewViewModel viewModel4 = absenceOverviewFragment.getViewModel();
                    boolean changed4 = composer2.A(viewModel4);
                    Object onDeleteConfirmed = composer2.y();
                    if (changed4 || onDeleteConfirmed == empty) {
                        onDeleteConfirmed = new AbsenceOverviewFragment$onCreateView$1$1$6$1(1, viewModel4, AbsenceOverviewViewModel.class, "onDeletePendingRequestConfirmed", "onDeletePendingRequestConfirmed(J)V", 0);
                        composer2.r(onDeleteConfirmed);
                    }

                    AbsenceOverviewViewModel viewModel5 = absenceOverviewFragment.getViewModel();
                    boolean changed5 = composer2.A(viewModel5);
                    Object onGoToAccountDetails = composer2.y();
                    if (changed5 || onGoToAccountDetails == empty) {
                        onGoToAccountDetails = new AbsenceOverviewFragment$onCreateView$1$1$7$1(1, viewModel5, AbsenceOverviewViewModel.class, "onGoToAbsenceAccountDetailsClicked", "onGoToAbsenceAccountDetailsClicked(Lplanday/features/absence/model/AbsenceAccountViewState;)V", 0);
                        composer2.r(onGoToAccountDetails);
                    }

                    AbsenceOverviewViewModel viewModel6 = absenceOverviewFragment.getViewModel();
                    boolean changed6 = composer2.A(viewModel6);
                    Object onTryAgain = composer2.y();
                    if (changed6 || onTryAgain == empty) {
                        onTryAgain = new AbsenceOverviewFragment$onCreateView$1$1$8$1(0, viewModel6, AbsenceOverviewViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                        composer2.r(onTryAgain);
                    }

                    AbsenceOverviewViewModel viewModel7 = absenceOverviewFragment.getViewModel();
                    boolean changed7 = composer2.A(viewModel7);
                    Object onNavigateBack = composer2.y();
                    if (changed7 || onNavigateBack == empty) {
                        onNavigateBack = new AbsenceOverviewFragment$onCreateView$1$1$9$1(0, viewModel7, AbsenceOverviewViewModel.class, "onNavigateBackClicked", "onNavigateBackClicked()V", 0);
                        composer2.r(onNavigateBack);
                    }

                    // The order here differs from the order in which the references were built:
                    // the delete click is followed by confirm and then cancel. Arguments must
                    // follow the content function's parameter list.
                    AbsenceOverviewFragmentKt.AbsenceOverviewContent(viewState, (Function0) ((KFunction) onRequestAbsence), (Function0) ((KFunction) onRefresh), (Function1) ((KFunction) onDeleteClicked), (Function1) ((KFunction) onDeleteConfirmed), (Function0) ((KFunction) onDeleteCancelled), (Function1) ((KFunction) onGoToAccountDetails), (Function0) ((KFunction) onTryAgain), (Function0) ((KFunction) onNavigateBack), composer2, 0);
                } else {
                    composer2.F();
                }
                return Unit.a;
            }
            case 2: {
                // The view model is held behind a Kotlin Lazy and read through getValue each time.
                // Lazy returns the same instance after the first read, so the change check below
                // compares that one instance.
                Object viewModelLazy = ((AbsenceSelectAccountFragment) this.fragment).viewModel$delegate;
                Composer composer3 = (Composer) obj;
                if (composer3.q(1 & intValue, (intValue & 3) != 2)) {
                    // Only the accounts list is taken from the state, so the content function here
                    // never receives the rest of the select-account view state.
                    List accounts = ((AbsenceSelectAccountViewState) SnapshotStateKt.b(((AbsenceSelectAccountViewModel) ((Lazy) viewModelLazy).getValue()).viewState.flow, composer3, 0).getValue()).accounts;

                    AbsenceSelectAccountViewModel viewModel = (AbsenceSelectAccountViewModel) ((Lazy) viewModelLazy).getValue();
                    boolean changed = composer3.A(viewModel);
                    Object onAccountSelected = composer3.y();
                    if (changed || onAccountSelected == empty) {
                        // Arity 1 taking an account view state, cast to Function1 when passed to
                        // the content function.
                        onAccountSelected = new AbsenceSelectAccountFragment$onCreateView$1$1$1$1(1, viewModel, AbsenceSelectAccountViewModel.class, "onAccountSelected", "onAccountSelected(Lplanday/features/absence/model/AbsenceAccountViewState;)V", 0);
                        composer3.r(onAccountSelected);
                    }

                    AbsenceSelectAccountViewModel viewModel1 = (AbsenceSelectAccountViewModel) ((Lazy) viewModelLazy).getValue();
                    boolean changed1 = composer3.A(viewModel1);
                    Object onBack = composer3.y();
                    if (changed1 || onBack == empty) {
                        onBack = new AbsenceSelectAccountFragment$onCreateView$1$1$2$1(0, viewModel1, AbsenceSelectAccountViewModel.class, "onBackClicked", "onBackClicked()V", 0);
                        composer3.r(onBack);
                    }

                    // The argument order is accounts, then the account-selected callback, then
                    // back, matching the Function1 and Function0 casts.
                    AbsenceSelectAccountFragmentKt.AbsenceSelectAccountContent(accounts, (Function1) ((KFunction) onAccountSelected), (Function0) ((KFunction) onBack), composer3, 0);
                } else {
                    composer3.F();
                }
                return Unit.a;
            }
            default: {
                // Reached for every id other than 0, 1 and 2, so an unexpected id ends up casting
                // the fragment to the date range type.
                Object viewModelLazy = ((AbsenceSelectDateRangeForNewAbsenceFragment) this.fragment).viewModel$delegate;
                Composer composer4 = (Composer) obj;
                // Unlike the other branches, this one reads no view state; the shared date range
                // view receives only callbacks and fixed arguments.
                if (composer4.q(intValue & 1, (intValue & 3) != 2)) {
                    AbsenceSelectDateRangeForNewAbsenceViewModel viewModel = (AbsenceSelectDateRangeForNewAbsenceViewModel) ((Lazy) viewModelLazy).getValue();
                    boolean changed = composer4.A(viewModel);
                    Object onNavigateBack = composer4.y();
                    if (changed || onNavigateBack == empty) {
                        onNavigateBack = new AbsenceSelectDateRangeForNewAbsenceFragment$onCreateView$1$1$1$1(0, viewModel, AbsenceSelectDateRangeForNewAbsenceViewModel.class, "onNavigateBackClicked", "onNavigateBackClicked()V", 0);
                        composer4.r(onNavigateBack);
                    }

                    AbsenceSelectDateRangeForNewAbsenceViewModel viewModel1 = (AbsenceSelectDateRangeForNewAbsenceViewModel) ((Lazy) viewModelLazy).getValue();
                    boolean changed1 = composer4.A(viewModel1);
                    Object onDateRangeSelected = composer4.y();
                    if (changed1 || onDateRangeSelected == empty) {
                        // Arity 2 with two nullable Long parameters, which makes this the only
                        // reference cast to Function2. Either bound of the range can therefore
                        // arrive as null.
                        onDateRangeSelected = new AbsenceSelectDateRangeForNewAbsenceFragment$onCreateView$1$1$2$1(2, viewModel1, AbsenceSelectDateRangeForNewAbsenceViewModel.class, "onDateRangeSelected", "onDateRangeSelected(Ljava/lang/Long;Ljava/lang/Long;)V", 0);
                        composer4.r(onDateRangeSelected);
                    }

                    // Back comes first and the range callback second, followed by false and two
                    // integer arguments passed as literals.
                    SelectDateRangeViewKt.SelectDateRangeView((Function0) ((KFunction) onNavigateBack), (Function2) ((KFunction) onDateRangeSelected), false, composer4, 0, 28);
                } else {
                    composer4.F();
                }
                return Unit.a;
            }
        }
    }
}
