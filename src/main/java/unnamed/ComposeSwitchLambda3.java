/*
 * Holds the arguments of one of thirteen composable calls and replays that call when the Compose
 * runtime invokes it with a Composer and an int of change flags. The kind field, fixed at
 * construction, picks the branch in invoke(). Each branch casts the seven Object slots back to the
 * types it expects, so a constructor and a branch must agree on which value sits in which slot.
 * Most branches ignore the incoming flags and rebuild them from the stored number with its low bit
 * set, while kind 4 checks the incoming flags before composing a scaffold.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import io.getstream.chat.android.compose.ui.components.SearchInputKt;
import io.getstream.chat.android.compose.ui.messages.header.MessageListHeaderKt;
import io.getstream.chat.android.compose.ui.pinned.PinnedMessageItemKt;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.messages.MessageMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import planday.feature.feature_shifts.view.SwapRequestedFragmentKt;
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewState;
import planday.feature.login.view.signup.bottomsheets.SignUpTeamRolesBottomSheetKt;
import planday.feature.login.view.signup.screens.SignUpBusinessNameAndTypeKt;
import planday.feature.login.view.signup.screens.SignUpBusinessSizeAndLocationKt;
import planday.feature.login.view.signup.screens.SignUpPhoneAndLanguageScreenKt;
import planday.feature.login.viewmodel.signup.SignUpBusinessLocationViewState;
import planday.feature.login.viewmodel.signup.SignUpBusinessTypeViewState;
import planday.feature.login.viewmodel.signup.SignUpLanguageViewState;
import planday.feature.login.viewmodel.signup.SignUpPhonePrefixesViewState;
import planday.feature.login.viewmodel.signup.SignUpScreenViewState;
import planday.feature.overview.view.widgets.punchclock.component.PunchClockOngoingBreakViewKt;
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState;

public final class ComposeSwitchLambda3 implements Function2 {

    // Selects which composable invoke() calls.
    public final int kind;

    /**
     * For kinds 0 to 11 this is the stored change flags of the call being replayed. In the default
     * branch it is the fifth argument to TimePickerKt.m instead, and the flags come from a
     * constant.
     */
    public final int number;

    /**
     * The slots are untyped, and each branch casts them to its own parameter types. A value of the
     * wrong type in a slot therefore fails with ClassCastException only when invoke() runs, not at
     * construction.
     */
    public final Object second;

    /**
     * Slot names do not follow argument order. Kind 4 passes second before first to ScaffoldKt.c,
     * and in kind 0 first holds the lambda that receives the other six slots.
     */
    public final Object first;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    /**
     * Builds a kind 4 instance. Its arguments arrive in the order ScaffoldKt.c later receives
     * them, except that sixth and seventh are kept back to build the content lambda.
     */
    public ComposeSwitchLambda3(int number, Function2 second, ComposableLambdaImpl first, ComposableLambdaImpl third, MutableWindowInsets fourth, Function2 fifth, Function3 sixth, ScaffoldState seventh) {
        this.kind = 4;
        this.number = number;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Builds a kind 12 instance, which the default branch handles. Here number is a picker
     * argument, not change flags, and the trailing int is not stored.
     */
    public ComposeSwitchLambda3(Modifier modifier, TextFieldValue textFieldValue, Function1 function1, TimePickerState timePickerState, int number, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, TimePickerColors timePickerColors, int ignored) {
        this.kind = 12;
        this.first = modifier;
        this.second = textFieldValue;
        this.third = function1;
        this.fourth = timePickerState;
        this.number = number;
        this.fifth = keyboardOptions;
        this.sixth = keyboardActions;
        this.seventh = timePickerColors;
    }

    /**
     * Takes the kind directly. Any kind other than 0 to 11 falls to the default branch, which
     * casts the slots as the time-picker field expects.
     */
    public ComposeSwitchLambda3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The incoming flags are unboxed and discarded, so whatever obj2 carries has no
                // effect on this replay.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                // Unlike the other branches, the low bit is ORed in after updateChangedFlags, so
                // the result has it set whatever that call makes of number.
                int changed = 1 | RecomposeScopeImplKt.updateChangedFlags(this.number);
                composableLambdaImpl.g(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // number | 1 sets the low bit before conversion; for example, a stored 6 becomes
                // 7.
                MessageListHeaderKt.a((Channel) this.first, (User) this.second, (ConnectionState) this.third, (Modifier) this.fourth, (List) this.fifth, (MessageMode) this.sixth, (Function1) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PinnedMessageItemKt.a((Message) this.first, (User) this.second, (Function1) this.third, (Modifier) this.fourth, (Function4) this.fifth, (Function4) this.sixth, (Function4) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The four Function0 slots go out in field order. Swapping two callbacks at
                // construction would therefore swap their roles with no type error.
                PunchClockOngoingBreakViewKt.PunchClockOngoingBreakView((String) this.first, (String) this.second, (PunchClockAlertState) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                // This is the only branch that reads the incoming flags, and they decide below
                // whether anything is composed.
                int changed = ((Number) obj2).intValue();
                StaticProvidableCompositionLocal compositionLocal = ScaffoldKt.a;
                // The arguments are the low bit and whether the two low bits differ from 2. For
                // example, changed = 2 passes 0 and false, and changed = 3 passes 1 and true. When
                // composer.q returns false, only composer.F runs.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // The content lambda is rebuilt on each run by wrapping sixth and seventh in a
                    // kind 23 ComposeLambdaDispatcher2. The key 545329543 is a literal, so every
                    // run passes the same one.
                    ComposableLambdaImpl content = ComposableLambdaKt.b(545329543, new ComposeLambdaDispatcher2(23, (Function3) this.sixth, (ScaffoldState) this.seventh), composer);
                    // The flags here are a constant 24576 rather than anything derived from
                    // number, which serves as the first data argument.
                    ScaffoldKt.c(this.number, (Function2) this.second, (ComposableLambdaImpl) this.first, content, (ComposableLambdaImpl) this.third, (MutableWindowInsets) this.fourth, (Function2) this.fifth, composer, 24576);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SearchInputKt.d((String) this.first, (Function1) this.second, (Modifier) this.third, (Function0) this.fourth, (Function3) this.fifth, (Function2) this.sixth, (Function3) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Cases 6 to 9 share one shape: a SheetState, a view state, a List, a String, two
                // Function1 and a Function0. They differ only in the view-state type and the
                // callee.
                SignUpBusinessNameAndTypeKt.SignUpBusinessTypeBottomSheet((SheetState) this.first, (SignUpBusinessTypeViewState) this.second, (List) this.third, (String) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SignUpBusinessSizeAndLocationKt.SignUpBusinessLocationBottomSheet((SheetState) this.first, (SignUpBusinessLocationViewState) this.second, (List) this.third, (String) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SignUpPhoneAndLanguageScreenKt.SignUpLanguageBottomSheet((SheetState) this.first, (SignUpLanguageViewState) this.second, (List) this.third, (String) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SignUpPhoneAndLanguageScreenKt.SignUpPhoneInputBottomSheet((SheetState) this.first, (SignUpPhonePrefixesViewState) this.second, (List) this.third, (String) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the bottom sheets above, three Function0 follow the view state here, and
                // then two Function1.
                SignUpTeamRolesBottomSheetKt.signUpTeamRolesBottomSheet((SheetState) this.first, (SignUpScreenViewState.SignUpTeamRolesViewState) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function1) this.sixth, (Function1) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // All five callbacks are Function0 taken from third to seventh, so a swap at
                // construction changes behaviour without any type error.
                SwapRequestedFragmentKt.SwapRequestedScreen((SnackbarHostState) this.first, (SwapRequestedViewState) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            default: {
                // This branch is reached for kind 12 and for any kind outside 0 to 11. The casts
                // fail at runtime if the slots were filled for another branch.
                Modifier modifier = (Modifier) this.first;
                TextFieldValue textFieldValue = (TextFieldValue) this.second;
                Function1 onValueChange = (Function1) this.third;
                TimePickerState timePickerState = (TimePickerState) this.fourth;
                KeyboardOptions keyboardOptions = (KeyboardOptions) this.fifth;
                KeyboardActions keyboardActions = (KeyboardActions) this.sixth;
                TimePickerColors timePickerColors = (TimePickerColors) this.seventh;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags come from the constant 24577, which is 24576 with the low bit set, so
                // number is free to be the fifth argument.
                TimePickerKt.m(modifier, textFieldValue, onValueChange, timePickerState, this.number, keyboardOptions, keyboardActions, timePickerColors, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
        }
    }
}
