/*
 * Binds one month calendar cell whose root is a SquareLayout. bind checks for a border layout, a
 * frame, a day number text and a shift dot view, and keeps the root plus the dot. A missing child
 * ends bind with a NullPointerException naming the first absent id. inflate creates the cell
 * without a parent and runs it through bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.SquareLayout;

public final class MonthCalendarCellBinding implements ViewBinding {
   @NonNull
   public final SquareLayout root;

   /**
    * The view under R.id.has_shift_dot. It is the only child this binding exposes, so it can be
    * reached without another lookup.
    */
   @NonNull
   public final View hasShiftDot;

   public MonthCalendarCellBinding(@NonNull SquareLayout root, @NonNull View hasShiftDot) {
      this.root = root;
      this.hasShiftDot = hasShiftDot;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static MonthCalendarCellBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.border_layout;
        RelativeLayout borderLayout = ViewBindings.findChildViewById(rootView, R.id.border_layout);
        if (borderLayout == null) {
          break missingId;
        }

        id = R.id.calendar_cell_layout;
        FrameLayout calendarCellLayout = ViewBindings.findChildViewById(rootView, R.id.calendar_cell_layout);
        if (calendarCellLayout == null) {
          break missingId;
        }

        id = R.id.dayNumberTextView;
        TextView dayNumberTextView = ViewBindings.findChildViewById(rootView, R.id.dayNumberTextView);
        if (dayNumberTextView == null) {
          break missingId;
        }

        id = R.id.has_shift_dot;
        View hasShiftDot = ViewBindings.findChildViewById(rootView, R.id.has_shift_dot);
        if (hasShiftDot == null) {
          break missingId;
        }

        // Casts the root to SquareLayout only after all four children are found. A root of another
        // type throws ClassCastException.
        return new MonthCalendarCellBinding((SquareLayout) rootView, hasShiftDot);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MonthCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.month_calendar_cell, null, false);
      return bind(root);
    }
 }
