/*
 * Binds the sign-document finish layout, whose root is a RelativeLayout. bind requires children
 * with the done and outline ids and throws NullPointerException naming the first one missing, yet
 * keeps only the root, so getRoot is all the binding exposes.
 */
package planday.features.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.documents.R;

public final class LayoutSignDocumentFinishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutSignDocumentFinishBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignDocumentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_sign_document_finish, null, false));
  }

  @NonNull
  public static LayoutSignDocumentFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.done;
      // The found views are not stored; these lookups only check that the layout still has these
      // children.
      TextView done = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.outline;
      TextView outline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      // The cast comes after both checks, so a root of the wrong type fails with
      // ClassCastException only when both children exist.
      return new LayoutSignDocumentFinishBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
