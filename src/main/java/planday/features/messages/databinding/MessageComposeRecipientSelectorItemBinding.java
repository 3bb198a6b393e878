/*
 * Binds the recipient selector row: bind requires a RecipientsListView, a selector ImageView and a
 * toTagTv TextView, yet the binding it returns holds only the root ConstraintLayout and the list
 * view. Lookups run in that order, and the first absent view throws a NullPointerException naming
 * its resource.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.messages.R;
import planday.features.messages.view.custom.RecipientsListView;

public final class MessageComposeRecipientSelectorItemBinding implements ViewBinding {
    /**
     * The only child kept; the icon and toTagTv are checked in bind, but callers cannot reach them
     * through this binding.
     */
    public final RecipientsListView recipientsList;
    public final ConstraintLayout rootView;

    public MessageComposeRecipientSelectorItemBinding(ConstraintLayout rootView, RecipientsListView recipientsList) {
        this.rootView = rootView;
        this.recipientsList = recipientsList;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageComposeRecipientSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.message_compose_recipient_selector_item, null, false));
    }

    @NonNull
    public static MessageComposeRecipientSelectorItemBinding bind(@NonNull View view) {
        int id = R.id.recipientsListView;
        RecipientsListView recipientsListView = (RecipientsListView) ViewBindings.findChildViewById(view, id);
        if (recipientsListView != null) {
            // Worked case: with the list view present and the icon missing, id is
            // R.id.recipientsSelectorIcon when the throw builds its message, and toTagTv is never
            // looked up.
            id = R.id.recipientsSelectorIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.toTagTv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new MessageComposeRecipientSelectorItemBinding((ConstraintLayout) view, recipientsListView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
