/*
 * Binds the create-shift-template screen layout. inflate builds the view tree and passes it to
 * bind, which looks up a fixed list of required child ids in order and stops at the first one that
 * is absent. Most of those views are looked up only to prove they exist, and the finished object
 * keeps just the LinearLayout root and the line_top view. Before that object is built, the
 * vacation_layout child is also passed to WeekVacationNotifyBinding.bind. inflate does not attach
 * the tree to a parent, so callers attach the view returned by getRoot themselves.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.PlandayViewPager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;
import com.dorvofen.ui.custom.fastscrollindex.layout.PagerSlidingTabStrip;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only two views. Every other view that bind finds is dropped once its presence has been
 * confirmed.
 */
public final class FragmentCreateShiftTemplateBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed LinearLayout because bind casts the incoming view to
   * that class, and getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view found under id line_top. It is read as plain View with no cast, so any view class
   * placed at that id satisfies it.
   */
  @NonNull
  public final View lineTop;

  /**
   * Stores both arguments without any checks. Only bind guarantees that they are non-null and come
   * from the same tree.
   */
  public FragmentCreateShiftTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull View lineTop) {
    this.rootView = rootView;
    this.lineTop = lineTop;
  }

  /**
   * Returns the stored root, which callers add to a container or hand back from their
   * view-creation callback.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_create_shift_template with a null parent and attachToRoot false, so the tree
   * comes back detached and goes straight into bind. A layout missing a required id therefore
   * fails here with the exception bind throws.
   */
  @NonNull
  public static FragmentCreateShiftTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_create_shift_template, null, false));
  }

  /**
   * Precondition: rootView must itself be a LinearLayout and must contain every required id
   * somewhere below it. Otherwise this throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentCreateShiftTemplateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails and control leaves the labeled
    // block, this still names the failing id, and the error path reports it.
    int id;
    // Each break missingId skips the return and jumps to the error path. The block can never
    // finish normally, because it ends in a return.
    missingId: {
      // Ids are checked in this fixed order and the first absent one is reported. For example, if
      // both btn_delete_shift and line_top were missing, the message would name btn_delete_shift.
      id = R.id.btn_delete_shift;
      // Casting null is legal in Java, so an absent view reaches the null check below. A present
      // view of some other class fails at this cast with ClassCastException instead of the
      // missing-view error.
      Button btnDeleteShift = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteShift == null) {
        break missingId;
      }

      id = R.id.ci_employee_image;
      CircleImageView ciEmployeeImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ciEmployeeImage == null) {
        break missingId;
      }

      id = R.id.departmentTextView;
      TextView departmentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (departmentTextView == null) {
        break missingId;
      }

      id = R.id.employeeGroupLayout;
      LinearLayout employeeGroupLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (employeeGroupLayout == null) {
        break missingId;
      }

      id = R.id.employeeGroupTextView;
      TextView employeeGroupTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (employeeGroupTextView == null) {
        break missingId;
      }

      id = R.id.employeeLayout;
      LinearLayout employeeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (employeeLayout == null) {
        break missingId;
      }

      id = R.id.employeeTextView;
      TextView employeeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (employeeTextView == null) {
        break missingId;
      }

      id = R.id.groupOrPosition;
      TextView groupOrPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupOrPosition == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // line_top is the only lookup whose result is later passed to the constructor.
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.punchClockTimeTextView;
      TextView punchClockTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (punchClockTimeTextView == null) {
        break missingId;
      }

      id = R.id.punchClockTitleTextView;
      TextView punchClockTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (punchClockTitleTextView == null) {
        break missingId;
      }

      id = R.id.quick_time_layout;
      RelativeLayout quickTimeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (quickTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_employee_avatar;
      RelativeLayout rlEmployeeAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.shiftTitleContainer;
      RelativeLayout shiftTitleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleContainer == null) {
        break missingId;
      }

      id = R.id.shiftTitleLayout;
      LinearLayout shiftTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleLayout == null) {
        break missingId;
      }

      id = R.id.shiftTypeLayout;
      RelativeLayout shiftTypeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeLayout == null) {
        break missingId;
      }

      id = R.id.shiftTypeTv;
      TextView shiftTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeTv == null) {
        break missingId;
      }

      id = R.id.sub_header_layout;
      LinearLayout subHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subHeaderLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // time_pager and time_tabs must be instances of the custom PlandayViewPager and
      // PagerSlidingTabStrip classes, or of their subclasses, for these casts to succeed.
      id = R.id.time_pager;
      PlandayViewPager timePager = (PlandayViewPager) ViewBindings.findChildViewById(rootView, id);
      if (timePager == null) {
        break missingId;
      }

      id = R.id.time_tabs;
      PagerSlidingTabStrip timeTabs = (PagerSlidingTabStrip) ViewBindings.findChildViewById(rootView, id);
      if (timeTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_button_back;
      ImageView toolbarButtonBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_button_checkmark;
      ImageView toolbarButtonCheckmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonCheckmark == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // ts_color_swap must be a TimesheetTypeColorView. FragmentPositionDetailBinding requires the
      // same class for its color view.
      id = R.id.ts_color_swap;
      TimesheetTypeColorView tsColorSwap = (TimesheetTypeColorView) ViewBindings.findChildViewById(rootView, id);
      if (tsColorSwap == null) {
        break missingId;
      }

      id = R.id.tv_abbrev_employee_name_item;
      TextView tvAbbrevEmployeeNameItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbbrevEmployeeNameItem == null) {
        break missingId;
      }

      id = R.id.tv_shift_type;
      TextView tvShiftType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShiftType == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.unpaidBreakLayout;
      LinearLayout unpaidBreakLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unpaidBreakLayout == null) {
        break missingId;
      }

      id = R.id.unpaidBreakTitle;
      TextView unpaidBreakTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unpaidBreakTitle == null) {
        break missingId;
      }

      id = R.id.unpaidTextView;
      TextView unpaidTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unpaidTextView == null) {
        break missingId;
      }

      // vacation_layout is read as plain View because it is handed to another binding rather than
      // used here.
      id = R.id.vacation_layout;
      View vacationLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationLayout == null) {
        break missingId;
      }
      // The returned binding object is discarded, so this call matters only for its effect during
      // bind. Any exception it throws leaves this method before the outer object is created.
      WeekVacationNotifyBinding.bind(vacationLayout);

      // The root cast comes after every lookup. A missing child is therefore reported before a
      // root of the wrong type would raise ClassCastException.
      return new FragmentCreateShiftTemplateBinding((LinearLayout) rootView, lineTop);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
