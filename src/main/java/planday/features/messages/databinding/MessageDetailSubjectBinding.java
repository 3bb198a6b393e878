/*
 * Binds the message_detail_subject layout: inflate builds the tree without a parent, and bind
 * requires the messageSubjectTv TextView under the ConstraintLayout root, keeping both in final
 * fields.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.messages.R;

public final class MessageDetailSubjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageSubjectTv;

  public MessageDetailSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageSubjectTv) {
    this.rootView = rootView;
    this.messageSubjectTv = messageSubjectTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // adds it to a container.
    return bind(inflater.inflate(R.layout.message_detail_subject, null, false));
  }

  @NonNull
  public static MessageDetailSubjectBinding bind(@NonNull View rootView) {
    // Set before the lookup, so the failure path below can report which ID was absent.
    int id;
    missingId: {
      id = R.id.messageSubjectTv;
      TextView messageSubjectTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageSubjectTv == null) {
        break missingId;
      }

      return new MessageDetailSubjectBinding((ConstraintLayout) rootView, messageSubjectTv);
    }
    // Turns the numeric ID into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
