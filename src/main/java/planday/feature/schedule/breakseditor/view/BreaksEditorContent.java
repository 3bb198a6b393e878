/*
 * Renders the breaks editor screen as Compose content bound to a BreaksEditorFragment. Each call
 * unboxes the composer and the change flags, turns the view model's viewState flow into a State
 * and reads the current BreaksEditorViewState from it. It then builds, or reuses from earlier
 * passes, twelve function references to BreaksEditorViewModel methods, one per user action. It
 * passes them with the state to BreaksEditorFragmentKt.BreaksEditor. The fragment is the only
 * stored state, and the view model is fetched from it afresh before each callback block.
 */
package planday.feature.schedule.breakseditor.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel;
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState;

/**
 * Implements the raw two-argument Kotlin function type, so both arguments arrive as Object and the
 * result must be Unit.INSTANCE rather than void.
 */
public final class BreaksEditorContent implements Function2 {
    /**
     * Source of the view model on every pass; getViewModel() is called again at the start of each
     * callback block instead of being cached in one local.
     */
    public final BreaksEditorFragment fragment;

    public BreaksEditorContent(BreaksEditorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Expects a Composer as the first argument and a boxed Integer as the second; other types fail
     * with ClassCastException, and a null second argument fails with NullPointerException when it
     * is unboxed.
     */
    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        int changed = (Integer) changedRaw;
        // The lowest flag bit goes to the check below unchanged, and the second argument is true
        // unless the low two bits equal 2; for example changed = 2 gives (2 & 3) == 2 and so
        // false, while changed = 1 gives 1 and true.
        int defaultsMask = changed & 1;
        // Skips the content when nothing changed since the last composition
        if (composer.q(defaultsMask, (changed & 3) != 2)) {
            final BreaksEditorFragment fragment = this.fragment;
            // The view model's viewState flow becomes a State here, and both values below are read
            // from that State rather than from the flow itself.
            State breaksEditorViewState$delegate = SnapshotStateKt.b(fragment.getViewModel().viewState.flow, composer, 0);

            final BreaksEditorViewState viewState = ((BreaksEditorViewState) breaksEditorViewState$delegate.getValue());
            // isShowingErrors comes from a second getValue() call on the same State rather than
            // from viewState, and BreaksEditor receives it as its own argument next to the full
            // state.
            final boolean isShowingErrors = ((BreaksEditorViewState) breaksEditorViewState$delegate.getValue()).isShowingErrors;

            // Each view-model callback is remembered and recreated only when the view model changes
            BreaksEditorViewModel viewModel0 = fragment.getViewModel();
            // Every callback block follows the same steps: fetch the view model, run the change
            // check on it, read the stored slot, and build a new function reference only when the
            // check is true or the slot still holds the Empty sentinel, storing the new reference
            // before using it. The blocks run unconditionally and in a fixed order, because
            // Compose matches remembered values by their position in the call sequence; wrapping
            // one in a condition would hand later blocks the wrong stored value.
            boolean changed0 = composer.A(viewModel0);
            Object rememberedValue0 = composer.y();
            // The Empty sentinel is fetched once and shared by all twelve comparisons; a slot that
            // still equals it gets a freshly built reference.
            Composer$Companion$Empty$1 companion = Composer.Companion.a;
            if (changed0 || rememberedValue0 == companion) {
                // The leading 0 is the arity of the bound method and matches the empty parameter
                // list in onDismissBreaksEditor()V, so the result is used as a Function0.
                BreaksEditorFragment$onCreateView$1$1$1$1 fragmentMethodRef0 =
                        new BreaksEditorFragment$onCreateView$1$1$1$1(
                                0,
                                viewModel0,
                                BreaksEditorViewModel.class,
                                "onDismissBreaksEditor",
                                "onDismissBreaksEditor()V",
                                0
                        );

                composer.r(fragmentMethodRef0);
                rememberedValue0 = fragmentMethodRef0;
            }
            // The cast goes through KFunction to Function0, so the reference object must implement
            // both, or this line throws ClassCastException.
            final Function0 function0 = (Function0) ((KFunction) rememberedValue0);

            BreaksEditorViewModel viewModel1 = fragment.getViewModel();
            boolean changed1 = composer.A(viewModel1);
            Object rememberedValue1 = composer.y();
            if (changed1 || rememberedValue1 == companion) {
                BreaksEditorFragment$onCreateView$1$1$2$1 fragmentMethodRef1 =
                        new BreaksEditorFragment$onCreateView$1$1$2$1(
                                0,
                                viewModel1,
                                BreaksEditorViewModel.class,
                                "onDismissBreaksEditor",
                                "onDismissBreaksEditor()V",
                                0
                        );

                composer.r(fragmentMethodRef1);
                rememberedValue1 = fragmentMethodRef1;
            }
            final Function0 function1 = (Function0) ((KFunction) rememberedValue1);

            BreaksEditorViewModel viewModel2 = fragment.getViewModel();
            boolean changed2 = composer.A(viewModel2);
            Object rememberedValue2 = composer.y();
            if (changed2 || rememberedValue2 == companion) {
                // onAddManualBreakClicked takes no arguments, hence arity 0 and a Function0.
                BreaksEditorFragment$onCreateView$1$1$3$1 fragmentMethodRef2 =
                        new BreaksEditorFragment$onCreateView$1$1$3$1(
                                0,
                                viewModel2,
                                BreaksEditorViewModel.class,
                                "onAddManualBreakClicked",
                                "onAddManualBreakClicked()V",
                                0
                        );

                composer.r(fragmentMethodRef2);
                rememberedValue2 = fragmentMethodRef2;
            }
            final Function0 function2 = (Function0) ((KFunction) rememberedValue2);

            BreaksEditorViewModel viewModel3 = fragment.getViewModel();
            boolean changed3 = composer.A(viewModel3);
            Object rememberedValue3 = composer.y();
            if (changed3 || rememberedValue3 == companion) {
                // Arity 2 matches the long and the TimePickerState in the descriptor
                // (JLandroidx/compose/material3/TimePickerState;)V, which is why the stored value
                // is cast to Function2 below.
                BreaksEditorFragment$onCreateView$1$1$4$1 fragmentMethodRef3 =
                        new BreaksEditorFragment$onCreateView$1$1$4$1(
                                2,
                                viewModel3,
                                BreaksEditorViewModel.class,
                                "onChangeStartTimeForAutomaticBreak",
                                "onChangeStartTimeForAutomaticBreak(JLandroidx/compose/material3/TimePickerState;)V",
                                0
                        );

                composer.r(fragmentMethodRef3);
                rememberedValue3 = fragmentMethodRef3;
            }
            final Function2 function3 = (Function2) ((KFunction) rememberedValue3);

            BreaksEditorViewModel viewModel4 = fragment.getViewModel();
            boolean changed4 = composer.A(viewModel4);
            Object rememberedValue4 = composer.y();
            if (changed4 || rememberedValue4 == companion) {
                // Same shape as the start-time callback, a long key plus a TimePickerState, so
                // arity 2 and a Function2.
                BreaksEditorFragment$onCreateView$1$1$5$1 fragmentMethodRef4 =
                        new BreaksEditorFragment$onCreateView$1$1$5$1(
                                2,
                                viewModel4,
                                BreaksEditorViewModel.class,
                                "onChangeEndTimeForAutomaticBreak",
                                "onChangeEndTimeForAutomaticBreak(JLandroidx/compose/material3/TimePickerState;)V",
                                0
                        );

                composer.r(fragmentMethodRef4);
                rememberedValue4 = fragmentMethodRef4;
            }
            final Function2 function4 = (Function2) ((KFunction) rememberedValue4);

            BreaksEditorViewModel viewModel5 = fragment.getViewModel();
            boolean changed5 = composer.A(viewModel5);
            Object rememberedValue5 = composer.y();
            if (changed5 || rememberedValue5 == companion) {
                // onDeleteManualBreak takes one String, so arity 1 and a Function1; manual breaks
                // are addressed by a String in these signatures, while automatic ones take a long.
                BreaksEditorFragment$onCreateView$1$1$6$1 fragmentMethodRef5 =
                        new BreaksEditorFragment$onCreateView$1$1$6$1(
                                1,
                                viewModel5,
                                BreaksEditorViewModel.class,
                                "onDeleteManualBreak",
                                "onDeleteManualBreak(Ljava/lang/String;)V",
                                0
                        );

                composer.r(fragmentMethodRef5);
                rememberedValue5 = fragmentMethodRef5;
            }
            final Function1 function5 = (Function1) ((KFunction) rememberedValue5);

            BreaksEditorViewModel viewModel6 = fragment.getViewModel();
            boolean changed6 = composer.A(viewModel6);
            Object rememberedValue6 = composer.y();
            if (changed6 || rememberedValue6 == companion) {
                // onToggleApplyAutomaticBreak takes only the long, giving arity 1 and a Function1.
                BreaksEditorFragment$onCreateView$1$1$7$1 fragmentMethodRef6 =
                        new BreaksEditorFragment$onCreateView$1$1$7$1(
                                1,
                                viewModel6,
                                BreaksEditorViewModel.class,
                                "onToggleApplyAutomaticBreak",
                                "onToggleApplyAutomaticBreak(J)V",
                                0
                        );

                composer.r(fragmentMethodRef6);
                rememberedValue6 = fragmentMethodRef6;
            }
            final Function1 function6 = (Function1) ((KFunction) rememberedValue6);

            BreaksEditorViewModel viewModel7 = fragment.getViewModel();
            boolean changed7 = composer.A(viewModel7);
            Object rememberedValue7 = composer.y();
            if (changed7 || rememberedValue7 == companion) {
                // Manual-break time changes take the String key and a TimePickerState, two
                // parameters, so this becomes a Function2.
                BreaksEditorFragment$onCreateView$1$1$8$1 fragmentMethodRef7 =
                        new BreaksEditorFragment$onCreateView$1$1$8$1(
                                2,
                                viewModel7,
                                BreaksEditorViewModel.class,
                                "onChangeStartTimeForManualBreak",
                                "onChangeStartTimeForManualBreak(Ljava/lang/String;Landroidx/compose/material3/TimePickerState;)V",
                                0
                        );

                composer.r(fragmentMethodRef7);
                rememberedValue7 = fragmentMethodRef7;
            }
            final Function2 function7 = (Function2) ((KFunction) rememberedValue7);

            BreaksEditorViewModel viewModel8 = fragment.getViewModel();
            boolean changed8 = composer.A(viewModel8);
            Object rememberedValue8 = composer.y();
            if (changed8 || rememberedValue8 == companion) {
                BreaksEditorFragment$onCreateView$1$1$9$1 fragmentMethodRef8 =
                        new BreaksEditorFragment$onCreateView$1$1$9$1(
                                2,
                                viewModel8,
                                BreaksEditorViewModel.class,
                                "onChangeEndTimeForManualBreak",
                                "onChangeEndTimeForManualBreak(Ljava/lang/String;Landroidx/compose/material3/TimePickerState;)V",
                                0
                        );

                composer.r(fragmentMethodRef8);
                rememberedValue8 = fragmentMethodRef8;
            }
            final Function2 function8 = (Function2) ((KFunction) rememberedValue8);

            BreaksEditorViewModel viewModel9 = fragment.getViewModel();
            boolean changed9 = composer.A(viewModel9);
            Object rememberedValue9 = composer.y();
            if (changed9 || rememberedValue9 == companion) {
                // onToggleManualBreakPaid takes the String key and a boolean (Z), two parameters,
                // hence arity 2.
                BreaksEditorFragment$onCreateView$1$1$10$1 fragmentMethodRef9 =
                        new BreaksEditorFragment$onCreateView$1$1$10$1(
                                2,
                                viewModel9,
                                BreaksEditorViewModel.class,
                                "onToggleManualBreakPaid",
                                "onToggleManualBreakPaid(Ljava/lang/String;Z)V",
                                0
                        );

                composer.r(fragmentMethodRef9);
                rememberedValue9 = fragmentMethodRef9;
            }
            final Function2 function9 = (Function2) ((KFunction) rememberedValue9);

            BreaksEditorViewModel viewModel10 = fragment.getViewModel();
            boolean changed10 = composer.A(viewModel10);
            Object rememberedValue10 = composer.y();
            if (changed10 || rememberedValue10 == companion) {
                // The automatic variant pairs the long key with the boolean, again arity 2.
                BreaksEditorFragment$onCreateView$1$1$11$1 fragmentMethodRef10 =
                        new BreaksEditorFragment$onCreateView$1$1$11$1(
                                2,
                                viewModel10,
                                BreaksEditorViewModel.class,
                                "onToggleAutomaticBreakPaid",
                                "onToggleAutomaticBreakPaid(JZ)V",
                                0
                        );

                composer.r(fragmentMethodRef10);
                rememberedValue10 = fragmentMethodRef10;
            }
            final Function2 function10 = (Function2) ((KFunction) rememberedValue10);

            BreaksEditorViewModel viewModel11 = fragment.getViewModel();
            boolean changed11 = composer.A(viewModel11);
            Object rememberedValue11 = composer.y();
            if (changed11 || rememberedValue11 == companion) {
                // onChangeDurationForAutomaticBreak takes a long and an int (JI). This last
                // reference gets no local and is cast to Function2 directly in the call below.
                BreaksEditorFragment$onCreateView$1$1$12$1 fragmentMethodRef11 =
                        new BreaksEditorFragment$onCreateView$1$1$12$1(
                                2,
                                viewModel11,
                                BreaksEditorViewModel.class,
                                "onChangeDurationForAutomaticBreak",
                                "onChangeDurationForAutomaticBreak(JI)V",
                                0
                        );

                composer.r(fragmentMethodRef11);
                rememberedValue11 = fragmentMethodRef11;
            }
            // Arguments are positional: viewState, isShowingErrors, then the twelve callbacks in
            // the order their blocks ran, then the composer and two zero ints. Reordering the
            // arguments would bind actions to the wrong BreaksEditor parameters.
            planday.feature.schedule.breakseditor.view.BreaksEditorFragmentKt.BreaksEditor(
                    viewState,
                    isShowingErrors,
                    function0,
                    function1,
                    function2,
                    function3,
                    function4,
                    function5,
                    function6,
                    function7,
                    function8,
                    function9,
                    function10,
                    ((Function2) ((KFunction) rememberedValue11)),
                    composer,
                    0,
                    0
            );
        } else {
            // Taken when the check returns false; in that pass nothing reads the flow or touches
            // any callback slot.
            composer.F();
        }
        // Both paths return Unit.INSTANCE, as the Function2 contract requires.
        return Unit.INSTANCE;
    }
}
