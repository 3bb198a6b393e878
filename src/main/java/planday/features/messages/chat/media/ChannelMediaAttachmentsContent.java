/*
 * Renders the channel media attachments screen for ChannelMediaAttachmentsFragment, as a
 * two-argument function over a Composer and an int flags value. When composer.q returns true for
 * the flags, invoke reads the attachments view-model factory from the fragment's lazyState and the
 * screen view model from its lazy viewModel. It then passes the factory and a stored
 * onNavigationIconClick reference bound to that view model to
 * ChannelMediaAttachmentsScreenWrapper; otherwise it calls composer.F. Both fragment properties
 * are read through getValue on every pass that takes the first branch.
 */
package planday.features.messages.chat.media;

import androidx.compose.runtime.Composer;

import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ChannelMediaAttachmentsContent implements Function2 {
    public final ChannelMediaAttachmentsFragment fragment;

    public ChannelMediaAttachmentsContent(ChannelMediaAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        ChannelMediaAttachmentsFragment.Companion companion = ChannelMediaAttachmentsFragment.Companion;
        // Worked flags: 2 gives flags & 1 = 0 and (2 & 3) != 2 false; 3 gives 1 and true.
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            ChannelMediaAttachmentsFragment fragment = this.fragment;
            ChannelAttachmentsViewModelFactory factory = (ChannelAttachmentsViewModelFactory) fragment.lazyState.getValue();
            ChannelMediaAttachmentsViewModel viewModel = (ChannelMediaAttachmentsViewModel) ((Lazy) fragment.viewModel).getValue();
            boolean changed = composer.A(viewModel);
            Object onNavigationIconClick = composer.y();
            // Remember the function reference until the view model changes
            if (changed || onNavigationIconClick == Composer.Companion.a) {
                ChannelMediaAttachmentsFragment$onCreateView$1$1$1$1$1 reference = new ChannelMediaAttachmentsFragment$onCreateView$1$1$1$1$1(0,
                        viewModel, ChannelMediaAttachmentsViewModel.class, "onNavigationIconClick",
                        "onNavigationIconClick()V", 0);
                composer.r(reference);
                onNavigationIconClick = reference;
            }
            ChannelMediaAttachmentsFragmentKt.ChannelMediaAttachmentsScreenWrapper(null, factory, (Function0) (KFunction) onNavigationIconClick, composer, 0);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
