/*
 * Binds the timeslot tab layout, whose root is a RelativeLayout, after confirming it holds the
 * detail and title TextViews. inflate builds the view without a parent and hands it to bind. bind
 * checks each child in turn and throws a NullPointerException naming the first one it cannot find.
 */
package planday.features.timeselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.timeselector.R;

public final class TimeslotTabLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TimeslotTabLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeslotTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.timeslot_tab_layout, null, false));
  }

  @NonNull
  public static TimeslotTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if both children are present.
      RelativeLayout tabContainer = (RelativeLayout) rootView;

      // Detail is checked before title, so when both are absent the message names tab_detail.
      id = R.id.tab_detail;
      TextView tabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabDetail == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new TimeslotTabLayoutBinding(tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
