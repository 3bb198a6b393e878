/*
 * Captures the sixteen arguments of one of two screen calls, plus two changed-flag words, and
 * replays that call when invoked with a Composer. The two constructors share one set of fields.
 * Most Object-typed slots hold a different type depending on which constructor ran, and invoke
 * casts them back according to $variant. The constructor fixes $variant, so the casts in each
 * branch line up only with the constructor that set it. Each branch sends out the values in the
 * order its constructor received them and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.messages.list.MessagesKt;
import io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState;
import io.getstream.chat.android.compose.ui.messages.list.ThreadMessagesStart;
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import planday.feature.people.employeedetails.view.EmployeeDetailsFragmentKt;
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState;

// Variant 0 renders the employee details screen, any other variant the message list.
public final class EmployeeOrMessagesContentLambda implements Function2 {
    /**
     * Set to 1 by the message list constructor and to 0 by the employee details constructor.
     * invoke treats any non-zero value as the message list case.
     */
    public final int $variant;
    /**
     * Typed Object because it holds an EmployeeDetailsViewState in one variant and a
     * MessageListState in the other.
     */
    public final Object $viewState;
    /**
     * Each Or-named slot takes the first type in its name from the message list constructor and
     * the second from the employee details constructor. A $variant that does not match the
     * constructor used would make the casts in invoke throw ClassCastException.
     */
    public final Object $listStateOrThirdAction;
    public final Object $arrangementOrFourthAction;
    public final Object $secondArrangementOrFifthAction;
    public final Object $threadStartOrSixthAction;
    /**
     * These five action and handler fields keep the same type in both variants, so invoke forwards
     * them without casts. Their argument positions still differ between the two calls.
     */
    public final Function0 $firstAction;
    public final Function1 $firstHandler;
    public final Function0 $secondAction;
    public final Function1 $secondHandler;
    public final Function1 $thirdHandler;
    public final Object $modifierOrSeventhAction;
    public final Object $paddingOrEighthAction;
    /**
     * Typed as kotlin.Function because it holds a Function3 in the message list case and a
     * Function0 in the details case, and that is their shared supertype.
     */
    public final Function $firstContentOrNinthAction;
    public final Function $secondContentOrTenthAction;
    public final Function $thirdContentOrEleventhAction;
    /**
     * Typed Object rather than Function because the details case stores a SnackbarHostState here.
     */
    public final Object $fourthContentOrSnackbarState;
    /**
     * The two changed-flag words captured with the call. invoke ORs 1 into $changed before both go
     * through updateChangedFlags.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * Message list constructor. It stores the sixteen values in the same order that MessagesKt.c
     * receives them in invoke.
     */
    public EmployeeOrMessagesContentLambda(MessageListState messageListState, MessagesLazyListState listState, Arrangement.Vertical verticalArrangement, Arrangement.Vertical secondVerticalArrangement, ThreadMessagesStart threadStart, Function0 firstAction, Function1 firstHandler, Function0 secondAction, Function1 secondHandler, Function1 thirdHandler, Modifier modifier, PaddingValues contentPadding, Function3 firstContent, Function3 secondContent, Function5 thirdContent, Function4 fourthContent, int changed, int changed1) {
        this.$variant = 1;
        this.$viewState = messageListState;
        this.$listStateOrThirdAction = listState;
        this.$arrangementOrFourthAction = verticalArrangement;
        this.$secondArrangementOrFifthAction = secondVerticalArrangement;
        this.$threadStartOrSixthAction = threadStart;
        this.$firstAction = firstAction;
        this.$firstHandler = firstHandler;
        this.$secondAction = secondAction;
        this.$secondHandler = secondHandler;
        this.$thirdHandler = thirdHandler;
        this.$modifierOrSeventhAction = modifier;
        this.$paddingOrEighthAction = contentPadding;
        this.$firstContentOrNinthAction = firstContent;
        this.$secondContentOrTenthAction = secondContent;
        this.$thirdContentOrEleventhAction = thirdContent;
        this.$fourthContentOrSnackbarState = fourthContent;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Employee details constructor. It takes the view state, eleven Function0 actions, three
     * Function1 handlers and the snackbar state, in the order EmployeeDetailsScreen receives them.
     */
    public EmployeeOrMessagesContentLambda(EmployeeDetailsViewState viewState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, Function1 firstHandler, Function1 secondHandler, Function0 tenthAction, Function1 thirdHandler, Function0 eleventhAction, SnackbarHostState snackbarHostState, int changed, int changed1) {
        this.$variant = 0;
        this.$viewState = viewState;
        this.$firstAction = firstAction;
        this.$secondAction = secondAction;
        // From the third action on, actions go into the Or-named slots. The first two actions and
        // all three handlers use their own typed fields.
        this.$listStateOrThirdAction = thirdAction;
        this.$arrangementOrFourthAction = fourthAction;
        this.$secondArrangementOrFifthAction = fifthAction;
        this.$threadStartOrSixthAction = sixthAction;
        this.$modifierOrSeventhAction = seventhAction;
        this.$paddingOrEighthAction = eighthAction;
        this.$firstContentOrNinthAction = ninthAction;
        this.$firstHandler = firstHandler;
        this.$secondHandler = secondHandler;
        this.$secondContentOrTenthAction = tenthAction;
        this.$thirdHandler = thirdHandler;
        this.$thirdContentOrEleventhAction = eleventhAction;
        this.$fourthContentOrSnackbarState = snackbarHostState;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The switch is the only place $variant is read. Every non-zero value takes the default
        // branch.
        switch (this.$variant) {
            case 0: {
                // These casts assume the details constructor filled the slots; each slot is read
                // back with the type that constructor stored.
                EmployeeDetailsViewState viewState = (EmployeeDetailsViewState) this.$viewState;
                Function0 thirdAction = (Function0) this.$listStateOrThirdAction;
                Function0 fourthAction = (Function0) this.$arrangementOrFourthAction;
                Function0 fifthAction = (Function0) this.$secondArrangementOrFifthAction;
                Function0 sixthAction = (Function0) this.$threadStartOrSixthAction;
                Function0 seventhAction = (Function0) this.$modifierOrSeventhAction;
                Function0 eighthAction = (Function0) this.$paddingOrEighthAction;
                Function0 ninthAction = (Function0) this.$firstContentOrNinthAction;
                Function0 tenthAction = (Function0) this.$secondContentOrTenthAction;
                Function0 eleventhAction = (Function0) this.$thirdContentOrEleventhAction;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.$fourthContentOrSnackbarState;
                Composer composer = (Composer) composerArg;
                // For example, a stored $changed of 0 reaches updateChangedFlags as 1. $changed1
                // goes through updateChangedFlags unmodified.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                // The handlers interleave with the actions: actions one to nine, handlers one and
                // two, action ten, handler three, action eleven, then the snackbar state, composer
                // and the two flag words.
                EmployeeDetailsFragmentKt.EmployeeDetailsScreen(viewState, this.$firstAction, this.$secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, ninthAction, this.$firstHandler, this.$secondHandler, tenthAction, this.$thirdHandler, eleventhAction, snackbarHostState, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
            default: {
                // These casts assume the message list constructor filled the slots, which is the
                // only constructor that sets a non-zero $variant.
                MessageListState messageListState = (MessageListState) this.$viewState;
                MessagesLazyListState listState = (MessagesLazyListState) this.$listStateOrThirdAction;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.$arrangementOrFourthAction;
                Arrangement.Vertical secondVerticalArrangement = (Arrangement.Vertical) this.$secondArrangementOrFifthAction;
                ThreadMessagesStart threadStart = (ThreadMessagesStart) this.$threadStartOrSixthAction;
                Modifier modifier = (Modifier) this.$modifierOrSeventhAction;
                PaddingValues contentPadding = (PaddingValues) this.$paddingOrEighthAction;
                Function3 firstContent = (Function3) this.$firstContentOrNinthAction;
                Function3 secondContent = (Function3) this.$secondContentOrTenthAction;
                Function5 thirdContent = (Function5) this.$thirdContentOrEleventhAction;
                Function4 fourthContent = (Function4) this.$fourthContentOrSnackbarState;
                Composer composer = (Composer) composerArg;
                // The flags are computed the same way as in the details branch, so both screens
                // receive them in identical form.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                // The first two actions and the three handlers alternate here (action, handler,
                // action, handler, handler), matching the message list constructor's parameter
                // order.
                MessagesKt.c(messageListState, listState, verticalArrangement, secondVerticalArrangement, threadStart, this.$firstAction, this.$firstHandler, this.$secondAction, this.$secondHandler, this.$thirdHandler, modifier, contentPadding, firstContent, secondContent, thirdContent, fourthContent, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
