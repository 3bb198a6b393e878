/*
 * Binds the message body input of message_compose_content_item: bind finds the
 * composeMessageContent EditText under the root FrameLayout and stores it as contentInput.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.messages.R;

public final class MessageComposeContentItemBinding implements ViewBinding {
    public final EditText contentInput;
    public final FrameLayout rootView;

    public MessageComposeContentItemBinding(FrameLayout rootView, EditText contentInput) {
        this.rootView = rootView;
        this.contentInput = contentInput;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageComposeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached until the caller adds it to a
        // container.
        return bind(inflater.inflate(R.layout.message_compose_content_item, null, false));
    }

    @NonNull
    public static MessageComposeContentItemBinding bind(@NonNull View view) {
        // A null lookup skips construction and throws with the composeMessageContent resource
        // name; a root that is not a FrameLayout fails the cast in the return.
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.composeMessageContent);
        if (editText != null) {
            return new MessageComposeContentItemBinding((FrameLayout) view, editText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.composeMessageContent)));
    }
}
