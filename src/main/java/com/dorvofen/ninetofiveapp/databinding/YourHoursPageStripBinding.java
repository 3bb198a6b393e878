/*
 * Binds the your_hours_page_strip layout: inflate expands the layout and hands its root to bind,
 * which looks up the left arrow image, the right arrow image and the title text by id. Only when
 * all three are found does bind wrap the root in a new binding. The found child views are checked
 * but not stored, so the binding exposes nothing but the root. If a child is missing, its resource
 * name goes into a NullPointerException.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

/**
 * YourHoursPageStripBinding class
 *
 * Use this class to create view binding of your_hours_page_strip.xml(R.layout.your_hours_page_strip)
 */
public final class YourHoursPageStripBinding implements ViewBinding {
  public final LinearLayout rootView;

  public YourHoursPageStripBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static YourHoursPageStripBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is attached to nothing, so the
    // caller must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.your_hours_page_strip, null, false));
  }

  @NonNull
  public static YourHoursPageStripBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; otherwise reports the first missing id.
    int id;
    // Every break leaves id holding the id that just failed, so the code after the block can name
    // it in the error.
    missingId: {
      // The order of lookups decides which id is reported: left arrow, then right arrow, then
      // title.
      id = R.id.imv_your_hours_page_left_arrow;
      ImageView imvYourHoursPageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvYourHoursPageLeftArrow == null) {
        break missingId;
      }

      id = R.id.imv_your_hours_page_right_arrow;
      ImageView imvYourHoursPageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvYourHoursPageRightArrow == null) {
        break missingId;
      }

      id = R.id.txt_your_hours_page_title;
      TextView txtYourHoursPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYourHoursPageTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other view type throws
      // ClassCastException here instead of the missing-view error.
      return new YourHoursPageStripBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
