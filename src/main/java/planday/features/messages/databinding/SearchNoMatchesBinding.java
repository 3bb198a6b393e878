/*
 * Binds the search_no_matches layout, whose FrameLayout root is the only view the binding keeps.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.messages.R;

public final class SearchNoMatchesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SearchNoMatchesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; bind then validates the tree.
    return bind(inflater.inflate(R.layout.search_no_matches, null, false));
  }

  @NonNull
  public static SearchNoMatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // infoTv must exist or bind throws, yet it is not stored, so callers reach it only through
      // getRoot().
      id = R.id.infoTv;
      TextView infoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      return new SearchNoMatchesBinding((FrameLayout) rootView);
    }
    // Here id still equals R.id.infoTv, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
