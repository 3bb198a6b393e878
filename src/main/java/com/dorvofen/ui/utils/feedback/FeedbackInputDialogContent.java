/*
 * Composable body of the feedback input dialog. On each invoke that passes the flag check, it
 * reads the current SubmitFeedbackState and builds two bound references to the view model: a
 * no-argument dismiss and a one-argument submitFeedback. It passes all three to
 * FeedbackInputDialogKt.FeedbackInputContent. As in the rating dialog, a reference is rebuilt only
 * when composer.A reports a change or the stored value is the empty sentinel; otherwise the stored
 * one is reused.
 */
package com.dorvofen.ui.utils.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class FeedbackInputDialogContent implements Function2 {
    public final FeedbackInputViewModel viewModel;
    public final State<SubmitFeedbackState> submitState;

    public FeedbackInputDialogContent(FeedbackInputViewModel feedbackInputViewModel, MutableState<SubmitFeedbackState> mutableState) {
        this.viewModel = feedbackInputViewModel;
        // Only getValue is used, so the mutable state is held through its read-only State type.
        this.submitState = (State) mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            // Read inside the branch, so each invocation passes the state value current at that
            // moment rather than one captured at construction.
            SubmitFeedbackState state = (SubmitFeedbackState) this.submitState.getValue();
            FeedbackInputViewModel viewModel = this.viewModel;

            // remembered references to the view model's actions
            boolean dismissChanged = composer.A(viewModel);
            Object dismissRef = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (dismissChanged || dismissRef == empty) {
                FeedbackInputDialogKt$FeedbackInputDialog$2$1$1 newDismissRef = new FeedbackInputDialogKt$FeedbackInputDialog$2$1$1(0,
                        viewModel, FeedbackInputViewModel.class, "dismiss", "dismiss()V", 0);
                composer.r(newDismissRef);
                dismissRef = newDismissRef;
            }
            Function0 onDismiss = (Function0) (KFunction) dismissRef;

            boolean submitChanged = composer.A(viewModel);
            Object submitRef = composer.y();
            if (submitChanged || submitRef == empty) {
                // Arity 1 matches submitFeedback(String), so this reference is cast to Function1,
                // unlike the no-argument dismiss.
                submitRef = new FeedbackInputDialogKt$FeedbackInputDialog$2$2$1(1, viewModel, FeedbackInputViewModel.class,
                        "submitFeedback", "submitFeedback(Ljava/lang/String;)V", 0);
                composer.r(submitRef);
            }
            // The trailing 0 is the flags value passed on to FeedbackInputContent.
            FeedbackInputDialogKt.FeedbackInputContent(state, onDismiss, (Function1) (KFunction) submitRef, composer, 0);
        } else {
            // When the flag check fails, composer.F() is called and nothing is passed to
            // FeedbackInputContent.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
