package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ui.custom.DateSheet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_overview_widget with a RelativeLayout root; sixteen child views must all be
 * found for bind to succeed.
 */
public final class ItemOverviewWidgetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemOverviewWidgetBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_overview_widget, null, false));
  }

  @NonNull
  public static ItemOverviewWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null, so if both btn_attend and tv_title are absent, only
    // btn_attend is named in the error.
    missingId: {
      id = R.id.author_name;
      TextView authorName = (TextView) ViewBindings.a(id, rootView);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_attend;
      Button btnAttend = (Button) ViewBindings.a(id, rootView);
      if (btnAttend == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = (Button) ViewBindings.a(id, rootView);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.calendarSheet;
      // The cast throws ClassCastException if the layout uses another class for this ID.
      DateSheet calendarSheet = (DateSheet) ViewBindings.a(id, rootView);
      if (calendarSheet == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = (CircleImageView) ViewBindings.a(id, rootView);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.img_view_attachment;
      ImageView imgViewAttachment = (ImageView) ViewBindings.a(id, rootView);
      if (imgViewAttachment == null) {
        break missingId;
      }

      id = R.id.information_layout;
      LinearLayout informationLayout = (LinearLayout) ViewBindings.a(id, rootView);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.layout_description;
      RelativeLayout layoutDescription = (RelativeLayout) ViewBindings.a(id, rootView);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = (FrameLayout) ViewBindings.a(id, rootView);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.a(id, rootView);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_attend_decline_event;
      LinearLayout llAttendDeclineEvent = (LinearLayout) ViewBindings.a(id, rootView);
      if (llAttendDeclineEvent == null) {
        break missingId;
      }

      // IDs mix camelCase and snake_case; each must match the layout exactly, since R.id names
      // come from it.
      id = R.id.tvAbbrevEmployeeName;
      TextView tvAbbrevEmployeeName = (TextView) ViewBindings.a(id, rootView);
      if (tvAbbrevEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_fake_height;
      TextView tvFakeHeight = (TextView) ViewBindings.a(id, rootView);
      if (tvFakeHeight == null) {
        break missingId;
      }

      id = R.id.tv_secondary_line;
      TextView tvSecondaryLine = (TextView) ViewBindings.a(id, rootView);
      if (tvSecondaryLine == null) {
        break missingId;
      }

      id = R.id.tv_tertiary_line;
      TextView tvTertiaryLine = (TextView) ViewBindings.a(id, rootView);
      if (tvTertiaryLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.a(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout is only detected after
      // all sixteen children are found.
      return new ItemOverviewWidgetBinding((RelativeLayout) rootView);
    }
    // Reached only via break, with id still set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
