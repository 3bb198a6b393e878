/*
 * Binds the recipient input row: bind requires a FlexboxLayout container, the recipientsInputEt
 * EditText and a toTagTv TextView, and returns a binding over the root ConstraintLayout that holds
 * the first two. Each lookup runs only after the previous one succeeded, and the first missing
 * view throws a NullPointerException naming its resource.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import planday.features.messages.R;

public final class MessageComposeRecipientsItemBinding implements ViewBinding {
    /**
     * FlexboxLayout from the Google flexbox library, which can wrap its children across lines as
     * they fill the width.
     */
    public final FlexboxLayout recipientsContainer;
    public final EditText recipientsInput;
    public final ConstraintLayout rootView;

    public MessageComposeRecipientsItemBinding(ConstraintLayout rootView, FlexboxLayout recipientsContainer,
            EditText recipientsInput) {
        this.rootView = rootView;
        this.recipientsContainer = recipientsContainer;
        this.recipientsInput = recipientsInput;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageComposeRecipientsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.message_compose_recipients_item, null, false));
    }

    @NonNull
    public static MessageComposeRecipientsItemBinding bind(@NonNull View view) {
        int id = R.id.recipientsContainer;
        FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
        if (flexboxLayout != null) {
            id = R.id.recipientsInputEt;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                // toTagTv must be present, as in the selector row binding, but it is not passed to
                // the constructor.
                id = R.id.toTagTv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new MessageComposeRecipientsItemBinding((ConstraintLayout) view, flexboxLayout, editText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
