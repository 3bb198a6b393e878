/*
 * Builds the extra-shift punch clock bottom sheet inside a Compose composition. invoke reads the
 * current view state from the sheet's view model and wires sixteen of that view model's methods as
 * callbacks for PunchClockExtraShiftBottomSheetKt.PunchClockExtraShiftBottomSheet. Each callback
 * is a bound method reference held in its own slot and rebuilt only when the check on the view
 * model returns true or the slot holds the Empty instance. Across passes with the same view model,
 * the screen therefore receives the same callback objects. The callbacks cover retry, start and
 * cancel; department, employee group and comment input; dismissal of IP, GPS, connection, generic
 * and confirmation dialogs; and prompts to turn on location, precise location or Wi-Fi.
 */
package planday.feature.overview.view.widgets.punchclock.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel;
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewState;

/**
 * A Function2 over the Composer and the changed-flags integer that returns Unit; each instance
 * holds one bottom sheet and reads its view model on each call.
 */
public final class PunchClockExtraShiftContent implements Function2 {
    /**
     * Every getViewModel() call below goes through this reference, once for the state and once per
     * callback, rather than through a single local.
     */
    public final PunchClockExtraShiftBottomSheet $bottomSheet;

    public PunchClockExtraShiftContent(PunchClockExtraShiftBottomSheet punchClockExtraShiftBottomSheet) {
        this.$bottomSheet = punchClockExtraShiftBottomSheet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The same flag test as the attendance picker: bit 0 and whether the low two bits differ
        // from 2. changedArg 1 gives (1, true), while changedArg 6 gives (0, false) because 6 & 3
        // is 2.
        int intValue = ((Number) changedArg).intValue();
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            PunchClockExtraShiftBottomSheet punchClockExtraShiftBottomSheet = this.$bottomSheet;
            // The State object itself is not kept; only its value at this moment reaches the
            // screen, and it is read before any callback is built.
            PunchClockExtraShiftViewState punchClockExtraShiftViewState = (PunchClockExtraShiftViewState) SnapshotStateKt.b(punchClockExtraShiftBottomSheet.getViewModel().viewState.flow, composer, 0).getValue();
            PunchClockExtraShiftViewModel viewModel = punchClockExtraShiftBottomSheet.getViewModel();
            boolean tryAgainChanged = composer.A(viewModel);
            Object rememberedTryAgain = composer.y();
            // The Empty instance is fetched once and compared with every slot below; a slot equals
            // it the first time its block runs.
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (tryAgainChanged || rememberedTryAgain == empty) {
                // An arity 0 reference to onTryAgainClicked: the leading 0 is the reference's
                // arity, and the descriptor ()V confirms it takes no parameters.
                rememberedTryAgain = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$1$1(0, viewModel, PunchClockExtraShiftViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.r(rememberedTryAgain);
            }
            KFunction onTryAgainClicked = (KFunction) rememberedTryAgain;
            PunchClockExtraShiftViewModel viewModel2 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean startShiftChanged = composer.A(viewModel2);
            Object rememberedStartShift = composer.y();
            if (startShiftChanged || rememberedStartShift == empty) {
                // Each block checks the instance returned by its own getViewModel() call, so all
                // sixteen references depend on the same input and are replaced together when that
                // check returns true.
                rememberedStartShift = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$2$1(0, viewModel2, PunchClockExtraShiftViewModel.class, "onStartShiftClicked", "onStartShiftClicked()V", 0);
                composer.r(rememberedStartShift);
            }
            KFunction onStartShiftClicked = (KFunction) rememberedStartShift;
            PunchClockExtraShiftViewModel viewModel3 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean cancelChanged = composer.A(viewModel3);
            Object rememberedCancel = composer.y();
            if (cancelChanged || rememberedCancel == empty) {
                // Cancel is a separate reference from the close-bottom-sheet one further down, so
                // each reaches its own view-model method.
                rememberedCancel = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$3$1(0, viewModel3, PunchClockExtraShiftViewModel.class, "onCancelClicked", "onCancelClicked()V", 0);
                composer.r(rememberedCancel);
            }
            KFunction onCancelClicked = (KFunction) rememberedCancel;
            PunchClockExtraShiftViewModel viewModel4 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean departmentSelectedChanged = composer.A(viewModel4);
            Object rememberedDepartmentSelected = composer.y();
            if (departmentSelectedChanged || rememberedDepartmentSelected == empty) {
                // Arity 1 with descriptor (I)V: the department arrives as an int, matching the
                // Function1<Integer, Unit> cast at the final call, unlike the long used by the
                // attendance department picker.
                rememberedDepartmentSelected = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$4$1(1, viewModel4, PunchClockExtraShiftViewModel.class, "onDepartmentSelected", "onDepartmentSelected(I)V", 0);
                composer.r(rememberedDepartmentSelected);
            }
            KFunction onDepartmentSelected = (KFunction) rememberedDepartmentSelected;
            PunchClockExtraShiftViewModel viewModel5 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean employeeGroupSelectedChanged = composer.A(viewModel5);
            Object rememberedEmployeeGroupSelected = composer.y();
            if (employeeGroupSelectedChanged || rememberedEmployeeGroupSelected == empty) {
                // This also takes an int, per (I)V. Department and employee group share this
                // shape, so swapping their positions at the final call would still compile.
                rememberedEmployeeGroupSelected = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$5$1(1, viewModel5, PunchClockExtraShiftViewModel.class, "onEmployeeGroupSelected", "onEmployeeGroupSelected(I)V", 0);
                composer.r(rememberedEmployeeGroupSelected);
            }
            KFunction onEmployeeGroupSelected = (KFunction) rememberedEmployeeGroupSelected;
            PunchClockExtraShiftViewModel viewModel6 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean commentChangedChanged = composer.A(viewModel6);
            Object rememberedCommentChanged = composer.y();
            if (commentChangedChanged || rememberedCommentChanged == empty) {
                // Arity 1 taking a String; it is the only text input among these callbacks.
                rememberedCommentChanged = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$6$1(1, viewModel6, PunchClockExtraShiftViewModel.class, "onCommentChanged", "onCommentChanged(Ljava/lang/String;)V", 0);
                composer.r(rememberedCommentChanged);
            }
            KFunction onCommentChanged = (KFunction) rememberedCommentChanged;
            PunchClockExtraShiftViewModel viewModel7 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean ipAndGpsDismissChanged = composer.A(viewModel7);
            Object rememberedIpAndGpsDismiss = composer.y();
            if (ipAndGpsDismissChanged || rememberedIpAndGpsDismiss == empty) {
                // Dismissal of the IP-and-GPS error dialog. It and the next two dismiss references
                // share arity 0 and differ only by method name, so their order at the final call
                // needs care.
                rememberedIpAndGpsDismiss = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$7$1(0, viewModel7, PunchClockExtraShiftViewModel.class, "onDismissStartShiftIpAndGpsErrorDialog", "onDismissStartShiftIpAndGpsErrorDialog()V", 0);
                composer.r(rememberedIpAndGpsDismiss);
            }
            KFunction onDismissStartShiftIpAndGpsErrorDialog = (KFunction) rememberedIpAndGpsDismiss;
            PunchClockExtraShiftViewModel viewModel8 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean ipDismissChanged = composer.A(viewModel8);
            Object rememberedIpDismiss = composer.y();
            if (ipDismissChanged || rememberedIpDismiss == empty) {
                // Dismissal of the IP-only error dialog, the second of the three network-location
                // dismiss references.
                rememberedIpDismiss = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$8$1(0, viewModel8, PunchClockExtraShiftViewModel.class, "onDismissStartShiftIpErrorDialog", "onDismissStartShiftIpErrorDialog()V", 0);
                composer.r(rememberedIpDismiss);
            }
            KFunction onDismissStartShiftIpErrorDialog = (KFunction) rememberedIpDismiss;
            PunchClockExtraShiftViewModel viewModel9 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean ipOrGpsDismissChanged = composer.A(viewModel9);
            Object rememberedIpOrGpsDismiss = composer.y();
            if (ipOrGpsDismissChanged || rememberedIpOrGpsDismiss == empty) {
                // Dismissal of the IP-or-GPS error dialog, the last of that group.
                rememberedIpOrGpsDismiss = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$9$1(0, viewModel9, PunchClockExtraShiftViewModel.class, "onDismissStartShiftIpOrGpsErrorDialog", "onDismissStartShiftIpOrGpsErrorDialog()V", 0);
                composer.r(rememberedIpOrGpsDismiss);
            }
            KFunction onDismissStartShiftIpOrGpsErrorDialog = (KFunction) rememberedIpOrGpsDismiss;
            PunchClockExtraShiftViewModel viewModel10 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean turnOnLocationChanged = composer.A(viewModel10);
            Object rememberedTurnOnLocation = composer.y();
            if (turnOnLocationChanged || rememberedTurnOnLocation == empty) {
                // The first of three arity 0 prompts, followed by precise location and then Wi-Fi.
                rememberedTurnOnLocation = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$10$1(0, viewModel10, PunchClockExtraShiftViewModel.class, "onTurnOnLocationTapped", "onTurnOnLocationTapped()V", 0);
                composer.r(rememberedTurnOnLocation);
            }
            KFunction onTurnOnLocationTapped = (KFunction) rememberedTurnOnLocation;
            PunchClockExtraShiftViewModel viewModel11 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean turnOnPreciseLocationChanged = composer.A(viewModel11);
            Object rememberedTurnOnPreciseLocation = composer.y();
            if (turnOnPreciseLocationChanged || rememberedTurnOnPreciseLocation == empty) {
                // The precise-location prompt has its own reference, separate from the plain
                // location one, so the view model can tell the two taps apart.
                rememberedTurnOnPreciseLocation = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$11$1(0, viewModel11, PunchClockExtraShiftViewModel.class, "onTurnOnPreciseLocationTapped", "onTurnOnPreciseLocationTapped()V", 0);
                composer.r(rememberedTurnOnPreciseLocation);
            }
            KFunction onTurnOnPreciseLocationTapped = (KFunction) rememberedTurnOnPreciseLocation;
            PunchClockExtraShiftViewModel viewModel12 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean turnOnWifiChanged = composer.A(viewModel12);
            Object rememberedTurnOnWifi = composer.y();
            if (turnOnWifiChanged || rememberedTurnOnWifi == empty) {
                // The Wi-Fi prompt completes the group; all three are passed as Function0<Unit> in
                // this order.
                rememberedTurnOnWifi = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$12$1(0, viewModel12, PunchClockExtraShiftViewModel.class, "onTurnOnWifiTapped", "onTurnOnWifiTapped()V", 0);
                composer.r(rememberedTurnOnWifi);
            }
            KFunction onTurnOnWifiTapped = (KFunction) rememberedTurnOnWifi;
            PunchClockExtraShiftViewModel viewModel13 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean closeBottomSheetChanged = composer.A(viewModel13);
            Object rememberedCloseBottomSheet = composer.y();
            if (closeBottomSheetChanged || rememberedCloseBottomSheet == empty) {
                // Closing the sheet also goes through the view model, as onCloseBottomSheet,
                // rather than through the sheet object held in $bottomSheet.
                rememberedCloseBottomSheet = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$13$1(0, viewModel13, PunchClockExtraShiftViewModel.class, "onCloseBottomSheet", "onCloseBottomSheet()V", 0);
                composer.r(rememberedCloseBottomSheet);
            }
            KFunction onCloseBottomSheet = (KFunction) rememberedCloseBottomSheet;
            PunchClockExtraShiftViewModel viewModel14 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean connectionErrorDismissChanged = composer.A(viewModel14);
            Object rememberedConnectionErrorDismiss = composer.y();
            if (connectionErrorDismissChanged || rememberedConnectionErrorDismiss == empty) {
                // The connection-error and generic-error dismissals are kept apart, each with its
                // own slot and reference.
                rememberedConnectionErrorDismiss = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$14$1(0, viewModel14, PunchClockExtraShiftViewModel.class, "onDismissPunchClockStartShiftConnectionError", "onDismissPunchClockStartShiftConnectionError()V", 0);
                composer.r(rememberedConnectionErrorDismiss);
            }
            KFunction onDismissPunchClockStartShiftConnectionError = (KFunction) rememberedConnectionErrorDismiss;
            PunchClockExtraShiftViewModel viewModel15 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean genericErrorDismissChanged = composer.A(viewModel15);
            Object rememberedGenericErrorDismiss = composer.y();
            if (genericErrorDismissChanged || rememberedGenericErrorDismiss == empty) {
                // Dismissal of the generic start-shift error dialog, passed right after the
                // connection-error one.
                rememberedGenericErrorDismiss = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$15$1(0, viewModel15, PunchClockExtraShiftViewModel.class, "onDismissPunchClockStartShiftGenericError", "onDismissPunchClockStartShiftGenericError()V", 0);
                composer.r(rememberedGenericErrorDismiss);
            }
            KFunction onDismissPunchClockStartShiftGenericError = (KFunction) rememberedGenericErrorDismiss;
            PunchClockExtraShiftViewModel viewModel16 = punchClockExtraShiftBottomSheet.getViewModel();
            boolean confirmationDismissChanged = composer.A(viewModel16);
            Object rememberedConfirmationDismiss = composer.y();
            if (confirmationDismissChanged || rememberedConfirmationDismiss == empty) {
                // The last reference built; the confirmation dialog dismissal is also the last
                // callback passed before the composer.
                rememberedConfirmationDismiss = new PunchClockExtraShiftBottomSheet$onCreateView$1$1$16$1(0, viewModel16, PunchClockExtraShiftViewModel.class, "onDismissFullScreenConfirmationDialog", "onDismissFullScreenConfirmationDialog()V", 0);
                composer.r(rememberedConfirmationDismiss);
            }
            KFunction onDismissFullScreenConfirmationDialog = (KFunction) rememberedConfirmationDismiss;
            // The argument order matches the build order above, with the view state first; build
            // and pass any new callback at the matching position of the target's parameter list.
            PunchClockExtraShiftBottomSheetKt.PunchClockExtraShiftBottomSheet(punchClockExtraShiftViewState, (Function0<Unit>) onTryAgainClicked, (Function0<Unit>) onStartShiftClicked, (Function0<Unit>) onCancelClicked, (Function1<? super Integer, Unit>) onDepartmentSelected, (Function1<? super Integer, Unit>) onEmployeeGroupSelected, (Function1<? super String, Unit>) onCommentChanged, (Function0<Unit>) onDismissStartShiftIpAndGpsErrorDialog, (Function0<Unit>) onDismissStartShiftIpErrorDialog, (Function0<Unit>) onDismissStartShiftIpOrGpsErrorDialog, (Function0<Unit>) onTurnOnLocationTapped, (Function0<Unit>) onTurnOnPreciseLocationTapped, (Function0<Unit>) onTurnOnWifiTapped, (Function0<Unit>) onCloseBottomSheet, (Function0<Unit>) onDismissPunchClockStartShiftConnectionError, (Function0<Unit>) onDismissPunchClockStartShiftGenericError, (Function0<Unit>) onDismissFullScreenConfirmationDialog, composer, 0, 0, 0);
        } else {
            // Reached when composer.q returns false, for example with changedArg 2 or 6; the view
            // model is not touched on this path.
            composer.F();
        }
        return Unit.a;
    }
}
