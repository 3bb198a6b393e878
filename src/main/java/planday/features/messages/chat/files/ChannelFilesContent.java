/*
 * Supplies Compose content for a ChannelFilesAttachmentsFragment as a Function2 that takes the
 * composer and the change flags. When it runs, it reads the attachments view model factory and the
 * files view model from the fragment. It then remembers a navigation callback bound to that view
 * model and passes both to ChannelFilesAttachmentsScreenWrapper.
 */
package planday.features.messages.chat.files;

import androidx.compose.runtime.Composer;

import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ChannelFilesContent implements Function2{
    public final ChannelFilesAttachmentsFragment fragment;

    public ChannelFilesContent(ChannelFilesAttachmentsFragment channelFilesAttachmentsFragment) {
        this.fragment = channelFilesAttachmentsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs only if q, given bit 0 of the flags and whether the low two bits differ from 2,
        // returns true; otherwise F is called.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ChannelFilesAttachmentsFragment channelFilesAttachmentsFragment = this.fragment;
            ChannelAttachmentsViewModelFactory channelAttachmentsViewModelFactory = (ChannelAttachmentsViewModelFactory) channelFilesAttachmentsFragment.lazyValue.getValue();
            // The viewModel field is cast to Lazy and unwrapped, so it must hold a kotlin Lazy.
            ChannelFilesAttachmentsViewModel channelFilesAttachmentsViewModel = (ChannelFilesAttachmentsViewModel) ((Lazy) channelFilesAttachmentsFragment.viewModel).getValue();
            boolean viewModelChanged = composer.A(channelFilesAttachmentsViewModel);
            Object onNavigationIconClick = composer.y();
            // Remember the navigation callback for the current view model.
            if (viewModelChanged || onNavigationIconClick == Composer.Companion.a) {
                // Bound to onNavigationIconClick on this instance, and rebuilt when the view model
                // changes or nothing was kept yet.
                ChannelFilesAttachmentsFragment$onCreateView$1$1$1$1$1 reference = new ChannelFilesAttachmentsFragment$onCreateView$1$1$1$1$1(0,
                        channelFilesAttachmentsViewModel, ChannelFilesAttachmentsViewModel.class, "onNavigationIconClick",
                        "onNavigationIconClick()V", 0);
                composer.r(reference);
                onNavigationIconClick = reference;
            }
            ChannelFilesAttachmentsFragmentKt.ChannelFilesAttachmentsScreenWrapper(null, channelAttachmentsViewModelFactory, (Function0) ((KFunction) onNavigationIconClick), composer, 0);
        } else {
            composer.F();
        }
        return Unit.a;
    }
}
