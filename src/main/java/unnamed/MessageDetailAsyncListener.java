package unnamed;

import com.xwray.groupie.OnAsyncUpdateListener;

import planday.features.messages.messagedetail.MessageDetailFragment;

/**
 * Groupie calls onUpdateComplete() after an async update is applied. This listener has no further effect.
 */
public final class MessageDetailAsyncListener implements OnAsyncUpdateListener {
    @Override // com.xwray.groupie.OnAsyncUpdateListener
    public final void onUpdateComplete() {
        // Only touches the fragment's companion; nothing else happens after the update.
        MessageDetailFragment.Companion companion = MessageDetailFragment.Companion;
    }
}
