/*
 * Binds a handled-request row by finding its cost, period and status TextViews under a
 * RelativeLayout root and keeping them in final fields. inflate creates a detached view and passes
 * it to bind, which either returns a binding with every field filled or throws on the first child
 * it cannot find.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class ItemAbsenceHandledRequestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView requestCostTv;

  @NonNull
  public final TextView requestPeriodTv;

  @NonNull
  public final TextView requestStatusTv;

  public ItemAbsenceHandledRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView requestCostTv, @NonNull TextView requestPeriodTv,
      @NonNull TextView requestStatusTv) {
    this.rootView = rootView;
    this.requestCostTv = requestCostTv;
    this.requestPeriodTv = requestPeriodTv;
    this.requestStatusTv = requestStatusTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceHandledRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and attachToRoot false returns the layout's own root, which is the
    // view bind expects and casts.
    return bind(inflater.inflate(R.layout.item_absence_handled_request, null, false));
  }

  @NonNull
  public static ItemAbsenceHandledRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks here with id still set to that child's id; for example, a missing
    // requestPeriodTv is reported even if requestStatusTv is also missing, because it is checked
    // first.
    missingId: {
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

      id = R.id.requestStatusTv;
      TextView requestStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestStatusTv == null) {
        break missingId;
      }

      // The cast needs the bound view to be a RelativeLayout.
      return new ItemAbsenceHandledRequestBinding((RelativeLayout) rootView, requestCostTv,
          requestPeriodTv, requestStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
