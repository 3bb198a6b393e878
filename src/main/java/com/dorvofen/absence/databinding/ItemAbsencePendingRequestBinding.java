/*
 * Binds a pending-request row: a RelativeLayout root holding a delete ImageView and cost and
 * period TextViews. A caller either goes through inflate or passes an existing view to bind. Both
 * routes end in a binding whose fields all hold views found by id, or in an exception naming the
 * first id that is absent.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class ItemAbsencePendingRequestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported before any missing TextView.
   */
  @NonNull
  public final ImageView deleteRequestIv;

  @NonNull
  public final TextView requestCostTv;

  @NonNull
  public final TextView requestPeriodTv;

  public ItemAbsencePendingRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteRequestIv, @NonNull TextView requestCostTv,
      @NonNull TextView requestPeriodTv) {
    this.rootView = rootView;
    this.deleteRequestIv = deleteRequestIv;
    this.requestCostTv = requestCostTv;
    this.requestPeriodTv = requestPeriodTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsencePendingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_absence_pending_request, null, false));
  }

  @NonNull
  public static ItemAbsencePendingRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in the order deleteRequestIv, requestCostTv, requestPeriodTv; each failure
    // breaks to the throw with id set to that child's id.
    missingId: {
      id = R.id.deleteRequestIv;
      ImageView deleteRequestIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteRequestIv == null) {
        break missingId;
      }

      id = R.id.requestCostTv;
      TextView requestCostTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestCostTv == null) {
        break missingId;
      }

      id = R.id.requestPeriodTv;
      TextView requestPeriodTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestPeriodTv == null) {
        break missingId;
      }

      return new ItemAbsencePendingRequestBinding((RelativeLayout) rootView, deleteRequestIv,
          requestCostTv, requestPeriodTv);
    }
    // getResourceName turns the numeric id into a readable name for the message; a missing child
    // raises a NullPointerException, and bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
