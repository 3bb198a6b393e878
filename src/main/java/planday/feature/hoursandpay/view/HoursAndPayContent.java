/*
 * Renders the hours and pay screen inside a composition. The fragment's view model supplies a view
 * state, read through the composer, and thirteen view-model methods, each wrapped as a
 * function-reference callback. Every callback goes through the same step: the view model is passed
 * to the composer's A, and the composer's y value is compared with Composer.Companion.a. Only when
 * either test fires is a fresh reference built and handed to r; otherwise the earlier value is
 * reused. State and callbacks then go in one call to HoursAndPayScreen, and when q returns false
 * the whole block is skipped and F is called instead.
 */
package planday.feature.hoursandpay.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel;
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState;

/**
 * Composable content of the hours and pay screen; binds the view state and the
 * view model callbacks, remembering each callback per view model instance.
 */
public final class HoursAndPayContent implements Function2 {
    /**
     * Fragment whose view model is fetched afresh for the state read and again for each callback
     * block; this class does not cache the view model itself.
     */
    public final HoursAndPayFragment fragment;

    public HoursAndPayContent(HoursAndPayFragment hoursAndPayFragment) {
        this.fragment = hoursAndPayFragment;
    }

    /**
     * Called with the composer and an int of flags, and returns Unit.INSTANCE in both branches
     * because Function2 must yield an Object.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The argument is unboxed from Integer, so a null flags argument throws
        // NullPointerException here.
        int flags = (Integer) flagsArg;
        HoursAndPayFragment.Companion companion = HoursAndPayFragment.companion;
        // Only the two low bits of flags feed this check. Flags 0 give the arguments 0 and true,
        // flags 2 give 0 and false, and flags 3 give 1 and true.
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            // The view state comes from the view model's viewStateHolder through SnapshotStateKt.b
            // with the composer, and getValue takes its current value before any callback is
            // built.
            HoursAndPayViewState state = (HoursAndPayViewState) SnapshotStateKt.b(this.fragment.getViewModel().viewStateHolder.viewState, composer, 0).getValue();
            HoursAndPayViewModel viewModel = this.fragment.getViewModel();
            // The result of A on this view model, joined with the check below, decides whether the
            // stored callback can be reused. The same pattern repeats for all thirteen callbacks,
            // each with its own locals.
            boolean changed = (composer.A(viewModel)) | false;
            Object remembered = composer.y();
            Object empty = Composer.Companion.a;
            // A new reference is built when A reports true or when y returns the very
            // Composer.Companion.a object. The new one is then passed to r and used in place of
            // the old value.
            if (changed || remembered == empty) {
                // The first constructor argument is the arity of the target method and matches its
                // JVM descriptor: 0 with ()V here, 1 with (Z)V for onSavePeriod, and 2 with two
                // Long parameters for onDateRangeSelected. Each cast after a block uses the same
                // arity: Function0, Function1 or Function2.
                Object callback = new HoursAndPayFragment$onCreateView$1$1$1$1(0, viewModel, HoursAndPayViewModel.class, "onYourScheduleClicked", "onYourScheduleClicked()V", 0);
                composer.r(callback);
                remembered = callback;
            }
            Function0 onYourScheduleClicked = (Function0) ((KFunction) remembered);
            HoursAndPayViewModel viewModel2 = this.fragment.getViewModel();
            boolean changed2 = (composer.A(viewModel2)) | false;
            Object remembered2 = composer.y();
            if (changed2 || remembered2 == empty) {
                Object callback = new HoursAndPayFragment$onCreateView$1$1$2$1(0, viewModel2, HoursAndPayViewModel.class, "onOpenShiftsClicked", "onOpenShiftsClicked()V", 0);
                composer.r(callback);
                remembered2 = callback;
            }
            Function0 onOpenShiftsClicked = (Function0) ((KFunction) remembered2);
            HoursAndPayViewModel viewModel3 = this.fragment.getViewModel();
            boolean changed3 = (composer.A(viewModel3)) | false;
            Object remembered3 = composer.y();
            if (changed3 || remembered3 == empty) {
                Object callback = new HoursAndPayFragment$onCreateView$1$1$3$1(0, viewModel3, HoursAndPayViewModel.class, "onEditDateRangeClicked", "onEditDateRangeClicked()V", 0);
                composer.r(callback);
                remembered3 = callback;
            }
            Function0 onEditDateRangeClicked = (Function0) ((KFunction) remembered3);
            HoursAndPayViewModel viewModel4 = this.fragment.getViewModel();
            boolean changed4 = (composer.A(viewModel4)) | false;
            Object remembered4 = composer.y();
            if (changed4 || remembered4 == empty) {
                // Arity 2: onDateRangeSelected takes two boxed Long values, so they may be null,
                // and the reference is cast to Function2 below.
                Object callback = new HoursAndPayFragment$onCreateView$1$1$4$1(2, viewModel4, HoursAndPayViewModel.class, "onDateRangeSelected", "onDateRangeSelected(Ljava/lang/Long;Ljava/lang/Long;)V", 0);
                composer.r(callback);
                remembered4 = callback;
            }
            Function2 onDateRangeSelected = (Function2) ((KFunction) remembered4);
            HoursAndPayViewModel viewModel5 = this.fragment.getViewModel();
            boolean changed5 = (composer.A(viewModel5)) | false;
            Object remembered5 = composer.y();
            if (changed5 || remembered5 == empty) {
                Object callback = new HoursAndPayFragment$onCreateView$1$1$5$1(0, viewModel5, HoursAndPayViewModel.class, "onDateRangeCancelled", "onDateRangeCancelled()V", 0);
                composer.r(callback);
                remembered5 = callback;
            }
            Function0 onDateRangeCancelled = (Function0) ((KFunction) remembered5);
            HoursAndPayViewModel viewModel6 = this.fragment.getViewModel();
            boolean changed6 = (composer.A(viewModel6)) | false;
            Object remembered6 = composer.y();
            if (changed6 || remembered6 == empty) {
                Object callback = new HoursAndPayFragment$onCreateView$1$1$6$1(0, viewModel6, HoursAndPayViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.r(callback);
                remembered6 = callback;
            }
            Function0 onTryAgainClicked = (Function0) ((KFunction) remembered6);
            HoursAndPayViewModel viewModel7 = this.fragment.getViewModel();
            boolean changed7 = (composer.A(viewModel7)) | false;
            Object remembered7 = composer.y();
            if (changed7 || remembered7 == empty) {
                Object callback = new HoursAndPayFragment$onCreateView$1$1$7$1(0, viewModel7, HoursAndPayViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.r(callback);
                remembered7 = callback;
            }
            Function0 onBackPressed = (Function0) ((KFunction) remembered7);
            HoursAndPayViewModel viewModel8 = this.fragment.getViewModel();
            boolean changed8 = (composer.A(viewModel8)) | false;
            Object remembered8 = composer.y();
            if (changed8 || remembered8 == empty) {
                Object callback = new HoursAndPayFragment$onCreateView$1$1$8$1(0, viewModel8, HoursAndPayViewModel.class, "onCustomPeriodToggled", "onCustomPeriodToggled()V", 0);
                composer.r(callback);
                remembered8 = callback;
            }
            Function0 onCustomPeriodToggled = (Function0) ((KFunction) remembered8);
            HoursAndPayViewModel viewModel9 = this.fragment.getViewModel();
            boolean changed9 = (composer.A(viewModel9)) | false;
            Object remembered9 = composer.y();
            if (changed9 || remembered9 == empty) {
                Object callback = new HoursAndPayFragment$onCreateView$1$1$9$1(0, viewModel9, HoursAndPayViewModel.class, "onCloseBottomSheet", "onCloseBottomSheet()V", 0);
                composer.r(callback);
                remembered9 = callback;
            }
            Function0 onCloseBottomSheet = (Function0) ((KFunction) remembered9);
            HoursAndPayViewModel viewModel10 = this.fragment.getViewModel();
            boolean changed10 = (composer.A(viewModel10)) | false;
            Object remembered10 = composer.y();
            if (changed10 || remembered10 == empty) {
                // Arity 1: onSavePeriod takes a single boolean (Z), so this reference is cast to
                // Function1.
                Object callback = new HoursAndPayFragment$onCreateView$1$1$10$1(1, viewModel10, HoursAndPayViewModel.class, "onSavePeriod", "onSavePeriod(Z)V", 0);
                composer.r(callback);
                remembered10 = callback;
            }
            Function1 onSavePeriod = (Function1) ((KFunction) remembered10);
            HoursAndPayViewModel viewModel11 = this.fragment.getViewModel();
            boolean changed11 = (composer.A(viewModel11)) | false;
            Object remembered11 = composer.y();
            if (changed11 || remembered11 == empty) {
                Object callback = new HoursAndPayFragment$onCreateView$1$1$11$1(0, viewModel11, HoursAndPayViewModel.class, "onFeedbackDislike", "onFeedbackDislike()V", 0);
                composer.r(callback);
                remembered11 = callback;
            }
            Function0 onFeedbackDislike = (Function0) ((KFunction) remembered11);
            HoursAndPayViewModel viewModel12 = this.fragment.getViewModel();
            boolean changed12 = (composer.A(viewModel12)) | false;
            Object remembered12 = composer.y();
            if (changed12 || remembered12 == empty) {
                Object callback = new HoursAndPayFragment$onCreateView$1$1$12$1(0, viewModel12, HoursAndPayViewModel.class, "onFeedbackLike", "onFeedbackLike()V", 0);
                composer.r(callback);
                remembered12 = callback;
            }
            Function0 onFeedbackLike = (Function0) ((KFunction) remembered12);
            HoursAndPayViewModel viewModel13 = this.fragment.getViewModel();
            boolean changed13 = (composer.A(viewModel13)) | false;
            Object remembered13 = composer.y();
            if (changed13 || remembered13 == empty) {
                Object callback = new HoursAndPayFragment$onCreateView$1$1$13$1(0, viewModel13, HoursAndPayViewModel.class, "onFeedbackSuperLike", "onFeedbackSuperLike()V", 0);
                composer.r(callback);
                remembered13 = callback;
            }
            // The argument order differs from the order the callbacks were built:
            // onCloseBottomSheet comes before onDateRangeCancelled, and the thirteenth reference,
            // onFeedbackSuperLike, is cast inline. Any reordering must follow the
            // HoursAndPayScreen parameter list, not the blocks above.
            HoursAndPayFragmentKt.HoursAndPayScreen(state, onYourScheduleClicked, onOpenShiftsClicked, onEditDateRangeClicked, onDateRangeSelected, onCloseBottomSheet, onDateRangeCancelled, onTryAgainClicked, onBackPressed, onCustomPeriodToggled, onSavePeriod, onFeedbackDislike, onFeedbackLike, (Function0) ((KFunction) remembered13), composer, 0);
        } else {
            // Taken when q returns false: no state is read, and no callback is built or passed to
            // r.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
