/*
 * Supplies Compose content for two fragments from one class, selected by a branch number fixed at
 * construction. Branch 0 draws the schedule. It turns the ScheduleViewModel's viewState flow into
 * a State and sets up a lifecycle-aware observer that forwards viewEvents to a fragment handler.
 * It then passes the current ScheduleViewState and twelve view-model callbacks to
 * ScheduleFragmentKt.ScheduleView. Any other branch draws the department picker through
 * SelectDepartmentView with six callbacks. In both branches each callback is stored between passes
 * and rebuilt only when the view-model check reports a change or its slot still holds the Empty
 * sentinel.
 */
package planday.feature.schedule.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.schedule.viewmodel.ScheduleViewModel;
import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel;
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState;
import planday.feature.schedule.viewmodel.viewstate.SelectDepartmentInScheduleViewState;

/**
 * Implements the raw Function2 type, so the composer and flags arrive as Object, and both branches
 * return Unit.INSTANCE.
 */
public final class ScheduleScreenLambda implements Function2 {

    /**
     * 0 selects the schedule screen and any other value selects the department picker. It must
     * agree with the fragment's runtime type, because each branch casts fragment without a check
     * and a mismatch throws ClassCastException.
     */
    public final int branch;
    /**
     * Typed as the base Fragment so one field can serve both screens; each branch casts it to the
     * subclass it needs.
     */
    public final Fragment fragment;

