package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.PlandayViewPager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;
import com.dorvofen.ui.custom.CalendarSheet;
import com.dorvofen.ui.custom.fastscrollindex.layout.PagerSlidingTabStrip;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Besides the root, keeps only line_top and view_space_block; the other IDs checked in bind are
 * validated and then dropped.
 */
public final class FragmentCreateShiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View viewSpaceBlock;

  public FragmentCreateShiftBinding(@NonNull LinearLayout rootView, @NonNull View lineTop,
      @NonNull View viewSpaceBlock) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    // Both extra fields are plain View, so swapping the line_top and view_space_block arguments in
    // bind would compile and silently swap the fields.
    this.viewSpaceBlock = viewSpaceBlock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached; the caller must attach it.
    return bind(inflater.inflate(R.layout.fragment_create_shift, null, false));
  }

  @NonNull
  public static FragmentCreateShiftBinding bind(@NonNull View rootView) {
    // id is reassigned before each check so that, after a break, the message names the view that
    // came back null.
    int id;
    // Checks stop at the first null; a layout missing several views reports only the earliest one
    // in this order, so fixing it can surface the next.
    missingId: {
      // A view that must exist needs its own check in this block; a view left out here is never
      // validated.
      id = R.id.action_icons_layout;
      LinearLayout actionIconsLayout = ViewBindings.a(id, rootView);
      if (actionIconsLayout == null) {
        break missingId;
      }

      id = R.id.approveShiftHintText;
      TextView approveShiftHintText = ViewBindings.a(id, rootView);
      if (approveShiftHintText == null) {
        break missingId;
      }

      id = R.id.approveShiftLayout;
      RelativeLayout approveShiftLayout = ViewBindings.a(id, rootView);
      if (approveShiftLayout == null) {
        break missingId;
      }

      id = R.id.approveShiftSwitch;
      SwitchCompat approveShiftSwitch = ViewBindings.a(id, rootView);
      if (approveShiftSwitch == null) {
        break missingId;
      }

      id = R.id.approveShiftText;
      TextView approveShiftText = ViewBindings.a(id, rootView);
      if (approveShiftText == null) {
        break missingId;
      }

      id = R.id.breakLayout;
      RelativeLayout breakLayout = ViewBindings.a(id, rootView);
      if (breakLayout == null) {
        break missingId;
      }

      id = R.id.breakShiftSwitch;
      SwitchCompat breakShiftSwitch = ViewBindings.a(id, rootView);
      if (breakShiftSwitch == null) {
        break missingId;
      }

      id = R.id.btn_delete_shift;
      Button btnDeleteShift = ViewBindings.a(id, rootView);
      if (btnDeleteShift == null) {
        break missingId;
      }

      id = R.id.ci_employee_image;
      CircleImageView ciEmployeeImage = ViewBindings.a(id, rootView);
      if (ciEmployeeImage == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.a(id, rootView);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.creat_shift_item_title;
      TextView creatShiftItemTitle = ViewBindings.a(id, rootView);
      if (creatShiftItemTitle == null) {
        break missingId;
      }

      id = R.id.departmentTextView;
      TextView departmentTextView = ViewBindings.a(id, rootView);
      if (departmentTextView == null) {
        break missingId;
      }

      id = R.id.edt_edit_note;
      TextView edtEditNote = ViewBindings.a(id, rootView);
      if (edtEditNote == null) {
        break missingId;
      }

      id = R.id.employeeGroupLayout;
      LinearLayout employeeGroupLayout = ViewBindings.a(id, rootView);
      if (employeeGroupLayout == null) {
        break missingId;
      }

      id = R.id.employeeGroupTextView;
      TextView employeeGroupTextView = ViewBindings.a(id, rootView);
      if (employeeGroupTextView == null) {
        break missingId;
      }

      id = R.id.employeeLayout;
      LinearLayout employeeLayout = ViewBindings.a(id, rootView);
      if (employeeLayout == null) {
        break missingId;
      }

      id = R.id.employeeTextView;
      TextView employeeTextView = ViewBindings.a(id, rootView);
      if (employeeTextView == null) {
        break missingId;
      }

      id = R.id.groupOrPosition;
      TextView groupOrPosition = ViewBindings.a(id, rootView);
      if (groupOrPosition == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.a(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      // line_top's result is kept for the constructor; every other result in this block is dropped
      // once its null check passes.
      id = R.id.line_top;
      View lineTop = ViewBindings.a(id, rootView);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ln_timesheet_state_holder;
      LinearLayout lnTimesheetStateHolder = ViewBindings.a(id, rootView);
      if (lnTimesheetStateHolder == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.a(id, rootView);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TextView notifyText = ViewBindings.a(id, rootView);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.notifyTextLayout;
      LinearLayout notifyTextLayout = ViewBindings.a(id, rootView);
      if (notifyTextLayout == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.a(id, rootView);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.punchClockTimeTextView;
      TextView punchClockTimeTextView = ViewBindings.a(id, rootView);
      if (punchClockTimeTextView == null) {
        break missingId;
      }

      id = R.id.punchClockTitleTextView;
      TextView punchClockTitleTextView = ViewBindings.a(id, rootView);
      if (punchClockTitleTextView == null) {
        break missingId;
      }

      id = R.id.quick_time_layout;
      RelativeLayout quickTimeLayout = ViewBindings.a(id, rootView);
      if (quickTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment_container;
      RelativeLayout rlCommentContainer = ViewBindings.a(id, rootView);
      if (rlCommentContainer == null) {
        break missingId;
      }

      id = R.id.rl_employee_avatar;
      RelativeLayout rlEmployeeAvatar = ViewBindings.a(id, rootView);
      if (rlEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.sc_main_contents;
      ScrollView scMainContents = ViewBindings.a(id, rootView);
      if (scMainContents == null) {
        break missingId;
      }

      id = R.id.sendMessageLayout;
      RelativeLayout sendMessageLayout = ViewBindings.a(id, rootView);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.sendMessageSwitch;
      SwitchCompat sendMessageSwitch = ViewBindings.a(id, rootView);
      if (sendMessageSwitch == null) {
        break missingId;
      }

      id = R.id.sendMessageText;
      TextView sendMessageText = ViewBindings.a(id, rootView);
      if (sendMessageText == null) {
        break missingId;
      }

      id = R.id.sendSmsLayout;
      RelativeLayout sendSmsLayout = ViewBindings.a(id, rootView);
      if (sendSmsLayout == null) {
        break missingId;
      }

      id = R.id.sendSmsSwitch;
      SwitchCompat sendSmsSwitch = ViewBindings.a(id, rootView);
      if (sendSmsSwitch == null) {
        break missingId;
      }

      id = R.id.sendSmsText;
      TextView sendSmsText = ViewBindings.a(id, rootView);
      if (sendSmsText == null) {
        break missingId;
      }

      id = R.id.shiftCalendarSheet;
      CalendarSheet shiftCalendarSheet = ViewBindings.a(id, rootView);
      if (shiftCalendarSheet == null) {
        break missingId;
      }

      id = R.id.shiftTitleContainer;
      RelativeLayout shiftTitleContainer = ViewBindings.a(id, rootView);
      if (shiftTitleContainer == null) {
        break missingId;
      }

      id = R.id.shiftTitleLayout;
      LinearLayout shiftTitleLayout = ViewBindings.a(id, rootView);
      if (shiftTitleLayout == null) {
        break missingId;
      }

      id = R.id.shiftTypeLayout;
      RelativeLayout shiftTypeLayout = ViewBindings.a(id, rootView);
      if (shiftTypeLayout == null) {
        break missingId;
      }

      id = R.id.shiftTypeTv;
      TextView shiftTypeTv = ViewBindings.a(id, rootView);
      if (shiftTypeTv == null) {
        break missingId;
      }

      id = R.id.sub_header_layout;
      LinearLayout subHeaderLayout = ViewBindings.a(id, rootView);
      if (subHeaderLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.a(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.time_pager;
      PlandayViewPager timePager = ViewBindings.a(id, rootView);
      if (timePager == null) {
        break missingId;
      }

      id = R.id.time_tabs;
      PagerSlidingTabStrip timeTabs = ViewBindings.a(id, rootView);
      if (timeTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_button_back;
      ImageButton toolbarButtonBack = ViewBindings.a(id, rootView);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_button_checkmark;
      ImageButton toolbarButtonCheckmark = ViewBindings.a(id, rootView);
      if (toolbarButtonCheckmark == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.a(id, rootView);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.ts_color_swap;
      TimesheetTypeColorView tsColorSwap = ViewBindings.a(id, rootView);
      if (tsColorSwap == null) {
        break missingId;
      }

      id = R.id.tv_abbrev_employee_name_item;
      TextView tvAbbrevEmployeeNameItem = ViewBindings.a(id, rootView);
      if (tvAbbrevEmployeeNameItem == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.a(id, rootView);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_draftShift;
      TextView tvDraftShift = ViewBindings.a(id, rootView);
      if (tvDraftShift == null) {
        break missingId;
      }

      id = R.id.tv_shift_history;
      TextView tvShiftHistory = ViewBindings.a(id, rootView);
      if (tvShiftHistory == null) {
        break missingId;
      }

      id = R.id.tv_shift_type;
      TextView tvShiftType = ViewBindings.a(id, rootView);
      if (tvShiftType == null) {
        break missingId;
      }

      id = R.id.tv_ts_state;
      TextView tvTsState = ViewBindings.a(id, rootView);
      if (tvTsState == null) {
        break missingId;
      }

      id = R.id.unpaidBreakLayout;
      LinearLayout unpaidBreakLayout = ViewBindings.a(id, rootView);
      if (unpaidBreakLayout == null) {
        break missingId;
      }

      id = R.id.unpaidBreakTitle;
      TextView unpaidBreakTitle = ViewBindings.a(id, rootView);
      if (unpaidBreakTitle == null) {
        break missingId;
      }

      id = R.id.unpaidTextView;
      TextView unpaidTextView = ViewBindings.a(id, rootView);
      if (unpaidTextView == null) {
        break missingId;
      }

      // Typed as plain View; the included binding built just below is not kept, so no field of
      // this class refers to it.
      id = R.id.vacation_layout;
      View vacationLayout = ViewBindings.a(id, rootView);
      // A missing include fails here under vacation_layout's name, before any of its children are
      // looked at.
      if (vacationLayout == null) {
        break missingId;
      }
      // Binding the included layout validates its required child views.
      WeekVacationNotifyBinding.bind(vacationLayout);

      // Last check; its result is the third value passed to the constructor.
      id = R.id.view_space_block;
      View viewSpaceBlock = ViewBindings.a(id, rootView);
      if (viewSpaceBlock == null) {
        break missingId;
      }

      // Reached only when all 61 results are non-null; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new FragmentCreateShiftBinding((LinearLayout) rootView, lineTop, viewSpaceBlock);
    }
    // The message carries the resource name, not the integer ID, so the failure points at a layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers of bind and inflate never receive a partly validated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
