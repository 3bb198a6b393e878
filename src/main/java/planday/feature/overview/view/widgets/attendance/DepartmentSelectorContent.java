/*
 * Builds the attendance widget's department picker screen inside a Compose composition. invoke
 * reads the view-state flow and the event flow from the fragment's view model. It creates a
 * SnackbarHostState and wires seven view-model methods as bound method references, then hands
 * everything to AttendanceDepartmentSelectorFragmentKt.AttendanceDepartmentSelectorFragment. Each
 * callback, the event handler and the observe-with-lifecycle effect is stored and rebuilt only
 * when an input check returns true or the stored value is the Composer Empty instance. Otherwise
 * the earlier object is reused, so the screen keeps receiving the same callback instances between
 * passes. Events reach a handler built from the snackbar host state and the select-department
 * text, through an effect tied to Lifecycle.State.STARTED.
 */
package planday.feature.overview.view.widgets.attendance;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel;
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewState;

import unnamed.MiscHelpers;

/**
 * A Function2 over the Composer and the changed-flags integer that returns Unit; one instance is
 * bound to one fragment and may run on every composition pass.
 */
public final class DepartmentSelectorContent implements Function2 {
    /**
     * Every view-model read below goes through this fragment's getViewModel(), called afresh for
     * the state, the events and each callback rather than cached in one local.
     */
    public final AttendanceDepartmentSelectorFragment $fragment;

