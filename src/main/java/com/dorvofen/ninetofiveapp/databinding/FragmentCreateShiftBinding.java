/*
 * Wraps the fragment_create_shift layout. bind checks 61 descendant ids in a fixed sequence and
 * also binds the included vacation_layout so that its own views are checked. It then keeps the
 * LinearLayout root plus the line_top and view_space_block views. inflate builds a detached tree
 * and runs the same checks. The first id found absent stops the sequence and is named in a
 * NullPointerException; views that are found but not stored stay reachable only through the root.
 */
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

public final class FragmentCreateShiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The line_top view found in bind. Because it is typed View, any view class under that id is
   * accepted.
   */
  @NonNull
  public final View lineTop;

  /**
   * The view_space_block view, the last id checked. bind reaches it only after every earlier
   * lookup and the included vacation binding have succeeded.
   */
  @NonNull
  public final View viewSpaceBlock;

  /**
   * Stores the three views as given without checking that they belong together; bind is the path
   * that guarantees lineTop and viewSpaceBlock are descendants of rootView.
   */
  public FragmentCreateShiftBinding(@NonNull LinearLayout rootView, @NonNull View lineTop,
      @NonNull View viewSpaceBlock) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.viewSpaceBlock = viewSpaceBlock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return an unattached tree, so the caller must place
    // getRoot() into its container itself.
    return bind(inflater.inflate(R.layout.fragment_create_shift, null, false));
  }

  @NonNull
  public static FragmentCreateShiftBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it holds exactly the id whose view was
    // missing.
    int id;
    // Every failed lookup breaks to the code after this block. The checks therefore act in order:
    // in a layout that lacks both shiftTypeTv and tv_shift_type, the message names shiftTypeTv,
    // because it is checked first.
    missingId: {
      id = R.id.action_icons_layout;
      LinearLayout actionIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionIconsLayout == null) {
        break missingId;
      }

      id = R.id.approveShiftHintText;
      TextView approveShiftHintText = ViewBindings.findChildViewById(rootView, id);
      if (approveShiftHintText == null) {
        break missingId;
      }

      // The approve-shift row needs four separate ids (layout, switch, hint text and text).
      // Removing any one of them from the layout makes bind fail on that id.
      id = R.id.approveShiftLayout;
      RelativeLayout approveShiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveShiftLayout == null) {
        break missingId;
      }

      id = R.id.approveShiftSwitch;
      // The assignment needs an androidx SwitchCompat. A platform Switch under this id is not a
      // SwitchCompat, so it would throw ClassCastException instead of reporting a missing view.
      SwitchCompat approveShiftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (approveShiftSwitch == null) {
        break missingId;
      }

      id = R.id.approveShiftText;
      TextView approveShiftText = ViewBindings.findChildViewById(rootView, id);
      if (approveShiftText == null) {
        break missingId;
      }

      id = R.id.breakLayout;
      RelativeLayout breakLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakLayout == null) {
        break missingId;
      }

      id = R.id.breakShiftSwitch;
      SwitchCompat breakShiftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (breakShiftSwitch == null) {
        break missingId;
      }

      id = R.id.btn_delete_shift;
      Button btnDeleteShift = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteShift == null) {
        break missingId;
      }

      id = R.id.ci_employee_image;
      // Only a CircleImageView, or a subclass of it, satisfies this assignment; any other image
      // view with this id fails the cast.
      CircleImageView ciEmployeeImage = ViewBindings.findChildViewById(rootView, id);
      if (ciEmployeeImage == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.creat_shift_item_title;
      TextView creatShiftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (creatShiftItemTitle == null) {
        break missingId;
      }

      id = R.id.departmentTextView;
      TextView departmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentTextView == null) {
        break missingId;
      }

      id = R.id.edt_edit_note;
      // Although the id reads like an edit field, the local is typed TextView, so an EditText here
      // also passes because EditText extends TextView.
      TextView edtEditNote = ViewBindings.findChildViewById(rootView, id);
      if (edtEditNote == null) {
        break missingId;
      }

      id = R.id.employeeGroupLayout;
      LinearLayout employeeGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeGroupLayout == null) {
        break missingId;
      }

      id = R.id.employeeGroupTextView;
      TextView employeeGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeGroupTextView == null) {
        break missingId;
      }

      id = R.id.employeeLayout;
      LinearLayout employeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeLayout == null) {
        break missingId;
      }

      id = R.id.employeeTextView;
      TextView employeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeTextView == null) {
        break missingId;
      }

      id = R.id.groupOrPosition;
      TextView groupOrPosition = ViewBindings.findChildViewById(rootView, id);
      if (groupOrPosition == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.line_top;
      // One of the two looked-up views that is kept; this local is passed to the constructor at
      // the end.
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ln_timesheet_state_holder;
      LinearLayout lnTimesheetStateHolder = ViewBindings.findChildViewById(rootView, id);
      if (lnTimesheetStateHolder == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.notifyTextLayout;
      LinearLayout notifyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyTextLayout == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.punchClockTimeTextView;
      TextView punchClockTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (punchClockTimeTextView == null) {
        break missingId;
      }

      id = R.id.punchClockTitleTextView;
      TextView punchClockTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (punchClockTitleTextView == null) {
        break missingId;
      }

      id = R.id.quick_time_layout;
      RelativeLayout quickTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment_container;
      RelativeLayout rlCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentContainer == null) {
        break missingId;
      }

      id = R.id.rl_employee_avatar;
      RelativeLayout rlEmployeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.sc_main_contents;
      // Only a ScrollView or a subclass of it passes here; a NestedScrollView does not, because it
      // is not a ScrollView subclass.
      ScrollView scMainContents = ViewBindings.findChildViewById(rootView, id);
      if (scMainContents == null) {
        break missingId;
      }

      id = R.id.sendMessageLayout;
      RelativeLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.sendMessageSwitch;
      // The message row and the SMS row below each repeat the layout, switch and text triple. If
      // sendSmsSwitch is missing, for example, sendSmsText and every later id go unchecked and the
      // message names sendSmsSwitch.
      SwitchCompat sendMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageSwitch == null) {
        break missingId;
      }

      id = R.id.sendMessageText;
      TextView sendMessageText = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageText == null) {
        break missingId;
      }

      id = R.id.sendSmsLayout;
      RelativeLayout sendSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsLayout == null) {
        break missingId;
      }

      id = R.id.sendSmsSwitch;
      SwitchCompat sendSmsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsSwitch == null) {
        break missingId;
      }

      id = R.id.sendSmsText;
      TextView sendSmsText = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsText == null) {
        break missingId;
      }

      id = R.id.shiftCalendarSheet;
      // For CalendarSheet here, and for PlandayViewPager and PagerSlidingTabStrip below, bind
      // checks only presence and type; it reads no state from them.
      CalendarSheet shiftCalendarSheet = ViewBindings.findChildViewById(rootView, id);
      if (shiftCalendarSheet == null) {
        break missingId;
      }

      id = R.id.shiftTitleContainer;
      RelativeLayout shiftTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleContainer == null) {
        break missingId;
      }

      id = R.id.shiftTitleLayout;
      LinearLayout shiftTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleLayout == null) {
        break missingId;
      }

      id = R.id.shiftTypeLayout;
      RelativeLayout shiftTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeLayout == null) {
        break missingId;
      }

      id = R.id.shiftTypeTv;
      TextView shiftTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeTv == null) {
        break missingId;
      }

      id = R.id.sub_header_layout;
      LinearLayout subHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      // textView3 is required like its neighbours; a layout that drops it fails here even though
      // nothing is stored from it.
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.time_pager;
      PlandayViewPager timePager = ViewBindings.findChildViewById(rootView, id);
      if (timePager == null) {
        break missingId;
      }

      id = R.id.time_tabs;
      PagerSlidingTabStrip timeTabs = ViewBindings.findChildViewById(rootView, id);
      if (timeTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_button_back;
      ImageButton toolbarButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_button_checkmark;
      ImageButton toolbarButtonCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonCheckmark == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.ts_color_swap;
      // A view under this id that is not a TimesheetTypeColorView fails with ClassCastException
      // instead of the missing-view message.
      TimesheetTypeColorView tsColorSwap = ViewBindings.findChildViewById(rootView, id);
      if (tsColorSwap == null) {
        break missingId;
      }

      id = R.id.tv_abbrev_employee_name_item;
      TextView tvAbbrevEmployeeNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbrevEmployeeNameItem == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_draftShift;
      TextView tvDraftShift = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftShift == null) {
        break missingId;
      }

      id = R.id.tv_shift_history;
      TextView tvShiftHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftHistory == null) {
        break missingId;
      }

      id = R.id.tv_shift_type;
      TextView tvShiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftType == null) {
        break missingId;
      }

      id = R.id.tv_ts_state;
      TextView tvTsState = ViewBindings.findChildViewById(rootView, id);
      if (tvTsState == null) {
        break missingId;
      }

      id = R.id.unpaidBreakLayout;
      LinearLayout unpaidBreakLayout = ViewBindings.findChildViewById(rootView, id);
      if (unpaidBreakLayout == null) {
        break missingId;
      }

      id = R.id.unpaidBreakTitle;
      TextView unpaidBreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (unpaidBreakTitle == null) {
        break missingId;
      }

      id = R.id.unpaidTextView;
      TextView unpaidTextView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidTextView == null) {
        break missingId;
      }

      id = R.id.vacation_layout;
      // Typed View because the included layout's root may be of any class; it is passed on whole
      // to the nested binding.
      View vacationLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationLayout == null) {
        break missingId;
      }
      // Binding the included layout validates its required child views.
      WeekVacationNotifyBinding.bind(vacationLayout);

      // Reached only if the nested bind returned normally. Any exception it throws leaves this
      // method directly, so the message below never names an id from the included layout.
      id = R.id.view_space_block;
      View viewSpaceBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBlock == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all 61 checks have passed.
      return new FragmentCreateShiftBinding((LinearLayout) rootView, lineTop, viewSpaceBlock);
    }
    // The message concatenates a fixed prefix with the full resource name, for example ending in
    // id/view_space_block when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
