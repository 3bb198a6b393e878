/*
 * Binds the sign document screen by verifying that its CoordinatorLayout root contains two
 * FrameLayout fragment holders, a toolbar and a toolbar title. Only the root is held by the
 * resulting instance; the value of bind lies in the early failure it gives when the layout lacks
 * any of these IDs. inflate creates the layout without a parent and binds it.
 */
package planday.features.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.documents.R;

/** A view binding for {@code activity_sign_document.xml} resource. */
public final class ActivitySignDocumentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public ActivitySignDocumentBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four IDs are checked in order, starting with the fragment holder, and the first one
      // absent is the one named in the thrown message.
      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.full_fragment_holder;
      FrameLayout fullFragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullFragmentHolder == null) {
        break missingId;
      }

      id = R.id.toolbar_sign_document;
      Toolbar toolbarSignDocument = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSignDocument == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a missing child is reported before a wrong
      // root type would be.
      return new ActivitySignDocumentBinding((CoordinatorLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySignDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_sign_document, null, false));
  }
}
