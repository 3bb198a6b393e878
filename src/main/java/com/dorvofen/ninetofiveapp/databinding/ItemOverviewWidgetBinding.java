/*
 * Binds the overview widget item layout, whose root is a RelativeLayout. bind looks up sixteen
 * required children one after another: text lines, attend and decline buttons, a DateSheet, an
 * avatar, an attachment image and several nested layouts. It stops at the first that is absent and
 * throws NullPointerException naming it. When all sixteen are present, it returns a binding that
 * stores only the root. The children are not kept as fields, so code using this binding must look
 * them up again from getRoot().
 */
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
    // Inflating with a null parent and false leaves the view detached, so the root's XML layout_
    // attributes are not applied until the caller adds it to a container.
    return bind(inflater.inflate(R.layout.item_overview_widget, null, false));
  }

  @NonNull
  public static ItemOverviewWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each break jumps past the return to the error path
    // with id set to the lookup that failed. For example, if author_name through civ_avatar exist
    // but img_view_attachment does not, the sixth check breaks and img_view_attachment is named.
    missingId: {
      id = R.id.author_name;
      TextView authorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_attend;
      Button btnAttend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAttend == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.calendarSheet;
      // A view carrying this ID with a type other than DateSheet makes the cast throw
      // ClassCastException, which is not the missing-view error.
      DateSheet calendarSheet = (DateSheet) ViewBindings.findChildViewById(rootView, id);
      if (calendarSheet == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      // CircleImageView comes from the hdodenhof circleimageview library, so the layout must use
      // that class for this ID.
      CircleImageView civAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.img_view_attachment;
      ImageView imgViewAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewAttachment == null) {
        break missingId;
      }

      id = R.id.information_layout;
      LinearLayout informationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.layout_description;
      RelativeLayout layoutDescription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_attend_decline_event;
      LinearLayout llAttendDeclineEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttendDeclineEvent == null) {
        break missingId;
      }

      id = R.id.tvAbbrevEmployeeName;
      TextView tvAbbrevEmployeeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbbrevEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_fake_height;
      TextView tvFakeHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFakeHeight == null) {
        break missingId;
      }

      id = R.id.tv_secondary_line;
      TextView tvSecondaryLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryLine == null) {
        break missingId;
      }

      id = R.id.tv_tertiary_line;
      TextView tvTertiaryLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTertiaryLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The root must be a RelativeLayout,
      // or this cast fails.
      return new ItemOverviewWidgetBinding((RelativeLayout) rootView);
    }
    // id is still the value assigned just before the failing lookup, so the message points at that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
