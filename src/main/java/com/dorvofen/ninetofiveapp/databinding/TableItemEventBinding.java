/*
 * Wraps a table_item_event view tree and exposes eight of its child views as final fields, so
 * callers can use them without their own lookups. A caller either calls inflate, which builds a
 * detached tree and passes it to bind, or calls bind on a tree it already holds. bind looks up
 * each required child by id in a fixed order and stops at the first one that is not found,
 * throwing an exception that names that id. The binding is built only when all eight lookups
 * succeed, and no field changes after construction.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ui.custom.DateSheet;

public final class TableItemEventBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAttend;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final DateSheet calendarSheet;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgViewAttachment;

  @NonNull
  public final LinearLayout llAttendDeclineEvent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as given and does no lookup or null check of its own; bind is where
   * each view is checked for presence before this constructor runs.
   */
  public TableItemEventBinding(@NonNull LinearLayout rootView, @NonNull Button btnAttend,
      @NonNull Button btnDecline, @NonNull DateSheet calendarSheet, @NonNull TextView content,
      @NonNull ImageView imgViewAttachment, @NonNull LinearLayout llAttendDeclineEvent,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAttend = btnAttend;
    this.btnDecline = btnDecline;
    this.calendarSheet = calendarSheet;
    this.content = content;
    this.imgViewAttachment = imgViewAttachment;
    this.llAttendDeclineEvent = llAttendDeclineEvent;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TableItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new tree is detached, so the caller must add
    // getRoot() to a container itself; layout_ attributes on the root element are not turned into
    // layout params here.
    return bind(inflater.inflate(R.layout.table_item_event, null, false));
  }

  @NonNull
  public static TableItemEventBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_attend;
      // Yields null when no view with this id exists under rootView; a view of the wrong class
      // fails the cast with ClassCastException instead.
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
      DateSheet calendarSheet = (DateSheet) ViewBindings.findChildViewById(rootView, id);
      if (calendarSheet == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_view_attachment;
      ImageView imgViewAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewAttachment == null) {
        break missingId;
      }

      id = R.id.ll_attend_decline_event;
      LinearLayout llAttendDeclineEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttendDeclineEvent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the bound tree's root to
      // be a LinearLayout.
      return new TableItemEventBinding((LinearLayout) rootView, btnAttend, btnDecline,
          calendarSheet, content, imgViewAttachment, llAttendDeclineEvent, time, title);
    }
    // Example: if btn_attend and btn_decline are found but calendarSheet is not, id still equals
    // R.id.calendarSheet, and the message ends with its full resource name, in the form
    // package:id/calendarSheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
