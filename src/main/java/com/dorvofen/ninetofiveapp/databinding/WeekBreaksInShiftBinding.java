/*
 * Binds week_breaks_in_shift, whose LinearLayout root must contain sixteen required children:
 * toolbar controls, add-break and manual-break sections, two time areas, and shift-time and total
 * labels. bind walks them in ID order and stops at the first null. On success it builds a binding
 * that keeps the root and the shadow_view child as fields. inflate inflates the layout with no
 * parent and passes the result to bind. A view found under an expected ID but of a different class
 * makes the matching cast throw ClassCastException.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class WeekBreaksInShiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the shadow_view child found by bind; typed as View because its lookup uses no cast.
   */
  @NonNull
  public final View shadowView;

  public WeekBreaksInShiftBinding(@NonNull LinearLayout rootView, @NonNull View shadowView) {
    this.rootView = rootView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekBreaksInShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.week_breaks_in_shift, null, false));
  }

  @NonNull
  public static WeekBreaksInShiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sixteen lookups follow, each overwriting id first. If addBreakImage and addBreakLayout
      // exist but addBreakTitle does not, the exception names addBreakTitle and the other thirteen
      // are never looked up.
      id = R.id.addBreakImage;
      ImageButton addBreakImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addBreakImage == null) {
        break missingId;
      }

      id = R.id.addBreakLayout;
      RelativeLayout addBreakLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addBreakLayout == null) {
        break missingId;
      }

      id = R.id.addBreakTitle;
      TextView addBreakTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addBreakTitle == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.manualBreakLayout;
      LinearLayout manualBreakLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (manualBreakLayout == null) {
        break missingId;
      }

      id = R.id.manualBreakTitle;
      TextView manualBreakTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualBreakTitle == null) {
        break missingId;
      }

      // shadowView is the one child kept beyond this method, so it must pass the same null check
      // before the constructor receives it.
      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.timeAfterArea;
      LinearLayout timeAfterArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeAfterArea == null) {
        break missingId;
      }

      id = R.id.timeOfDayArea;
      LinearLayout timeOfDayArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeOfDayArea == null) {
        break missingId;
      }

      // Both toolbar buttons are cast to ImageView, so an ImageButton there also passes, since
      // ImageButton extends ImageView.
      id = R.id.toolbar_button_back;
      ImageView toolbarButtonBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_button_checkmark;
      ImageView toolbarButtonCheckmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonCheckmark == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.total_minute;
      TextView totalMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalMinute == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.tv_shift_time_title;
      TextView tvShiftTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_shift_time_value;
      TextView tvShiftTimeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTimeValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root must be a LinearLayout for the
      // cast to hold.
      return new WeekBreaksInShiftBinding((LinearLayout) rootView, shadowView);
    }
    // id still holds the failing lookup's ID, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
