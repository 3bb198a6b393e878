/*
 * Binds the token_message_recipient layout, keeping a ConstraintLayout root, an ImageView and a
 * TextView. inflate builds the tree without a parent, and bind requires both children before
 * constructing the holder.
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

public final class TokenMessageRecipientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteRecipientIv;

  @NonNull
  public final TextView recipientNameTv;

  public TokenMessageRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteRecipientIv, @NonNull TextView recipientNameTv) {
    this.rootView = rootView;
    this.deleteRecipientIv = deleteRecipientIv;
    this.recipientNameTv = recipientNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenMessageRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the parent with attachToRoot false, so the root stays detached until the
    // caller adds it.
    return bind(inflater.inflate(R.layout.token_message_recipient, null, false));
  }

  @NonNull
  public static TokenMessageRecipientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the name, so if both are missing, the error names deleteRecipientIv.
      id = R.id.deleteRecipientIv;
      ImageView deleteRecipientIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteRecipientIv == null) {
        break missingId;
      }

      id = R.id.recipientNameTv;
      TextView recipientNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTv == null) {
        break missingId;
      }

      // Both children are non-null here; the root cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new TokenMessageRecipientBinding((ConstraintLayout) rootView, deleteRecipientIv,
          recipientNameTv);
    }
    // Maps the saved ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
