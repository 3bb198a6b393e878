/*
 * Binds a requested-days row: a LinearLayout root with a title TextView and a value TextView.
 * inflate gives bind a new, unattached view. bind looks up the title and then the value, and
 * returns a binding with both or throws with the first missing id.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class ItemRequestedDaysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView requestedTitleTv;

  @NonNull
  public final TextView requestedValueTv;

  public ItemRequestedDaysBinding(@NonNull LinearLayout rootView,
      @NonNull TextView requestedTitleTv, @NonNull TextView requestedValueTv) {
    this.rootView = rootView;
    this.requestedTitleTv = requestedTitleTv;
    this.requestedValueTv = requestedValueTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout passed to the constructor; this is the view a caller attaches after
    // inflate.
    return rootView;
  }

  @NonNull
  public static ItemRequestedDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_requested_days, null, false));
  }

  @NonNull
  public static ItemRequestedDaysBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // If requestedTitleTv is absent, the block exits at once with id set to its id, so
    // requestedValueTv is never looked up.
    missingId: {
      id = R.id.requestedTitleTv;
      TextView requestedTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestedTitleTv == null) {
        break missingId;
      }

      id = R.id.requestedValueTv;
      TextView requestedValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestedValueTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other layout fails with a
      // ClassCastException.
      return new ItemRequestedDaysBinding((LinearLayout) rootView, requestedTitleTv,
          requestedValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
