/*
 * Renders the pinned messages screen for PinnedMessagesFragment, as a Function2 over a Composer
 * and an int flags value. When composer.q returns true for the flags, invoke takes a
 * PinnedMessageListViewModel from the fragment's viewModel and a PinnedMessagesViewModel from its
 * lazy pinnedViewModel. It builds or reuses two function references bound to that view model, one
 * for navigation and one for message clicks, and passes all three to
 * PinnedMessagesFragmentKt.PinnedMessagesContent; otherwise it calls composer.F. The references
 * are stored through r and read back through y in a fixed order: navigation first, then message
 * click.
 */
package planday.features.messages.chat.pinned;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;

import io.getstream.chat.android.compose.viewmodel.pinned.PinnedMessageListViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PinnedMessagesContent implements Function2 {
    public final PinnedMessagesFragment fragment;

    public PinnedMessagesContent(PinnedMessagesFragment pinnedMessagesFragment) {
        this.fragment = pinnedMessagesFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        PinnedMessagesFragment fragment = this.fragment;
        // Kept as the unresolved lazy so getValue can be called once for each reference below;
        // both calls read this same Lazy.
        Object pinnedMessagesViewModel = fragment.pinnedViewModel;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        PinnedMessagesFragment.Companion companion = PinnedMessagesFragment.companion;
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            PinnedMessageListViewModel factory = (PinnedMessageListViewModel) fragment.viewModel.getValue();
            PinnedMessagesViewModel navigationViewModel = (PinnedMessagesViewModel) ((Lazy) pinnedMessagesViewModel).getValue();
            boolean changed = composer.A(navigationViewModel);
            Object onNavigationIconClick = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // Remember each function reference until its view model changes
            if (changed || onNavigationIconClick == empty) {
                PinnedMessagesFragment$onCreateView$1$1$1$1$1 navigationReference = new PinnedMessagesFragment$onCreateView$1$1$1$1$1(0,
                        navigationViewModel, PinnedMessagesViewModel.class, "onNavigationIconClick", "onNavigationIconClick()V", 0);
                composer.r(navigationReference);
                onNavigationIconClick = navigationReference;
            }
            Function0 function0 = (Function0) (KFunction) onNavigationIconClick;
            // Read again rather than reusing navigationViewModel; a Kotlin Lazy returns its one
            // initialized value on each read, so both A checks see the same object.
            PinnedMessagesViewModel messageViewModel = (PinnedMessagesViewModel) ((Lazy) pinnedMessagesViewModel).getValue();
            boolean messageChanged = composer.A(messageViewModel);
            Object onMessageClick = composer.y();
            if (messageChanged || onMessageClick == empty) {
                // Arity 1 and a descriptor taking a Message, so the resulting Function1 receives
                // the clicked message and forwards it to onMessageClick.
                PinnedMessagesFragment$onCreateView$1$1$1$2$1 messageReference = new PinnedMessagesFragment$onCreateView$1$1$1$2$1(1,
                        messageViewModel, PinnedMessagesViewModel.class, "onMessageClick",
                        "onMessageClick(Lio/getstream/chat/android/models/Message;)V", 0);
                composer.r(messageReference);
                onMessageClick = messageReference;
            }
            PinnedMessagesFragmentKt.PinnedMessagesContent(factory, function0, (Function1) (KFunction) onMessageClick, null, composer, 8);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
