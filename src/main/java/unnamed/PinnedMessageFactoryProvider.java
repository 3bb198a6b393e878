/*
 * Supplies a PinnedMessageListViewModelFactory for a pinned messages fragment. Kind 0 builds a
 * fresh factory from the channel id read through the fragment's argument delegate. Any other kind
 * returns the value held by the fragment's lazyFragmentValue.
 */
package unnamed;

import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate;

import io.getstream.chat.android.compose.viewmodel.pinned.PinnedMessageListViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import planday.features.messages.chat.pinned.PinnedMessagesFragment;

public final class PinnedMessageFactoryProvider implements Function0 {

	public final int fragmentKind;
	public final PinnedMessagesFragment fragment;

	public PinnedMessageFactoryProvider(PinnedMessagesFragment fragment, int fragmentKind) {
		this.fragmentKind = fragmentKind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.fragmentKind) {
			case 0: {
				final PinnedMessagesFragment fragment = this.fragment;
				final FragmentArgumentDelegate channelIdDelegate = fragment.channelIdDelegate;
				final KProperty property = PinnedMessagesFragment.$$delegatedProperties[0];
				final String channelId = (String) channelIdDelegate.getValue(fragment, property);
				return new PinnedMessageListViewModelFactory(channelId);
			}
			default: {
				// The held value is cast, so anything other than a
				// PinnedMessageListViewModelFactory fails here with ClassCastException.
				return (PinnedMessageListViewModelFactory) this.fragment.lazyFragmentValue.getValue();
			}
		}
    }
}
