/*
 * Packs the arguments of one of eight composable calls into a single Function2 of (Composer,
 * changed int) so the call can be run later as composable content. Each constructor stores up to
 * eight values in generic slots, plus an int, and sets kind. invoke switches on kind, casts the
 * slots back to their types and calls the matching composable with the composer and flags derived
 * from the stored int. Slot use differs per kind, so a constructor and its case must agree on
 * which field holds which value. Kind 5 builds a Scaffold itself instead of delegating.
 */
package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import io.getstream.chat.android.compose.ui.components.messages.MessageContentKt;
import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.messages.list.MessageItemKt;
import io.getstream.chat.android.compose.ui.threads.ThreadItemKt;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import planday.feature.feature_shifts.viewmodel.SwapRequestedViewState;
import planday.feature.login.view.signup.bottomsheets.SignUpTeamEmployeesBottomSheetKt;
import planday.feature.login.view.signup.screens.SignUpTeamRolesScreenKt;
import planday.feature.login.viewmodel.signup.SignUpScreenViewState;
import planday.feature.timesheetapproval.view.components.TimesheetAddBreakBottomSheetKt;
import planday.feature.timesheetapproval.view.components.TimesheetAddShiftBottomSheetKt;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBreakViewState;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState;
import planday.features.absence.model.AbsenceAccountDetailsViewState;
import planday.features.absence.view.fragment.AbsenceAccountDetailsFragmentKt;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Chooses the branch in invoke: 0 AbsenceAccountDetailsView, 1 MessageContentKt.a, 2
     * MessageItemKt.h, 3 SignUpTeamEmployeesBottomSheet, 4 SignUpTeamRolesScreen, 5 an inline
     * Scaffold, 6 ThreadItemKt.a, 7 TimesheetAddBreakBottomSheet, and any other value
     * TimesheetAddShiftBottomSheet.
     */
    public final int kind;
    /**
     * The slot names follow the parameter order of the generic constructors only. The typed
     * constructors fill the slots in other orders; for example, kind 3 keeps its view state in
     * seventhArg and kind 5 keeps its view state in eighthArg.
     */
    public final Object firstArg;
    public final Object seventhArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * fifthArg and sixthArg are typed Function, so a function of any arity fits, and each case
     * casts them to the arity its composable needs.
     */
    public final Function fifthArg;
    public final Object fourthArg;
    public final Object eighthArg;
    public final Function sixthArg;
    /**
     * For every kind except 5 this holds the caller's changed flags. In kind 5 the same field
     * holds the plain int given with the string, and that int is handed to TopBarLambda.
     */
    public final int changedFlags;

    /**
     * Builds kind 3; the view state goes to seventhArg and the second Function1 to eighthArg,
     * which is where case 3 reads them back.
     */
    public ComposeLambdaWrapper(SheetState sheetState, SignUpScreenViewState.SignUpTeamEmployeesViewState signUpTeamEmployeesViewState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function0 function04, int i) {
        this.kind = 3;
        this.firstArg = sheetState;
        this.seventhArg = signUpTeamEmployeesViewState;
        this.secondArg = function0;
        this.thirdArg = function02;
        this.fifthArg = function03;
        this.fourthArg = function1;
        this.eighthArg = function12;
        this.sixthArg = function04;
        this.changedFlags = i;
    }

    /**
     * Generic form for callers whose fourth to sixth values are Function1. The kind comes from the
     * last argument and the flags from the one before it.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, Function1 function1, Function1 function12, Function1 function13, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = function1;
        this.fifthArg = function12;
        this.sixthArg = function13;
        this.seventhArg = obj4;
        this.eighthArg = obj5;
        this.changedFlags = i;
    }

    /**
     * Like the previous constructor, except that the Function1 parameter comes third and lands in
     * fourthArg while the fourth parameter lands in thirdArg. The fifth and sixth parameters
     * accept any Function type.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Function1 function1, Object obj3, Function function, Function function2, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.fourthArg = function1;
        this.thirdArg = obj3;
        this.fifthArg = function;
        this.sixthArg = function2;
        this.seventhArg = obj4;
        this.eighthArg = obj5;
        this.changedFlags = i;
    }

    /**
     * Builds kind 5. No changed-flags parameter is taken; case 5 reads its flags from the second
     * invoke argument instead.
     */
    public ComposeLambdaWrapper(String str, int i, Function0 function0, Function0 function02, SwapRequestedViewState swapRequestedViewState, SnackbarHostState snackbarHostState, Function0 function03, Function0 function04, Function0 function05) {
        this.kind = 5;
        this.firstArg = str;
        this.changedFlags = i;
        this.secondArg = function0;
        this.thirdArg = function02;
        this.eighthArg = swapRequestedViewState;
        this.fourthArg = snackbarHostState;
        this.fifthArg = function03;
        this.sixthArg = function04;
        this.seventhArg = function05;
    }

    /**
     * Builds kind 4; the Function1 given second is kept in fourthArg and passed back second.
     */
    public ComposeLambdaWrapper(SignUpScreenViewState.SignUpTeamRolesViewState signUpTeamRolesViewState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function1 function13, int i) {
        this.kind = 4;
        this.firstArg = signUpTeamRolesViewState;
        this.fourthArg = function1;
        this.secondArg = function0;
        this.thirdArg = function02;
        this.fifthArg = function03;
        this.sixthArg = function04;
        this.seventhArg = function12;
        this.eighthArg = function13;
        this.changedFlags = i;
    }

    /**
     * Builds kind 0; the single Function1, given last, is kept in fourthArg and passed back last,
     * after the six Function0 callbacks.
     */
    public ComposeLambdaWrapper(AbsenceAccountDetailsViewState absenceAccountDetailsViewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function1 function1, int i) {
        this.kind = 0;
        this.firstArg = absenceAccountDetailsViewState;
        this.secondArg = function0;
        this.thirdArg = function02;
        this.fifthArg = function03;
        this.sixthArg = function04;
        this.seventhArg = function05;
        this.eighthArg = function06;
        this.fourthArg = function1;
        this.changedFlags = i;
    }

    /**
     * The first argument is always cast to Composer. Only kind 5 reads the second argument. The
     * other kinds pass updateChangedFlags of the stored flags with the lowest bit set; for
     * example, stored 4 becomes 5. A slot holding a value of the wrong type makes its cast throw
     * ClassCastException, so each constructor must match the case it feeds.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AbsenceAccountDetailsViewState viewState = (AbsenceAccountDetailsViewState) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Function0 function02 = (Function0) this.thirdArg;
                Function0 function03 = (Function0) this.fifthArg;
                Function0 function04 = (Function0) this.sixthArg;
                Function0 function05 = (Function0) this.seventhArg;
                Function0 function06 = (Function0) this.eighthArg;
                Function1 function1 = (Function1) this.fourthArg;
                AbsenceAccountDetailsFragmentKt.AbsenceAccountDetailsView(viewState, function0, function02, function03, function04, function05, function06, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Message message = (Message) this.firstArg;
                User user = (User) this.secondArg;
                Function1 function1 = (Function1) this.fourthArg;
                MessageContentFactory messageContentFactory = (MessageContentFactory) this.thirdArg;
                Function1 function12 = (Function1) this.fifthArg;
                Function1 function13 = (Function1) this.sixthArg;
                Function1 function14 = (Function1) this.seventhArg;
                Function2 function2 = (Function2) this.eighthArg;
                // The third and fourth slots are swapped on the way out: fourthArg goes third and
                // thirdArg fourth. eighthArg is cast to Function2.
                MessageContentKt.a(message, user, function1, messageContentFactory, function12, function13, function14, function2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                MessageItemState messageState = (MessageItemState) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                MessageContentFactory messageContentFactory = (MessageContentFactory) this.thirdArg;
                Function1 function1 = (Function1) this.fourthArg;
                Function1 function12 = (Function1) this.fifthArg;
                Function1 function13 = (Function1) this.sixthArg;
                Function1 function14 = (Function1) this.seventhArg;
                Function1 function15 = (Function1) this.eighthArg;
                // Here the slots are passed in their natural order, with the Modifier taken from
                // secondArg.
                MessageItemKt.h(messageState, modifier, messageContentFactory, function1, function12, function13, function14, function15, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                SheetState sheetState = (SheetState) this.firstArg;
                SignUpScreenViewState.SignUpTeamEmployeesViewState signUpTeamEmployeesViewState = (SignUpScreenViewState.SignUpTeamEmployeesViewState) this.seventhArg;
                Function0 function0 = (Function0) this.secondArg;
                Function0 function02 = (Function0) this.thirdArg;
                Function0 function03 = (Function0) this.fifthArg;
                Function1 function1 = (Function1) this.fourthArg;
                Function1 function12 = (Function1) this.eighthArg;
                Function0 function04 = (Function0) this.sixthArg;
                SignUpTeamEmployeesBottomSheetKt.SignUpTeamEmployeesBottomSheet(sheetState, signUpTeamEmployeesViewState, function0, function02, function03, function1, function12, function04, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                SignUpScreenViewState.SignUpTeamRolesViewState signUpTeamRolesViewState = (SignUpScreenViewState.SignUpTeamRolesViewState) this.firstArg;
                Function1 function1 = (Function1) this.fourthArg;
                Function0 function0 = (Function0) this.secondArg;
                Function0 function02 = (Function0) this.thirdArg;
                Function0 function03 = (Function0) this.fifthArg;
                Function0 function04 = (Function0) this.sixthArg;
                Function1 function12 = (Function1) this.seventhArg;
                Function1 function13 = (Function1) this.eighthArg;
                SignUpTeamRolesScreenKt.SignUpTeamRolesScreen(signUpTeamRolesViewState, function1, function0, function02, function03, function04, function12, function13, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                String str = (String) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Function0 function02 = (Function0) this.thirdArg;
                SwapRequestedViewState swapRequestedViewState = (SwapRequestedViewState) this.eighthArg;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.fourthArg;
                Function0 function03 = (Function0) this.fifthArg;
                Function0 function04 = (Function0) this.sixthArg;
                Function0 function05 = (Function0) this.seventhArg;
                Composer composer = (Composer) obj;
                // The incoming changed int arrives boxed as an Integer and is unboxed here.
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when composer.q returns true for two inputs: the low bit of
                // the flags, and whether the two low bits differ from 2. For flags 2 the second
                // input is false; for 0 or 3 it is true. Otherwise only composer.F is called and
                // no Scaffold is built.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    // The semantics block is remembered and rebuilt only when the string changes.
                    boolean changed = composer.M(str);
                    Object remembered = composer.y();
                    if (changed || remembered == Composer.Companion.a) {
                        // The new lambda captures the string and the constant 24 and is handed to
                        // composer.r.
                        remembered = new StringSemanticsLambda(str, 24);
                        composer.r(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    // ScaffoldKt.a receives, in order: a modifier carrying that semantics block;
                    // top-bar, bottom-bar and snackbar-host lambdas wrapped by
                    // ComposableLambdaKt.b with fixed keys; fixed null and zero values; and a
                    // content lambda. The swap view state goes to both the bottom bar and the
                    // content. The first two Function0 callbacks go to the bottom bar, the first
                    // of them also to the top bar. The last three go to the content.
                    ScaffoldKt.a(SemanticsModifierKt.b(Modifier.Companion.a, false, function1),
                            ComposableLambdaKt.b(-417889262, new TopBarLambda(this.changedFlags, function0), composer),
                            ComposableLambdaKt.b(-1385850191, new BottomBarLambda(function0, function02, swapRequestedViewState, 13), composer),
                            ComposableLambdaKt.b(1941156176, new SnackbarHostLambda(snackbarHostState, 9, (byte) 0), composer), null, 0, 0L, 0L,
                            null, ComposableLambdaKt.b(-1489604569, new ScaffoldContentLambda(12, swapRequestedViewState, function03, function04, function05), composer), composer,
                            805309872, 496);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                io.getstream.chat.android.models.Thread thread = (io.getstream.chat.android.models.Thread) this.firstArg;
                User user = (User) this.secondArg;
                Function1 function1 = (Function1) this.fourthArg;
                Modifier modifier = (Modifier) this.thirdArg;
                Function3 function3 = (Function3) this.fifthArg;
                Function4 function4 = (Function4) this.sixthArg;
                Function4 function42 = (Function4) this.seventhArg;
                Function3 function32 = (Function3) this.eighthArg;
                // The Modifier in thirdArg is passed fourth and the Function1 in fourthArg third.
                // fifthArg and sixthArg are cast to Function3 and Function4 here, so this kind
                // fits the constructor whose fifth and sixth parameters accept any Function.
                ThreadItemKt.a(thread, user, function1, modifier, function3, function4, function42, function32, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                TimesheetDetailsBreakViewState breakViewState = (TimesheetDetailsBreakViewState) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Function1 function1 = (Function1) this.fourthArg;
                Function3 function3 = (Function3) this.thirdArg;
                Function1 function12 = (Function1) this.fifthArg;
                Function1 function13 = (Function1) this.sixthArg;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.seventhArg;
                MutableState mutableState = (MutableState) this.eighthArg;
                // The Function3 in thirdArg is passed fourth and the Function1 in fourthArg third.
                // The snackbar host state and the MutableState come from the last two slots.
                TimesheetAddBreakBottomSheetKt.TimesheetAddBreakBottomSheet(breakViewState, function0, function1, function3, function12, function13, snackbarHostState, mutableState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 7 ends here, and its slots are passed in their natural
            // order.
            default: {
                TimesheetDetailsShiftViewState shiftViewState = (TimesheetDetailsShiftViewState) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Function3 function3 = (Function3) this.thirdArg;
                Function1 function1 = (Function1) this.fourthArg;
                Function1 function12 = (Function1) this.fifthArg;
                Function1 function13 = (Function1) this.sixthArg;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.seventhArg;
                MutableState mutableState = (MutableState) this.eighthArg;
                TimesheetAddShiftBottomSheetKt.TimesheetAddShiftBottomSheet(shiftViewState, function0, function3, function1, function12, function13, snackbarHostState, mutableState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
