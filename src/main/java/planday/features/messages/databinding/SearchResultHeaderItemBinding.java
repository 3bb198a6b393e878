/*
 * Binds the search_result_header_item layout, keeping its FrameLayout root and the single headerTv
 * TextView. inflate creates the view without a parent and defers to bind for validation.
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

public final class SearchResultHeaderItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView headerTv;

  public SearchResultHeaderItemBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller adds getRoot() to its container.
    return bind(inflater.inflate(R.layout.search_result_header_item, null, false));
  }

  @NonNull
  public static SearchResultHeaderItemBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.headerTv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new SearchResultHeaderItemBinding((FrameLayout) rootView, headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the missing ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
