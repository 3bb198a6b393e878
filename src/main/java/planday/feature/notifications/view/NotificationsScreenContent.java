/*
 * Implements a two-argument function that takes a Composer and an int flag word. It reads the
 * current NotificationsViewState from the view model's viewState.stateFlow through
 * SnapshotStateKt.b, then builds eight method references bound to NotificationsViewModel, each
 * under the same guard. A reference is created and handed to composer.r only when composer.A
 * reports true for the view model or composer.y yields Composer.Companion.a; otherwise the object
 * from composer.y is cast and reused. The state and the eight references then go, in a fixed
 * positional order, to NotificationsFragmentKt.a.
 */
package planday.feature.notifications.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import planday.feature.notifications.viewmodel.NotificationsViewModel;
import planday.feature.notifications.viewmodel.NotificationsViewState;

/**
 * Composable content for the notifications screen, reading view state from the ViewModel and
 * delegating UI rendering to NotificationsFragmentKt.
 */
public final class NotificationsScreenContent implements Function2 {

    /**
     * Set once in the constructor and never reassigned here; its view model is looked up afresh on
     * every invocation.
     */
    public final NotificationsFragment fragment;

    public NotificationsScreenContent(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // The first argument to q is bit 0 of the flag word, and the second is true unless the low
        // two bits equal 2. For example, a flag of 2 gives q(0, false), a flag of 3 gives q(1,
        // true) and a flag of 0 gives q(0, true).
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            NotificationsFragment fragment = this.fragment;
            // The state is read once per invocation with getValue, so every reference built below
            // sits beside a view state taken before any of them exist.
            NotificationsViewState notificationsViewState = (NotificationsViewState)
                    SnapshotStateKt.b(fragment.getViewModel().viewState.stateFlow, composer, 0).getValue();

            // getViewModel is called again for each reference rather than reusing one local, so
            // each guard checks whatever instance the fragment returns at that point.
            NotificationsViewModel viewModel = fragment.getViewModel();
            boolean changed = composer.A(viewModel);
            Object remembered = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (changed || remembered == empty) {
                // The leading 0 is the arity and matches the descriptor onBackPressed()V, which
                // takes no argument and returns void; the (Z)V references below pass 1 for their
                // single boolean.
                NotificationsFragment$onCreateView$1$1$1$1 callback = new NotificationsFragment$onCreateView$1$1$1$1(0, viewModel, NotificationsViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.r(callback);
                remembered = callback;
            }
            // A value reused from composer.y is only cast, so an object of another type in that
            // slot would throw ClassCastException here.
            KFunction onBackPressed = (KFunction) remembered;

            NotificationsViewModel viewModel2 = fragment.getViewModel();
            boolean changed2 = composer.A(viewModel2);
            Object remembered2 = composer.y();
            if (changed2 || remembered2 == empty) {
                // This reference is later cast to Function1, so if the view model method's
                // signature changes, the arity, the descriptor and the cast must change together.
                NotificationsFragment$onCreateView$1$1$2$1 callback = new NotificationsFragment$onCreateView$1$1$2$1(1, viewModel2, NotificationsViewModel.class, "switchPunchInReminderChanged", "switchPunchInReminderChanged(Z)V", 0);
                composer.r(callback);
                remembered2 = callback;
            }
            KFunction onPunchInReminderChanged = (KFunction) remembered2;

            NotificationsViewModel viewModel3 = fragment.getViewModel();
            boolean changed3 = composer.A(viewModel3);
            Object remembered3 = composer.y();
            if (changed3 || remembered3 == empty) {
                // Although named as a click handler, this method takes a boolean, so it is built
                // with arity 1 and cast to Function1 like the switch handlers.
                NotificationsFragment$onCreateView$1$1$3$1 callback = new NotificationsFragment$onCreateView$1$1$3$1(1, viewModel3, NotificationsViewModel.class, "onPunchInTimerNotificationClicked", "onPunchInTimerNotificationClicked(Z)V", 0);
                composer.r(callback);
                remembered3 = callback;
            }
            KFunction onPunchInTimerNotificationClicked = (KFunction) remembered3;

            NotificationsViewModel viewModel4 = fragment.getViewModel();
            boolean changed4 = composer.A(viewModel4);
            Object remembered4 = composer.y();
            if (changed4 || remembered4 == empty) {
                NotificationsFragment$onCreateView$1$1$4$1 callback = new NotificationsFragment$onCreateView$1$1$4$1(1, viewModel4, NotificationsViewModel.class, "switchPunchOutReminderChanged", "switchPunchOutReminderChanged(Z)V", 0);
                composer.r(callback);
                remembered4 = callback;
            }
            KFunction onPunchOutReminderChanged = (KFunction) remembered4;

            NotificationsViewModel viewModel5 = fragment.getViewModel();
            boolean changed5 = composer.A(viewModel5);
            Object remembered5 = composer.y();
            if (changed5 || remembered5 == empty) {
                NotificationsFragment$onCreateView$1$1$5$1 callback = new NotificationsFragment$onCreateView$1$1$5$1(1, viewModel5, NotificationsViewModel.class, "switchOpenShiftsReminderChanged", "switchOpenShiftsReminderChanged(Z)V", 0);
                composer.r(callback);
                remembered5 = callback;
            }
            KFunction onOpenShiftsReminderChanged = (KFunction) remembered5;

            NotificationsViewModel viewModel6 = fragment.getViewModel();
            boolean changed6 = composer.A(viewModel6);
            Object remembered6 = composer.y();
            if (changed6 || remembered6 == empty) {
                NotificationsFragment$onCreateView$1$1$6$1 callback = new NotificationsFragment$onCreateView$1$1$6$1(1, viewModel6, NotificationsViewModel.class, "switchMessageNotificationChanged", "switchMessageNotificationChanged(Z)V", 0);
                composer.r(callback);
                remembered6 = callback;
            }
            KFunction onMessageNotificationChanged = (KFunction) remembered6;

            NotificationsViewModel viewModel7 = fragment.getViewModel();
            boolean changed7 = composer.A(viewModel7);
            Object remembered7 = composer.y();
            if (changed7 || remembered7 == empty) {
                // Arity 0 and ()V place this reference in the Function0 group with onBackPressed
                // and onTryAgainClicked.
                NotificationsFragment$onCreateView$1$1$7$1 callback = new NotificationsFragment$onCreateView$1$1$7$1(0, viewModel7, NotificationsViewModel.class, "onEnableNotificationsClicked", "onEnableNotificationsClicked()V", 0);
                composer.r(callback);
                remembered7 = callback;
            }
            KFunction onEnableNotificationsClicked = (KFunction) remembered7;

            NotificationsViewModel viewModel8 = fragment.getViewModel();
            boolean changed8 = composer.A(viewModel8);
            Object remembered8 = composer.y();
            if (changed8 || remembered8 == empty) {
                NotificationsFragment$onCreateView$1$1$8$1 callback = new NotificationsFragment$onCreateView$1$1$8$1(0, viewModel8, NotificationsViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.r(callback);
                remembered8 = callback;
            }

            // The arguments are positional, with three Function0 and five Function1 references
            // interleaved; swapping two of the same type would still compile but would route a UI
            // callback to the wrong view model method.
            NotificationsFragmentKt.a(
                notificationsViewState,
                (Function0) onBackPressed,
                (Function1) onPunchInReminderChanged,
                (Function1) onPunchInTimerNotificationClicked,
                (Function1) onPunchOutReminderChanged,
                (Function1) onOpenShiftsReminderChanged,
                (Function1) onMessageNotificationChanged,
                (Function0) onEnableNotificationsClicked,
                (Function0) (KFunction) remembered8,
                composer,
                0
            );
        } else {
            // Reached only when q returns false; on this path no state is read and no reference is
            // built.
            composer.F();
        }
        // Both branches return Unit.INSTANCE, so callers learn nothing from the return value.
        return Unit.INSTANCE;
    }
}
