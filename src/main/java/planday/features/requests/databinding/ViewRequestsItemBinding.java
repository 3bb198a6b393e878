/*
 * Binds one row of the requests list: a colored circle, a count and a name inside a LinearLayout
 * root. inflate creates the row without a parent, and bind looks up the three children by id,
 * throwing a NullPointerException with the resource name of the first one that is missing.
 */
package planday.features.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import planday.features.requests.R;

public final class ViewRequestsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView requestColor;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView requestCount;

  @NonNull
  public final TextView requestName;

  /**
   * rootView and containerLayout are separate parameters, but bind passes the same LinearLayout
   * for both, so they name one view.
   */
  public ViewRequestsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView requestColor, @NonNull LinearLayout containerLayout,
      @NonNull TextView requestCount, @NonNull TextView requestName) {
    this.rootView = rootView;
    this.requestColor = requestColor;
    this.containerLayout = containerLayout;
    this.requestCount = requestCount;
    this.requestName = requestName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_requests_item, null, false));
  }

  @NonNull
  public static ViewRequestsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout ids differ from the field names: ciRequestColor fills requestColor, tvRequestCount
      // fills requestCount and tvRequestName fills requestName.
      id = R.id.ciRequestColor;
      CircleImageView requestColor = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (requestColor == null) {
        break missingId;
      }

      // The root is cast after the color lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once ciRequestColor has been found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvRequestCount;
      TextView requestCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestCount == null) {
        break missingId;
      }

      id = R.id.tvRequestName;
      TextView requestName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestName == null) {
        break missingId;
      }

      return new ViewRequestsItemBinding(containerLayout, requestColor, containerLayout,
          requestCount, requestName);
    }
    // If only tvRequestName is missing, the first two lookups pass, id is R.id.tvRequestName when
    // the break runs, and the message ends with id/tvRequestName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
