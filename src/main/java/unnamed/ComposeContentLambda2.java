/*
 * Renders or re-renders one of three composable screens for the Compose runtime, which calls
 * invoke with a Composer and a boxed change-flag int. The constructor used fixes the variant.
 * Variant 0 builds the timesheet details screen itself: a back handler, an optional
 * discard-changes dialog, and a Scaffold whose top bar, bottom bar, snackbar host and content are
 * further composable lambdas fed from the stored fields. Variant 1 repeats a call to the
 * fragment's timesheetDetailsView, and variant 2 repeats a call to MessageListKt.d, each with
 * every captured argument. The fields are shared slots whose type and meaning depend on the
 * variant, so each read casts to the type that variant stored.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dorvofen.ui.compose.PDAlertDialogButton;
import com.dorvofen.ui.compose.PDAlertDialogKt;

import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.messages.list.MessageListKt;
import io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState;
import io.getstream.chat.android.compose.ui.messages.list.ThreadMessagesStart;
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;
import io.getstream.chat.android.models.ReactionSorting;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import planday.feature.timesheetapproval.view.TimesheetDetailsFragment;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState;

public final class ComposeContentLambda2 implements Function2 {
    // Selects which composable content this lambda renders.
    public final int variant;
    /**
     * Holds the MessageListViewModel in variant 2 and the bottom-bar action, a Function0, in
     * variants 0 and 1.
     */
    public final Object viewModelOrAction;
    /**
     * A ReactionSorting in variant 2. In variants 0 and 1 it is a Function0 forwarded to the
     * timesheet content.
     */
    public final Object sortingOrAction;
    /**
     * A Modifier in variant 2 and a Function0 in variants 0 and 1.
     */
    public final Object modifierOrAction;
    /**
     * A PaddingValues in variant 2 and a Function0 in variants 0 and 1.
     */
    public final Object paddingOrAction;
    /**
     * A MessageContentFactory in variant 2. In variants 0 and 1 it is the
     * TimesheetDetailsViewState, which variant 0 reads for the dialog flag and hands to every bar
     * and content lambda.
     */
    public final Object contentFactoryOrViewState;
    /**
     * A MessagesLazyListState in variant 2. In variants 0 and 1 it is the SnackbarHostState that
     * variant 0 gives to the Scaffold's snackbar host and variant 1 passes as the first of its two
     * snackbar states.
     */
    public final Object listStateOrSnackbarState;
    /**
     * An Arrangement.Vertical in variant 2. In variants 0 and 1 it is a second SnackbarHostState,
     * which goes to the content rather than to the snackbar host.
     */
    public final Object arrangementOrSnackbarState;
    /**
     * An Arrangement.Vertical in variant 2 and a MutableState in variants 0 and 1, forwarded to
     * the timesheet content.
     */
    public final Object threadsArrangementOrMutableState;
    /**
     * A ThreadMessagesStart in variant 2 and a Function1 in variants 0 and 1.
     */
    public final Object threadStartOrAction;
    public final Function1 action1;
    public final Function1 action2;
    public final Function1 action3;
    /**
     * onBack, onDiscard and onKeepEditing are Function0 in every variant. In variant 2 they are
     * only arguments forwarded to MessageListKt.d at their positions.
     */
    public final Function0 onBack;
    public final Function1 action4;
    public final Function0 onDiscard;
    public final Function1 action5;
    /**
     * handler1 through handler8 use the base Function type because variant 2 stores Function2 or
     * Function3 values in them, while variants 0 and 1 store Function1. Each read casts back to
     * the type of the variant in use.
     */
    public final Function handler1;
    public final Function3 composable1;
    public final Function3 composable2;
    public final Function handler2;
    public final Function handler3;
    public final Function1 action6;
    public final Function handler4;
    public final Function1 action7;
    public final Function1 action8;
    public final Function1 action9;
    public final Function1 action10;
    public final Function1 action11;
    public final Function1 action12;
    public final Function0 onKeepEditing;
    public final Function handler5;
    public final Function handler6;
    public final Function handler7;
    public final Function handler8;
    /**
     * Holds the Function4 content in variant 2, passed last to MessageListKt.d, and the
     * TimesheetDetailsFragment in variants 0 and 1.
     */
    public final Object fragmentOrContent;

    /**
     * Captures every argument of the message list call so invoke can repeat it later. The fixed
     * variant 2 sends invoke to its default branch.
     */
    public ComposeContentLambda2(MessageListViewModel viewModel, ReactionSorting sorting, Modifier modifier,
            PaddingValues padding, MessageContentFactory contentFactory, MessagesLazyListState listState,
            Arrangement.Vertical arrangement, Arrangement.Vertical threadsArrangement, ThreadMessagesStart threadStart,
            Function1 action1, Function1 action2, Function1 action3, Function0 onBack, Function1 action4,
            Function0 onDiscard, Function1 action5, Function2 handler1, Function3 composable1, Function3 composable2,
            Function3 handler2, Function3 handler3, Function1 action6, Function2 handler4, Function1 action7,
            Function1 action8, Function1 action9, Function1 action10, Function1 action11, Function1 action12,
            Function0 onKeepEditing, Function2 handler5, Function2 handler6, Function3 handler7, Function3 handler8,
            Function4 content, int flags) {
        this.variant = 2;
        this.viewModelOrAction = viewModel;
        this.sortingOrAction = sorting;
        this.modifierOrAction = modifier;
        this.paddingOrAction = padding;
        this.contentFactoryOrViewState = contentFactory;
        this.listStateOrSnackbarState = listState;
        this.arrangementOrSnackbarState = arrangement;
        this.threadsArrangementOrMutableState = threadsArrangement;
        this.threadStartOrAction = threadStart;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.onBack = onBack;
        this.action4 = action4;
        this.onDiscard = onDiscard;
        this.action5 = action5;
        this.handler1 = handler1;
        this.composable1 = composable1;
        this.composable2 = composable2;
        this.handler2 = handler2;
        this.handler3 = handler3;
        this.action6 = action6;
        this.handler4 = handler4;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.action10 = action10;
        this.action11 = action11;
        this.action12 = action12;
        this.onKeepEditing = onKeepEditing;
        this.handler5 = handler5;
        this.handler6 = handler6;
        this.handler7 = handler7;
        this.handler8 = handler8;
        this.fragmentOrContent = content;
    }

    /**
     * Variant 0 stores what building the timesheet details screen needs. Parameters map to fields
     * out of order, e.g. snackbarHostState goes to listStateOrSnackbarState and
     * contentSnackbarHostState to arrangementOrSnackbarState, so check the mapping before swapping
     * either.
     */
    public ComposeContentLambda2(Function0 onBack, TimesheetDetailsViewState viewState, Function0 onDiscard,
            Function0 onKeepEditing, Function0 bottomBarAction, SnackbarHostState snackbarHostState,
            MutableState mutableState, Function0 sortingOrAction, Function1 action1, Function1 action2,
            Function1 action3, Function1 action4, TimesheetDetailsFragment fragment, Function0 modifierOrAction,
            Function1 action5, Function0 paddingOrAction, Function1 action6, Function1 action7, Function1 action8,
            Function1 action9, Function1 action10, SnackbarHostState contentSnackbarHostState, Function1 action11,
            Function1 action12, Function1 threadStartOrAction, Function1 handler1, Function1 handler2,
            Function3 composable1, Function1 handler3, Function1 handler4, Function1 handler5, Function1 handler6,
            Function3 composable2, Function1 handler7, Function1 handler8) {
        this.variant = 0;
        this.onBack = onBack;
        this.contentFactoryOrViewState = viewState;
        this.onDiscard = onDiscard;
        this.onKeepEditing = onKeepEditing;
        this.viewModelOrAction = bottomBarAction;
        this.listStateOrSnackbarState = snackbarHostState;
        this.threadsArrangementOrMutableState = mutableState;
        this.sortingOrAction = sortingOrAction;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.fragmentOrContent = fragment;
        this.modifierOrAction = modifierOrAction;
        this.action5 = action5;
        this.paddingOrAction = paddingOrAction;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.action10 = action10;
        this.arrangementOrSnackbarState = contentSnackbarHostState;
        this.action11 = action11;
        this.action12 = action12;
        this.threadStartOrAction = threadStartOrAction;
        this.handler1 = handler1;
        this.handler2 = handler2;
        this.composable1 = composable1;
        this.handler3 = handler3;
        this.handler4 = handler4;
        this.handler5 = handler5;
        this.handler6 = handler6;
        this.composable2 = composable2;
        this.handler7 = handler7;
        this.handler8 = handler8;
    }

    /**
     * Variant 1 stores the arguments of timesheetDetailsView in the order invoke passes them back.
     * The same three slots as in variant 0 hold the two SnackbarHostState values and the
     * MutableState.
     */
    public ComposeContentLambda2(TimesheetDetailsFragment fragment, TimesheetDetailsViewState viewState,
            Function0 onBack, Function0 onDiscard, Function0 onKeepEditing, Function1 action1,
            Function0 bottomBarAction, Function1 action2, Function1 action3, Function1 action4, Function1 action5,
            Function1 action6, Function1 action7, Function1 action8, Function1 action9, Function1 action10,
            Function1 action11, Function1 action12, Function1 threadStartOrAction, Function1 handler1,
            Function0 sortingOrAction, Function0 modifierOrAction, Function0 paddingOrAction, Function1 handler2,
            Function3 composable1, Function3 composable2, Function1 handler3, Function1 handler4, Function1 handler5,
            Function1 handler6, Function1 handler7, Function1 handler8, SnackbarHostState snackbarHostState,
            SnackbarHostState contentSnackbarHostState, MutableState mutableState, int flags) {
        this.variant = 1;
        this.fragmentOrContent = fragment;
        this.contentFactoryOrViewState = viewState;
        this.onBack = onBack;
        this.onDiscard = onDiscard;
        this.onKeepEditing = onKeepEditing;
        this.action1 = action1;
        this.viewModelOrAction = bottomBarAction;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.action10 = action10;
        this.action11 = action11;
        this.action12 = action12;
        this.threadStartOrAction = threadStartOrAction;
        this.handler1 = handler1;
        this.sortingOrAction = sortingOrAction;
        this.modifierOrAction = modifierOrAction;
        this.paddingOrAction = paddingOrAction;
        this.handler2 = handler2;
        this.composable1 = composable1;
        this.composable2 = composable2;
        this.handler3 = handler3;
        this.handler4 = handler4;
        this.handler5 = handler5;
        this.handler6 = handler6;
        this.handler7 = handler7;
        this.handler8 = handler8;
        this.listStateOrSnackbarState = snackbarHostState;
        this.arrangementOrSnackbarState = contentSnackbarHostState;
        this.threadsArrangementOrMutableState = mutableState;
    }

    /**
     * obj is the Composer and obj2 a boxed Integer of change flags. Every branch returns
     * Unit.INSTANCE, and a null or non-Integer obj2 throws while unboxing or casting.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    TimesheetDetailsViewState viewState = (TimesheetDetailsViewState) this.contentFactoryOrViewState;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    TimesheetDetailsFragment.Companion companion = TimesheetDetailsFragment.Companion;
                    // The body runs only when q returns true, and q's arguments come from the low
                    // two bits: changed = 2 gives q(0, false) and changed = 3 gives q(1, true).
                    // Otherwise skipToGroupEnd is called and nothing in the body runs.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        Function0 onBack = this.onBack;
                        // A new back callback is built only when M returns true for onBack or
                        // nothing is remembered yet. Otherwise the instance remembered in an
                        // earlier composition is reused, so BackHandler does not get a fresh
                        // object on each recomposition.
                        boolean onBackChanged = composer.M(onBack);
                        Object backCallback = composer.rememberedValue();
                        if (onBackChanged || backCallback == Composer.Companion.getEmpty()) {
                            backCallback = new CallbackLambda(7, onBack);
                            composer.updateRememberedValue(backCallback);
                        }
                        // BackHandler receives the remembered callback, which wraps onBack through
                        // CallbackLambda.
                        BackHandlerKt.BackHandler(false, (Function0) backCallback, composer, 0, 1);
                        // The dialog is composed only while the view state's
                        // showDiscardChangesDialog flag is set. Its texts come from string
                        // resources, and the discard button carries onDiscard. onKeepEditing
                        // serves both as the third argument and as the keep-editing button's
                        // action.
                        if (viewState.showDiscardChangesDialog) {
                            composer.N(905861374);
                            String description = StringResources_androidKt.b(composer,
                                    planday.features.timesheetapproval.R.string.Timesheets_TimesheetDetails_DiscardChangesConfirmation_Description);
                            String discardText = StringResources_androidKt.b(composer,
                                    planday.features.timesheetapproval.R.string.MobileCommonTerms_Discard);
                            PDAlertDialogButton discardButton = new PDAlertDialogButton(discardText, this.onDiscard);
                            String keepEditingText = StringResources_androidKt.b(composer,
                                    planday.features.timesheetapproval.R.string.MobileCommonTerms_KeepEditing);
                            Function0 onKeepEditing = this.onKeepEditing;
                            PDAlertDialogKt.PDAlertDialog(description, null, onKeepEditing,
                                    new PDAlertDialogButton(keepEditingText, onKeepEditing), discardButton, composer, 0, 2);
                        } else {
                            // The else branch calls N with a different key. Both branches then
                            // reach the single H call, so the sequence of N and H calls has the
                            // same shape whichever branch runs.
                            composer.N(887600545);
                        }
                        composer.H();
                        // Top and bottom bars use the same TimesheetBarLambda type with the view
                        // state. The top bar uses onBack with a last argument of 1, and the bottom
                        // bar uses the action from viewModelOrAction with 2.
                        ComposableLambdaImpl topBar = ComposableLambdaKt.b(1994881341,
                                new TimesheetBarLambda(viewState, onBack, 1), composer);
                        ComposableLambdaImpl bottomBar = ComposableLambdaKt.b(-1561719780,
                                new TimesheetBarLambda(viewState, (Function0) this.viewModelOrAction, 2), composer);
                        // The snackbar host reads the SnackbarHostState from
                        // listStateOrSnackbarState. The other SnackbarHostState goes into the
                        // content lambda instead.
                        ComposableLambdaImpl snackbarHost = ComposableLambdaKt.b(-823353605,
                                new HostStateLambda((SnackbarHostState) this.listStateOrSnackbarState, 11, (byte) 0),
                                composer);
                        // The content lambda receives the fragment and every remaining field, each
                        // cast back to the Function0, Function1, Function3 or state type that
                        // variant 0 stored.
                        ScaffoldKt.a(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                                ComposableLambdaKt.b(116780050,
                                new TimesheetContentLambda(viewState,
                                (MutableState) this.threadsArrangementOrMutableState,
                                (Function0) this.sortingOrAction, this.action1, this.action2, this.action3,
                                this.action4, (TimesheetDetailsFragment) this.fragmentOrContent,
                                (Function0) this.modifierOrAction, this.action5, (Function0) this.paddingOrAction,
                                this.action6, this.action7, this.action8, this.action9, this.action10,
                                (SnackbarHostState) this.arrangementOrSnackbarState, this.action11, this.action12,
                                (Function1) this.threadStartOrAction, (Function1) this.handler1,
                                (Function1) this.handler2, this.composable1, (Function1) this.handler3,
                                (Function1) this.handler4, (Function1) this.handler5, (Function1) this.handler6,
                                this.composable2, (Function1) this.handler7, (Function1) this.handler8),
                                composer), composer, 805309872, 497);
                    } else {
                        // Reached only when q returns false.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 ignores the incoming flags: obj2 is only checked to be a non-null
                    // Integer, and the value passed on is always updateChangedFlags(1).
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    TimesheetDetailsFragment.Companion companion = TimesheetDetailsFragment.Companion;
                    // The call that follows passes the fields in timesheetDetailsView's parameter
                    // order, matching the order the variant 1 constructor took them in.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ((TimesheetDetailsFragment) this.fragmentOrContent).timesheetDetailsView(
                            (TimesheetDetailsViewState) this.contentFactoryOrViewState, this.onBack, this.onDiscard,
                            this.onKeepEditing, this.action1, (Function0) this.viewModelOrAction, this.action2,
                            this.action3, this.action4, this.action5, this.action6, this.action7, this.action8,
                            this.action9, this.action10, this.action11, this.action12,
                            (Function1) this.threadStartOrAction, (Function1) this.handler1,
                            (Function0) this.sortingOrAction, (Function0) this.modifierOrAction,
                            (Function0) this.paddingOrAction, (Function1) this.handler2, this.composable1,
                            this.composable2, (Function1) this.handler3, (Function1) this.handler4,
                            (Function1) this.handler5, (Function1) this.handler6, (Function1) this.handler7,
                            (Function1) this.handler8, (SnackbarHostState) this.listStateOrSnackbarState,
                            (SnackbarHostState) this.arrangementOrSnackbarState,
                            (MutableState) this.threadsArrangementOrMutableState, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch serves variant 2 and any other variant value. Like
                    // variant 1, it discards the value of obj2 and passes updateChangedFlags(1).
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Each slot is cast back to the message-list type stored by the variant 2
                    // constructor. A slot filled by either timesheet constructor would throw
                    // ClassCastException here, so only the variant 2 constructor may lead into
                    // this branch.
                    MessageListKt.d((MessageListViewModel) this.viewModelOrAction,
                            (ReactionSorting) this.sortingOrAction, (Modifier) this.modifierOrAction,
                            (PaddingValues) this.paddingOrAction, (MessageContentFactory) this.contentFactoryOrViewState,
                            (MessagesLazyListState) this.listStateOrSnackbarState,
                            (Arrangement.Vertical) this.arrangementOrSnackbarState,
                            (Arrangement.Vertical) this.threadsArrangementOrMutableState,
                            (ThreadMessagesStart) this.threadStartOrAction, this.action1, this.action2, this.action3,
                            this.onBack, this.action4, this.onDiscard, this.action5, (Function2) this.handler1,
                            this.composable1, this.composable2, (Function3) this.handler2, (Function3) this.handler3,
                            this.action6, (Function2) this.handler4, this.action7, this.action8, this.action9,
                            this.action10, this.action11, this.action12, this.onKeepEditing,
                            (Function2) this.handler5, (Function2) this.handler6, (Function3) this.handler7,
                            (Function3) this.handler8, (Function4) this.fragmentOrContent, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
