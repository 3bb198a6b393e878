/*
 * Binds a template_schedule_area tree rooted in a CardView and checks that its required children
 * are present, keeping only the root. Seven header day views are each found by id and then passed
 * to TemplateScheduleWeekDayBinding.bind, which in turn checks that view's own children. After the
 * day headers come checks for the week header row, a RecyclerView and the total payroll views. Any
 * missing view ends the bind with an exception naming the first id that failed.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class TemplateScheduleAreaBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public TemplateScheduleAreaBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateScheduleAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.template_schedule_area, null, false));
  }

  @NonNull
  public static TemplateScheduleAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerDay1;
      // Fetched as a plain View because it is handed to a nested binding, not cast to a widget
      // class.
      View headerDay1 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay1 == null) {
        break missingId;
      }
      // The nested bind throws its own exception if this header lacks tv_day or tv_hour, so such a
      // message names the inner id, not headerDay1; it also requires the header's root to be a
      // RelativeLayout. The resulting binding object is not kept.
      TemplateScheduleWeekDayBinding binding_headerDay1 = TemplateScheduleWeekDayBinding.bind(headerDay1);

      id = R.id.headerDay2;
      View headerDay2 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay2 == null) {
        break missingId;
      }
      // The same nested check repeats for days two through seven, in order, so a fault in an
      // earlier day header is reported before any problem in a later one.
      TemplateScheduleWeekDayBinding binding_headerDay2 = TemplateScheduleWeekDayBinding.bind(headerDay2);

      id = R.id.headerDay3;
      View headerDay3 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay3 == null) {
        break missingId;
      }
      TemplateScheduleWeekDayBinding binding_headerDay3 = TemplateScheduleWeekDayBinding.bind(headerDay3);

      id = R.id.headerDay4;
      View headerDay4 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay4 == null) {
        break missingId;
      }
      TemplateScheduleWeekDayBinding binding_headerDay4 = TemplateScheduleWeekDayBinding.bind(headerDay4);

      id = R.id.headerDay5;
      View headerDay5 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay5 == null) {
        break missingId;
      }
      TemplateScheduleWeekDayBinding binding_headerDay5 = TemplateScheduleWeekDayBinding.bind(headerDay5);

      id = R.id.headerDay6;
      View headerDay6 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay6 == null) {
        break missingId;
      }
      TemplateScheduleWeekDayBinding binding_headerDay6 = TemplateScheduleWeekDayBinding.bind(headerDay6);

      id = R.id.headerDay7;
      View headerDay7 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay7 == null) {
        break missingId;
      }
      TemplateScheduleWeekDayBinding binding_headerDay7 = TemplateScheduleWeekDayBinding.bind(headerDay7);

      // Checked only after all seven day headers pass, so a tree missing both headerDay3 and
      // header_week reports headerDay3.
      id = R.id.header_week;
      LinearLayout headerWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerWeek == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_payroll;
      TextView totalPayroll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPayroll == null) {
        break missingId;
      }

      id = R.id.total_payroll_layout;
      RelativeLayout totalPayrollLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalPayrollLayout == null) {
        break missingId;
      }

      id = R.id.total_payroll_title;
      TextView totalPayrollTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPayrollTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root; all lookups above have already succeeded when it runs.
      return new TemplateScheduleAreaBinding((CardView) rootView);
    }
    // Resolves the failed id to its full resource name, for example package:id/total_payroll when
    // only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
