/*
 * Wraps the root view of a custom requests widget. bind confirms that a RecyclerView with the
 * requestsWidgetList id exists below the root, throws a NullPointerException naming that id
 * otherwise, and keeps only the root.
 */
package planday.features.requests.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.requests.R;

public final class ViewCustomRequestWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewCustomRequestWidgetBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Takes a view that already exists, since there is no inflate here; the cast on the lookup also
   * requires the found view to be a RecyclerView.
   */
  @NonNull
  public static ViewCustomRequestWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.requestsWidgetList;
      RecyclerView requestsWidgetList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (requestsWidgetList == null) {
        break missingId;
      }

      return new ViewCustomRequestWidgetBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
