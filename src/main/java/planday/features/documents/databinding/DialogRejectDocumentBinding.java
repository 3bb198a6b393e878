/*
 * Binds the reject document dialog. bind confirms that an EditText for the comment and two text
 * views exist under the LinearLayout root, then wraps just the root; inflate makes the dialog
 * layout with no parent and binds it.
 */
package planday.features.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.documents.R;

/** A view binding for {@code dialog_reject_document.xml} resource. */
public final class DialogRejectDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogRejectDocumentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      // The cast to EditText applies to whatever view holds this ID, so a different widget type
      // there throws ClassCastException instead of the missing-view error.
      EditText comment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentOutline;
      TextView commentOutline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentOutline == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new DialogRejectDocumentBinding((LinearLayout) rootView);
    }
    // For example, with the comment present but commentOutline absent, id is R.id.commentOutline
    // here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRejectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_reject_document, null, false));
  }
}
