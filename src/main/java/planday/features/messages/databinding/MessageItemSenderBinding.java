/*
 * Binds the message_item_sender layout, keeping a ConstraintLayout root, three TextViews and a
 * CircleImageView in final fields. inflate builds the tree with no parent and passes it to bind.
 * bind looks up five children in a fixed order, stops at the first one missing and throws;
 * otherwise it constructs the holder. The Barrier must exist, but it is not stored.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import planday.features.messages.R;

public final class MessageItemSenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageDetailReceivedDate;

  @NonNull
  public final CircleImageView messageDetailSenderImage;

  /**
   * Required like every other field, so it is never null on an instance returned by bind.
   */
  @NonNull
  public final TextView messageDetailSenderImagePlaceholder;

  @NonNull
  public final TextView messageDetailSenderName;

  public MessageItemSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageDetailReceivedDate,
      @NonNull CircleImageView messageDetailSenderImage,
      @NonNull TextView messageDetailSenderImagePlaceholder,
      @NonNull TextView messageDetailSenderName) {
    this.rootView = rootView;
    this.messageDetailReceivedDate = messageDetailReceivedDate;
    this.messageDetailSenderImage = messageDetailSenderImage;
    this.messageDetailSenderImagePlaceholder = messageDetailSenderImagePlaceholder;
    this.messageDetailSenderName = messageDetailSenderName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's layout_ attributes are not turned into layout params,
    // and the caller must attach the root to a container.
    return bind(inflater.inflate(R.layout.message_item_sender, null, false));
  }

  @NonNull
  public static MessageItemSenderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still holds the failing ID.
    int id;
    missingId: {
      // Checked first, so a layout lacking both the barrier and the sender name reports the
      // barrier.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.messageDetailReceivedDate;
      TextView messageDetailReceivedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDetailReceivedDate == null) {
        break missingId;
      }

      id = R.id.messageDetailSenderImage;
      // The cast requires the view with this ID to be a CircleImageView; otherwise a
      // ClassCastException is thrown.
      CircleImageView messageDetailSenderImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageDetailSenderImage == null) {
        break missingId;
      }

      id = R.id.messageDetailSenderImagePlaceholder;
      TextView messageDetailSenderImagePlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDetailSenderImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.messageDetailSenderName;
      TextView messageDetailSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDetailSenderName == null) {
        break missingId;
      }

      return new MessageItemSenderBinding((ConstraintLayout) rootView, messageDetailReceivedDate,
          messageDetailSenderImage, messageDetailSenderImagePlaceholder, messageDetailSenderName);
    }
    // Reached only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
