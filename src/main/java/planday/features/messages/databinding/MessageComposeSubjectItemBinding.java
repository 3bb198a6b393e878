/*
 * Binds the subject input of message_compose_subject_item: bind finds the composeMessageSubject
 * EditText under the root FrameLayout and stores it as subjectInput.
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

public final class MessageComposeSubjectItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText subjectInput;

    public MessageComposeSubjectItemBinding(FrameLayout rootView, EditText subjectInput) {
        this.rootView = rootView;
        this.subjectInput = subjectInput;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageComposeSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot() to a container itself.
        return bind(inflater.inflate(R.layout.message_compose_subject_item, null, false));
    }

    @NonNull
    public static MessageComposeSubjectItemBinding bind(@NonNull View view) {
        // When the lookup returns null, nothing is built and the throw names
        // composeMessageSubject; a root that is not a FrameLayout fails the cast.
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.composeMessageSubject);
        if (editText != null) {
            return new MessageComposeSubjectItemBinding((FrameLayout) view, editText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.composeMessageSubject)));
    }
}
