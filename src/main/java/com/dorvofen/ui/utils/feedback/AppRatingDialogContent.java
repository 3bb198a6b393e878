/*
 * Composable body of the app-rating dialog. invoke receives a Composer and an integer flags value.
 * When the check on the flags passes, it builds bound references to the view model's onDismiss,
 * onNegativeAction and onPositiveAction and hands them to AppRatingDialogKt.RatingPromptContent.
 * Each reference is reused from the composer unless composer.A reports a change or the stored
 * value is the empty sentinel. In that case a new one is created and passed to composer.r.
 */
package com.dorvofen.ui.utils.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class AppRatingDialogContent implements Function2 {
    public final AppRatingDialogViewModel viewModel;

    public AppRatingDialogContent(AppRatingDialogViewModel appRatingDialogViewModel) {
        this.viewModel = appRatingDialogViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Example: flags 3 passes 1 and true; flags 2 passes 0 and false, since 2 & 3 equals 2.
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            AppRatingDialogViewModel viewModel = this.viewModel;

            // remembered references to the view model's actions
            boolean dismissChanged = composer.A(viewModel);
            Object dismissRef = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // The new reference is both stored through composer.r and used for this call, so the
            // first call never hands the empty sentinel on.
            if (dismissChanged || dismissRef == empty) {
                AppRatingDialogKt$AppRatingDialog$2$1$1 newDismissRef = new AppRatingDialogKt$AppRatingDialog$2$1$1(0, viewModel,
                        AppRatingDialogViewModel.class, "onDismiss", "onDismiss()V", 0);
                composer.r(newDismissRef);
                dismissRef = newDismissRef;
            }
            // The leading 0 given to the reference's constructor is its arity, matching the
            // no-argument onDismiss()V, which is why it can be cast to Function0.
            Function0 onDismiss = (Function0) (KFunction) dismissRef;

            boolean negativeChanged = composer.A(viewModel);
            Object negativeRef = composer.y();
            if (negativeChanged || negativeRef == empty) {
                negativeRef = new AppRatingDialogKt$AppRatingDialog$2$2$1(0, viewModel, AppRatingDialogViewModel.class,
                        "onNegativeAction", "onNegativeAction()V", 0);
                composer.r(negativeRef);
            }
            Function0 onNegativeAction = (Function0) (KFunction) negativeRef;

            boolean positiveChanged = composer.A(viewModel);
            Object positiveRef = composer.y();
            if (positiveChanged || positiveRef == empty) {
                AppRatingDialogKt$AppRatingDialog$2$3$1 newPositiveRef = new AppRatingDialogKt$AppRatingDialog$2$3$1(0, viewModel,
                        AppRatingDialogViewModel.class, "onPositiveAction", "onPositiveAction()V", 0);
                composer.r(newPositiveRef);
                positiveRef = newPositiveRef;
            }
            // The trailing 0 is the flags value passed on to RatingPromptContent.
            AppRatingDialogKt.RatingPromptContent(onDismiss, onNegativeAction, (Function0) (KFunction) positiveRef, composer, 0);
        } else {
            // When the flag check fails, composer.F() is called and RatingPromptContent is not
            // invoked.
            composer.F();
        }
        // Function2 must return an Object, so Unit.INSTANCE is returned on both branches.
        return Unit.INSTANCE;
    }
}
