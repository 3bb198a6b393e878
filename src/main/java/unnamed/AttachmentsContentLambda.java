package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.features.messages.chat.files.ChannelFilesAttachmentsScreenWrapperKt;
import planday.features.messages.chat.media.ChannelMediaAttachmentsFragmentKt;

/**
 * Restart lambda for the channel attachment screens. Mode 0 re-enters the files screen, and every
 * other value re-enters the media screen.
 */
public final class AttachmentsContentLambda implements Function2 {
    public final int mode;
    public final Function0 callback;
    public final ChannelAttachmentsViewModelFactory factory;
    public final Modifier modifier;

    public AttachmentsContentLambda(final Modifier modifier, final ChannelAttachmentsViewModelFactory factory, final Function0 callback, final int changed, final int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.factory = factory;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int mode = this.mode;
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch (mode) {
            case 0: {
                // The flags are always updateChangedFlags(1), which sets only the force bit. No
                // parameter is marked as known-unchanged, so each one is compared again on every
                // restart.
                // The built wrappers also take a defaults mask; 0, since the modifier is always passed.
                ChannelFilesAttachmentsScreenWrapperKt.ChannelFilesAttachmentsScreenWrapper(this.modifier, this.factory, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            default: {
                // Same flag handling as the files branch, with the same modifier, factory and
                // callback.
                ChannelMediaAttachmentsFragmentKt.ChannelMediaAttachmentsScreenWrapper(this.modifier, this.factory, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