    public ScheduleScreenLambda(Fragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once before the switch, so every slot comparison in either branch uses the same
        // Empty sentinel.
        Composer$Companion$Empty$1 companion = Composer.Companion.a;
        switch (branch) {
            case 0: {
                Composer composer = (Composer) obj;
                // With flags = 2 the check below receives 0 and false, since (2 & 3) == 2; with
                // flags = 3 it receives 1 and true.
                int flags = ((Integer) obj2).intValue();
                ScheduleFragment scheduleFragment = (ScheduleFragment) fragment;
                // Skips the content when nothing changed since the last composition
                if (composer.q(1 & flags, (flags & 3) != 2)) {
                    State scheduleState = SnapshotStateKt.b(scheduleFragment.getViewModel().viewState.flow, composer, 0);
                    // Only the raw SharedFlow of viewEvents is taken here; unlike viewState it is
                    // not turned into a State but handed to the observer built below.
                    SharedFlow viewEvents = scheduleFragment.getViewModel().viewEvents.flow;
                    // The event handler is keyed on the fragment itself rather than on the view
                    // model, so a new ScheduleFragment instance yields a new handler, which in
                    // turn changes one of the observer's keys.
                    boolean changedFragment = composer.A(scheduleFragment);
                    Object rememberedHandler = composer.y();
                    if (changedFragment || rememberedHandler == companion) {
                        rememberedHandler = new ScheduleFragment$onCreateView$1$1$1$1(scheduleFragment, null);
                        composer.r(rememberedHandler);
                    }
                    Function2 function2 = (Function2) rememberedHandler;
                    // The lifecycle owner comes from the composition's LocalLifecycleOwner, not
                    // from the fragment field.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    // Collects view events while the lifecycle is at least started
                    boolean changedObserver = composer.A(viewEvents) | composer.A(lifecycleOwner) | composer.changed(state.ordinal()) | composer.A(function2);
                    Object rememberedObserver = composer.y();
                    if (changedObserver || rememberedObserver == companion) {
                        // Rebuilt whenever any of the four keys changed, the observer captures
                        // those exact flow, owner, state and handler instances.
                        rememberedObserver = new ScheduleFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(viewEvents, lifecycleOwner, state, function2, null);
                        composer.r(rememberedObserver);
                    }
                    // The effect receives the constant Unit.INSTANCE together with the remembered
                    // observer; a new observer object only reaches this call when one of its four
                    // inputs changed.
                    EffectsKt.e(composer, Unit.INSTANCE, (Function2) rememberedObserver);
                    // The state value is read after the effect is set up, and only this snapshot
                    // is passed on; the State itself never reaches ScheduleView.
                    ScheduleViewState value = (ScheduleViewState) scheduleState.getValue();
                    ScheduleViewModel viewModel = scheduleFragment.getViewModel();
                    boolean changed0 = composer.A(viewModel);
                    Object rememberedValue0 = composer.y();
                    if (changed0 || rememberedValue0 == companion) {
                        // Arity 0 matches onTryAgainClicked()V. In every block of this file the
                        // first constructor argument equals the parameter count in the descriptor,
                        // and that count decides whether the reference is later cast to Function0,
                        // Function1 or Function2.
                        rememberedValue0 = new ScheduleFragment$onCreateView$1$1$2$1(0, viewModel, ScheduleViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                        composer.r(rememberedValue0);
                    }
                    KFunction kFunction = (KFunction) rememberedValue0;
                    ScheduleViewModel viewModel2 = scheduleFragment.getViewModel();
                    boolean changed1 = composer.A(viewModel2);
                    Object rememberedValue1 = composer.y();
                    if (changed1 || rememberedValue1 == companion) {
                        rememberedValue1 = new ScheduleFragment$onCreateView$1$1$3$1(0, viewModel2, ScheduleViewModel.class, "onFailedLoadingMoreRowsTryAgainClicked", "onFailedLoadingMoreRowsTryAgainClicked()V", 0);
                        composer.r(rememberedValue1);
                    }
                    KFunction kFunction2 = (KFunction) rememberedValue1;
                    ScheduleViewModel viewModel3 = scheduleFragment.getViewModel();
                    boolean changed2 = composer.A(viewModel3);
                    Object rememberedValue2 = composer.y();
                    if (changed2 || rememberedValue2 == companion) {
                        // Two String parameters, so arity 2 and a Function2 at the call site.
                        rememberedValue2 = new ScheduleFragment$onCreateView$1$1$4$1(2, viewModel3, ScheduleViewModel.class, "onOpenDailyNoteDialog", "onOpenDailyNoteDialog(Ljava/lang/String;Ljava/lang/String;)V", 0);
                        composer.r(rememberedValue2);
                    }
                    KFunction kFunction3 = (KFunction) rememberedValue2;
                    ScheduleViewModel viewModel4 = scheduleFragment.getViewModel();
                    boolean changed3 = composer.A(viewModel4);
                    Object rememberedValue3 = composer.y();
                    if (changed3 || rememberedValue3 == companion) {
                        rememberedValue3 = new ScheduleFragment$onCreateView$1$1$5$1(0, viewModel4, ScheduleViewModel.class, "onDismissDailyNoteDialog", "onDismissDailyNoteDialog()V", 0);
                        composer.r(rememberedValue3);
                    }
                    KFunction kFunction4 = (KFunction) rememberedValue3;
                    ScheduleViewModel viewModel5 = scheduleFragment.getViewModel();
                    boolean changed4 = composer.A(viewModel5);
                    Object rememberedValue4 = composer.y();
                    if (changed4 || rememberedValue4 == companion) {
                        // A long plus a ShiftAssignmentTypeEntity, giving arity 2.
                        rememberedValue4 = new ScheduleFragment$onCreateView$1$1$6$1(2, viewModel5, ScheduleViewModel.class, "onOpenShiftDetails", "onOpenShiftDetails(JLplanday/domain/mobile_schedule/entities/ShiftAssignmentTypeEntity;)V", 0);
                        composer.r(rememberedValue4);
                    }
                    KFunction kFunction5 = (KFunction) rememberedValue4;
                    ScheduleViewModel viewModel6 = scheduleFragment.getViewModel();
                    boolean changed5 = composer.A(viewModel6);
                    Object rememberedValue5 = composer.y();
                    if (changed5 || rememberedValue5 == companion) {
                        rememberedValue5 = new ScheduleFragment$onCreateView$1$1$7$1(0, viewModel6, ScheduleViewModel.class, "onRefresh", "onRefresh()V", 0);
                        composer.r(rememberedValue5);
                    }
                    KFunction kFunction6 = (KFunction) rememberedValue5;
                    ScheduleViewModel viewModel7 = scheduleFragment.getViewModel();
                    boolean changed6 = composer.A(viewModel7);
                    Object rememberedValue6 = composer.y();
                    if (changed6 || rememberedValue6 == companion) {
                        rememberedValue6 = new ScheduleFragment$onCreateView$1$1$8$1(0, viewModel7, ScheduleViewModel.class, "onScrolledToEnd", "onScrolledToEnd()V", 0);
                        composer.r(rememberedValue6);
                    }
                    KFunction kFunction7 = (KFunction) rememberedValue6;
                    ScheduleViewModel viewModel8 = scheduleFragment.getViewModel();
                    boolean changed7 = composer.A(viewModel8);
                    Object rememberedValue7 = composer.y();
                    if (changed7 || rememberedValue7 == companion) {
                        // onSwipe takes one int, hence arity 1 and a Function1.
                        rememberedValue7 = new ScheduleFragment$onCreateView$1$1$9$1(1, viewModel8, ScheduleViewModel.class, "onSwipe", "onSwipe(I)V", 0);
                        composer.r(rememberedValue7);
                    }
                    KFunction kFunction8 = (KFunction) rememberedValue7;
                    ScheduleViewModel viewModel9 = scheduleFragment.getViewModel();
                    boolean changed8 = composer.A(viewModel9);
                    Object rememberedValue8 = composer.y();
                    if (changed8 || rememberedValue8 == companion) {
                        rememberedValue8 = new ScheduleFragment$onCreateView$1$1$10$1(0, viewModel9, ScheduleViewModel.class, "confirmSeeOldScheduleVersionClicked", "confirmSeeOldScheduleVersionClicked()V", 0);
                        composer.r(rememberedValue8);
                    }
                    KFunction kFunction9 = (KFunction) rememberedValue8;
                    ScheduleViewModel viewModel10 = scheduleFragment.getViewModel();
                    boolean changed9 = composer.A(viewModel10);
                    Object rememberedValue9 = composer.y();
                    if (changed9 || rememberedValue9 == companion) {
                        rememberedValue9 = new ScheduleFragment$onCreateView$1$1$11$1(0, viewModel10, ScheduleViewModel.class, "dismissConfirmationBannerClicked", "dismissConfirmationBannerClicked()V", 0);
                        composer.r(rememberedValue9);
                    }
                    KFunction kFunction10 = (KFunction) rememberedValue9;
                    ScheduleViewModel viewModel11 = scheduleFragment.getViewModel();
                    boolean changed10 = composer.A(viewModel11);
                    Object rememberedValue10 = composer.y();
                    if (changed10 || rememberedValue10 == companion) {
                        rememberedValue10 = new ScheduleFragment$onCreateView$1$1$12$1(0, viewModel11, ScheduleViewModel.class, "toggleOffNewScheduleClicked", "toggleOffNewScheduleClicked()V", 0);
                        composer.r(rememberedValue10);
                    }
                    KFunction kFunction11 = (KFunction) rememberedValue10;
                    ScheduleViewModel viewModel12 = scheduleFragment.getViewModel();
                    boolean changed11 = composer.A(viewModel12);
                    Object rememberedValue11 = composer.y();
                    if (changed11 || rememberedValue11 == companion) {
                        // onSelectDepartmentClicked takes a boxed, nullable Long
                        // (Ljava/lang/Long;), one parameter, so it becomes a Function1; it is cast
                        // inline in the call rather than kept in a local.
                        rememberedValue11 = new ScheduleFragment$onCreateView$1$1$13$1(1, viewModel12, ScheduleViewModel.class, "onSelectDepartmentClicked", "onSelectDepartmentClicked(Ljava/lang/Long;)V", 0);
                        composer.r(rememberedValue11);
                    }
                    // Local names lag the slot names by one (kFunction9 holds rememberedValue8),
                    // and argument order differs from creation order. For example,
                    // onOpenShiftDetails is built fifth but passed as the seventh callback, after
                    // the dismiss-banner and old-version references. Only the argument position
                    // decides which ScheduleView parameter each callback fills.
                    ScheduleFragmentKt.ScheduleView(value, (Function0) kFunction, (Function0) kFunction2, (Function2) kFunction3, (Function0) kFunction4, (Function0) kFunction10, (Function0) kFunction9, (Function2) kFunction5, (Function0) kFunction6, (Function0) kFunction7, (Function1) kFunction8, (Function0) kFunction11, (Function1) ((KFunction) rememberedValue11), composer, 0);
                } else {
                    // Taken when the check returns false; in that pass no State is read, the
                    // observer is not set up and no callback slot is read.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The cast runs before the check, so a wrong fragment type throws even on passes
                // that would otherwise do nothing.
                SelectDepartmentInScheduleFragment selectDepartmentInScheduleFragment = (SelectDepartmentInScheduleFragment) fragment;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                SelectDepartmentInScheduleFragment.Companion fragmentCompanion = SelectDepartmentInScheduleFragment.Companion;
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    // Unlike branch 0, the State is not kept in a local; its value is read at
                    // once, and this branch sets up no event observer.
                    SelectDepartmentInScheduleViewState value = (SelectDepartmentInScheduleViewState) SnapshotStateKt.b(selectDepartmentInScheduleFragment.getViewModel().viewState.flow, composer, 0).getValue();
                    SelectDepartmentsInScheduleViewModel viewModel = selectDepartmentInScheduleFragment.getViewModel();
                    boolean changed0 = composer.A(viewModel);
                    Object rememberedValue0 = composer.y();
                    if (changed0 || rememberedValue0 == companion) {
                        // Same stored-callback steps as the schedule branch, keyed on the
                        // SelectDepartmentsInScheduleViewModel; onBackPressed takes nothing, so
                        // arity 0.
                        rememberedValue0 = new SelectDepartmentInScheduleFragment$onCreateView$1$1$1$1(0, viewModel, SelectDepartmentsInScheduleViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                        composer.r(rememberedValue0);
                    }
                    Function0 function0 = (Function0) ((KFunction) rememberedValue0);
                    SelectDepartmentsInScheduleViewModel viewModel2 = selectDepartmentInScheduleFragment.getViewModel();
                    boolean changed1 = composer.A(viewModel2);
                    Object rememberedValue1 = composer.y();
                    if (changed1 || rememberedValue1 == companion) {
                        // onSearchValueChanged takes one String, so arity 1 and a Function1.
                        rememberedValue1 = new SelectDepartmentInScheduleFragment$onCreateView$1$1$2$1(1, viewModel2, SelectDepartmentsInScheduleViewModel.class, "onSearchValueChanged", "onSearchValueChanged(Ljava/lang/String;)V", 0);
                        composer.r(rememberedValue1);
                    }
                    Function1 function1 = (Function1) ((KFunction) rememberedValue1);
                    SelectDepartmentsInScheduleViewModel viewModel3 = selectDepartmentInScheduleFragment.getViewModel();
                    boolean changed2 = composer.A(viewModel3);
                    Object rememberedValue2 = composer.y();
                    if (changed2 || rememberedValue2 == companion) {
                        rememberedValue2 = new SelectDepartmentInScheduleFragment$onCreateView$1$1$3$1(0, viewModel3, SelectDepartmentsInScheduleViewModel.class, "onClearSearchInput", "onClearSearchInput()V", 0);
                        composer.r(rememberedValue2);
                    }
                    Function0 function02 = (Function0) ((KFunction) rememberedValue2);
                    SelectDepartmentsInScheduleViewModel viewModel4 = selectDepartmentInScheduleFragment.getViewModel();
                    boolean changed3 = composer.A(viewModel4);
                    Object rememberedValue3 = composer.y();
                    if (changed3 || rememberedValue3 == companion) {
                        rememberedValue3 = new SelectDepartmentInScheduleFragment$onCreateView$1$1$4$1(0, viewModel4, SelectDepartmentsInScheduleViewModel.class, "onOpenSearch", "onOpenSearch()V", 0);
                        composer.r(rememberedValue3);
                    }
                    Function0 function03 = (Function0) ((KFunction) rememberedValue3);
                    SelectDepartmentsInScheduleViewModel viewModel5 = selectDepartmentInScheduleFragment.getViewModel();
                    boolean changed4 = composer.A(viewModel5);
                    Object rememberedValue4 = composer.y();
                    if (changed4 || rememberedValue4 == companion) {
                        rememberedValue4 = new SelectDepartmentInScheduleFragment$onCreateView$1$1$5$1(0, viewModel5, SelectDepartmentsInScheduleViewModel.class, "onCloseSearch", "onCloseSearch()V", 0);
                        composer.r(rememberedValue4);
                    }
                    Function0 function04 = (Function0) ((KFunction) rememberedValue4);
                    SelectDepartmentsInScheduleViewModel viewModel6 = selectDepartmentInScheduleFragment.getViewModel();
                    boolean changed5 = composer.A(viewModel6);
                    Object rememberedValue5 = composer.y();
                    if (changed5 || rememberedValue5 == companion) {
                        // onDepartmentSelected takes a long (J), one parameter, so a Function1; it
                        // is cast inline in the call below.
                        rememberedValue5 = new SelectDepartmentInScheduleFragment$onCreateView$1$1$6$1(1, viewModel6, SelectDepartmentsInScheduleViewModel.class, "onDepartmentSelected", "onDepartmentSelected(J)V", 0);
                        composer.r(rememberedValue5);
                    }
                    // Callbacks go in the same order their blocks ran, then the composer and a
                    // zero int; changing that order would bind actions to the wrong
                    // SelectDepartmentView parameters.
                    SelectDepartmentInScheduleFragmentKt.SelectDepartmentView(value, function0, function1, function02, function03, function04, (Function1) ((KFunction) rememberedValue5), composer, 0);
                } else {
                    // Taken when the check returns false; nothing else in this branch runs.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
