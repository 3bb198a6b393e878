/*
 * Binds an attachment row of message_attachment_item: bind requires a barrier, a delete ImageView
 * and two TextViews, then builds a binding over the root ConstraintLayout that keeps all of them
 * except the barrier. Lookups run in a fixed order, and the first one to return null throws a
 * NullPointerException naming that resource.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.messages.R;

public final class MessageAttachmentItemBinding implements ViewBinding {
    public final TextView messageAttachmentDetails;
    /**
     * Filled from R.id.messageAttachmentName, not from an id called attachmentName.
     */
    public final TextView attachmentName;
    public final ImageView deleteAttachmentIv;
    public final ConstraintLayout rootView;

    /**
     * Parameters take the delete icon before the two text views, details then name, matching the
     * call in bind.
     */
    public MessageAttachmentItemBinding(ConstraintLayout rootView, ImageView deleteAttachmentIv,
            TextView messageAttachmentDetails, TextView attachmentName) {
        this.rootView = rootView;
        this.deleteAttachmentIv = deleteAttachmentIv;
        this.messageAttachmentDetails = messageAttachmentDetails;
        this.attachmentName = attachmentName;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.message_attachment_item, null, false));
    }

    @NonNull
    public static MessageAttachmentItemBinding bind(@NonNull View view) {
        // The barrier must exist for bind to succeed but is not stored; if it is missing, id is
        // still R.id.barrier and that name appears in the message.
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.deleteAttachmentIv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.messageAttachmentDetails;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.messageAttachmentName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new MessageAttachmentItemBinding((ConstraintLayout) view, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
