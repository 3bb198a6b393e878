/*
 * Checks and wraps the recycler_view_phone_country_code layout. inflate creates a detached tree,
 * and bind requires a FastScroller and a RecyclerView inside it. The binding exposes only the
 * RelativeLayout root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.dorvofen.ninetofiveapp.R;

public final class RecyclerViewPhoneCountryCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RecyclerViewPhoneCountryCodeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPhoneCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.recycler_view_phone_country_code, null, false));
  }

  @NonNull
  public static RecyclerViewPhoneCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order, fastScroller first. The first null lookup breaks out with id still set
    // to that view's ID, and the code after the block turns it into a resource name for the error.
    missingId: {
      id = R.id.fastScroller;
      // The cast throws ClassCastException if the view with this ID is not a FastScroller.
      FastScroller fastScroller = (FastScroller) ViewBindings.findChildViewById(rootView, R.id.fastScroller);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerViewPhoneCountryCodeBinding((RelativeLayout) rootView);
    }
    // getResourceName returns the full package:type/entry name, so the message points straight at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
