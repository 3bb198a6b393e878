/*
 * Draws the tab list message chat screen as a two-argument function taking a Composer and an int
 * of change flags. When the composer check passes, it reads the current view state from the
 * fragment's view model store and builds twelve callbacks, each bound by name to a view model
 * method and kept through the composer. It then hands the state and the callbacks to
 * TabListMessageChatScreen. Otherwise it calls composer.F() and draws nothing. Each block asks the
 * fragment for the view model again rather than reusing an earlier reference.
 */
package planday.features.messages.tablistmessage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Function2 takes untyped arguments, so invoke casts the first to Composer and the second to
 * Integer; any other types throw ClassCastException.
 */
public final class TabListMessageChatContent implements Function2 {

    public final TabListMessageChatFragment fragment;
    public TabListMessageChatContent(TabListMessageChatFragment fragment) { this.fragment = fragment; }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changedFlags = (Integer) changedObject;
        // Two values derived from the flags go to composer.q: the lowest bit, and whether the two
        // lowest bits differ from 2. For example, flags 2 give 0 and false, flags 3 give 1 and
        // true, and flags 0 give 0 and true.
        if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The state is read again on each invoke from store.state through FlowExtKt.c and
            // getValue, then cast to TabListMessageChatViewState.
            TabListMessageChatViewState state = (TabListMessageChatViewState) FlowExtKt
                    .c(fragment.getViewModel().store.state, composer).getValue();
            // Each value from composer.y() below is compared by identity with this object; a
            // match, like a true result from composer.A, makes that block build and store a new
            // callback.
            Composer$Companion$Empty$1 empty = Composer.Companion.a;

            // Each callback is remembered and only recreated when the view model instance changes.
            TabListMessageChatViewModel viewModel = fragment.getViewModel();
            boolean changed = composer.A(viewModel);
            Object remembered = composer.y();
            if (changed || remembered == empty) {
                // The leading 1 or 0 matches the later cast of this callback to Function1 or
                // Function0. The strings name the view model method the callback is bound to and
                // that method's JVM signature.
                remembered = new TabListMessageChatFragment$onCreateView$1$1$1$1(1,
                        viewModel, TabListMessageChatViewModel.class, "onChannelClicked",
                        "onChannelClicked(Lio/getstream/chat/android/models/Channel;)V", 0);
                composer.r(remembered);
            }
            // Whatever came from composer.y() is cast here without a type check, so a value of
            // another class at this point would throw ClassCastException.
            KFunction onChannelClicked = (KFunction) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                remembered = new TabListMessageChatFragment$onCreateView$1$1$2$1(0,
                        viewModel, TabListMessageChatViewModel.class, "onNewMessageClicked", "onNewMessageClicked()V", 0);
                composer.r(remembered);
            }
            KFunction onNewMessageClicked = (KFunction) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                remembered = new TabListMessageChatFragment$onCreateView$1$1$3$1(1,
                        viewModel, TabListMessageChatViewModel.class, "onModalItemClicked",
                        "onModalItemClicked(Lplanday/features/messages/MessageType;)V", 0);
                composer.r(remembered);
            }
            KFunction onModalItemClicked = (KFunction) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                remembered = new TabListMessageChatFragment$onCreateView$1$1$4$1(0,
                        viewModel, TabListMessageChatViewModel.class, "onModalDismissed", "onModalDismissed()V", 0);
                composer.r(remembered);
            }
            KFunction onModalDismissed = (KFunction) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                // onRefresh and onReload in the next block are both bound to refreshData with the
                // same signature, yet each is built, stored and passed as a separate argument.
                remembered = new TabListMessageChatFragment$onCreateView$1$1$5$1(0,
                        viewModel, TabListMessageChatViewModel.class, "refreshData", "refreshData(J)V", 0);
                composer.r(remembered);
            }
            Function0 onRefresh = (Function0) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                remembered = new TabListMessageChatFragment$onCreateView$1$1$6$1(0,
                        viewModel, TabListMessageChatViewModel.class, "refreshData", "refreshData(J)V", 0);
                composer.r(remembered);
            }
            Function0 onReload = (Function0) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                remembered = new TabListMessageChatFragment$onCreateView$1$1$7$1(1,
                        viewModel, TabListMessageChatViewModel.class, "selectFolder", "selectFolder(J)V", 0);
                composer.r(remembered);
            }
            KFunction selectFolder = (KFunction) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                remembered = new TabListMessageChatFragment$onCreateView$1$1$8$1(1, viewModel,
                        TabListMessageChatViewModel.class, "deleteMessage", "deleteMessage(J)V", 0);
                composer.r(remembered);
            }
            KFunction deleteMessage = (KFunction) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                remembered = new TabListMessageChatFragment$onCreateView$1$1$9$1(1, viewModel,
                        TabListMessageChatViewModel.class, "onMessageClicked", "onMessageClicked(J)V", 0);
                composer.r(remembered);
            }
            KFunction onMessageClicked = (KFunction) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                remembered = new TabListMessageChatFragment$onCreateView$1$1$10$1(0, viewModel,
                        TabListMessageChatViewModel.class, "loadMoreData", "loadMoreData()V", 0);
                composer.r(remembered);
            }
            KFunction loadMoreData = (KFunction) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                remembered = new TabListMessageChatFragment$onCreateView$1$1$11$1(1, viewModel,
                        TabListMessageChatViewModel.class, "onSegmentSelected", "onSegmentSelected(I)V", 0);
                composer.r(remembered);
            }
            KFunction onSegmentSelected = (KFunction) remembered;

            viewModel = fragment.getViewModel();
            changed = composer.A(viewModel);
            remembered = composer.y();
            if (changed || remembered == empty) {
                remembered = new TabListMessageChatFragment$onCreateView$1$1$12$1(1, viewModel,
                        TabListMessageChatViewModel.class, "onViewInfoClicked",
                        "onViewInfoClicked(Lio/getstream/chat/android/models/Channel;)V", 0);
                composer.r(remembered);
            }
            KFunction onViewInfoClicked = (KFunction) remembered;

            // Arguments go by position: state, onChannelClicked, onViewInfoClicked,
            // onNewMessageClicked, onModalItemClicked, onModalDismissed, onRefresh, onReload,
            // selectFolder, deleteMessage, onMessageClicked, loadMoreData, onSegmentSelected, then
            // the composer and two zero ints. This order differs from the build order. Swapping
            // two arguments of the same function type still compiles but wires the wrong handler.
            TabListMessageChatFragmentKt.TabListMessageChatScreen(state, (Function1) onChannelClicked,
                    (Function1) onViewInfoClicked, (Function0) onNewMessageClicked,
                    (Function1) onModalItemClicked, (Function0) onModalDismissed, onRefresh, onReload,
                    (Function1) selectFolder, (Function1) deleteMessage, (Function1) onMessageClicked,
                    (Function0) loadMoreData, (Function1) onSegmentSelected,
                    composer, 0, 0);
        } else {
            // Runs when composer.q returns false, so on this call no state is read and no callback
            // is built.
            composer.F();
        }
        // Both branches return Unit.INSTANCE because Function2.invoke must return an Object.
        return Unit.INSTANCE;
    }
}