    public DepartmentSelectorContent(AttendanceDepartmentSelectorFragment attendanceDepartmentSelectorFragment) {
        this.$fragment = attendanceDepartmentSelectorFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // These are the flag bits for this pass. The test below gets bit 0 and whether the low two
        // bits differ from 2: changedArg 3 gives (1, true), changedArg 2 gives (0, false) and
        // changedArg 0 gives (0, true).
        int intValue = ((Number) changedArg).intValue();
        AttendanceDepartmentSelectorFragment.Companion companion = AttendanceDepartmentSelectorFragment.Companion;
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            AttendanceDepartmentSelectorFragment attendanceDepartmentSelectorFragment = this.$fragment;
            // The State is obtained first, but its value is read only further down, after the
            // effect is set up, when the screen is built.
            State viewState = SnapshotStateKt.b(attendanceDepartmentSelectorFragment.getViewModel().viewState.flow, composer, 0);
            Object rememberedSnackbar = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // When composer.y() returned the Empty instance, a new SnackbarHostState is made here;
            // that one object is then shared by the event handler and the screen.
            if (rememberedSnackbar == empty) {
                rememberedSnackbar = MiscHelpers.rememberSnackbarHostState(composer);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedSnackbar;
            // The string is resolved on every pass. composer.M on it decides whether the handler
            // below is rebuilt, so a different string yields a handler holding the new text.
            String selectDepartmentMessage = StringResources_androidKt.b(composer, planday.ui.components.R.string.People_EmployeeForm_SelectDepartment);
            SharedFlow events = attendanceDepartmentSelectorFragment.getViewModel().events.flow;
            boolean messageChanged = composer.M(selectDepartmentMessage);
            Object rememberedEventHandler = composer.y();
            if (messageChanged || rememberedEventHandler == empty) {
                // Only the message is checked as an input; the snackbar host state is not, so the
                // handler keeps the host it captured when it was built.
                rememberedEventHandler = new AttendanceDepartmentSelectorFragment$onCreateView$1$1$1$1(snackbarHostState, selectDepartmentMessage, null);
                composer.r(rememberedEventHandler);
            }
            Function2 eventHandler = (Function2) rememberedEventHandler;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // STARTED is fixed here. Its ordinal is one of the effect's checked inputs, so
            // changing this constant would also force the effect to be rebuilt.
            Lifecycle.State state = Lifecycle.State.STARTED;
            // The non-short-circuit | makes all four checks run on each pass, even when an earlier
            // one is already true. With || the later calls would be skipped and the sequence of
            // composer calls would differ from pass to pass.
            boolean effectInputsChanged = composer.A(events) | composer.A(lifecycleOwner) | composer.d(state.ordinal()) | composer.A(eventHandler);
            Object rememberedEffect = composer.y();
            Unit unit = Unit.a;
            if (effectInputsChanged || rememberedEffect == empty) {
                // Bundles the event flow, lifecycle owner, target state and handler; a new
                // instance is made only when one of the four checks returned true or the stored
                // value was Empty.
                AttendanceDepartmentSelectorFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 observeEffect = new AttendanceDepartmentSelectorFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(events, lifecycleOwner, state, eventHandler, null);
                composer.r(observeEffect);
                rememberedEffect = observeEffect;
            }
            // The Unit argument is identical on every pass, so the only thing that varies here is
            // which effect object is handed in, as decided by the checks above.
            EffectsKt.e(composer, unit, (Function2) rememberedEffect);
            // A snapshot of the view state taken at this point; it feeds the screen call and
            // nothing else in this method.
            AttendanceDepartmentSelectorViewState attendanceDepartmentSelectorViewState = (AttendanceDepartmentSelectorViewState) viewState.getValue();
            AttendanceDepartmentSelectorViewModel viewModel = attendanceDepartmentSelectorFragment.getViewModel();
            boolean selectDepartmentChanged = composer.A(viewModel);
            Object rememberedSelectDepartment = composer.y();
            if (selectDepartmentChanged || rememberedSelectDepartment == empty) {
                // A reference to onSelectDepartment with arity 2. The JVM descriptor (JZ)V means
                // it takes a long and a boolean and returns void, matching the Function2<Long,
                // Boolean, Unit> cast at the screen call. Like every callback block here, it
                // checks only the view model instance.
                rememberedSelectDepartment = new AttendanceDepartmentSelectorFragment$onCreateView$1$1$2$1(2, viewModel, AttendanceDepartmentSelectorViewModel.class, "onSelectDepartment", "onSelectDepartment(JZ)V", 0);
                composer.r(rememberedSelectDepartment);
            }
            KFunction onSelectDepartment = (KFunction) rememberedSelectDepartment;
            AttendanceDepartmentSelectorViewModel viewModel2 = attendanceDepartmentSelectorFragment.getViewModel();
            boolean clearSearchChanged = composer.A(viewModel2);
            Object rememberedClearSearch = composer.y();
            if (clearSearchChanged || rememberedClearSearch == empty) {
                // Arity 0, like the close-search, open-search and back-pressed references that
                // follow; all four are passed as Function0<Unit>.
                rememberedClearSearch = new AttendanceDepartmentSelectorFragment$onCreateView$1$1$3$1(0, viewModel2, AttendanceDepartmentSelectorViewModel.class, "onClearSearchClicked", "onClearSearchClicked()V", 0);
                composer.r(rememberedClearSearch);
            }
            KFunction onClearSearchClicked = (KFunction) rememberedClearSearch;
            AttendanceDepartmentSelectorViewModel viewModel3 = attendanceDepartmentSelectorFragment.getViewModel();
            boolean closeSearchChanged = composer.A(viewModel3);
            Object rememberedCloseSearch = composer.y();
            if (closeSearchChanged || rememberedCloseSearch == empty) {
                rememberedCloseSearch = new AttendanceDepartmentSelectorFragment$onCreateView$1$1$4$1(0, viewModel3, AttendanceDepartmentSelectorViewModel.class, "onCloseSearch", "onCloseSearch()V", 0);
                composer.r(rememberedCloseSearch);
            }
            KFunction onCloseSearch = (KFunction) rememberedCloseSearch;
            AttendanceDepartmentSelectorViewModel viewModel4 = attendanceDepartmentSelectorFragment.getViewModel();
            boolean openSearchChanged = composer.A(viewModel4);
            Object rememberedOpenSearch = composer.y();
            if (openSearchChanged || rememberedOpenSearch == empty) {
                rememberedOpenSearch = new AttendanceDepartmentSelectorFragment$onCreateView$1$1$5$1(0, viewModel4, AttendanceDepartmentSelectorViewModel.class, "onOpenSearch", "onOpenSearch()V", 0);
                composer.r(rememberedOpenSearch);
            }
            KFunction onOpenSearch = (KFunction) rememberedOpenSearch;
            AttendanceDepartmentSelectorViewModel viewModel5 = attendanceDepartmentSelectorFragment.getViewModel();
            boolean backPressedChanged = composer.A(viewModel5);
            Object rememberedBackPressed = composer.y();
            if (backPressedChanged || rememberedBackPressed == empty) {
                rememberedBackPressed = new AttendanceDepartmentSelectorFragment$onCreateView$1$1$6$1(0, viewModel5, AttendanceDepartmentSelectorViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.r(rememberedBackPressed);
            }
            KFunction onBackPressed = (KFunction) rememberedBackPressed;
            AttendanceDepartmentSelectorViewModel viewModel6 = attendanceDepartmentSelectorFragment.getViewModel();
            boolean searchTextChangedChanged = composer.A(viewModel6);
            Object rememberedSearchTextChanged = composer.y();
            if (searchTextChangedChanged || rememberedSearchTextChanged == empty) {
                // Arity 1 with a single String parameter per its descriptor, passed as
                // Function1<String, Unit>.
                rememberedSearchTextChanged = new AttendanceDepartmentSelectorFragment$onCreateView$1$1$7$1(1, viewModel6, AttendanceDepartmentSelectorViewModel.class, "onSearchTextChanged", "onSearchTextChanged(Ljava/lang/String;)V", 0);
                composer.r(rememberedSearchTextChanged);
            }
            KFunction onSearchTextChanged = (KFunction) rememberedSearchTextChanged;
            AttendanceDepartmentSelectorViewModel viewModel7 = attendanceDepartmentSelectorFragment.getViewModel();
            boolean selectAllChanged = composer.A(viewModel7);
            Object rememberedSelectAll = composer.y();
            if (selectAllChanged || rememberedSelectAll == empty) {
                // Arity 1 taking a boolean, per (Z)V, and passed as Function1<Boolean, Unit>.
                rememberedSelectAll = new AttendanceDepartmentSelectorFragment$onCreateView$1$1$8$1(1, viewModel7, AttendanceDepartmentSelectorViewModel.class, "onSelectAllDepartments", "onSelectAllDepartments(Z)V", 0);
                composer.r(rememberedSelectAll);
            }
            KFunction onSelectAllDepartments = (KFunction) rememberedSelectAll;
            // The argument order differs from the build order: clear, open, close, back, search
            // text, select department, select all. Match each position to the target's parameter
            // list when adding or moving a callback.
            AttendanceDepartmentSelectorFragmentKt.AttendanceDepartmentSelectorFragment(snackbarHostState, attendanceDepartmentSelectorViewState, (Function0<Unit>) onClearSearchClicked, (Function0<Unit>) onOpenSearch, (Function0<Unit>) onCloseSearch, (Function0<Unit>) onBackPressed, (Function1<? super String, Unit>) onSearchTextChanged, (Function2<? super Long, ? super Boolean, Unit>) onSelectDepartment, (Function1<? super Boolean, Unit>) onSelectAllDepartments, composer, 6);
        } else {
            // Reached when composer.q returns false, for example with changedArg 2; on this path
            // no view model is read and no callback is built.
            composer.F();
        }
        return Unit.a;
    }
}
