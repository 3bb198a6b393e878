/*
 * Ties the event-details layout to code. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up thirty-five required descendants by ID and throws on the
 * first one that is absent. Only the CoordinatorLayout root, the calendar divider and the shadow
 * view are kept as fields. The other lookups act solely as a check that the layout holds each view
 * with the expected type, so an edited layout fails at bind time rather than later when the screen
 * is used.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ui.custom.CalendarSheet;

/**
 * Instances come from the static inflate or bind methods, or from the public constructor when the
 * caller already holds all three views, which skips every check.
 */
public final class ActivityEventDetailsBinding implements ViewBinding {
  /**
   * The inflated layout's root, which getRoot returns; bind casts the supplied root to this type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Together with viewShadow, the only child views a caller can reach through this binding.
   */
  @NonNull
  public final View calendarDivider;

  @NonNull
  public final View viewShadow;

  /**
   * Stores the references as given, without checking that they belong to the same tree.
   */
  public ActivityEventDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View calendarDivider, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.calendarDivider = calendarDivider;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the root a caller installs on screen, for example by passing it to setContentView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent and attachToRoot false leaves the tree detached. Layout
   * parameters that depend on a parent are not resolved here, so the caller must attach getRoot
   * itself.
   */
  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_event_details, null, false));
  }

  /**
   * Expects rootView to be the root of an inflated activity_event_details tree, with each required
   * view among its descendants. On success it never returns null. On failure it throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_attend;
      // findChildViewById returns a generic type, so the assignment is an unchecked cast. A view
      // found with the right ID but the wrong class throws ClassCastException here, not the
      // missing-view exception.
      Button btnAttend = ViewBindings.findChildViewById(rootView, id);
      if (btnAttend == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.calendarDivider;
      View calendarDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarDivider == null) {
        break missingId;
      }

      id = R.id.calendarSheet;
      CalendarSheet calendarSheet = ViewBindings.findChildViewById(rootView, id);
      if (calendarSheet == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.eventsDetailsError;
      RelativeLayout eventsDetailsError = ViewBindings.findChildViewById(rootView, id);
      if (eventsDetailsError == null) {
        break missingId;
      }

      id = R.id.header_attending;
      LinearLayout headerAttending = ViewBindings.findChildViewById(rootView, id);
      if (headerAttending == null) {
        break missingId;
      }

      id = R.id.header_not_attending;
      LinearLayout headerNotAttending = ViewBindings.findChildViewById(rootView, id);
      if (headerNotAttending == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a CoordinatorLayout therefore throws
      // ClassCastException only after the first nine IDs have been found, and before layout_header
      // is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_attend_decline_event;
      LinearLayout llAttendDeclineEvent = ViewBindings.findChildViewById(rootView, id);
      if (llAttendDeclineEvent == null) {
        break missingId;
      }

      id = R.id.ll_attending;
      LinearLayout llAttending = ViewBindings.findChildViewById(rootView, id);
      if (llAttending == null) {
        break missingId;
      }

      id = R.id.ll_middle_holder;
      LinearLayout llMiddleHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleHolder == null) {
        break missingId;
      }

      id = R.id.ll_not_attending;
      LinearLayout llNotAttending = ViewBindings.findChildViewById(rootView, id);
      if (llNotAttending == null) {
        break missingId;
      }

      id = R.id.lv_peopleAttending;
      ListView lvPeopleAttending = ViewBindings.findChildViewById(rootView, id);
      if (lvPeopleAttending == null) {
        break missingId;
      }

      id = R.id.lv_people_not_attending;
      ListView lvPeopleNotAttending = ViewBindings.findChildViewById(rootView, id);
      if (lvPeopleNotAttending == null) {
        break missingId;
      }

      id = R.id.message_all;
      TextView messageAll = ViewBindings.findChildViewById(rootView, id);
      if (messageAll == null) {
        break missingId;
      }

      id = R.id.message_all_not_attending;
      TextView messageAllNotAttending = ViewBindings.findChildViewById(rootView, id);
      if (messageAllNotAttending == null) {
        break missingId;
      }

      id = R.id.peopleAttending;
      TextView peopleAttending = ViewBindings.findChildViewById(rootView, id);
      if (peopleAttending == null) {
        break missingId;
      }

      id = R.id.people_not_Attending;
      TextView peopleNotAttending = ViewBindings.findChildViewById(rootView, id);
      if (peopleNotAttending == null) {
        break missingId;
      }

      id = R.id.progress_attending;
      ImageView progressAttending = ViewBindings.findChildViewById(rootView, id);
      if (progressAttending == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ImageView progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progress_not_attending;
      ImageView progressNotAttending = ViewBindings.findChildViewById(rootView, id);
      if (progressNotAttending == null) {
        break missingId;
      }

      id = R.id.sv_info;
      ScrollView svInfo = ViewBindings.findChildViewById(rootView, id);
      if (svInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.tryAgainText;
      TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainText == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more_not_attending;
      TextView tvLoadMoreNotAttending = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreNotAttending == null) {
        break missingId;
      }

      id = R.id.tv_participants_count;
      TextView tvParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsCount == null) {
        break missingId;
      }

      id = R.id.tv_participants_count_without_startdate;
      TextView tvParticipantsCountWithoutStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsCountWithoutStartdate == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Only these three references reach the binding; the other local views go out of scope here.
      return new ActivityEventDetailsBinding(root, calendarDivider,
          viewShadow);
    }
    // After the break, id still holds the ID whose lookup failed. For example, if btn_attend is
    // found but btn_decline is not, id is R.id.btn_decline and the message ends with the full
    // resource name, such as "<package>:id/btn_decline". getResourceName throws its own exception
    // if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
