/*
 * Supplies Compose content for a GroupChannelInfoFragment through one Function2 whose index picks
 * a body. Index 0 calls ChatThemeKt.a with a second instance of index 1 as its lambda, then
 * registers an effect with the fragment's channel info view model. Other indexes show the group
 * channel info screen with a view model factory and a navigation callback bound to the shared view
 * model. Both bodies take their inputs from the same fragment.
 */
package planday.features.messages.chat.channelinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.getstream.chat.android.compose.ui.channel.info.GroupChannelInfoScreenKt;
import io.getstream.chat.android.compose.ui.theme.ChatThemeKt;
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModel;
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class GroupChannelInfoContent implements Function2{
    /**
     * 0 picks the themed body with the effect; any other value picks the screen body.
     */
    public final int index;
    public final GroupChannelInfoFragment fragment;

    public GroupChannelInfoContent(GroupChannelInfoFragment groupChannelInfoFragment, int i) {
        this.index = i;
        this.fragment = groupChannelInfoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        GroupChannelInfoFragment groupChannelInfoFragment = this.fragment;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs only if q, given bit 0 of the flags and whether the low two bits
                // differ from 2, returns true; otherwise F is called on the composer.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ChatThemeKt.a(false, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, null, false, null, null, null, null,
                            null, null, null, null, null, null, null,
                            ComposableLambdaKt.b(-118581569, new GroupChannelInfoContent(groupChannelInfoFragment, 1), composer), composer, 6, 0, 2147483646,
                            4194303);
                    ChannelInfoViewModel channelInfoViewModel = (ChannelInfoViewModel) groupChannelInfoFragment.channelInfoViewModel.getValue();
                    boolean fragmentChanged = composer.A(groupChannelInfoFragment);
                    // The empty sentinel check also builds the block when y gives back nothing
                    // earlier.
                    Object effect = composer.y();
                    // Recreate the effect block only when the fragment instance changed.
                    if (fragmentChanged || effect == empty) {
                        effect = new GroupChannelInfoFragment$onCreateView$1$1$2$1(groupChannelInfoFragment, null);
                        composer.r(effect);
                    }
                    // The effect gets the view model and the block, which holds the fragment and a
                    // null second argument.
                    EffectsKt.e(composer, channelInfoViewModel, (Function2) effect);
                } else {
                    composer.F();
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.q(changed2 & 1, (changed2 & 3) != 2)) {
                    // deferredSetup must hold a ChannelInfoViewModelFactory for this cast to pass.
                    ChannelInfoViewModelFactory channelInfoViewModelFactory = (ChannelInfoViewModelFactory) groupChannelInfoFragment.deferredSetup.getValue();
                    // It is read through getSharedViewModel, so the instance compared below is
                    // whatever that getter returns.
                    SharedChannelInfoViewModel sharedViewModel = groupChannelInfoFragment.getSharedViewModel();
                    boolean viewModelChanged = composer2.A(sharedViewModel);
                    Object onNavigationIconClick = composer2.y();
                    // Remember the navigation callback for the current shared view model.
                    if (viewModelChanged || onNavigationIconClick == empty) {
                        // Bound to onNavigationIconClick on this exact instance, so a changed view
                        // model needs a fresh reference.
                        GroupChannelInfoFragment$onCreateView$1$1$1$1$1 reference = new GroupChannelInfoFragment$onCreateView$1$1$1$1$1(0,
                                sharedViewModel, SharedChannelInfoViewModel.class, "onNavigationIconClick",
                                "onNavigationIconClick()V", 0);
                        composer2.r(reference);
                        onNavigationIconClick = reference;
                    }
                    // Besides the factory and the Function0 callback, h gets three nulls, the
                    // composer and 8.
                    GroupChannelInfoScreenKt.h(channelInfoViewModelFactory, null, null, (Function0) ((KFunction) onNavigationIconClick), null, composer2, 8);
                } else {
                    composer2.F();
                }
                return Unit.a;
            }
        }
    }
}
