/*
 * Supplies Compose content for a DirectChannelInfoFragment through one Function2 whose index picks
 * a body. Index 0 calls ChatThemeKt.a with a second instance of index 1 as its lambda, then
 * registers an effect with the fragment's channel info view model. Other indexes show the direct
 * channel info screen with a view model factory and a navigation callback bound to the shared view
 * model. Both bodies read their inputs from the same fragment.
 */
package planday.features.messages.chat.channelinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.getstream.chat.android.compose.ui.channel.info.DirectChannelInfoScreenKt;
import io.getstream.chat.android.compose.ui.theme.ChatThemeKt;
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModel;
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DirectChannelInfoContent implements Function2{
    /**
     * 0 selects the outer themed body; every other value selects the screen body.
     */
    public final int index;
    public final DirectChannelInfoFragment fragment;

    public DirectChannelInfoContent(DirectChannelInfoFragment directChannelInfoFragment, int i) {
        this.index = i;
        this.fragment = directChannelInfoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        DirectChannelInfoFragment directChannelInfoFragment = this.fragment;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs only when q, given bit 0 of the flags and whether their low two
                // bits differ from 2, returns true; otherwise F is called instead.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ChatThemeKt.a(false, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, null, false, null, null, null, null,
                            null, null, null, null, null, null, null,
                            ComposableLambdaKt.b(-634639775, new DirectChannelInfoContent(directChannelInfoFragment, 1), composer), composer, 6, 0, 2147483646,
                            4194303);
                    ChannelInfoViewModel channelInfoViewModel = (ChannelInfoViewModel) directChannelInfoFragment.channelInfoViewModel.getValue();
                    boolean fragmentChanged = composer.A(directChannelInfoFragment);
                    // Matching the sentinel in empty also builds the block when y yields no
                    // earlier one.
                    Object effect = composer.y();
                    // Recreate the effect block only when the fragment instance changed.
                    if (fragmentChanged || effect == empty) {
                        effect = new DirectChannelInfoFragment$onCreateView$1$1$2$1(directChannelInfoFragment, null);
                        composer.r(effect);
                    }
                    // EffectsKt.e gets the composer, the view model and the remembered block, cast
                    // to Function2.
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
                    // The factory comes from channelIdLazy, which must hold a
                    // ChannelInfoViewModelFactory for the cast to pass.
                    ChannelInfoViewModelFactory channelInfoViewModelFactory = (ChannelInfoViewModelFactory) directChannelInfoFragment.channelIdLazy.getValue();
                    // The sharedViewModel field is cast to Lazy and unwrapped, so it must hold a
                    // kotlin Lazy.
                    SharedChannelInfoViewModel sharedChannelInfoViewModel = (SharedChannelInfoViewModel) ((Lazy) directChannelInfoFragment.sharedViewModel).getValue();
                    boolean viewModelChanged = composer2.A(sharedChannelInfoViewModel);
                    Object onNavigationIconClick = composer2.y();
                    // Remember the navigation callback for the current shared view model.
                    if (viewModelChanged || onNavigationIconClick == empty) {
                        // This is a bound reference to onNavigationIconClick on this shared view
                        // model instance, so a new view model gets a new reference.
                        onNavigationIconClick = new DirectChannelInfoFragment$onCreateView$1$1$1$1$1(0, sharedChannelInfoViewModel,
                                SharedChannelInfoViewModel.class, "onNavigationIconClick",
                                "onNavigationIconClick()V", 0);
                        composer2.r(onNavigationIconClick);
                    }
                    // The callback goes in as a Function0 alongside the factory.
                    DirectChannelInfoScreenKt.f(channelInfoViewModelFactory, null, (Function0) ((KFunction) onNavigationIconClick), composer2, 8);
                } else {
                    composer2.F();
                }
                return Unit.a;
            }
        }
    }
}
