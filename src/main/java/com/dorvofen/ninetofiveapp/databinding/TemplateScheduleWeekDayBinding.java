/*
 * Binds a template_schedule_week_day tree with a RelativeLayout root, checking that its two text
 * views are present and keeping only the root. TemplateScheduleAreaBinding calls bind on each of
 * its seven day headers, so a missing view here fails that outer bind too.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class TemplateScheduleWeekDayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TemplateScheduleWeekDayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.template_schedule_week_day, null, false));
  }

  @NonNull
  public static TemplateScheduleWeekDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_day;
      // tv_day is checked before tv_hour, so a view lacking both reports tv_day.
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // ClassCastException results if the bound view is not a RelativeLayout, which also applies
      // when another binding passes one of its children in.
      return new TemplateScheduleWeekDayBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
