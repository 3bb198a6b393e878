/*
 * Binds the message_detail_recipients layout to typed view references. inflate builds the view
 * tree with no parent and hands it to bind, which checks that every required child exists before
 * it wraps the ConstraintLayout root, an ImageView and a TextView in final fields. The two Barrier
 * children must be present, but they are not kept.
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

public final class MessageDetailRecipientsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandCollapseButton;

  @NonNull
  public final TextView messageDetailRecipientsDetail;

  public MessageDetailRecipientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandCollapseButton,
      @NonNull TextView messageDetailRecipientsDetail) {
    this.rootView = rootView;
    this.expandCollapseButton = expandCollapseButton;
    this.messageDetailRecipientsDetail = messageDetailRecipientsDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.message_detail_recipients, null, false));
  }

  @NonNull
  public static MessageDetailRecipientsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.expandCollapseButton;
      ImageView expandCollapseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.messageDetailRecipientsDetail;
      TextView messageDetailRecipientsDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDetailRecipientsDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MessageDetailRecipientsBinding((ConstraintLayout) rootView, expandCollapseButton,
          messageDetailRecipientsDetail);
    }
    // This line is reached only after a break. For example, if the button is missing, id still
    // equals R.id.expandCollapseButton, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
