/*
 * Binds view_alert_shift, a layout rooted in the custom BlurShadowCardView, checking six required
 * children in order. Besides the root, it keeps one child as a field: the calendar sheet divider.
 * bind passes the same View instance it found into the constructor. inflate creates the tree
 * detached and calls bind.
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
import com.dorvofen.ui.custom.BlurShadowCardView;
import com.dorvofen.ui.custom.DateSheet;

public final class ViewAlertShiftBinding implements ViewBinding {
  @NonNull
  public final BlurShadowCardView rootView;

  /**
   * Typed as plain View because bind reads it without a cast. It is set once in the constructor
   * and is non-null when built through bind.
   */
  @NonNull
  public final View calendarSheetDivider;

  public ViewAlertShiftBinding(@NonNull BlurShadowCardView rootView,
      @NonNull View calendarSheetDivider) {
    this.rootView = rootView;
    this.calendarSheetDivider = calendarSheetDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_alert_shift, null, false));
  }

  @NonNull
  public static ViewAlertShiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarSheetDivider;
      View calendarSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarSheetDivider == null) {
        break missingId;
      }

      id = R.id.date_sheet;
      // The cast to the custom DateSheet class rejects any other view type under this ID with
      // ClassCastException.
      DateSheet dateSheet = (DateSheet) ViewBindings.findChildViewById(rootView, id);
      if (dateSheet == null) {
        break missingId;
      }

      id = R.id.iv_delete_shift;
      ImageView ivDeleteShift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteShift == null) {
        break missingId;
      }

      id = R.id.layout_content_shift;
      LinearLayout layoutContentShift = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContentShift == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      TextView secondaryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // calendarSheetDivider was the first lookup in the walk and passed its null check, so
      // through bind this field always comes from the bound tree.
      return new ViewAlertShiftBinding((BlurShadowCardView) rootView, calendarSheetDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
